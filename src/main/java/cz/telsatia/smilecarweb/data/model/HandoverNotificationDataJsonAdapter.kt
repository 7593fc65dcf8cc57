/*
 * Reads and writes HandoverNotificationData as a JSON object with the keys trip_hash and
 * handover_event. Each value goes through a nullable adapter taken from the Moshi instance.
 * fromJson walks the object's names, matches each against the options table by index, and builds
 * the result after the object closes, so a key missing from the JSON leaves its field null.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class HandoverNotificationDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HandoverNotificationData>() {
  /**
   * selectName returns the position of the matched name in this table, so the when branches in
   * fromJson rely on trip_hash being 0 and handover_event being 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("trip_hash", "handover_event")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tripHash")

  private val nullableHandoverNotificationTypeAdapter:
      JsonAdapter<HandoverNotificationData.HandoverNotificationType?> =
      moshi.adapter(HandoverNotificationData.HandoverNotificationType::class.java, emptySet(),
      "handoverEventType")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("HandoverNotificationData").append(')') }

  override fun fromJson(reader: JsonReader): HandoverNotificationData {
    var tripHash: String? = null
    var handoverEventType: HandoverNotificationData.HandoverNotificationType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> tripHash = nullableStringAdapter.fromJson(reader)
        1 -> handoverEventType = nullableHandoverNotificationTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HandoverNotificationData(
        tripHash = tripHash,
        handoverEventType = handoverEventType)
  }

  /**
   * A null value is rejected here rather than written, because this adapter only handles a present
   * object.
   */
  override fun toJson(writer: JsonWriter, value_: HandoverNotificationData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The names are written in the same order as the options table: trip hash first, then the
    // event type.
    writer.name("trip_hash")
    nullableStringAdapter.toJson(writer, value_.tripHash)
    writer.name("handover_event")
    nullableHandoverNotificationTypeAdapter.toJson(writer, value_.handoverEventType)
    writer.endObject()
  }
}
