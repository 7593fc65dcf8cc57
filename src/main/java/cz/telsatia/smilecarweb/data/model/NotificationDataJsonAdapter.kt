/*
 * Converts NotificationData to and from a JSON object with the keys title, body, type, data and
 * click_action, using one nullable String adapter for every field. Writing emits all five keys in
 * a fixed order. Reading collects whichever matching keys appear, skips the rest, and builds the
 * object with null for any key that was absent.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NotificationDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NotificationData>() {
  /**
   * The position of each name here is the index selectName returns, so branches 0 to 4 in fromJson
   * must keep this order: title, body, type, data, click_action.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "type", "data",
      "click_action")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public override fun toJson(writer: JsonWriter, value_: NotificationData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("data")
    nullableStringAdapter.toJson(writer, value_.data)
    writer.name("click_action")
    nullableStringAdapter.toJson(writer, value_.clickAction)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): NotificationData {
    var title: String? = null
    var body: String? = null
    var type: String? = null
    var data: String? = null
    var clickAction: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> body = nullableStringAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        3 -> data = nullableStringAdapter.fromJson(reader)
        4 -> clickAction = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A result of -1 means the name matched none of the options. The name and its whole
          // value, nested objects included, are consumed so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotificationData(
        title = title,
        body = body,
        type = type,
        data = data,
        clickAction = clickAction
    )
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("NotificationData").append(')')
  }
}
