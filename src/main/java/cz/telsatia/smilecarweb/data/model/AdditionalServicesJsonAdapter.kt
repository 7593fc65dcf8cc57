/*
 * Converts `AdditionalServices` to and from JSON with Moshi. `fromJson` matches each key against
 * `options` by index and stores the value in a local variable. It also tracks in a bitmask which
 * properties that have Kotlin defaults actually appeared. If all of them appeared it calls the
 * primary constructor; otherwise it calls the Kotlin defaults constructor through reflection so
 * the class defaults fill the gaps. The delegate adapters are fetched from Moshi once, when the
 * adapter is built. `constructorRef` caches the reflective constructor across calls.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AdditionalServicesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdditionalServices>() {
  /**
   * The position of each name is the index `selectName` returns, so this order must match the
   * `when` branches 0 to 12 in `fromJson`.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("service_id", "service_type",
      "type", "title", "name", "description", "price", "description_list", "description_short",
      "available_quantity", "allows_multiple", "isSelected", "selectedQuantity")

  /**
   * The primitive `Int` adapter is shared by the non-null `id` and `selectedQuantity`.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "serviceType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullablePriceAdapter: JsonAdapter<Price?> = moshi.adapter(Price::class.java,
      emptySet(), "price")

  private val nullableListOfAdditionalServiceProductDescriptionAdapter:
      JsonAdapter<List<AdditionalServiceProductDescription>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java,
      AdditionalServiceProductDescription::class.java), emptySet(), "descriptions")

  /**
   * `javaObjectType` asks for the boxed `Integer` adapter, which can return null, unlike
   * `intAdapter`.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "availableQuantity")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "allowsMultiple")

  @Volatile
  private var constructorRef: Constructor<AdditionalServices>? = null

  override fun fromJson(reader: JsonReader): AdditionalServices {
    var id: Int? = null
    var serviceType: String? = null
    var type: String? = null
    var title: String? = null
    var name: String? = null
    var description: String? = null
    var price: Price? = null
    var descriptions: List<AdditionalServiceProductDescription>? = null
    var descriptionShort: String? = null
    var availableQuantity: Int? = null
    // These starting values are placeholders. When a key is absent its mask bit stays set and the
    // defaults constructor uses the class default instead, so `selectedQuantity` ends up 1, not 0.
    var allowsMultiple: Boolean? = false
    var isSelected: Boolean? = false
    var selectedQuantity: Int? = 0
    // All bits start set. A set bit tells the defaults constructor to use that parameter's
    // default, and each bit is cleared as its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // `selectName` returns the index of the matching name in `options`, or -1 for a key not
      // listed there.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a required property fails here with `unexpectedNull`. A key that never
          // appears is caught later by `missingProperty`.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "service_id", reader)
        }
        1 -> {
          serviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceType",
              "service_type", reader)
        }
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        3 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          name = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          description = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          price = nullablePriceAdapter.fromJson(reader)
        }
        7 -> {
          descriptions = nullableListOfAdditionalServiceProductDescriptionAdapter.fromJson(reader)
          // Bit 7 belongs to the eighth constructor parameter, `descriptions`. An explicit JSON
          // null clears it too, so the result is a null list, not `emptyList()`.
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          descriptionShort = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          availableQuantity = nullableIntAdapter.fromJson(reader)
        }
        10 -> {
          allowsMultiple = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowsMultiple",
              "allows_multiple", reader)
          // Bits 10, 11 and 12 belong to `allowsMultiple`, `isSelected` and `selectedQuantity`,
          // the 11th to 13th constructor parameters.
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
              "isSelected", reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          selectedQuantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedQuantity",
              "selectedQuantity", reader)
          mask0 = mask0 and 0x1000.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // `0xffffe37f` is all bits with 0x80, 0x400, 0x800 and 0x1000 cleared, meaning all four
    // defaulted keys were read. If only `selectedQuantity` is absent, the mask is `0xffffefff &
    // 0xffffe37f | 0x1000 = 0xfffff37f`, which takes the reflective branch.
    if (mask0 == 0xffffe37f.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return AdditionalServices(
          id = id ?: throw Util.missingProperty("id", "service_id", reader),
          serviceType = serviceType ?: throw Util.missingProperty("serviceType", "service_type", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          title = title,
          name = name,
          description = description,
          price = price,
          descriptions = descriptions,
          descriptionShort = descriptionShort,
          availableQuantity = availableQuantity,
          allowsMultiple = allowsMultiple as Boolean,
          isSelected = isSelected as Boolean,
          selectedQuantity = selectedQuantity as Int
      )
    } else {
      // Some defaulted fields are missing, so the synthetic defaults constructor fills them in
      @Suppress("UNCHECKED_CAST")
      val constructor = constructorRef ?: AdditionalServices::class.java.getDeclaredConstructor(Int::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Price::class.java, List::class.java, String::class.java,
          Int::class.javaObjectType, Boolean::class.java, Boolean::class.java,
          Int::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The lookup signature is the 13 property types, then the mask `Int`, then the marker
        // class, matching the Kotlin defaults constructor.
        constructorRef = it
      }
      // Required properties are still checked here. The mask tells the constructor which
      // placeholder arguments to replace with defaults, and the trailing null fills the marker
      // parameter.
      @Suppress("UNCHECKED_CAST")
      return constructor.newInstance(
          id ?: throw Util.missingProperty("id", "service_id", reader),
          serviceType ?: throw Util.missingProperty("serviceType", "service_type", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          title,
          name,
          description,
          price,
          descriptions,
          descriptionShort,
          availableQuantity,
          allowsMultiple,
          isSelected,
          selectedQuantity,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AdditionalServices?) {
    // A null value is rejected outright; callers needing nulls wrap the adapter with `nullSafe()`.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All thirteen keys are written in a fixed order. For null values, whether the key appears
    // depends on the writer's `serializeNulls` setting.
    writer.beginObject()
    writer.name("service_id")
    intAdapter.toJson(writer, value_.id)
    writer.name("service_type")
    stringAdapter.toJson(writer, value_.serviceType)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("price")
    nullablePriceAdapter.toJson(writer, value_.price)
    writer.name("description_list")
    nullableListOfAdditionalServiceProductDescriptionAdapter.toJson(writer, value_.descriptions)
    writer.name("description_short")
    nullableStringAdapter.toJson(writer, value_.descriptionShort)
    writer.name("available_quantity")
    nullableIntAdapter.toJson(writer, value_.availableQuantity)
    writer.name("allows_multiple")
    booleanAdapter.toJson(writer, value_.allowsMultiple)
    // `isSelected` and `selectedQuantity` are written under their property names, so a
    // `toJson`/`fromJson` round trip keeps the selection state.
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.name("selectedQuantity")
    intAdapter.toJson(writer, value_.selectedQuantity)
    writer.endObject()
  }

  /**
   * The label only identifies this adapter in logs and debugging output, and 40 is the builder's
   * initial capacity.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AdditionalServices").append(')') }
}
