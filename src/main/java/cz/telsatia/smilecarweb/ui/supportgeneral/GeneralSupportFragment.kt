/*
 * Shows support contacts that depend on a chosen country. The view model is built from the
 * screen's navigation arguments. A countries event fills the dropdown through CountryAdapter, and
 * picking an entry writes it to viewState.selectedCountry. A refresh event rebuilds the Epoxy list
 * from viewState.contactTexts, one info row per pair whose title and value are both non-blank. The
 * remaining events close the screen, start call, email or SMS intents, or open a URL in a tab. The
 * chat button behaves as on the main support screen.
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
import base.BaseFragment
import com.airbnb.epoxy.EpoxyController
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.CountryUI
import cz.telsatia.smilecarweb.ui.base.epoxy.SimpleEpoxyController
import cz.telsatia.smilecarweb.ui.base.epoxy.simpleEpoxyController
import databinding.FragmentGeneralSupportBinding
import databinding.ListItemCountryDropdownBinding
import inforow.InfoRowView
import inforow.InfoRowViewModel_
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import supportgeneral.GeneralSupportCallEvent
import supportgeneral.GeneralSupportCloseEvent
import supportgeneral.GeneralSupportCountriesEvent
import supportgeneral.GeneralSupportEmailEvent
import supportgeneral.GeneralSupportRefreshEvent
import supportgeneral.GeneralSupportSmsEvent
import supportgeneral.GeneralSupportState
import supportgeneral.GeneralSupportUrlEvent
import supportgeneral.GeneralSupportView
import supportgeneral.GeneralSupportViewModel
import utils.callPhone
import utils.closeScreen
import utils.collectOnEvent
import utils.openWebUrlInTab
import utils.sendEmail
import utils.sendSms

class GeneralSupportFragment : BaseFragment<GeneralSupportViewModel, GeneralSupportState, FragmentGeneralSupportBinding>(),
    GeneralSupportView {

    /**
     * The parameter lambda runs only when the view model is first created, so requireArguments is
     * called after arguments are attached.
     */
    override val viewModel by viewModel<GeneralSupportViewModel> { createViewModelParams() }

    override val layoutId = R.layout.fragment_general_support

    /**
     * requireArguments throws if the fragment has no arguments; fromBundle parses them into the
     * generated args class.
     */
    private fun createViewModelParams() = parametersOf(GeneralSupportFragmentArgs.fromBundle(requireArguments()))

    private fun onSupportChatClick(fragment: GeneralSupportFragment, view: View) {
        fragment.findNavController().navigate(R.id.action_to_support_chat)
    }

    /**
     * Created on first access, which in this file is setController in onViewCreated. Later
     * requestModelBuild calls reuse the same instance.
     */
    private val controller by lazy { buildController() }

    /**
     * The builder ignores its second parameter; rows come only from viewState.
     */
    private fun buildController(): SimpleEpoxyController = simpleEpoxyController(this, viewState) { collector, _ ->
        collector.addCountryModels()
    }

    /**
     * Keys and values are string resource ids resolved with getString. A null contactTexts value
     * adds no rows. An entry whose value resolves to "" is skipped, so only fully filled pairs
     * appear.
     */
    private fun EpoxyController.addCountryModels() {
        val countries = viewState.contactTexts.value ?: return
        countries.forEach forEachContry@ {
            val title = getString(it.key)
            val value = getString(it.value)
            // Skip entries with a blank title or value
            if (title.isBlank() || value.isBlank()) return@forEachContry

            val model = InfoRowViewModel_()
            // The title resource id is the row's model id, giving each row a stable identity
            // across rebuilds; this holds as long as keys are distinct.
            model.id(it.key)
            model.item(InfoRowView.Item(title, value))
            add(model)
        }
    }

    override fun observeEvents() {
        collectOnEvent(viewModel.events, viewLifecycleOwner) {
            if (it is GeneralSupportCloseEvent) {
                closeScreen(this)
            }
        }
        collectOnEvent(viewModel.events, viewLifecycleOwner) {
            if (it is GeneralSupportCallEvent) {
                callPhone(this, it.callIntent)
            }
        }
        collectOnEvent(viewModel.events, viewLifecycleOwner) {
            if (it is GeneralSupportEmailEvent) {
                sendEmail(this, it.emailIntent)
            }
        }
        collectOnEvent(viewModel.events, viewLifecycleOwner) {
            if (it is GeneralSupportSmsEvent) {
                sendSms(this, it.smsIntent)
            }
        }
        collectOnEvent(viewModel.events, viewLifecycleOwner) {
            if (it is GeneralSupportCountriesEvent) {
                // A fresh adapter and listener replace the previous ones each time this event
                // arrives.
                binding.countryDropdown.setAdapter(CountryAdapter(requireContext(), it.selectableCountries))
                binding.countryDropdown.setOnItemClickListener { parent, _, position, _ ->
                    val selectedCountry = parent.getItemAtPosition(position) as CountryUI
                    // The selection goes into shared state rather than a method call, so any
                    // reaction belongs to whatever observes selectedCountry.
                    viewState.selectedCountry.value = selectedCountry
                }
            }
        }
        collectOnEvent(viewModel.events, viewLifecycleOwner) {
            if (it is GeneralSupportRefreshEvent) {
                // Re-runs addCountryModels against the current contactTexts.
                controller.requestModelBuild()
            }
        }
        collectOnEvent(viewModel.events, viewLifecycleOwner) {
            if (it is GeneralSupportUrlEvent) {
                openWebUrlInTab(requireContext(), it.homeRedirect)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching the controller here is what first creates it through lazy.
        binding.recyclerView.setController(controller)
        binding.chatButton.visibility = if (viewState.isChatEnabled) View.VISIBLE else View.GONE
        binding.chatButton.setOnClickListener { onSupportChatClick(this, it) }
    }

    /**
     * Feeds the country dropdown from a fixed list; each row is bound through
     * ListItemCountryDropdownBinding.
     */
    class CountryAdapter(
        context: Context,
        private val countries: List<CountryUI>
    ) : ArrayAdapter<CountryUI>(context, R.layout.list_item_country_dropdown, countries) {


        /**
         * Returns empty results and publishes nothing, so typed text never narrows or changes the
         * list. ArrayAdapter's own filter would replace the list with the matches.
         */
        @Suppress("EmptyMethod", "EmptyFunctionBlock")
        private class CountryFilter: Filter() {

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Do nothing, only return all the values
                return FilterResults()
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Do nothing
            }
        }

        private val countryFilter = CountryFilter()

        /**
         * Overridden so the dropdown uses the no-op filter instead of ArrayAdapter's default one.
         */
        override fun getFilter(): Filter {
            return countryFilter
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reuses a recycled row when its tag holds a binding. Otherwise it inflates a new row
            // and stores the binding in the tag. For example, the first call has a null
            // convertView and inflates; later recycled rows take the cast path.
            val binding = convertView?.tag as? ListItemCountryDropdownBinding ?: let {
                val inflated = ListItemCountryDropdownBinding.inflate(LayoutInflater.from(context), parent, false)
                inflated.root.tag = inflated
                inflated
            }
            // Reads from the same list given to ArrayAdapter, so positions line up with the
            // adapter's items.
            binding.setCountry(countries[position])
            return binding.root
        }

    }
}
