/*
 * Builds the polymorphic Moshi factories that pick a concrete model class from a label in the
 * JSON. Each factory is given a label key and then one withSubtype call per class it can produce.
 * The label is read when decoding to choose the class, and Moshi's standard factory writes it when
 * encoding. In Moshi's factory, a label or subtype registered twice makes withSubtype throw, and a
 * missing label key makes decoding throw, while withDefaultValue applies only to labels that no
 * subtype claims.
 */
package cz.telsatia.smilecarweb.data.remote

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import cz.telsatia.smilecarweb.data.model.AdditionalServicesType
import cz.telsatia.smilecarweb.data.model.FeedItem
import cz.telsatia.smilecarweb.data.model.FeedItemType
import cz.telsatia.smilecarweb.data.model.FiltrationParameter
import cz.telsatia.smilecarweb.data.model.FiltrationParameterType
import cz.telsatia.smilecarweb.data.model.request.AdditionalServicesData
import cz.telsatia.smilecarweb.data.remote.moshi.PolymorphicJsonAdapterFactoryCustom

/**
 * The "type" field picks the class, and only FeedTip is registered, under the TIP label.
 */
fun getFeedItemFactory(): PolymorphicJsonAdapterFactory<FeedItem> =
    PolymorphicJsonAdapterFactory
        .of(FeedItem::class.java, "type")
        .withSubtype(FeedItem.FeedTip::class.java, FeedItemType.TIP.type)
        .withDefaultValue(null)

/**
 * Maps each FiltrationParameterType's class to its type label, using the "type" field as the label
 * key.
 */
fun getDynamicFiltersFactory(): PolymorphicJsonAdapterFactory<FiltrationParameter> =
    PolymorphicJsonAdapterFactory
        .of(FiltrationParameter::class.java, "type")
        .withSubtype(FiltrationParameterType.MILEAGE.clazz, FiltrationParameterType.MILEAGE.type)
        .withSubtype(FiltrationParameterType.FIRST_REGISTRATION.clazz, FiltrationParameterType.FIRST_REGISTRATION.type)
        .withSubtype(FiltrationParameterType.PRICE_PER_DAY.clazz, FiltrationParameterType.PRICE_PER_DAY.type)
        .withSubtype(FiltrationParameterType.PRICE_PER_KM_OVER_LIMIT.clazz, FiltrationParameterType.PRICE_PER_KM_OVER_LIMIT.type)
        .withSubtype(FiltrationParameterType.SEATS.clazz, FiltrationParameterType.SEATS.type)
        .withSubtype(FiltrationParameterType.BODY_TYPE.clazz, FiltrationParameterType.BODY_TYPE.type)
        .withSubtype(FiltrationParameterType.FUEL_TYPE.clazz, FiltrationParameterType.FUEL_TYPE.type)
        .withSubtype(FiltrationParameterType.TRANSMISSION.clazz, FiltrationParameterType.TRANSMISSION.type)
        .withSubtype(FiltrationParameterType.MANUFACTURERS_MODELS.clazz, FiltrationParameterType.MANUFACTURERS_MODELS.type)
        .withSubtype(FiltrationParameterType.EQUIPMENT.clazz, FiltrationParameterType.EQUIPMENT.type)
        .withSubtype(FiltrationParameterType.INSTANT_BOOKING.clazz, FiltrationParameterType.INSTANT_BOOKING.type)
        .withSubtype(FiltrationParameterType.TRAVEL_ABROAD.clazz, FiltrationParameterType.TRAVEL_ABROAD.type)
        .withSubtype(FiltrationParameterType.DRIVER_UNDER_25_YEARS.clazz, FiltrationParameterType.DRIVER_UNDER_25_YEARS.type)
        .withSubtype(FiltrationParameterType.VAT_DEDUCTION.clazz, FiltrationParameterType.VAT_DEDUCTION.type)
        .withSubtype(FiltrationParameterType.OWNER_SPEAKS_ENGLISH.clazz, FiltrationParameterType.OWNER_SPEAKS_ENGLISH.type)
        .withSubtype(FiltrationParameterType.OWN_INSURANCE.clazz, FiltrationParameterType.OWN_INSURANCE.type)
        .withSubtype(FiltrationParameterType.DEALERS.clazz, FiltrationParameterType.DEALERS.type)
        .withSubtype(FiltrationParameterType.FAVORITES.clazz, FiltrationParameterType.FAVORITES.type)
        .withSubtype(FiltrationParameterType.DELIVERY_CAR.clazz, FiltrationParameterType.DELIVERY_CAR.type)
        .withDefaultValue(null)

/**
 * Uses the project's own factory with the label key "moshi_issue_874", registering SecondDriver
 * and CO2 under their AdditionalServicesType serviceType values.
 */
fun getAdditionalServicesFactory(): PolymorphicJsonAdapterFactoryCustom<AdditionalServicesData> {
    return PolymorphicJsonAdapterFactoryCustom
        .of(AdditionalServicesData::class.java, "moshi_issue_874")
        .withSubtype(AdditionalServicesData.SecondDriver::class.java, AdditionalServicesType.SECOND_DRIVER.serviceType)
        .withSubtype(AdditionalServicesData.CO2::class.java, AdditionalServicesType.CO2.serviceType)
        .withDefaultValue(null)
}
