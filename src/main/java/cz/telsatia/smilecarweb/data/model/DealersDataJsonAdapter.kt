/*
 * Converts DealersData to and from a JSON object holding a single dealers array. Reading goes
 * through a list adapter obtained from Moshi, which resolves the DealerItem adapter for each
 * element. Because of that, every dealer passes through that adapter's own null and missing-key
 * checks.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

class DealersDataJsonAdapter(moshi: Moshi) : JsonAdapter<DealersData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dealers")

  /**
   * The parameterized type keeps the element type List<DealerItem> visible to Moshi at runtime
   * despite type erasure.
   */
  private val listOfDealerItemAdapter: JsonAdapter<List<DealerItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DealerItem::class.java),
      emptySet(), "dealers")

  override fun fromJson(reader: JsonReader): DealersData {
    var dealers: List<DealerItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dealers = listOfDealerItemAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("dealers",
            "dealers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // An empty array still yields a DealersData, only with its filter hidden; just a missing or
    // null dealers key throws.
    reader.endObject()
    val result = DealersData(
        dealers = dealers ?: throw JsonUtil.missingProperty("dealers", "dealers", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: DealersData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dealers")
    listOfDealerItemAdapter.toJson(writer, value_.dealers)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DealersData").append(')')
  }
}
