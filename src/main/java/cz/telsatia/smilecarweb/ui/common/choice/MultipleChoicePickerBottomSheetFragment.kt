/*
 * Shows a bottom sheet of choice rows whose data lives in MultipleChoicePickerViewModel, which
 * Koin builds from navigation arguments parsed from this fragment's bundle. The Epoxy controller
 * renders state.items and passes each row click back through onItemClick to viewModel.selectItem.
 * When a ChooseItemAndCloseEvent appears on the state holder, the fragment navigates back with the
 * event's item and request code.
 */
package cz.telsatia.smilecarweb.ui.common.choice

import android.view.View
import app.base4.BottomSheetIdsFragment
import app.databinding.ChoiceListBindingBase
import util.observeNonNull
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.MultipleChoicePickerItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Common component for all choice lists displayed as bottom sheet
 * with multiple options and checkable items
 */
class MultipleChoicePickerBottomSheetFragment
    : BottomSheetIdsFragment<MultipleChoicePickerViewModel, MultipleChoicePickerState, ChoiceListBindingBase>(),
MultipleChoiceListener {

    // The arguments are parsed lazily on first access, so fromBundle throws then if title or items
    // are missing.
    override val viewModel : MultipleChoicePickerViewModel by viewModel {
        parametersOf(MultipleChoicePickerBottomSheetFragmentArgs.fromBundle(requireArguments()))
    }

    override val bindingLayoutId: Int = R.layout.fragment_multiple_choice_picker

    private val tag = MultipleChoicePickerBottomSheetFragment::class.java.name

    // This fragment is handed to the controller as its MultipleChoiceListener, so row clicks reach
    // onItemClick.
    private val controller: MultipleChoicePickerController by inject { parametersOf(this) }

    override fun onViewReady() {
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is ChooseItemAndCloseEvent -> {
                    navigateBack(event.item, event.requestCode)
                }
            }
        }
    }

    override fun onStateReady(state: MultipleChoicePickerState) {
        // The unchecked cast assumes every element of state.items is a MultipleChoicePickerItem.
        @Suppress("UNCHECKED_CAST")
        controller.setData(state.items as List<MultipleChoicePickerItem>)
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.optionsRecycler.setController(controller)
        // The sheet can be dismissed without a choice only when state.isMultiSelect is true.
        isCancelable = state.isMultiSelect
    }

    override fun onItemClick(item: MultipleChoicePickerItem) {
        viewModel.selectItem(item)
    }
}
