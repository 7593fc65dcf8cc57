package cz.telsatia.smilecarweb.ui.common.choice

import com.airbnb.epoxy.TypedEpoxyController
import cz.telsatia.smilecarweb.MultipleChoicePickerBindingModel
import cz.telsatia.smilecarweb.data.ui.MultipleChoicePickerItem

/**
 * Epoxy controller, which displays list of checkable choice items
 * listening to user action. Click on choice item performed on this controller
 * is propagated to [view] and redirected to viewModel
 */
class MultipleChoicePickerController(private val view: MultipleChoiceListener) :
    TypedEpoxyController<List<MultipleChoicePickerItem>>() {

    override fun buildModels(data: List<MultipleChoicePickerItem>) {
        data.forEach {
            // Model ids come from item ids, so ids must be unique within a list. Epoxy rejects
            // duplicate ids by default and uses them to diff updates.
            add(
                MultipleChoicePickerBindingModel()
                    .id(it.id)
                    .choiceItem(it)
                    .choiceCallback(view)
            )
        }
    }
}
