/*
 * Converts BookingServiceSecondDriver values to and from JSON objects with four nullable string
 * keys, using one shared nullable String adapter for all of them. toJson always writes all four
 * keys in the same order. fromJson reads keys in any order, skips unknown ones and leaves missing
 * ones null.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BookingServiceSecondDriverJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BookingServiceSecondDriver>() {
  /**
   * selectName returns indices in this order, from 0 for first_name up to 3 for email, and they
   * must stay in step with the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
      "driving_license", "email")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "firstName")

  public override fun toJson(writer: JsonWriter, value_: BookingServiceSecondDriver?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("driving_license")
    // The driving_license key carries the dlNumber property.
    nullableStringAdapter.toJson(writer, value_.dlNumber)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): BookingServiceSecondDriver {
    var firstName: String? = null
    var lastName: String? = null
    var dlNumber: String? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> firstName = nullableStringAdapter.fromJson(reader)
        1 -> lastName = nullableStringAdapter.fromJson(reader)
        2 -> dlNumber = nullableStringAdapter.fromJson(reader)
        3 -> email = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys give null fields: {"last_name":"X"} yields a driver with only lastName set.
    return BookingServiceSecondDriver(
        firstName = firstName,
        lastName = lastName,
        dlNumber = dlNumber,
        email = email
    )
  }

  /**
   * 48 is the 21 prefix characters plus the 26-character class name plus the closing parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("BookingServiceSecondDriver").append(')') }
}
