/*
 * Converts FiltrationParams to and from a JSON object with snake_case keys, sending each key read
 * to one of six typed delegate adapters built once from the Moshi instance. fromJson collects the
 * values into locals and records in mask0 which of the three step properties appeared. It then
 * builds the object either through the primary constructor or through a reflective defaults
 * constructor cached in constructorRef. Eight properties are required and parsing fails when one
 * is absent or null, while the steps and tags may be null; toJson writes all twelve keys in a
 * fixed order.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class FiltrationParamsJsonAdapter(moshi: Moshi) : JsonAdapter<FiltrationParams>() {
  /**
   * Key order matters: selectName returns the position of the matched key in this list, and the
   * when branches 0 to 11 in fromJson rely on that position, so inserting or reordering a key
   * means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("average_price_per_day_extreme_min",
      "average_price_per_day_extreme_max", "price_per_day_step",
      "registration_date_extreme_max", "registration_date_extreme_min",
      "registration_date_extreme_step", "mileage_price_over_limit_extreme_max",
      "mileage_price_over_limit_extreme_min", "price_per_extra_km_over_limit_step", "equipment",
      "manufacturers", "tags")

  /**
   * Shared by the six required float properties; fromJson treats a null result from it as an
   * error.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "pricePerDayMin")

  /**
   * Uses the boxed Float type so a JSON null is accepted; it serves both pricePerDayStep and
   * mileageStep.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "pricePerDayStep")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "registrationStep")

  private val listOfEquipmentAdapter: JsonAdapter<List<Equipment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Equipment::class.java),
      emptySet(), "equipment")

  private val listOfManufacturerAdapter: JsonAdapter<List<Manufacturer>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Manufacturer::class.java),
      emptySet(), "manufacturers")

  /**
   * Only the tags list may be null; equipment and manufacturers use non-null adapters and fail on
   * a JSON null.
   */
  private val nullableListOfTagAdapter: JsonAdapter<List<Tag>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Tag::class.java), emptySet(),
      "tags")

  /**
   * Caches the reflective defaults constructor, and volatile lets a thread see a reference stored
   * by another thread. Two threads may both do the lookup the first time, which only repeats the
   * same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FiltrationParams>? = null

  /**
   * A key that appears twice keeps its last value. Keys not in options are skipped together with
   * their values.
   */
  override fun fromJson(reader: JsonReader): FiltrationParams {
    var pricePerDayMin: Float? = null
    var pricePerDayMax: Float? = null
    var pricePerDayStep: Float? = null
    var registrationMax: Float? = null
    var registrationMin: Float? = null
    var registrationStep: Int? = null
    var mileageMax: Float? = null
    var mileageMin: Float? = null
    var equipment: List<Equipment>? = null
    var manufacturers: List<Manufacturer>? = null
    var tags: List<Tag>? = null
    var mileageStep: Float? = null

    // Bits cleared here mark the optional properties that were read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          pricePerDayMin = floatAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
              "pricePerDayMin", "average_price_per_day_extreme_min", reader)
        }
        1 -> {
          pricePerDayMax = floatAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
              "pricePerDayMax", "average_price_per_day_extreme_max", reader)
        }
        2 -> {
          pricePerDayStep = nullableFloatAdapter.fromJson(reader)
          // Bit 2 matches parameter index 2, pricePerDayStep. The bit is cleared even when the
          // value is JSON null, so an explicit null is passed instead of the property's default.
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          registrationMax = floatAdapter.fromJson(reader)
              ?: throw JsonUtil.unexpectedNull("registrationMax",
                  "registration_date_extreme_max", reader)
        }
        4 -> {
          registrationMin = floatAdapter.fromJson(reader)
              ?: throw JsonUtil.unexpectedNull("registrationMin",
                  "registration_date_extreme_min", reader)
        }
        5 -> {
          registrationStep = nullableIntAdapter.fromJson(reader)
          // Bit 5 (0x20) matches parameter index 5, registrationStep.
          mask0 = mask0 and (0x20.inv())
        }
        6 -> {
          mileageMax = floatAdapter.fromJson(reader)
              ?: throw JsonUtil.unexpectedNull("mileageMax",
                  "mileage_price_over_limit_extreme_max", reader)
        }
        7 -> mileageMin = floatAdapter.fromJson(reader)
            ?: throw JsonUtil.unexpectedNull("mileageMin",
                "mileage_price_over_limit_extreme_min", reader)
        8 -> {
          mileageStep = nullableFloatAdapter.fromJson(reader)
          // Bit 8 (0x100) matches parameter index 8, mileageStep.
          mask0 = mask0 and (0x100.inv())
        }
        9 -> {
          equipment = listOfEquipmentAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
              "equipment", "equipment", reader)
        }
        10 -> manufacturers = listOfManufacturerAdapter.fromJson(reader)
            ?: throw JsonUtil.unexpectedNull("manufacturers", "manufacturers", reader)
        // tags has no mask bit, so an absent key and a JSON null both pass null to either
        // constructor.
        11 -> tags = nullableListOfTagAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // 0xfffffedb is -1 with bits 2, 5 and 8 (0x124) cleared, which is reached only when all three
    // step keys appeared. Example: if only registration_date_extreme_step is missing, mask0 ends
    // as 0xfffffefb, so the defaults path runs with bit 5 still set.
    if (mask0 == 0xfffffedb.toInt()) {
      // All optional properties were present, so the primary constructor can be used
      val localPricePerDayMin = pricePerDayMin ?: throw JsonUtil.missingProperty("pricePerDayMin",
          "average_price_per_day_extreme_min", reader)
      val localPricePerDayMax = pricePerDayMax ?: throw JsonUtil.missingProperty("pricePerDayMax",
          "average_price_per_day_extreme_max", reader)
      val localRegistrationMax = registrationMax ?: throw JsonUtil.missingProperty(
          "registrationMax", "registration_date_extreme_max", reader)
      val localRegistrationMin = registrationMin ?: throw JsonUtil.missingProperty(
          "registrationMin", "registration_date_extreme_min", reader)
      val localMileageMax = mileageMax ?: throw JsonUtil.missingProperty("mileageMax",
          "mileage_price_over_limit_extreme_max", reader)
      val localMileageMin = mileageMin ?: throw JsonUtil.missingProperty("mileageMin",
          "mileage_price_over_limit_extreme_min", reader)
      val localEquipment = equipment ?: throw JsonUtil.missingProperty("equipment", "equipment",
          reader)
      val localManufacturers = manufacturers ?: throw JsonUtil.missingProperty("manufacturers",
          "manufacturers", reader)
      return FiltrationParams(
          pricePerDayMin = localPricePerDayMin,
          pricePerDayMax = localPricePerDayMax,
          pricePerDayStep = pricePerDayStep,
          registrationMax = localRegistrationMax,
          registrationMin = localRegistrationMin,
          registrationStep = registrationStep,
          mileageMax = localMileageMax,
          mileageMin = localMileageMin,
          mileageStep = mileageStep,
          equipment = localEquipment,
          manufacturers = localManufacturers,
          tags = tags
      )
    } else {
      // Some optional properties are missing: use the synthetic defaults constructor with the mask
      val localConstructorRef = constructorRef
      val constructor: Constructor<FiltrationParams>
      if (localConstructorRef == null) {
        // Kotlin's synthetic defaults constructor takes the twelve property types, then an int
        // mask whose set bits select default values, then a marker parameter. The types listed
        // must match the declared parameter types exactly, boxed for the nullable steps, or the
        // lookup fails.
        constructor = FiltrationParams::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType,
            Float::class.javaPrimitiveType, Float::class.javaObjectType, Float::class.javaPrimitiveType,
            Float::class.javaPrimitiveType, Int::class.javaObjectType,
            Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
            Float::class.javaObjectType, List::class.java, List::class.java, List::class.java,
            Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructor
      } else {
        constructor = localConstructorRef
      }
      val localPricePerDayMin = pricePerDayMin ?: throw JsonUtil.missingProperty("pricePerDayMin",
          "average_price_per_day_extreme_min", reader)
      val localPricePerDayMax = pricePerDayMax ?: throw JsonUtil.missingProperty("pricePerDayMax",
          "average_price_per_day_extreme_max", reader)
      val localRegistrationMax = registrationMax ?: throw JsonUtil.missingProperty(
          "registrationMax", "registration_date_extreme_max", reader)
      val localRegistrationMin = registrationMin ?: throw JsonUtil.missingProperty(
          "registrationMin", "registration_date_extreme_min", reader)
      val localMileageMax = mileageMax ?: throw JsonUtil.missingProperty("mileageMax",
          "mileage_price_over_limit_extreme_max", reader)
      val localMileageMin = mileageMin ?: throw JsonUtil.missingProperty("mileageMin",
          "mileage_price_over_limit_extreme_min", reader)
      val localEquipment = equipment ?: throw JsonUtil.missingProperty("equipment", "equipment",
          reader)
      val localManufacturers = manufacturers ?: throw JsonUtil.missingProperty("manufacturers",
          "manufacturers", reader)
      // The bits still set in mask0 tell the constructor which step properties to default, and the
      // trailing null fills the marker parameter.
      return constructor.newInstance(
          localPricePerDayMin,
          localPricePerDayMax,
          pricePerDayStep,
          localRegistrationMax,
          localRegistrationMin,
          registrationStep,
          localMileageMax,
          localMileageMin,
          mileageStep,
          localEquipment,
          localManufacturers,
          tags,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FiltrationParams?) {
    // A null value throws instead of writing JSON null; the nullSafe wrapper is the way to write
    // nullable values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("average_price_per_day_extreme_min")
    floatAdapter.toJson(writer, value.pricePerDayMin)

    writer.name("average_price_per_day_extreme_max")
    floatAdapter.toJson(writer, value.pricePerDayMax)

    writer.name("price_per_day_step")
    // Null steps and tags go through nullable adapters, and the writer's serializeNulls setting
    // decides whether a null is written or its key is dropped.
    nullableFloatAdapter.toJson(writer, value.pricePerDayStep)

    writer.name("registration_date_extreme_max")
    floatAdapter.toJson(writer, value.registrationMax)

    writer.name("registration_date_extreme_min")
    floatAdapter.toJson(writer, value.registrationMin)

    writer.name("registration_date_extreme_step")
    nullableIntAdapter.toJson(writer, value.registrationStep)

    writer.name("mileage_price_over_limit_extreme_max")
    floatAdapter.toJson(writer, value.mileageMax)

    writer.name("mileage_price_over_limit_extreme_min")
    floatAdapter.toJson(writer, value.mileageMin)

    writer.name("price_per_extra_km_over_limit_step")
    nullableFloatAdapter.toJson(writer, value.mileageStep)

    writer.name("equipment")
    listOfEquipmentAdapter.toJson(writer, value.equipment)

    writer.name("manufacturers")
    listOfManufacturerAdapter.toJson(writer, value.manufacturers)

    writer.name("tags")
    nullableListOfTagAdapter.toJson(writer, value.tags)
    writer.endObject()
  }

  /**
   * Capacity 38 is the length of the built text: 21 characters for GeneratedJsonAdapter(, 16 for
   * FiltrationParams and 1 for the closing parenthesis.
   */
  override fun toString(): String = StringBuilder(38).append("GeneratedJsonAdapter(").append(
      "FiltrationParams").append(')').toString()
}
