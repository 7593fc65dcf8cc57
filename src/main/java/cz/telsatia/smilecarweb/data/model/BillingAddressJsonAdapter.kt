/*
 * Converts BillingAddress values to and from JSON objects through Moshi's streaming reader and
 * writer, mapping each of the nine nullable string properties to a snake_case key. toJson writes
 * every key in one fixed order and hands nulls to the shared string adapter. fromJson accepts keys
 * in any order, drops unknown ones and leaves absent ones null before building the object. Both
 * directions rely on the same key names, so a renamed key must change in the options, the writer
 * calls and the when branches together.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BillingAddressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BillingAddress>() {
  /**
   * selectName returns a key's position in this list, so this order must match the indices 0 to 8
   * in fromJson; for example "locality" is at position 5 and fills locality.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "surname",
      "phone_number", "street_address", "extended_address", "locality", "region", "postal_code",
      "country_code_alpha2")

  /**
   * One nullable String adapter serves all nine fields, so JSON null is accepted for any of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  public override fun toJson(writer: JsonWriter, value_: BillingAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key first_name is filled from the property called name.
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("surname")
    nullableStringAdapter.toJson(writer, value_.surname)
    writer.name("phone_number")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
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

  public override fun fromJson(reader: JsonReader): BillingAddress {
    var name: String? = null
    var surname: String? = null
    var phoneNumber: String? = null
    var streetAddress: String? = null
    var extendedAddress: String? = null
    var locality: String? = null
    var region: String? = null
    var postalCode: String? = null
    var countryCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> surname = nullableStringAdapter.fromJson(reader)
        2 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        3 -> streetAddress = nullableStringAdapter.fromJson(reader)
        4 -> extendedAddress = nullableStringAdapter.fromJson(reader)
        5 -> locality = nullableStringAdapter.fromJson(reader)
        6 -> region = nullableStringAdapter.fromJson(reader)
        7 -> postalCode = nullableStringAdapter.fromJson(reader)
        8 -> countryCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys need both calls, first consuming the name and then its whole value,
          // including any nested object or array, so the loop stays aligned with the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BillingAddress(
        name = name,
        surname = surname,
        phoneNumber = phoneNumber,
        streetAddress = streetAddress,
        extendedAddress = extendedAddress,
        locality = locality,
        region = region,
        postalCode = postalCode,
        countryCode = countryCode
    )
  }

  /**
   * The capacity of 36 is the exact length: 21 characters of prefix, 14 for BillingAddress and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BillingAddress").append(')') }
}
