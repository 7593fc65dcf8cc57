/*
 * Converts BraintreeCreditCard to and from a JSON object, handing each field to a Moshi adapter
 * for its type. fromJson gathers the six fields into nullable locals and requires every field
 * except selected. It then builds the card either directly or through Kotlin's synthetic defaults
 * constructor, which is cached in constructorRef. toJson writes all six fields under the names
 * listed in options.
 */
package cz.telsatia.smilecarweb.data.ui

import com.braintreepayments.api.CardNonce
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class BraintreeCreditCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BraintreeCreditCard>() {
  /**
   * The positions 0 to 5 of these names match the branches in fromJson, and toJson writes the same
   * names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nonce", "lastFourDigits", "imageRes",
      "selected", "braintreeNonce", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "nonce")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "imageRes")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "selected")

  private val cardNonceAdapter: JsonAdapter<CardNonce> =
      moshi.adapter(CardNonce::class.java, emptySet(), "braintreeNonce")

  /**
   * The constructor is looked up by reflection the first time it is needed and then reused.
   * Volatile makes the stored value visible to other threads, and concurrent first calls at worst
   * repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BraintreeCreditCard>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("BraintreeCreditCard").append(')')
  }

  override fun fromJson(reader: JsonReader): BraintreeCreditCard {
    // This follows Kotlin's default-argument mask, where a set bit tells the synthetic constructor
    // to use that parameter's default. Starting at -1 marks every parameter as defaulted.
    var mask0 = -1
    var nonce: String? = null
    var lastFourDigits: String? = null
    var imageRes: Int? = null
    // Starting at false mirrors the constructor default, so the value is never null when it
    // reaches the direct constructor call.
    var selected: Boolean? = false
    var braintreeNonce: CardNonce? = null
    var type: String? = null
    reader.g()
    while (reader.V()) {
      when (reader.j1(options)) {
        -1 -> {
          reader.n1()
          reader.o1()
        }
        0 -> {
          nonce = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("nonce",
              "nonce", reader)
        }
        1 -> {
          lastFourDigits = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("lastFourDigits"
              , "lastFourDigits", reader)
        }
        2 -> {
          imageRes = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("imageRes", "imageRes",
              reader)
        }
        3 -> {
          selected = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("selected", "selected", reader)
          // selected is parameter index 3, so clearing bit 3 (0x8) marks it as supplied: -1 and
          // 0xfffffff7 gives 0xfffffff7.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          braintreeNonce = cardNonceAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("braintreeNonce",
              "braintreeNonce", reader)
        }
        5 -> {
          type = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("type", "type", reader)
        }
      }
    }
    reader.S()
    // The mask equals 0xfffffff7 only when the JSON contained selected. On either path, a missing
    // required field still throws missingProperty.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BraintreeCreditCard(
          nonce = nonce ?: throw JsonUtil.missingProperty("nonce", "nonce", reader),
          lastFourDigits = lastFourDigits ?: throw JsonUtil.missingProperty("lastFourDigits",
              "lastFourDigits", reader),
          imageRes = imageRes ?: throw JsonUtil.missingProperty("imageRes", "imageRes", reader),
          selected = selected!!,
          braintreeNonce = braintreeNonce ?: throw JsonUtil.missingProperty("braintreeNonce",
              "braintreeNonce", reader),
          type = type ?: throw JsonUtil.missingProperty("type", "type", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<BraintreeCreditCard> = this.constructorRef ?:
          BraintreeCreditCard::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              CardNonce::class.java, String::class.java, Int::class.javaPrimitiveType,
              JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The two extra arguments are the mask and a null marker, matching the synthetic
      // constructor's trailing Int and marker parameters. When bit 3 is still set, the constructor
      // substitutes false for selected.
      return localConstructor.newInstance(
          nonce ?: throw JsonUtil.missingProperty("nonce", "nonce", reader),
          lastFourDigits ?: throw JsonUtil.missingProperty("lastFourDigits", "lastFourDigits", reader),
          imageRes ?: throw JsonUtil.missingProperty("imageRes", "imageRes", reader),
          selected,
          braintreeNonce ?: throw JsonUtil.missingProperty("braintreeNonce", "braintreeNonce",
              reader),
          type ?: throw JsonUtil.missingProperty("type", "type", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BraintreeCreditCard?) {
    // A null card is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in constructor order, each through the same adapter that fromJson uses to
    // read it.
    writer.Q()
    writer.W0("nonce")
    stringAdapter.toJson(writer, value_.nonce)
    writer.W0("lastFourDigits")
    stringAdapter.toJson(writer, value_.lastFourDigits)
    writer.W0("imageRes")
    intAdapter.toJson(writer, value_.imageRes)
    writer.W0("selected")
    booleanAdapter.toJson(writer, value_.selected)
    writer.W0("braintreeNonce")
    cardNonceAdapter.toJson(writer, value_.braintreeNonce)
    writer.W0("type")
    stringAdapter.toJson(writer, value_.type)
    writer.W()
  }
}
