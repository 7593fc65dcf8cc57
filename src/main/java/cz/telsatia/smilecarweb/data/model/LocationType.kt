package cz.telsatia.smilecarweb.data.model

/**
 * Typ umístění.
 */
enum class LocationType(val value: String) {

    /**
     * Domov
     */
    HOME("home"),

    /**
     * Parkoviště
     */
    PARKING("parking"),

    /**
     * Fakturační adresa
     */
    BILLING_ADDRESS("billing_address"),

    /**
     * Bydliště firmy
     */
    COMPANY_RESIDENCY("company_residency")
}
