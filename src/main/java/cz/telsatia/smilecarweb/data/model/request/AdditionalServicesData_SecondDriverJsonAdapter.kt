/*
 * Converts SecondDriver to and from a JSON object with the keys first_name, last_name, dl_number
 * and email. Reading collects each recognised key into a nullable local, skips unknown ones, and
 * constructs the driver after the object closes. Writing emits all four keys in that same order. A
 * single string adapter from Moshi handles every value.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class AdditionalServicesData_SecondDriverJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdditionalServicesData.SecondDriver>() {
  /**
   * Index order here, 0 for first_name through 3 for email, must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
      "dl_number", "email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "firstName")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("AdditionalServicesData.SecondDriver").append(')')
  }

  override fun fromJson(reader: JsonReader): AdditionalServicesData.SecondDriver {
    var firstName: String? = null
    var lastName: String? = null
    var dlNumber: String? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options
          )) {
        // A JSON null for any of the four keys fails immediately. Empty strings pass here, so an
        // object that parses may still fail isFilled.
        0 -> firstName =
            stringAdapter.fromJson(reader) ?: throw unexpectedNull("firstName", "first_name",
                reader)
        1 -> lastName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lastName",
            "last_name", reader)
        2 -> dlNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("dlNumber",
            "dl_number", reader)
        3 -> email = stringAdapter.fromJson(reader) ?: throw unexpectedNull("email", "email",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field absent from the object throws here, naming its property and JSON key. Arguments
    // are checked in order, so the first missing one in declaration order is reported.
    return AdditionalServicesData.SecondDriver(
        firstName = firstName ?: throw missingProperty("firstName", "first_name", reader),
        lastName = lastName ?: throw missingProperty("lastName", "last_name", reader),
        dlNumber = dlNumber ?: throw missingProperty("dlNumber", "dl_number", reader),
        email = email ?: throw missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AdditionalServicesData.SecondDriver?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is non-null, so all four keys are always written.
    writer.beginObject()
    writer.name("first_name")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("dl_number")
    stringAdapter.toJson(writer, value.dlNumber)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.endObject()
  }
}
