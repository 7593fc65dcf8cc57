/*
 * Converts PasswordChangeRequest to and from a JSON object with keys hash, password and
 * password_confirm, using one String adapter for all three fields. fromJson reads the keys in any
 * order into nullable locals and builds the object only once the whole JSON object is consumed.
 * This lets a null value and a missing key fail with separate errors.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class PasswordChangeRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PasswordChangeRequest>() {
  /**
   * selectName returns indices 0, 1 and 2 in this key order, so any reordering here must be
   * matched in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hash", "password",
      "password_confirm")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "validationToken")

  override fun toString(): String = "GeneratedJsonAdapter(${"PasswordChangeRequest"})"

  override fun fromJson(reader: JsonReader): PasswordChangeRequest {
    var validationToken: String? = null
    var password: String? = null
    var passwordConfirm: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options without consuming it, hence skipName before
      // skipValue; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> validationToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("validationToken", "hash", reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        2 -> passwordConfirm = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("passwordConfirm", "password_confirm", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input throws via Util.missingProperty; for example,
    // {"hash":"x","password":"y"} fails on passwordConfirm.
    return PasswordChangeRequest(
        validationToken = validationToken ?: throw Util.missingProperty("validationToken",
        "hash", reader),
        password = password ?: throw Util.missingProperty("password", "password",
        reader), passwordConfirm = passwordConfirm ?: throw
        Util.missingProperty("passwordConfirm", "password_confirm", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PasswordChangeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hash")
    stringAdapter.toJson(writer, value_.validationToken)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("password_confirm")
    stringAdapter.toJson(writer, value_.passwordConfirm)
    writer.endObject()
  }
}
