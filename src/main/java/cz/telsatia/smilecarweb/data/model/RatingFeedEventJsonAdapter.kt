/*
 * Maps JSON objects with keys trip_hash, type, icon, name and rating_skippable to RatingFeedEvent
 * and back. Each value goes to an adapter taken from the Moshi instance at construction. fromJson
 * gathers values into nullable locals while the keys arrive in any order, and checks for absent
 * fields only after the object is closed. One string adapter serves both tripHash and name.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class RatingFeedEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RatingFeedEvent>() {
  /**
   * selectName returns each key's position in this list, from 0 for trip_hash to 4 for
   * rating_skippable, and the when branches depend on that order. Reordering the list without the
   * branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("trip_hash", "type", "icon", "name", "rating_skippable")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tripHash")

  private val ratingTypeAdapter: JsonAdapter<RatingType> = moshi.adapter(RatingType::class.java, emptySet(),
      "ratingType")

  private val nullableDocumentAdapter: JsonAdapter<Document?> = moshi.adapter(Document::class.java, emptySet(),
      "icon")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "ratingSkippable")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RatingFeedEvent").append(')') }

  override fun fromJson(reader: JsonReader): RatingFeedEvent {
    var tripHash: String? = null
    var ratingType: RatingType? = null
    var icon: Document? = null
    var name: String? = null
    var ratingSkippable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> tripHash = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("tripHash",
            "trip_hash", reader)
        1 -> ratingType = ratingTypeAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("ratingType", "type",
            reader)
        // Unlike the other fields, icon accepts an explicit JSON null and may also be absent. Both
        // cases leave it null.
        2 -> icon = nullableDocumentAdapter.fromJson(reader)
        3 -> name = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("name", "name", reader)
        4 -> ratingSkippable = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("ratingSkippable",
            "rating_skippable", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each non-null field that never appeared raises a missing-property error naming both the
    // property and its JSON key. For example, an object without "type" fails on ratingType even
    // when every other key is present.
    return RatingFeedEvent(
        tripHash = tripHash ?: throw JsonUtil.missingProperty("tripHash", "trip_hash", reader),
        ratingType = ratingType ?: throw JsonUtil.missingProperty("ratingType", "type", reader),
        icon = icon,
        name = name ?: throw JsonUtil.missingProperty("name", "name", reader),
        ratingSkippable = ratingSkippable ?: throw JsonUtil.missingProperty("ratingSkippable", "rating_skippable", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RatingFeedEvent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("trip_hash")
    stringAdapter.toJson(writer, value.tripHash)
    writer.name("type")
    ratingTypeAdapter.toJson(writer, value.ratingType)
    writer.name("icon")
    nullableDocumentAdapter.toJson(writer, value.icon)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("rating_skippable")
    booleanAdapter.toJson(writer, value.ratingSkippable)
    writer.endObject()
  }
}
