/*
 * Converts Links to and from JSON for Moshi. All five values go through one String adapter
 * obtained with the Enveloped("href") qualifier, so the adapter Moshi has registered for that
 * qualifier decides each value's JSON shape. fromJson accepts any subset of the keys, leaves
 * absent ones null and skips unknown keys. toJson writes all five keys in a fixed order and passes
 * null values to the qualified adapter.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import cz.telsatia.smilecarweb.data.remote.Enveloped

class LinksJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Links>() {
  /**
   * The position of each name here is the index that selectName returns below, from self at 0 to
   * prev at 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "self",
      "first",
      "last",
      "next",
      "prev")

  /**
   * One instance serves all five properties; the trailing "self" is only the field name Moshi uses
   * in its error messages.
   */
  private val nullableStringAtEnvelopedAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(Enveloped(block = "href")), "self")

  override fun fromJson(reader: JsonReader): Links {
    var self: String? = null
    var first: String? = null
    var last: String? = null
    var next: String? = null
    var prev: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // There are no null checks here: a JSON null and an absent key both leave the property null.
      when (reader.selectName(options)) {
        0 -> self = nullableStringAtEnvelopedAdapter.fromJson(reader)
        1 -> first = nullableStringAtEnvelopedAdapter.fromJson(reader)
        2 -> last = nullableStringAtEnvelopedAdapter.fromJson(reader)
        3 -> next = nullableStringAtEnvelopedAdapter.fromJson(reader)
        4 -> prev = nullableStringAtEnvelopedAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Links(
        self = self,
        first = first,
        last = last,
        next = next,
        prev = prev
    )
  }

  /**
   * A null Links object is rejected, but null fields inside it are still written through the
   * qualified adapter.
   */
  override fun toJson(writer: JsonWriter, value_: Links?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("self")
    nullableStringAtEnvelopedAdapter.toJson(writer, value_.self)
    writer.name("first")
    nullableStringAtEnvelopedAdapter.toJson(writer, value_.first)
    writer.name("last")
    nullableStringAtEnvelopedAdapter.toJson(writer, value_.last)
    writer.name("next")
    nullableStringAtEnvelopedAdapter.toJson(writer, value_.next)
    writer.name("prev")
    nullableStringAtEnvelopedAdapter.toJson(writer, value_.prev)
    writer.endObject()
  }

  override fun toString(): String = buildString(27) {
    append("GeneratedJsonAdapter(").append("Links").append(')')
  }
}
