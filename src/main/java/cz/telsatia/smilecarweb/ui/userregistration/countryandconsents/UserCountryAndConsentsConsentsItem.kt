package cz.telsatia.smilecarweb.ui.userregistration.countryandconsents

import cz.telsatia.smilecarweb.data.ui.ConsentItemUI

/**
 * The state for one consents-list render, passed whole to setData.
 */
data class UserCountryAndConsentsConsentsItem(
    val consentsCategories: List<ConsentItemUI>,
    val consentsChecked: Map<ConsentItemUI.Consent, Boolean>,
    val showErrorForMandatory: Boolean,
)
