/*
 * Bundles one snapshot of the consents, their checked states and the mandatory error flag for the
 * list controller.
 */
package cz.telsatia.smilecarweb.ui.userregistration.consents

import cz.telsatia.smilecarweb.data.model.ConsentItem
import cz.telsatia.smilecarweb.data.model.ConsentsCategories

data class UserConsentsItem(
    val consentsCategories: List<ConsentsCategories>,
    val consentsChecked: MutableMap<ConsentItem, Boolean>,
    val showErrorForMandatory: Boolean
)
