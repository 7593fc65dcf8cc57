/*
 * Converts UserCountry to and from a JSON object with the keys currency and alpha2_code. Both
 * strings go through one String adapter obtained from Moshi. Reading needs both keys with non-null
 * values, and writing rejects a null UserCountry.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UserCountryJsonAdapter(moshi: Moshi) : JsonAdapter<UserCountry>() {
  /**
   * The key order sets the indices that selectName returns: 0 is currency, 1 is alpha2_code, and
   * -1 is any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "alpha2_code")

  /**
   * The last argument names the property in Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  public override fun fromJson(reader: JsonReader): UserCountry {
    var currency: String? = null
    var countryCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known key fails at once, before the missing-key check runs.
        0 -> currency = stringAdapter.fromJson(reader) ?: throw unexpectedNull("currency",
            "currency", reader)
        1 -> countryCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("countryCode",
            "alpha2_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves its variable null and fails here. If a key repeats, the later value
    // wins.
    return UserCountry(
        currency = currency ?: throw missingProperty("currency", "currency", reader),
        countryCode = countryCode ?: throw missingProperty("countryCode", "alpha2_code", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserCountry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("alpha2_code")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UserCountry").append(')')
    }
}
