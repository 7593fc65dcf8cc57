/*
 * Shows the app's languages in a bottom sheet and reports the user's choice to the view model.
 * When the state is ready, its languages LiveData feeds an Epoxy controller, which builds one row
 * per language. A tapped row comes back through onLanguageSelected. When the view model's
 * stateHolder emits LanguageChangedEvent, the sheet closes and MainActivity is started again.
 */
package cz.telsatia.smilecarweb.ui.language

import app.base4.BottomSheetIdsFragment
import app.databinding.LanguageListBinding
import android.os.Bundle
import android.view.View
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.AppLanguage
import cz.telsatia.smilecarweb.ui.main.MainActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.observeNonNull

class LanguagesBottomSheetFragment : BottomSheetIdsFragment<LanguageViewModel, LanguageState, LanguageListBinding>(),
    LanguageListener {

    override val viewModel: LanguageViewModel by viewModel()
    override val bindingLayoutId: Int = R.layout.fragment_languages
    private val fragmentTag = "LanguagesBottomSheetFragment"
    /**
     * Koin builds the controller with this fragment as the parameter, so row callbacks can reach
     * this LanguageListener.
     */
    private val controller: LanguagesController by inject { parametersOf(this) }

    override fun onLanguageSelected(language: AppLanguage) {
        viewModel.selectLanguage(language)
    }

    override fun onViewReady() {
        // Only LanguageChangedEvent is acted on; every other emission is ignored.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is LanguageChangedEvent -> {
                    // The sheet is dismissed first, and then MainActivity.startClearTop is called
                    // with the fragment's context.
                    dismiss()
                    MainActivity.startClearTop(requireContext())
                }
                else -> { }
            }
        }
    }

    override fun onStateReady(state: LanguageState) {
        // Each new list replaces the controller's data, and Epoxy rebuilds all rows from it.
        state.languages.observeNonNull(viewLifecycleOwner) { controller.setData(it) }
    }

    override fun onDestroyView() {
        // The rows and the adapter are detached while binding is still in use, before the base
        // class tears the view down.
        binding.languageList.removeAllViews()
        binding.languageList.adapter = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller is attached here, but it gets no rows until onStateReady pushes data.
        binding.languageList.setController(controller)
    }
}
