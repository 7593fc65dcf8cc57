/*
 * Converts between JSON objects and AttributeItem. fromJson reads names in any order into locals,
 * records in a bitmask which of the three optional fields appeared, and then calls the constructor
 * directly or, if some were absent, calls the defaults constructor by reflection, cached in
 * constructorRef. toJson writes all six fields in a fixed order. Both directions share the options
 * table and the two delegate adapters.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class AttributeItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttributeItem>() {
  /**
   * selectName returns a name's position in this list, so the when branches in fromJson must keep
   * the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "trans_code",
      "label",
      "value_type",
      "list_type",
      "unit",
      "description_trans_code"
  )

  /**
   * Serves the three required fields; a JSON null read through it becomes an unexpectedNull error
   * in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "transCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "listType")

  /**
   * Looked up on the first fromJson call that needs defaults and reused after that; volatile makes
   * a stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<AttributeItem>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AttributeItem").append(')')
  }

  override fun fromJson(reader: JsonReader): AttributeItem {
      var transCode: String? = null
      var label: String? = null
      var value_: String? = null
      var listType: String? = null
      var unit: String? = null
      var descriptionTransCode: String? = null
      // All bits start set. Bits 3, 4 and 5 are the positions of listType, unit and
      // descriptionTransCode, and each is cleared when its name appears, even with a null value,
      // so an explicit null beats the default.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  transCode = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("transCode",
                      "trans_code", reader)
              }
              1 -> {
                  label = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("label", "label",
                      reader)
              }
              2 -> {
                  value_ = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("value__",
                      "value_type", reader)
              }
              3 -> {
                  listType = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x0008.inv()
              }
              4 -> {
                  unit = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x0010.inv()
              }
              5 -> {
                  descriptionTransCode = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x0020.inv()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // 0xffffffc7 is -1 with bits 3, 4 and 5 cleared, so it matches only when all three optional
      // names were read. Example: with only list_type present the mask is 0xfffffff7, so unit and
      // descriptionTransCode get their defaults in the branch below. Absent required fields throw
      // missingProperty on both paths.
      if (mask0 == 0xffffffc7.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return AttributeItem(
              transCode = transCode ?: throw JsonUtil.missingProperty("transCode", "trans_code", reader),
              label = label ?: throw JsonUtil.missingProperty("label", "label", reader),
              value = value_ ?: throw JsonUtil.missingProperty("value__", "value_type", reader),
              listType = listType,
              unit = unit,
              descriptionTransCode = descriptionTransCode
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor
          @Suppress("UNCHECKED_CAST")
          val localConstructor = this.constructorRef ?:
                  AttributeItem::class.java.getDeclaredConstructor(String::class.java,
                      String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
                      JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          // The trailing null fills the DefaultConstructorMarker slot.
          return localConstructor.newInstance(
              transCode ?: throw JsonUtil.missingProperty("transCode", "trans_code", reader),
              label ?: throw JsonUtil.missingProperty("label", "label", reader),
              value_ ?: throw JsonUtil.missingProperty("value__", "value_type", reader),
              listType,
              unit,
              descriptionTransCode,
              mask0,
              null
          )
      }
  }

  override fun toJson(writer: JsonWriter, value_: AttributeItem?) {
      // Null input throws rather than writing JSON null; wrap the adapter with nullSafe to allow
      // null.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("trans_code")
      stringAdapter.toJson(writer, value_.transCode)
      writer.name("label")
      stringAdapter.toJson(writer, value_.label)
      writer.name("value_type")
      stringAdapter.toJson(writer, value_.value)
      writer.name("list_type")
      // Optional fields are handed to the writer even when null; the writer's null settings decide
      // whether the name is emitted.
      nullableStringAdapter.toJson(writer, value_.listType)
      writer.name("unit")
      nullableStringAdapter.toJson(writer, value_.unit)
      writer.name("description_trans_code")
      nullableStringAdapter.toJson(writer, value_.descriptionTransCode)
      writer.endObject()
  }
}
