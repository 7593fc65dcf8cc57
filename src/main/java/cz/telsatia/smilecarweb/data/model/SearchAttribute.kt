/*
 * A search attribute shown as a multiple-choice picker item, with its id and name plus listType.
 */
package cz.telsatia.smilecarweb.data.model

import cz.telsatia.smilecarweb.data.ui.MultipleChoicePickerItem

data class SearchAttribute(
    override val id: String,
    override val name: String,
    val listType: SearchAttributeDto.Type,
) : MultipleChoicePickerItem
