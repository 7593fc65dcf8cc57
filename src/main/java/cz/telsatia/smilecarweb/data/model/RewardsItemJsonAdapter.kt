/*
 * Converts RewardsItem to and from a JSON object with snake_case keys. fromJson walks the object
 * once and keeps each recognized value in a nullable local, so the order of the keys does not
 * matter. It builds the item only after the object closes. label, days_to_expiration and
 * is_expired are required and non-null, while amount and the two dates may be null or absent.
 * toJson writes the six keys in a fixed order through the same per-type adapters.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class RewardsItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RewardsItem>() {
  /**
   * selectName returns the position in this list, so the order must match the branch indexes 0 to
   * 5 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount",
      "label",
      "expiration_date",
      "usage_date",
      "days_to_expiration",
      "is_expired")

  private val nullablePriceAdapter: JsonAdapter<Price?> =
      moshi.adapter<Price?>(Price::class.java, emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "label")

  private val nullableDateAdapter: JsonAdapter<Date?> =
      moshi.adapter<Date?>(Date::class.java, emptySet(), "expirationDate")

  /**
   * javaPrimitiveType asks Moshi for the primitive int adapter, which rejects JSON null instead of
   * returning it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
      emptySet(), "daysToExpiration")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isExpired")

  override fun fromJson(reader: JsonReader): RewardsItem {
    var amount: Price? = null
    var label: String? = null
    var expirationDate: Date? = null
    var usageDate: Date? = null
    var daysToExpiration: Int? = null
    var isExpired: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the name is not in options; a key that appears twice keeps its later
      // value.
      when (reader.selectName(options)) {
        0 -> amount = nullablePriceAdapter.fromJson(reader)
        // An explicit JSON null for a required field fails here at once, while a key that is left
        // out fails later in the constructor call with missingProperty.
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        2 -> expirationDate = nullableDateAdapter.fromJson(reader)
        3 -> usageDate = nullableDateAdapter.fromJson(reader)
        4 -> daysToExpiration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "daysToExpiration", "days_to_expiration", reader)
        5 -> isExpired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isExpired",
            "is_expired", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only here, after the whole object has been read, so any key
    // order is accepted.
    return RewardsItem(
        amount = amount,
        label = label ?: throw Util.missingProperty("label", "label", reader),
        expirationDate = expirationDate,
        usageDate = usageDate,
        daysToExpiration = daysToExpiration ?: throw Util.missingProperty("daysToExpiration",
            "days_to_expiration", reader),
        isExpired = isExpired ?: throw Util.missingProperty("isExpired", "is_expired", reader)
        )
  }

  /**
   * Null is rejected rather than written, so callers that need null output must wrap the adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: RewardsItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullablePriceAdapter.toJson(writer, value_.amount)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("expiration_date")
    nullableDateAdapter.toJson(writer, value_.expirationDate)
    writer.name("usage_date")
    nullableDateAdapter.toJson(writer, value_.usageDate)
    writer.name("days_to_expiration")
    intAdapter.toJson(writer, value_.daysToExpiration)
    writer.name("is_expired")
    booleanAdapter.toJson(writer, value_.isExpired)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RewardsItem").append(')')
    }
}
