/*
 * Converts DealerItem to and from a JSON object with Moshi. Reading walks the object's names and
 * matches each one against the option table, so index 0 means id and index 1 means dealer. It
 * keeps the last value seen for each name and builds the item only after the object closes.
 * Writing emits both fields in a fixed order.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class DealerItemJsonAdapter(moshi: Moshi) : JsonAdapter<DealerItem>() {
  /**
   * The order of names here must match the index branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "dealer")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "dealerId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dealer")

  override fun fromJson(reader: JsonReader): DealerItem {
    var dealerId: Int? = null
    var dealer: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while an absent key fails only after
        // endObject.
        0 -> dealerId = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("dealerId", "id", reader)
        1 -> dealer = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("dealer", "dealer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped, so extra fields in the input do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = DealerItem(
        dealerId = dealerId ?: throw JsonUtil.missingProperty("dealerId", "id", reader),
        dealer = dealer ?: throw JsonUtil.missingProperty("dealer", "dealer", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: DealerItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.dealerId)
    writer.name("dealer")
    stringAdapter.toJson(writer, value_.dealer)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("DealerItem").append(')')
  }
}
