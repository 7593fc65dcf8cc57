/*
 * Converts ProlongCalculatePrice to and from a JSON object with twelve snake_case keys, and hands
 * each value to a child adapter that is taken from the supplied Moshi once, at construction.
 * Reading matches each key against a fixed option table and stores the last value seen for each
 * key in a local. Required values are checked only after the whole object has been read. Seven
 * properties, mileage among them, must be present and non-null, while deposit, price per day,
 * extra-km price, long-term discount and its percentage may be absent or null.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.time.LocalDateTime

/**
 * The `ProlongCalculatePriceJsonAdapter` is a generated JSON adapter for the `ProlongCalculatePrice` class.
 * It extends `JsonAdapter` and provides methods for reading and writing `ProlongCalculatePrice`
 * objects to and from JSON.
 *
 * The `fromJson` method reads a JSON object and constructs a `ProlongCalculatePrice` instance.
 * It assigns each property based on its JSON key, skips unknown keys,
 * and ensures all required properties are present.
 *
 * The `toJson` method serializes a `ProlongCalculatePrice` object into a JSON format, writing
 * each property to the JSON writer as a JSON key-value pair.
 */
class ProlongCalculatePriceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProlongCalculatePrice>() {
    /**
     * selectName returns a key's index in this table, so the when branches in fromJson rely on
     * this exact order; inserting a key in the middle shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "date_from",
            "date_to",
            "price",
            "prolong_price_without_discount",
            "pricing_breakdown",
            "prolong_length",
            "deposit",
            "price_per_day",
            "price_for_extra_km",
            "mileage",
            "long_term_discount",
            "percentage_long_term_discount"
        )

    /**
     * One LocalDateTime adapter serves both date keys; Moshi has no built-in java.time support, so
     * the Moshi passed in must already hold one or this lookup fails when the adapter is built.
     */
    private val localDateTimeAdapter = moshi.adapter<LocalDateTime>(LocalDateTime::class.java, emptySet(), "dateFrom")
    private val priceAdapter = moshi.adapter<Price>(Price::class.java, emptySet(), "price")
    private val listOfPricingBreakdownAdapter = moshi.adapter<List<PricingBreakdown>>(
        Types.newParameterizedType(List::class.java, PricingBreakdown::class.java),
        emptySet(),
        "pricingBreakdown"
    )
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "prolongLength")
    /**
     * This resolves the same Price type as priceAdapter; the two differ only in that fromJson
     * stores this one's null result as it is.
     */
    private val nullablePriceAdapter = moshi.adapter<Price>(Price::class.java, emptySet(), "deposit")
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "mileage")
    /**
     * The boxed Double class is requested so that the optional percentage can come back as null
     * instead of requiring a number.
     */
    private val nullableDoubleAdapter = moshi.adapter<Double>(Double::class.javaObjectType, emptySet(), "percentageLongTermDiscount")

    /**
     * Each local starts null, which also marks it as not seen, so the checks at the return catch
     * every required key that never appeared.
     */
    override fun fromJson(reader: JsonReader): ProlongCalculatePrice {
        var dateFrom: LocalDateTime? = null
        var dateTo: LocalDateTime? = null
        var price: Price? = null
        var prolongPriceWithoutDiscount: Price? = null
        var pricingBreakdown: List<PricingBreakdown>? = null
        var prolongLength: Int? = null
        var deposit: Price? = null
        var pricePerDay: Price? = null
        var priceForExtraKm: Price? = null
        var mileage: Long? = null
        var longTermDiscount: Price? = null
        var percentageLongTermDiscount: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with JSON null fails at once through unexpectedNull, which
                // names both the Kotlin property and the JSON key; a repeated key simply
                // overwrites the earlier value.
                0 -> dateFrom = localDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateFrom", "date_from", reader)
                1 -> dateTo = localDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTo", "date_to", reader)
                2 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                3 -> prolongPriceWithoutDiscount = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prolongPriceWithoutDiscount", "prolong_price_without_discount", reader)
                4 -> pricingBreakdown = listOfPricingBreakdownAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pricingBreakdown", "pricing_breakdown", reader)
                5 -> prolongLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prolongLength", "prolong_length", reader)
                // Optional values end up null whether the key carries JSON null or never appears,
                // so the two cases cannot be told apart afterwards.
                6 -> deposit = nullablePriceAdapter.fromJson(reader)
                7 -> pricePerDay = nullablePriceAdapter.fromJson(reader)
                8 -> priceForExtraKm = nullablePriceAdapter.fromJson(reader)
                9 -> mileage = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mileage", "mileage", reader)
                10 -> longTermDiscount = nullablePriceAdapter.fromJson(reader)
                11 -> percentageLongTermDiscount = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 without consuming the name, so both the name and its
                    // whole value, nested content included, must be skipped to keep the reader
                    // aligned with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Arguments are positional, so their order must follow the constructor's parameter order:
        // deposit is the seventh and mileage the tenth.
        return ProlongCalculatePrice(
            dateFrom ?: throw Util.missingProperty("dateFrom", "date_from", reader),
            dateTo ?: throw Util.missingProperty("dateTo", "date_to", reader),
            price ?: throw Util.missingProperty("price", "price", reader),
            prolongPriceWithoutDiscount ?: throw Util.missingProperty("prolongPriceWithoutDiscount", "prolong_price_without_discount", reader),
            pricingBreakdown ?: throw Util.missingProperty("pricingBreakdown", "pricing_breakdown", reader),
            prolongLength ?: throw Util.missingProperty("prolongLength", "prolong_length", reader),
            deposit,
            pricePerDay,
            priceForExtraKm,
            mileage ?: throw Util.missingProperty("mileage", "mileage", reader),
            longTermDiscount,
            percentageLongTermDiscount
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProlongCalculatePrice?,
    ) {
        // Null input is refused rather than written as JSON null; wrapping the adapter with
        // nullSafe() is the way to handle nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys use the same strings as the options table, so output from toJson reads back through
        // the same fromJson branches; optional values are passed to their adapters even when null.
        writer.beginObject()
        writer.name("date_from")
        localDateTimeAdapter.toJson(writer, value_.dateFrom)
        writer.name("date_to")
        localDateTimeAdapter.toJson(writer, value_.dateTo)
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)

        writer.name("prolong_price_without_discount")
        priceAdapter.toJson(writer, value_.prolongPriceWithoutDiscount)
        writer.name("pricing_breakdown")
        listOfPricingBreakdownAdapter.toJson(writer, value_.pricingBreakdown)
        writer.name("prolong_length")
        intAdapter.toJson(writer, value_.prolongLength)
        writer.name("deposit")
        nullablePriceAdapter.toJson(writer, value_.deposit)
        writer.name("price_per_day")
        nullablePriceAdapter.toJson(writer, value_.pricePerDay)
        writer.name("price_for_extra_km")
        nullablePriceAdapter.toJson(writer, value_.priceForExtraKm)
        writer.name("mileage")
        longAdapter.toJson(writer, value_.mileage)
        writer.name("long_term_discount")
        nullablePriceAdapter.toJson(writer, value_.longTermDiscount)
        writer.name("percentage_long_term_discount")
        nullableDoubleAdapter.toJson(writer, value_.percentageLongTermDiscount)
        writer.endObject()
    }

    /**
     * The capacity 43 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 21
     * for the class name and one for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(")
            append("ProlongCalculatePrice")
            append(')')
        }
}
