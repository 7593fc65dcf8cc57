/*
 * Reads and writes FirebaseToken as a JSON object with one "token" key, using a string adapter
 * obtained from Moshi once at construction.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class FirebaseTokenJsonAdapter(moshi: Moshi) : JsonAdapter<FirebaseToken>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  /**
   * Unknown keys are skipped and a repeated key keeps its last value. A JSON null token fails at
   * once and a missing token fails after the object ends, so any result carries a non-null string.
   */
  override fun fromJson(reader: JsonReader): FirebaseToken {
    var token: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> token = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("token",
            "token", reader)
      }
    }
    reader.endObject()
    return FirebaseToken(token = token ?: throw JsonUtil.missingProperty("token", "token", reader))
  }

  override fun toJson(writer: JsonWriter, value: FirebaseToken?) {
    // A null value throws rather than writing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.endObject()
  }

  /**
   * Capacity 35 is the built text's length: 21 for GeneratedJsonAdapter(, 13 for FirebaseToken and
   * 1 for the parenthesis.
   */
  override fun toString(): String = StringBuilder(35).append("GeneratedJsonAdapter(").append(
      "FirebaseToken").append(')').toString()
}
