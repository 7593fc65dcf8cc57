/*
 * Turns a UserConsentsItem snapshot into Epoxy list rows. For each category it adds an optional
 * title row parsed from HTML, then one row per consent, then an optional footer row. Each consent
 * row reads its checked state from the consentsChecked map and treats a missing entry as false. It
 * shows an error only when the mandatory error flag is on and a required consent is unchecked.
 * Taps go to the ConsentItemListener passed in, and once a row is bound its description and title
 * views are set up for read-more.
 */
package cz.telsatia.smilecarweb.ui.userregistration.consents

import app.binding.TextViewBindings
import app.databinding.ConsentItemBinding
import app.util.booleanOrFalse
import app.util.fromHtml
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import cz.telsatia.smilecarweb.UserConsentItemBindingModel
import cz.telsatia.smilecarweb.UserConsentTitleBindingModel
import cz.telsatia.smilecarweb.data.ui.ConsentItemUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UserConsentsController(
    private val view: ConsentItemListener
) : TypedEpoxyController<UserConsentsItem>() {
    override fun buildModels(data: UserConsentsItem) {
        // Ids embed the category and consent indices, so the second consent of the first category
        // is "consent#0#1"; ids stay unique across categories but change if the order changes.
        data.consentsCategories.forEachIndexed { categoryIndex, category ->
            category.title?.let { title ->
                UserConsentTitleBindingModel()
                    .id("title#$categoryIndex")
                    .paragraph(title.fromHtml())
                    .addTo(this)
            }
            category.consents.forEachIndexed { consentIndex, consent ->
                UserConsentItemBindingModel()
                    .id("consent#$categoryIndex#$consentIndex")
                    .consentItem(
                        ConsentItemUI(
                            consent = consent,
                            title = consent.title,
                            description = consent.description,
                            checked = data.consentsChecked[consent].booleanOrFalse,
                            error = data.showErrorForMandatory && consent.required && !data.consentsChecked[consent].booleanOrFalse
                        )
                    )
                    .consentsCallback(view)
                    .listener { _, holder, _ ->
                        ((holder as? DataBindingEpoxyModel.DataBindingHolder)?.dataBinding as? ConsentItemBinding)?.let { binding ->
                            CoroutineScope(Dispatchers.Main).launch {
                                delay(20L)
                            }
                            TextViewBindings.bindReadMore(binding.descriptionView, true)
                            TextViewBindings.bindReadMore(binding.titleView, true)
                        }
                    }
                    .addTo(this)
            }
            // The footer text is passed unchanged, while the title above is parsed from HTML
            // first.
            category.footer?.let { title ->
                UserConsentTitleBindingModel()
                    .id("footer#$categoryIndex")
                    .paragraph(title)
                    .addTo(this)
            }
        }
    }
}
