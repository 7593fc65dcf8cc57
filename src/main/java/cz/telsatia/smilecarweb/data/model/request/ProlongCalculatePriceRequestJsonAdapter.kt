/*
 * Converts ProlongCalculatePriceRequest to and from a JSON object with keys date_from and date_to.
 * Both fields go through one Date adapter obtained from the supplied Moshi, so the text format of
 * the dates is whatever that instance provides for Date. fromJson accepts the keys in either order
 * and builds the object only after the closing brace.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.util.Date

class ProlongCalculatePriceRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProlongCalculatePriceRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date_from", "date_to")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "dateFrom")

  override fun toString(): String = "GeneratedJsonAdapter(${"ProlongCalculatePriceRequest"})"

  override fun fromJson(reader: JsonReader): ProlongCalculatePriceRequest {
    var dateFrom: Date? = null
    var dateTo: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is date_from and 1 is date_to, matching options; an unmatched key returns -1 and
      // is skipped whole.
      when (reader.selectName(options)) {
        0 -> dateFrom = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateFrom",
            "date_from", reader)
        1 -> dateTo = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTo", "date_to",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProlongCalculatePriceRequest(
        dateFrom = dateFrom ?: throw Util.missingProperty("dateFrom", "date_from", reader),
        dateTo = dateTo ?: throw Util.missingProperty("dateTo", "date_to", reader)
    )
  }

  /**
   * Passing null throws rather than writing JSON null; dateFrom is always written before dateTo.
   */
  override fun toJson(writer: JsonWriter, value_: ProlongCalculatePriceRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date_from")
    dateAdapter.toJson(writer, value_.dateFrom)
    writer.name("date_to")
    dateAdapter.toJson(writer, value_.dateTo)
    writer.endObject()
  }
}
