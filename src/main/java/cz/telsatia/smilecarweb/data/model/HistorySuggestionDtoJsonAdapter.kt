/*
 * Converts HistorySuggestionDto to and from a JSON object with Moshi. fromJson matches each key
 * against the options table by index and collects the values into nullable locals. It builds the
 * DTO only after the object closes, so a missing required key is reported only after the whole
 * object has been read. toJson writes the six keys in a fixed order and hands each value to an
 * adapter that the Moshi instance supplied at construction.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class HistorySuggestionDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HistorySuggestionDto>() {
  /**
   * Each name's position here is the index that selectName returns, and the when branches in
   * fromJson depend on it. Reordering these names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("google_location_address",
      "date_from", "date_to", "lon", "lat", "created")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "googleLocationAddress")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "dateFrom")

  /**
   * The primitive double adapter serves both longitude and latitude, so fromJson rejects a JSON
   * null for either of them with unexpectedNull.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "longitude")

  override fun toString(): String = "GeneratedJsonAdapter(HistorySuggestionDto)"

  override fun fromJson(reader: JsonReader): HistorySuggestionDto {
    var googleLocationAddress: String? = null
    var dateFrom: Date? = null
    var dateTo: Date? = null
    var longitude: Double? = null
    var latitude: Double? = null
    var createdAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that is not in options gives -1. For example, an extra "id" key is skipped together
      // with its value instead of failing the parse.
      when (reader.selectName(options)) {
        0 -> googleLocationAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("googleLocationAddress",
            "google_location_address", reader)
        // The dates may be null or absent. In both cases the local stays null and goes into the
        // DTO as null.
        1 -> dateFrom = nullableDateAdapter.fromJson(reader)
        2 -> dateTo = nullableDateAdapter.fromJson(reader)
        3 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "lon", reader)
        4 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "lat",
            reader)
        5 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked here. For example, an object without "lat" reaches this point
    // with latitude still null, and missingProperty throws with both the property name and the
    // JSON key.
    return HistorySuggestionDto(
        googleLocationAddress = googleLocationAddress ?: throw Util.missingProperty("googleLocationAddress", "google_location_address", reader),
        dateFrom = dateFrom,
        dateTo = dateTo,
        longitude = longitude ?: throw Util.missingProperty("longitude", "lon", reader),
        latitude = latitude ?: throw Util.missingProperty("latitude", "lat", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created", reader)
    )
  }

  /**
   * Only non-null values are accepted. A caller that needs to write null must use the nullSafe
   * wrapper of this adapter.
   */
  override fun toJson(writer: JsonWriter, value_: HistorySuggestionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("google_location_address")
    stringAdapter.toJson(writer, value_.googleLocationAddress)
    writer.name("date_from")
    nullableDateAdapter.toJson(writer, value_.dateFrom)
    writer.name("date_to")
    nullableDateAdapter.toJson(writer, value_.dateTo)
    writer.name("lon")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("created")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }
}
