/*
 * Reads and writes LinkedAccountAddRequest as a one-key JSON object for Moshi. fromJson scans
 * every key, keeps only "inferior_email" and requires it to be present and non-null. toJson emits
 * that single key.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class LinkedAccountAddRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LinkedAccountAddRequest>() {
  /**
   * With a single option, selectName returns 0 for "inferior_email" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("inferior_email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "inferiorEmail")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("LinkedAccountAddRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): LinkedAccountAddRequest {
    var inferiorEmail: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws unexpectedNull. If the key repeats, the last string read is
        // kept.
        0 -> inferiorEmail = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("inferiorEmail", "inferior_email",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown key's entire value so that the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without the key, such as {}, reaches this point with a null local and fails with
    // missingProperty.
    return LinkedAccountAddRequest(
        inferiorEmail = inferiorEmail ?: throw JsonUtil.missingProperty("inferiorEmail",
            "inferior_email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LinkedAccountAddRequest?) {
    // A null value is refused; wrapping the adapter with nullSafe() is the route to writing JSON
    // null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("inferior_email")
    stringAdapter.toJson(writer, value.inferiorEmail)
    writer.endObject()
  }
}
