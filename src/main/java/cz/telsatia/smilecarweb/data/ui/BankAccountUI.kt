/*
 * A bank account shown as an id and a name in a choice picker.
 */
package cz.telsatia.smilecarweb.data.ui

data class BankAccountUI(override val id: String, override val name: String) : MultipleChoicePickerItem
