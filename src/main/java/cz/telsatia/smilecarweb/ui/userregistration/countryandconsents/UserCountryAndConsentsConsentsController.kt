/*
 * Turns consent categories into an Epoxy row list. Each category produces an optional title row,
 * one row per consent, then an optional footer row. A row's checked state comes from the
 * `consentsChecked` map keyed by `ConsentItem`, and its error flag also depends on
 * `showErrorForMandatory`. Consent rows forward user actions to the listener passed in. After
 * binding, each row enables read-more on its title and description views.
 */
package cz.telsatia.smilecarweb.ui.userregistration.countryandconsents

import com.airbnb.epoxy.DataBindingEpoxyModel
import app.binding.TextViewBindings
import app.databinding.ConsentItemBinding
import app.util.booleanOrFalse
import app.util.fromHtml
import com.airbnb.epoxy.TypedEpoxyController
import cz.telsatia.smilecarweb.UserConsentItemBindingModel
import cz.telsatia.smilecarweb.UserConsentTitleBindingModel
import cz.telsatia.smilecarweb.data.ui.ConsentItemUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UserCountryAndConsentsConsentsController(private val view: CountrySelectionListener) : TypedEpoxyController<UserCountryAndConsentsConsentsItem>() {

    override fun buildModels(data: UserCountryAndConsentsConsentsItem) {
        // Ids are built from positions, for example "consent#1#0" for the first consent of the
        // second category, so they are unique within one build.
        data.consentsCategories.forEachIndexed { index, categories ->
            categories.title?.let {
                UserConsentTitleBindingModel()
                        .id("title#$index")
                        .paragraph(it.fromHtml())
                        .addTo(this)
            }
            categories.consents.forEachIndexed { indexConsent, item ->
                UserConsentItemBindingModel()
                        .id("consent#$index#$indexConsent")
                        .consentItem(ConsentItemUI(
                                consent = item,
                                title = item.title.fromHtml(),
                                description = item.description?.fromHtml(),
                                checked = data.consentsChecked[item].booleanOrFalse,
                                error = data.showErrorForMandatory && item.required && data.consentsChecked[item].booleanOrFalse == false)
                        )
                        .consentsCallback(view)
                        .listener { _, boundViewHolder, _ ->
                            ((boundViewHolder as? DataBindingEpoxyModel.DataBindingHolder)?.dataBinding as? ConsentItemBinding)?.let {
                                CoroutineScope(Dispatchers.Main).launch {
                                    delay(20)
                                }
                                // This runs each time the row is bound, so read-more is reapplied
                                // to reused views.
                                TextViewBindings.bindReadMore(it.descriptionView, true)
                                TextViewBindings.bindReadMore(it.titleView, true)
                            }
                        }
                        .addTo(this)
            }
            // The footer is passed as is, without the HTML conversion applied to titles.
            categories.footer?.let {
                UserConsentTitleBindingModel()
                        .id("footer#$index")
                        .paragraph(it)
                        .addTo(this)
            }
        }
    }
}
