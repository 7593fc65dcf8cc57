/*
 * Converts between a JSON object that holds a "values" array and a RatingExperiences instance.
 * Each array element goes through the list adapter that Moshi resolves for RatingExperience.
 * fromJson keeps only "values" and skips every other key, and toJson writes that one key.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

class RatingExperiencesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RatingExperiences>() {
  /**
   * selectName returns 0 for "values" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("values")

  private val listOfRatingExperienceAdapter: JsonAdapter<List<RatingExperience>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RatingExperience::class.java), emptySet(), "values")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RatingExperiences").append(')') }

  override fun fromJson(reader: JsonReader): RatingExperiences {
    reader.beginObject()
    var values: List<RatingExperience>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "values" key overwrites the earlier list. An explicit JSON null fails at once
        // instead of counting as absent.
        0 -> values = listOfRatingExperienceAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("values", "values", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the loop never met "values", construction fails with a missing-property error, so an
    // empty object {} is rejected.
    return RatingExperiences(
        values = values ?: throw JsonUtil.missingProperty("values", "values", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RatingExperiences?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("values")
    listOfRatingExperienceAdapter.toJson(writer, value.values)
    writer.endObject()
  }
}
