package cz.telsatia.smilecarweb.ui.common.choice

import cz.telsatia.smilecarweb.data.ui.MultipleChoicePickerItem

/**
 * Event emitted, when choice is made
 */
data class ChooseItemAndCloseEvent(
    val item: MultipleChoicePickerItem,
    val requestCode: Int
) : ChoiceEvent()
