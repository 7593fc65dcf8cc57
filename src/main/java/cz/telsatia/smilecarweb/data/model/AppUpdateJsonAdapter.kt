/*
 * Converts AppUpdate to and from a JSON object with three string keys, using one shared String
 * adapter for every field. Reading fills nullable locals while scanning keys in any order, and
 * builds the object only after the JSON object ends. A null value and a missing key each fail with
 * their own error.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppUpdateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppUpdate>() {
  /**
   * The order of these keys matters: selectName returns 0, 1 or 2 for them, matching the branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_version",
      "required_version", "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(),
      "currentVersion")

  public override fun toJson(writer: JsonWriter, value: AppUpdate?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_version")
    stringAdapter.toJson(writer, value.currentVersion)
    writer.name("required_version")
    stringAdapter.toJson(writer, value.requiredVersion)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): AppUpdate {
    var currentVersion: String? = null
    var requiredVersion: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for any key throws unexpectedNull at once, while a repeated key
      // simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> currentVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentVersion",
            "current_version",
            reader)
        1 -> requiredVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requiredVersion",
            "required_version",
            reader)
        2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown keys, for which selectName gives -1, are dropped along with their values, so
          // extra fields in the payload are tolerated.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which raises missingProperty here.
    return AppUpdate(
        currentVersion = currentVersion ?: throw Util.missingProperty("currentVersion",
        "current_version", reader), 
        requiredVersion = requiredVersion ?: throw
        Util.missingProperty("requiredVersion", "required_version", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
        )
  }

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AppUpdate").append(')')
  }
}
