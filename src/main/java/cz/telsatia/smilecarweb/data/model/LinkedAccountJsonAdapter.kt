/*
 * Reads and writes LinkedAccount JSON for Moshi. fromJson matches each object key against the
 * options table and decodes the value through one shared String adapter. It builds the object only
 * after the closing brace has been consumed. Both fields are required and non-null, so a JSON null
 * or a missing key fails with a JSON data exception rather than yielding a partly filled object.
 * toJson always writes both keys in a fixed order.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LinkedAccountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LinkedAccount>() {
  /**
   * The order of names here fixes the indices that selectName returns: 0 is hash_code and 1 is
   * email.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "hash_code",
      "email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "userHash")

  override fun fromJson(reader: JsonReader): LinkedAccount {
    var userHash: String? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key fails at once, naming both the property and the JSON key; a
        // repeated key simply overwrites the earlier value.
        0 -> userHash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "userHash",
            "hash_code", reader)
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
            "email", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which is reported as a missing property;
    // for example {"email":"a"} fails on userHash.
    return LinkedAccount(
        userHash = userHash ?: throw Util.missingProperty("userHash", "hash_code",
            reader),
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  /**
   * A null LinkedAccount is rejected outright; callers that need to write nulls wrap this adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: LinkedAccount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hash_code")
    stringAdapter.toJson(writer, value_.userHash)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("LinkedAccount").append(')')
  }
}
