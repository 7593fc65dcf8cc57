/*
 * Builds a support screen with a list of expandable cards from the state's title pairs, a country
 * dropdown, and a button that opens the support chat. The view model is created through Koin from
 * the screen arguments. It reaches the screen through its event stream, and onViewReady subscribes
 * eight observers to that stream, each acting on one event type and ignoring the rest. A
 * RefreshEvent rebuilds the card list from the current titles. Contact events pass an email, phone
 * number or URL to the app's open and dial helpers.
 */
package cz.telsatia.smilecarweb.ui.supportgeneral

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import androidx.navigation.fragment.findNavController
import app.base4.ViewModelIdsFragment
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.CountryUI
import cz.telsatia.smilecarweb.design.l10n.R as L10nR
import cz.telsatia.smilecarweb.ui.base.epoxy.SimpleEpoxyController
import cz.telsatia.smilecarweb.ui.base.epoxy.createFragmentController
import app.databinding.CountryDropdownItemBinding
import app.databinding.SearchResultsBinding2
import app.ui.expandable.CountryItemModels
import app.ui.expandable.ExpandableCardViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import support.CloseScreenEvent
import support.SupportActions
import support.SupportViewModel
import support.NavigationActions
import support.OpenFaqEvent
import support.OpenLinkEvent
import support.RefreshEvent
import support.ShowCountriesEvent
import support.ShowEmailEvent
import support.ShowPhoneEvent
import support.ShowWebEvent
import app.util.dialPhone
import app.util.navigateUp
import util.observeNonNull
import app.util.openCustomTab
import app.util.openUrl

internal class SupportFragment : ViewModelIdsFragment<SupportActions, SupportViewModel, SearchResultsBinding2>(), NavigationActions {

    override val bindingLayoutId = R.layout.fragment_support

    private val controller by lazy { buildController() }

    /**
     * requireArguments throws when the fragment has no arguments, while a bundle without
     * screenType still works and falls back to the default screen type.
     */
    override val viewModel: SupportActions by viewModel {
        parametersOf(SupportFragmentArgs.fromBundle(requireArguments()))
    }

    override fun onViewReady() {
        viewModel.events().observeNonNull(viewLifecycleOwner) { event ->
            if (event is CloseScreenEvent) navigateUp()
        }
        viewModel.events().observeNonNull(viewLifecycleOwner) { event ->
            if (event is ShowCountriesEvent) {
                // Each ShowCountriesEvent swaps in a new adapter and click listener, so the
                // dropdown shows the country list from the latest event.
                binding.dropdownInput.setAdapter(CountryAdapter(requireContext(), event.countries))
                binding.dropdownInput.setOnItemClickListener { parent, _, position, _ ->
                    val country = parent.getItemAtPosition(position) as CountryUI
                    state.selection().select(country)
                }
            }
        }
        viewModel.events().observeNonNull(viewLifecycleOwner) { event ->
            if (event is RefreshEvent) controller.requestModelBuild()
        }
        viewModel.events().observeNonNull(viewLifecycleOwner) { event ->
            if (event is ShowEmailEvent) openUrl(event.email)
        }
        viewModel.events().observeNonNull(viewLifecycleOwner) { event ->
            if (event is ShowPhoneEvent) dialPhone(event.phone)
        }
        viewModel.events().observeNonNull(viewLifecycleOwner) { event ->
            if (event is ShowWebEvent) openUrl(event.url)
        }
        viewModel.events().observeNonNull(viewLifecycleOwner) { event ->
            if (event is OpenLinkEvent) openCustomTab(requireContext(), event.url)
        }
        viewModel.events().observeNonNull(viewLifecycleOwner) { event ->
            if (event is OpenFaqEvent) openCustomTab(requireContext(), getString(L10nR.string.support_faq_url))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.resultsList.setController(controller)
        // Visibility is read once when the view is created, and none of the event observers above
        // change it.
        binding.primaryButton.visibility = if (state.isPrimaryButtonVisible) View.VISIBLE else View.GONE
        binding.primaryButton.setOnClickListener { navigateToSupportChat() }
    }

    private fun buildController(): SimpleEpoxyController = createFragmentController<SupportViewModel>(state) { collector, _ ->
        state.titles().value?.forEach { title ->
            val titleText = getString(title.key)
            val contentText = getString(title.value)
            if (titleText.isNotBlank() && contentText.isNotBlank()) {
                val model = ExpandableCardViewModel()
                // The heading resource id serves as the card's id, which keeps each card
                // identifiable across rebuilds triggered by RefreshEvent.
                model.ids(title.key)
                model.setContent(CountryItemModels.CountryItem2(titleText, contentText))
                collector.add(model)
            }
        }
    }

    private fun navigateToSupportChat() {
        findNavController().navigate(R.id.action_to_support_chat)
    }
}
