/*
 * Reads and writes BankAccounts as a JSON object with bank_accounts and payment_variables arrays,
 * and hands each array to one shared list-of-string adapter. fromJson tracks in a bitmask which
 * names arrived and uses the direct constructor only when both did. Otherwise the defaults
 * constructor, looked up once and cached, supplies empty lists for the missing ones.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class BankAccountsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BankAccounts>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bank_accounts",
      "payment_variables")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, String::class.java), emptySet(), "bankAccounts")

  @Volatile
  private var constructorRef: Constructor<BankAccounts>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BankAccounts").append(')')
  }

  override fun fromJson(reader: JsonReader): BankAccounts {
      var bankAccounts: List<String>? = null
      var paymentVariables: List<String>? = null
      // Bits 0 and 1 stand for bankAccounts and paymentVariables; a bit still set after the loop
      // means that name never appeared.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  // A JSON null for either array is rejected rather than replaced by the empty
                  // default.
                  bankAccounts = listOfStringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("bankAccounts",
                      "bank_accounts", reader)
                  mask0 = mask0 and 0x0001.inv()
              }
              1 -> {
                  paymentVariables = listOfStringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("paymentVariables", "payment_variables", reader)
                  mask0 = mask0 and 0x0002.inv()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // 0xfffffffc is -1 with bits 0 and 1 cleared, so both names were read and the !! assertions
      // cannot fail.
      if (mask0 == 0xfffffffc.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return BankAccounts(
              bankAccounts = bankAccounts!!,
              paymentVariables = paymentVariables!!
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor
          @Suppress("UNCHECKED_CAST")
          val localConstructor = this.constructorRef ?:
                  BankAccounts::class.java.getDeclaredConstructor(List::class.java, List::class.java,
                      Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          // Example: with only bank_accounts present the mask is 0xfffffffd. Bit 1 is set, so the
          // constructor ignores the null passed for paymentVariables and uses an empty list. The
          // final null fills the marker slot.
          return localConstructor.newInstance(bankAccounts, paymentVariables, mask0, null)
      }
  }

  override fun toJson(writer: JsonWriter, value_: BankAccounts?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("bank_accounts")
      listOfStringAdapter.toJson(writer, value_.bankAccounts)
      writer.name("payment_variables")
      listOfStringAdapter.toJson(writer, value_.paymentVariables)
      writer.endObject()
  }
}
