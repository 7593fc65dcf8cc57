package cz.telsatia.smilecarweb.data.ui

/**
 * Builds a new MultipleChoicePickerItems and adds every item of this list to it.
 */
fun List<MultipleChoicePickerItem>.toMultipleChoicePickerItems(): MultipleChoicePickerItems =
    MultipleChoicePickerItems().also {
      it.addAll(this)
    }
