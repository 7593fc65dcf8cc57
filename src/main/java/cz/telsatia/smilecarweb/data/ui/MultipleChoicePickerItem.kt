package cz.telsatia.smilecarweb.data.ui

/**
 * One choice offered by the multiple-choice picker: an id and the name shown.
 */
interface MultipleChoicePickerItem {
    val id: String
    val name: String
}

/**
 * Builds a new MultipleChoicePickerItems and adds every item of this list to it.
 */
fun List<MultipleChoicePickerItem>.toMultipleChoicePickerItems(): MultipleChoicePickerItems =
    MultipleChoicePickerItems().also {
      it.addAll(this)
    }
