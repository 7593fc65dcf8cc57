/*
 * Converts AttributeData to and from a JSON object holding a single attributes array, handing each
 * element to the adapter Moshi supplies for List<AttributeItem>. fromJson scans the keys, keeps
 * the last attributes value, skips anything else, and requires that key to have appeared.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class AttributeDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttributeData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attributes")

  /**
   * Built from a parameterized List type so that Moshi resolves AttributeItem as the element type
   * rather than using a raw list.
   */
  private val listOfAttributeItemAdapter: JsonAdapter<List<AttributeItem>> =
      moshi.adapter<List<AttributeItem>>(Types.newParameterizedType(List::class.java,
      AttributeItem::class.java), emptySet(), "attributes")

  public override fun toJson(writer: JsonWriter, value: AttributeData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    listOfAttributeItemAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): AttributeData {
    var attributes: List<AttributeItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null array throws here, while an empty array is accepted and yields AttributeData
        // with visibleForUser false.
        0 -> attributes = listOfAttributeItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("attributes", "attributes", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing attributes key throws missingProperty rather than defaulting to an empty list.
    return AttributeData(
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes",
        reader)
        )
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AttributeData").append(')')
  }
}
