/*
 * Converts Consents to and from a JSON object with the keys "code" and "categories". The "code"
 * key maps to the countryCode property. Both properties are required. Each categories element is
 * delegated to the Moshi adapter for ConsentsCategories. No property has a default, so fromJson
 * always calls the primary constructor, with no mask or reflection.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

internal class ConsentsJsonAdapter(moshi: Moshi) : JsonAdapter<Consents>() {

  /**
   * The index of each name here is the branch number used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "categories")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "countryCode")

  private val listOfConsentsCategoriesAdapter: JsonAdapter<List<ConsentsCategories>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ConsentsCategories::class.java),
      emptySet(), "categories")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Consents").append(')')
    }

  override fun fromJson(reader: JsonReader): Consents {
    var countryCode: String? = null
    var categories: List<ConsentsCategories>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Two failures are kept apart. A present but null "code" throws unexpectedNull here, while
        // a missing key throws missingProperty when the object is built.
        0 -> countryCode = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("countryCode",
            "code", reader)

        1 -> categories = listOfConsentsCategoriesAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("categories", "categories", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are skipped with their values, so extra fields in the response do
          // not fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice keeps its last value, because each branch just overwrites the local
    // variable.
    return Consents(
        countryCode = countryCode ?: throw JsonUtil.missingProperty("countryCode", "code", reader),
        categories = categories ?: throw JsonUtil.missingProperty("categories", "categories", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Consents?) {
    // Writing a null Consents throws, so nullable values need the adapter wrapped with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.countryCode)
    writer.name("categories")
    listOfConsentsCategoriesAdapter.toJson(writer, value.categories)
    writer.endObject()
  }
}
