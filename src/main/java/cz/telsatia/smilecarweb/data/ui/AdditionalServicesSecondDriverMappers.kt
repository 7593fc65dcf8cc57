/*
 * Converts between the second-driver request model and its UI form field by field; a null model
 * maps to a UI object with default field values.
 */
@file:JvmName("AdditionalServicesSecondDriverUIKt")

package cz.telsatia.smilecarweb.data.ui

import cz.telsatia.smilecarweb.data.model.request.AdditionalServicesData

val AdditionalServicesSecondDriverUI.toModel: AdditionalServicesData.SecondDriver
    get() = AdditionalServicesData.SecondDriver(firstName, lastName, dlNumber, email)

val AdditionalServicesData.SecondDriver?.toUI: AdditionalServicesSecondDriverUI
    get() = this?.let { AdditionalServicesSecondDriverUI(it.firstName, it.lastName, it.dlNumber, it.email) }
        ?: AdditionalServicesSecondDriverUI()
