/*
 * Reads and writes PasswordResetRequest as a JSON object whose single key username maps to the
 * email property; any other key is skipped when reading.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class PasswordResetRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PasswordResetRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("username")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toString(): String = "GeneratedJsonAdapter(${"PasswordResetRequest"})"

  override fun fromJson(reader: JsonReader): PasswordResetRequest {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A null value under username throws at once via Util.unexpectedNull. Other keys are skipped
      // name first and then value, because selectName leaves an unmatched name unread.
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "username",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without username, such as an empty {}, reaches here with email still null and
    // throws via Util.missingProperty.
    return PasswordResetRequest(
        email = email ?: throw Util.missingProperty("email", "username", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PasswordResetRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
