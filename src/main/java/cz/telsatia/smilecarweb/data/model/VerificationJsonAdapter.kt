/*
 * Reads and writes Verification as JSON. While fromJson walks the keys, it clears one bit in mask0
 * for each known key it sees. If all five keys were seen, it calls the normal constructor.
 * Otherwise it looks up, once, the constructor that takes an extra Int mask and a marker, stores
 * it in constructorRef, and lets Kotlin apply the default for each parameter whose bit is still
 * set. toJson always writes all five keys.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util as JsonUtil

internal class VerificationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Verification>() {
  /**
   * Indices 0 to 4 here map to the when branches in fromJson and to bits 0 to 4 of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("basic_info", "email", "phone",
      "driving_license_front", "driving_license_back")

  /**
   * This non-null adapter is used for the three plain flags, so a JSON null for any of them throws
   * unexpectedNull instead of falling back to false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "basicInfo")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "drivingLicenseFront")

  @Volatile
  private var constructorRef: Constructor<Verification>? = null

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): Verification {
    var localConstructor: Constructor<Verification>? = constructorRef
    var basicInfo: Boolean = false
    var email: Boolean = false
    var phone: Boolean = false
    var drivingLicenseFront: Boolean? = null
    var drivingLicenseBack: Boolean? = null
    // Each bit that stays set marks a parameter left to its default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          basicInfo = booleanAdapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("basicInfo", "basic_info", reader)
          // Clears bit 0, so basicInfo counts as supplied.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          email = booleanAdapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("email", "email", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          phone = booleanAdapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("phone", "phone", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          drivingLicenseFront = nullableBooleanAdapter.fromJson(reader)
          // An explicit JSON null still clears bit 3, so the null that was read is used rather
          // than the default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          drivingLicenseBack = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, which means every key was present. If only
    // basic_info and email arrive, mask0 is 0xfffffffc, so phone defaults to false and both
    // license fields default to null.
    if (mask0 == 0xffffffe0.toInt()) {
      return Verification(
          basicInfo = basicInfo,
          email = email,
          phone = phone,
          drivingLicenseFront = drivingLicenseFront,
          drivingLicenseBack = drivingLicenseBack
      )
    }

    if (localConstructor == null) {
      // The parameter types must match Verification's properties in order, followed by the Int
      // mask and the marker; adding a property to Verification requires updating this list.
      localConstructor = Verification::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = localConstructor
    }
    // The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        basicInfo,
        email,
        phone,
        drivingLicenseFront,
        drivingLicenseBack,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Verification?) {
    if (value == null) {
      // Only non-null values are written; wrap the adapter with nullSafe() to handle null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("basic_info")
    booleanAdapter.toJson(writer, value.basicInfo)
    writer.name("email")
    booleanAdapter.toJson(writer, value.email)
    writer.name("phone")
    booleanAdapter.toJson(writer, value.phone)
    writer.name("driving_license_front")
    nullableBooleanAdapter.toJson(writer, value.drivingLicenseFront)
    writer.name("driving_license_back")
    nullableBooleanAdapter.toJson(writer, value.drivingLicenseBack)
    writer.endObject()
  }

  /**
   * The capacity of 34 matches the length of "GeneratedJsonAdapter(Verification)".
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Verification").append(')') }
}
