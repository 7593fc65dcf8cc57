/*
 * Bundles the consent categories, the checked flag of each consent and the mandatory-error flag
 * into the one model the consents list controller receives.
 */
package cz.telsatia.smilecarweb.ui.userregistration.countryandconsents

import cz.telsatia.smilecarweb.data.model.ConsentItem
import cz.telsatia.smilecarweb.data.model.ConsentsCategories

data class UserCountryAndConsentsConsentsItem(
    val consentsCategories: List<ConsentsCategories>,
    val consentsChecked: Map<ConsentItem, Boolean>,
    val showErrorForMandatory: Boolean,
)
