/*
 * Converts BraintreePaymentMethodDelete to and from a JSON object whose only key is
 * "payment_method_nonce", while the Kotlin property is named nonce. fromJson skips unknown keys
 * and checks that the required value is present only after the object closes. toJson always writes
 * the key and needs a non-null value.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class BraintreePaymentMethodDeleteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BraintreePaymentMethodDelete>() {
  /**
   * Only the JSON key goes into the options, so "nonce" itself is treated as an unknown key and
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payment_method_nonce")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nonce")

  public override fun toJson(writer: JsonWriter, value: BraintreePaymentMethodDelete?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment_method_nonce")
    stringAdapter.toJson(writer, value.nonce)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): BraintreePaymentMethodDelete {
    var nonce: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The error names both the property ("nonce") and the JSON key, which differ here.
          nonce = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("nonce",
              "payment_method_nonce", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BraintreePaymentMethodDelete(
        nonce = nonce ?: throw JsonUtil.missingProperty("nonce", "payment_method_nonce", reader)
    )
  }

  /**
   * The capacity of 50 is 21 prefix characters, 28 of class name and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("BraintreePaymentMethodDelete").append(')')
    }
}
