/*
 * Reads and writes BraintreeClientToken as a JSON object whose client_token key holds a required
 * string. Unlike the nullable adapters, fromJson throws a JsonDataException when the value is JSON
 * null or the key is absent, so a token it returns is never null.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class BraintreeClientTokenJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BraintreeClientToken>() {
  private val options: JsonReader.Options = JsonReader.Options.of("client_token")

  /**
   * This is a non-null String adapter, and nullness is checked by hand after each read.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  public override fun toJson(writer: JsonWriter, value_: BraintreeClientToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client_token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): BraintreeClientToken {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          token = stringAdapter.fromJson(reader)
          // An explicit "client_token": null is rejected here, and the error names both the
          // property and the JSON key.
          if (token == null) {
            throw Util.unexpectedNull("token", "client_token", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check is reached when the object had no client_token key at all, for example {}.
    if (token == null) {
      throw Util.missingProperty("token", "client_token", reader)
    }
    return BraintreeClientToken(
        token = token
    )
  }

  /**
   * 42 is 21 prefix characters, 20 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("BraintreeClientToken").append(')') }
}
