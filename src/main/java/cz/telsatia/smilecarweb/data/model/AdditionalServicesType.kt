/*
 * Ties each additional-service kind to its serviceType string.
 */
package cz.telsatia.smilecarweb.data.model

enum class AdditionalServicesType(val serviceType: String) {
    SECOND_DRIVER("second_driver"),
    CO2("co2"),
    RENTABLE_EQUIPMENT("additional_equipment")
}
