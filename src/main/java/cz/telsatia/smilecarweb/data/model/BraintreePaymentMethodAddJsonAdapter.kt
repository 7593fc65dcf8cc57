/*
 * Converts BraintreePaymentMethodAdd to and from a JSON object with the single key "nonce", using
 * Moshi's String adapter for the value. fromJson accepts keys in any order, skips keys it does not
 * know, and builds the object only after the whole JSON object has been read. toJson refuses a
 * null value rather than writing a JSON null.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class BraintreePaymentMethodAddJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BraintreePaymentMethodAdd>() {
  /**
   * selectName returns 0 for "nonce" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nonce")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nonce")

  public override fun toJson(writer: JsonWriter, value: BraintreePaymentMethodAdd?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nonce")
    stringAdapter.toJson(writer, value.nonce)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): BraintreePaymentMethodAdd {
    var nonce: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          nonce = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("nonce", "nonce",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "nonce" fails here, after endObject, while an explicit JSON null already failed
    // inside the loop, so the two cases throw with different messages.
    return BraintreePaymentMethodAdd(
        nonce = nonce ?: throw JsonUtil.missingProperty("nonce", "nonce", reader)
    )
  }

  /**
   * The capacity of 47 is the exact length: 21 characters of prefix, 25 of class name and 1
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("BraintreePaymentMethodAdd").append(')')
    }
}
