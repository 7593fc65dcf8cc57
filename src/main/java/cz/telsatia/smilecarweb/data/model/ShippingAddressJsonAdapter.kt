/*
 * Converts ShippingAddress to and from JSON with Moshi, matching keys against a prebuilt options
 * table and passing every value to one shared nullable String adapter. Reading fills local
 * variables as keys arrive, in any order, and builds the address once the object closes. An absent
 * key leaves its field null, just as an explicit JSON null does. Writing always emits all six
 * keys, null values included.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShippingAddressJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingAddress>() {
  /**
   * selectName returns the position in this list, and fromJson's branches depend on it: 0 is
   * street_address and 5 is country_code_alpha2. Reordering the list without the branches would
   * put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("street_address",
      "extended_address", "locality", "region", "postal_code", "country_code_alpha2")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "streetAddress")

  override fun fromJson(reader: JsonReader): ShippingAddress {
    reader.beginObject()
    var streetAddress: String? = null
    var extendedAddress: String? = null
    var locality: String? = null
    var region: String? = null
    var postalCode: String? = null
    var countryCode: String? = null
    while (reader.hasNext()) {
      // A key not in options yields -1 and its name and value are skipped, so extra fields in the
      // payload do not fail parsing.
      when (reader.selectName(options)) {
        0 -> streetAddress = nullableStringAdapter.fromJson(reader)

        1 -> extendedAddress = nullableStringAdapter.fromJson(reader)

        2 -> locality = nullableStringAdapter.fromJson(reader)

        3 -> region = nullableStringAdapter.fromJson(reader)

        4 -> postalCode = nullableStringAdapter.fromJson(reader)

        5 -> countryCode = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the later value wins, because each match overwrites the local
    // variable.
    return ShippingAddress(
        streetAddress = streetAddress,
        extendedAddress = extendedAddress,
        locality = locality,
        region = region,
        postalCode = postalCode,
        countryCode = countryCode
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShippingAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order with null values emitted explicitly, so the output always
    // carries all six names.
    writer.beginObject()
    writer.name("street_address")
    nullableStringAdapter.toJson(writer, value_.streetAddress)
    writer.name("extended_address")
    nullableStringAdapter.toJson(writer, value_.extendedAddress)
    writer.name("locality")
    nullableStringAdapter.toJson(writer, value_.locality)
    writer.name("region")
    nullableStringAdapter.toJson(writer, value_.region)
    writer.name("postal_code")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("country_code_alpha2")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("ShippingAddress").append(')')
  }
}
