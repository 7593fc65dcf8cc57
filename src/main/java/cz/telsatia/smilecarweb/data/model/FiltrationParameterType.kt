/*
 * Pairs each filter type string with the FiltrationParameter class meant to hold entries of that
 * kind. Many strings share one class. The five range kinds all use MinMaxRangeFiltrationParameter,
 * and the three attribute kinds share AttributeFiltrationParameter. Nine constants, CHECKBOXES
 * among them, use NoteFiltrationParameter, while manufacturers, equipment and dealers each have
 * their own class.
 */
package cz.telsatia.smilecarweb.data.model

/**
 * type holds the string key, which need not match the constant name. For example, MILEAGE carries
 * "raid" and VAT_DEDUCTION carries "without_vat".
 */
enum class FiltrationParameterType(val type: String, val clazz: Class<out FiltrationParameter>) {
    MILEAGE("raid", MinMaxRangeFiltrationParameter::class.java),
    FIRST_REGISTRATION("first_registration", MinMaxRangeFiltrationParameter::class.java),
    PRICE_PER_DAY("price_per_day", MinMaxRangeFiltrationParameter::class.java),
    PRICE_PER_KM_OVER_LIMIT("mileage_price_over_limit", MinMaxRangeFiltrationParameter::class.java),
    SEATS("seats", MinMaxRangeFiltrationParameter::class.java),
    BODY_TYPE("type", AttributeFiltrationParameter::class.java),
    FUEL_TYPE("fuel", AttributeFiltrationParameter::class.java),
    TRANSMISSION("transmission", AttributeFiltrationParameter::class.java),
    MANUFACTURERS_MODELS("manufacturers_models", ManufacturerFiltrationParameter::class.java),
    EQUIPMENT("equipments", EquipmentFiltrationParameter::class.java),
    INSTANT_BOOKING("instant_booking", NoteFiltrationParameter::class.java),
    TRAVEL_ABROAD("travel_abroad", NoteFiltrationParameter::class.java),
    DRIVER_UNDER_25_YEARS("driver_under_25_years", NoteFiltrationParameter::class.java),
    VAT_DEDUCTION("without_vat", NoteFiltrationParameter::class.java),
    OWNER_SPEAKS_ENGLISH("owner_speaks_english", NoteFiltrationParameter::class.java),
    OWN_INSURANCE("own_insurance", NoteFiltrationParameter::class.java),
    DELIVERY_CAR("delivery_car", NoteFiltrationParameter::class.java),
    FAVORITES("favorites", NoteFiltrationParameter::class.java),
    DEALERS("dealers", DealersFiltrationParameter::class.java),
    CHECKBOXES("checkboxes", NoteFiltrationParameter::class.java)
}
