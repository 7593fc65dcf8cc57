/*
 * Converts SetRatingResponse to and from a JSON object keyed "platform_rated". fromJson reads that
 * key through a shared Boolean adapter, skips every other key together with its value, and throws
 * if the key is absent or null. toJson writes the one key back.
 */
package cz.telsatia.smilecarweb.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * [JsonAdapter] for [SetRatingResponse].
 */
public class SetRatingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SetRatingResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("platform_rated")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "platformRated")

  public override fun fromJson(reader: JsonReader): SetRatingResponse {
    var platformRated: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If the key appears more than once, each later value overwrites the earlier one.
          platformRated = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("platformRated", "platform_rated", reader)
        }
        -1 -> {
          // The unknown name and its whole value, nested or not, are both skipped so that parsing
          // stays aligned.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {} leaves platformRated null and ends here with a missing-property error.
    return SetRatingResponse(
        platformRated = platformRated ?: throw JsonUtil.missingProperty("platformRated", "platform_rated", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SetRatingResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("platform_rated")
    booleanAdapter.toJson(writer, value_.platformRated)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SetRatingResponse").append(')')
      }
}
