/*
 * Converts Pricing to and from a JSON object with thirteen snake_case keys, seven of which must
 * hold a non-null price. Reading stores each key's value in a local and rejects a required key
 * given as JSON null at once. After the object closes, it rejects any required key that never
 * appeared and then builds Pricing. Writing emits all thirteen keys in the order of the options
 * table. Several keys differ from their properties: price_per_day fills
 * pricePerDayWithDiscountAndInsurance and additional_equipment fills rentableEquipment.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class PricingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Pricing>() {
    /**
     * A key's position in this list is its branch number in fromJson: trip_price (0) through
     * extra_fuel (6) are required, owner_profit (7) through additional_equipment (12) are
     * optional, and unknown keys give -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("trip_price", "deposit", "reward_amount", "sale_amount", "penalty",
            "extra_km", "extra_fuel", "owner_profit", "price_per_day", "price_per_one_day",
            "discount", "basic_price_per_day", "additional_equipment")

    /**
     * This adapter and nullablePriceAdapter come from the same Price type and differ only in
     * declared nullability, so fromJson checks required fields for null by hand. The last argument
     * names the property for Moshi's error messages.
     */
    private val priceAdapter: JsonAdapter<Price> =
        moshi.adapter(Price::class.java, emptySet(), "tripPrice")

    private val nullablePriceAdapter: JsonAdapter<Price?> =
        moshi.adapter(Price::class.java, emptySet(), "ownerProfit")

    /**
     * javaObjectType requests the boxed Double, so a JSON null can be read into the optional
     * discount instead of failing as a primitive would.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "discount")

    /**
     * The capacity of 29 is the exact length of the label.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Pricing").append(')') }

    override fun toJson(writer: JsonWriter, value_: Pricing?) {
        if (value_ == null) {
            // Null input is refused; wrap the adapter with nullSafe() to emit JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trip_price")
        priceAdapter.toJson(writer, value_.tripPrice)
        writer.name("deposit")
        priceAdapter.toJson(writer, value_.deposit)
        writer.name("reward_amount")
        priceAdapter.toJson(writer, value_.rewardAmount)
        writer.name("sale_amount")
        priceAdapter.toJson(writer, value_.saleAmount)
        writer.name("penalty")
        priceAdapter.toJson(writer, value_.penalty)
        writer.name("extra_km")
        priceAdapter.toJson(writer, value_.extraKm)
        writer.name("extra_fuel")
        priceAdapter.toJson(writer, value_.extraFuel)
        writer.name("owner_profit")
        // From this point on the values may be null, and the writer's serializeNulls setting
        // decides how a null pair is emitted.
        nullablePriceAdapter.toJson(writer, value_.ownerProfit)
        writer.name("price_per_day")
        nullablePriceAdapter.toJson(writer, value_.pricePerDayWithDiscountAndInsurance)
        writer.name("price_per_one_day")
        nullablePriceAdapter.toJson(writer, value_.pricePerDayWithoutDiscount)
        writer.name("discount")
        nullableDoubleAdapter.toJson(writer, value_.discount)
        writer.name("basic_price_per_day")
        nullablePriceAdapter.toJson(writer, value_.pricePerDayClean)
        writer.name("additional_equipment")
        nullablePriceAdapter.toJson(writer, value_.rentableEquipment)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Pricing {
        // Every local starts as null, so a null after the loop means the key never appeared, and
        // the checks after endObject turn that into missingProperty.
        var tripPrice: Price? = null
        var deposit: Price? = null
        var rewardAmount: Price? = null
        var saleAmount: Price? = null
        var penalty: Price? = null
        var extraKm: Price? = null
        var extraFuel: Price? = null
        var ownerProfit: Price? = null
        var pricePerDay: Price? = null
        var pricePerOneDay: Price? = null
        var discount: Double? = null
        var basicPricePerDay: Price? = null
        var additionalEquipment: Price? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tripPrice = priceAdapter.fromJson(reader)
                    // A required key present with JSON null fails here through unexpectedNull,
                    // which names both the property and the JSON key. If the key appears twice,
                    // the later value overwrites the earlier one and is checked the same way.
                    if (tripPrice == null) {
                        throw Util.unexpectedNull("tripPrice", "trip_price", reader)
                    }
                }
                1 -> {
                    deposit = priceAdapter.fromJson(reader)
                    if (deposit == null) {
                        throw Util.unexpectedNull("deposit", "deposit", reader)
                    }
                }
                2 -> {
                    rewardAmount = priceAdapter.fromJson(reader)
                    if (rewardAmount == null) {
                        throw Util.unexpectedNull("rewardAmount", "reward_amount", reader)
                    }
                }
                3 -> {
                    saleAmount = priceAdapter.fromJson(reader)
                    if (saleAmount == null) {
                        throw Util.unexpectedNull("saleAmount", "sale_amount", reader)
                    }
                }
                4 -> {
                    penalty = priceAdapter.fromJson(reader)
                    if (penalty == null) {
                        throw Util.unexpectedNull("penalty", "penalty", reader)
                    }
                }
                5 -> {
                    extraKm = priceAdapter.fromJson(reader)
                    if (extraKm == null) {
                        throw Util.unexpectedNull("extraKm", "extra_km", reader)
                    }
                }
                6 -> {
                    extraFuel = priceAdapter.fromJson(reader)
                    if (extraFuel == null) {
                        throw Util.unexpectedNull("extraFuel", "extra_fuel", reader)
                    }
                }
                7 -> {
                    // Optional keys accept null or may be absent, so no check follows.
                    ownerProfit = nullablePriceAdapter.fromJson(reader)
                }
                8 -> {
                    pricePerDay = nullablePriceAdapter.fromJson(reader)
                }
                9 -> {
                    pricePerOneDay = nullablePriceAdapter.fromJson(reader)
                }
                10 -> {
                    discount = nullableDoubleAdapter.fromJson(reader)
                }
                11 -> {
                    basicPricePerDay = nullablePriceAdapter.fromJson(reader)
                }
                12 -> {
                    additionalEquipment = nullablePriceAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so only the first missing key is reported. For an
        // object holding only deposit, the error names tripPrice and trip_price, even though five
        // other required keys are also missing.
        if (tripPrice == null) {
            throw Util.missingProperty("tripPrice", "trip_price", reader)
        }
        if (deposit == null) {
            throw Util.missingProperty("deposit", "deposit", reader)
        }
        if (rewardAmount == null) {
            throw Util.missingProperty("rewardAmount", "reward_amount", reader)
        }
        if (saleAmount == null) {
            throw Util.missingProperty("saleAmount", "sale_amount", reader)
        }
        if (penalty == null) {
            throw Util.missingProperty("penalty", "penalty", reader)
        }
        if (extraKm == null) {
            throw Util.missingProperty("extraKm", "extra_km", reader)
        }
        if (extraFuel == null) {
            throw Util.missingProperty("extraFuel", "extra_fuel", reader)
        }
        // Locals named after JSON keys are renamed here: pricePerOneDay becomes
        // pricePerDayWithoutDiscount and basicPricePerDay becomes pricePerDayClean.
        return Pricing(
            tripPrice = tripPrice,
            deposit = deposit,
            rewardAmount = rewardAmount,
            saleAmount = saleAmount,
            penalty = penalty,
            extraKm = extraKm,
            extraFuel = extraFuel,
            ownerProfit = ownerProfit,
            pricePerDayWithDiscountAndInsurance = pricePerDay,
            pricePerDayWithoutDiscount = pricePerOneDay,
            discount = discount,
            pricePerDayClean = basicPricePerDay,
            rentableEquipment = additionalEquipment,
        )
    }
}
