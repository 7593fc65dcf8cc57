/*
 * Reads and writes PriceListValue as a JSON object with the keys min_days, price, discount_range
 * and flexible_discount, passing each value to a Moshi adapter for its type. fromJson collects the
 * fields into local variables while keys arrive in any order, then builds the object. min_days is
 * required, the other keys may be null or absent, and unknown keys are skipped.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class PriceListValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PriceListValue>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("min_days",
      "price", "discount_range", "flexible_discount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "minDays")

  private val nullablePriceAdapter: JsonAdapter<Price?> = moshi.adapter(Price::class.java,
      emptySet(), "pricePerDay")

  private val nullableFloatRangeAdapter: JsonAdapter<FloatRange?> =
      moshi.adapter(FloatRange::class.java, emptySet(), "discountRange")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "flexibleDiscount")

  override fun fromJson(reader: JsonReader): PriceListValue {
    var minDays: Int? = null
    var pricePerDay: Price? = null
    var discountRange: FloatRange? = null
    var flexibleDiscount: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears more than once, the last value read is the one kept.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for min_days fails here, separate from the missing-key check at
          // construction.
          minDays = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("minDays",
              "min_days", reader)
        }
        1 -> {
          pricePerDay = nullablePriceAdapter.fromJson(reader)
        }
        2 -> {
          discountRange = nullableFloatRangeAdapter.fromJson(reader)
        }
        3 -> {
          flexibleDiscount = nullableFloatAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key's whole value is consumed, including any nested object, so parsing
          // carries on at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If min_days never appeared, the Elvis throws missingProperty, and absent optional keys stay
    // null.
    return PriceListValue(
        minDays = minDays ?: throw JsonUtil.missingProperty("minDays", "min_days", reader),
        pricePerDay = pricePerDay,
        discountRange = discountRange,
        flexibleDiscount = flexibleDiscount
    )
  }

  /**
   * Every key is written in a fixed order whether or not its value is null, and a null value_
   * itself is rejected.
   */
  override fun toJson(writer: JsonWriter, value_: PriceListValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("min_days")
    intAdapter.toJson(writer, value_.minDays)
    writer.name("price")
    nullablePriceAdapter.toJson(writer, value_.pricePerDay)
    writer.name("discount_range")
    nullableFloatRangeAdapter.toJson(writer, value_.discountRange)
    writer.name("flexible_discount")
    nullableFloatAdapter.toJson(writer, value_.flexibleDiscount)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PriceListValue").append(')') }
}
