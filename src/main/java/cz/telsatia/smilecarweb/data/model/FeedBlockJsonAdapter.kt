/*
 * Converts FeedBlock to and from JSON objects with date and items keys. fromJson streams the
 * object into nullable locals and builds FeedBlock only after both keys have appeared; toJson
 * writes the two keys in a fixed order. Date conversion is left to whatever Date adapter the Moshi
 * instance supplies.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.util.Date

class FeedBlockJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedBlock>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "items")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "date")

  /**
   * The Kotlin type allows null elements, and fromJson below rejects only a null for the whole
   * array, not nulls inside it.
   */
  private val listOfNullableFeedItemAdapter: JsonAdapter<List<FeedItem?>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FeedItem::class.java), emptySet(),
      "items")

  override fun fromJson(reader: JsonReader): FeedBlock {
    var date: Date? = null
    var items: List<FeedItem?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        1 -> items = listOfNullableFeedItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName so the reader moves past the unknown key's value,
          // nested objects included, before the next hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeedBlock(
        date = date ?: throw Util.missingProperty("date", "date", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeedBlock?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    dateAdapter.toJson(writer, value_.date)
    writer.name("items")
    listOfNullableFeedItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "FeedBlock" + ")"
  }
}
