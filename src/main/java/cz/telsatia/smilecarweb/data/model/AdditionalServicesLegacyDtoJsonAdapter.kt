/*
 * Reads and writes AdditionalServicesLegacyDto with Moshi's streaming reader and writer. fromJson
 * walks the object once and matches each key against options by index. It stores each value in a
 * local and clears one bit in mask0 for every defaulted parameter it sees. It then builds the DTO
 * through the plain constructor when every defaulted value arrived, or otherwise through the
 * Kotlin synthetic defaults constructor, which it looks up by reflection and caches in
 * constructorRef. toJson writes all twelve keys in a fixed order.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "REDUNDANT_ELSE", "unused", "ClassName")
public class AdditionalServicesLegacyDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdditionalServicesLegacyDto>() {
  /**
   * Positions here are the indices selectName returns, so they must match the branches in
   * fromJson; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title", "name", "description",
      "price", "description_list", "description_short", "available_quantity", "allows_multiple",
      "isSelected", "selectedQuantity")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullablePriceAdapter: JsonAdapter<Price?> = moshi.adapter(Price::class.java,
      emptySet(), "price")

  private val nullableListOfAdditionalServiceProductDescriptionAdapter:
      JsonAdapter<List<AdditionalServiceProductDescription>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AdditionalServiceProductDescription::class.java), emptySet(), "descriptions")

  /**
   * Uses the boxed Integer type so that availableQuantity can hold a JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "availableQuantity")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "allowsMultiple")

  /**
   * Reflective constructor cached after the first fromJson that needs defaults.
   */
  @Volatile
  private var constructorRef: Constructor<AdditionalServicesLegacyDto>? = null

  public override fun fromJson(reader: JsonReader): AdditionalServicesLegacyDto {
    var id: Int? = null
    var type: String? = null
    var title: String? = null
    var name: String? = null
    var description: String? = null
    var price: Price? = null
    var descriptions: List<AdditionalServiceProductDescription>? = null
    var descriptionShort: String? = null
    var availableQuantity: Int? = null
    // Non-null placeholders: for any of these four fields not found in the JSON, the synthetic
    // constructor ignores the value and applies the declared default, so the 0 here becomes 1.
    var allowsMultiple: Boolean? = false
    var isSelected: Boolean? = false
    var selectedQuantity: Int? = 0
    // Starts with all bits set. Bits 6, 9, 10 and 11 are the parameter positions of descriptions,
    // allowsMultiple, isSelected and selectedQuantity, and each is cleared when its key is read; a
    // bit still set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id and type are required: a JSON null throws unexpectedNull here, and a missing key
        // throws missingProperty after the loop.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> description = nullableStringAdapter.fromJson(reader)
        5 -> price = nullablePriceAdapter.fromJson(reader)
        6 -> {
          descriptions = nullableListOfAdditionalServiceProductDescriptionAdapter.fromJson(reader)
          // Cleared even when the JSON value is null, so an explicit null list stays null instead
          // of becoming the empty default.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> descriptionShort = nullableStringAdapter.fromJson(reader)
        8 -> availableQuantity = nullableIntAdapter.fromJson(reader)
        9 -> {
          allowsMultiple = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("allowsMultiple", "allows_multiple", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
              "isSelected", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          selectedQuantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedQuantity",
              "selectedQuantity", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff1bf is -1 with 0x40 + 0x200 + 0x400 + 0x800 = 0xe40 cleared, so this branch runs only
    // when all four defaulted keys were present, and only then are the !! values below known to be
    // non-null. Example: JSON without isSelected and selectedQuantity ends with mask0 0xfffffdbf
    // and takes the reflective path.
    if (mask0 == 0xfffff1bf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AdditionalServicesLegacyDto(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          title = title,
          name = name,
          description = description,
          price = price,
          descriptions = descriptions,
          descriptionShort = descriptionShort,
          availableQuantity = availableQuantity,
          allowsMultiple = allowsMultiple!!,
          isSelected = isSelected!!,
          selectedQuantity = selectedQuantity!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<AdditionalServicesLegacyDto> = this.constructorRef ?:
          AdditionalServicesLegacyDto::class.java.getDeclaredConstructor(Int::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Price::class.java, List::class.java, String::class.java, Int::class.javaObjectType,
          Boolean::class.java, Boolean::class.java, Int::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The looked-up constructor takes the twelve properties in order plus the Int mask and the
        // DefaultConstructorMarker, so adding or reordering properties means changing this
        // signature and the mask bits together.
        this.constructorRef = it
      }
      // Arguments follow the declared order, then mask0 and a null marker.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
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

  /**
   * Writes every property under its JSON key in declaration order. isSelected and selectedQuantity
   * go out under their property names, so they round-trip through fromJson. A null top-level value
   * throws instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: AdditionalServicesLegacyDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("price")
    nullablePriceAdapter.toJson(writer, value.price)
    writer.name("description_list")
    nullableListOfAdditionalServiceProductDescriptionAdapter.toJson(writer, value.descriptions)
    writer.name("description_short")
    nullableStringAdapter.toJson(writer, value.descriptionShort)
    writer.name("available_quantity")
    nullableIntAdapter.toJson(writer, value.availableQuantity)
    writer.name("allows_multiple")
    booleanAdapter.toJson(writer, value.allowsMultiple)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value.isSelected)
    writer.name("selectedQuantity")
    intAdapter.toJson(writer, value.selectedQuantity)
    writer.endObject()
  }

  /**
   * Capacity 49 is the exact length of the result: 21 characters for GeneratedJsonAdapter( plus 27
   * for the class name plus the closing parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("AdditionalServicesLegacyDto").append(')')
  }
}
