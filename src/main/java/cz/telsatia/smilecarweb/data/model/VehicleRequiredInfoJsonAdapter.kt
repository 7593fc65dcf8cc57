/*
 * Converts VehicleRequiredInfo to and from a JSON object of eight nullable booleans with
 * snake_case keys. fromJson matches each key to its index in the options table and reads the value
 * through one shared Boolean? adapter; keys that are absent leave their property null. toJson
 * writes all eight keys in a fixed order, nulls included.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class VehicleRequiredInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VehicleRequiredInfo>() {
  /**
   * Each name's position here is the branch number used in fromJson, so "photos_filled" at index 3
   * fills photosFilled; reordering this list means renumbering those branches. Note the key
   * "basic_informations_filled" does not match the property name basicInformationFilled.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("basic_informations_filled",
      "price_list_filled", "availability_filled", "photos_filled", "equipment_filled",
      "description_filled", "bank_account_filled", "technical_certificate_uploaded")

  /**
   * Requesting the boxed Boolean type lets a JSON null come back as null; the last argument is
   * only the name Moshi reports in error messages.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "basicInformationFilled")

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): VehicleRequiredInfo {
    // Every local starts null, so a missing key and an explicit JSON null give the same result.
    var basicInformationFilled: Boolean? = null
    var priceListFilled: Boolean? = null
    var availabilityFilled: Boolean? = null
    var photosFilled: Boolean? = null
    var equipmentFilled: Boolean? = null
    var descriptionFilled: Boolean? = null
    var bankAccountFilled: Boolean? = null
    var technicalCertificateUploaded: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> basicInformationFilled = nullableBooleanAdapter.fromJson(reader)
        1 -> priceListFilled = nullableBooleanAdapter.fromJson(reader)
        2 -> availabilityFilled = nullableBooleanAdapter.fromJson(reader)
        3 -> photosFilled = nullableBooleanAdapter.fromJson(reader)
        4 -> equipmentFilled = nullableBooleanAdapter.fromJson(reader)
        5 -> descriptionFilled = nullableBooleanAdapter.fromJson(reader)
        6 -> bankAccountFilled = nullableBooleanAdapter.fromJson(reader)
        7 -> technicalCertificateUploaded = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed, name and value, so extra fields in the payload do not cause
          // a failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All eight values are passed straight through with no default handling, because every
    // property accepts null.
    return VehicleRequiredInfo(
        basicInformationFilled = basicInformationFilled,
        priceListFilled = priceListFilled,
        availabilityFilled = availabilityFilled,
        photosFilled = photosFilled,
        equipmentFilled = equipmentFilled,
        descriptionFilled = descriptionFilled,
        bankAccountFilled = bankAccountFilled,
        technicalCertificateUploaded = technicalCertificateUploaded
    )
  }

  override fun toJson(writer: JsonWriter, value: VehicleRequiredInfo?) {
    // Only non-null values are accepted here; callers that need to write null must use nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("basic_informations_filled")
    nullableBooleanAdapter.toJson(writer, value.basicInformationFilled)
    writer.name("price_list_filled")
    nullableBooleanAdapter.toJson(writer, value.priceListFilled)
    writer.name("availability_filled")
    nullableBooleanAdapter.toJson(writer, value.availabilityFilled)
    writer.name("photos_filled")
    nullableBooleanAdapter.toJson(writer, value.photosFilled)
    writer.name("equipment_filled")
    nullableBooleanAdapter.toJson(writer, value.equipmentFilled)
    writer.name("description_filled")
    nullableBooleanAdapter.toJson(writer, value.descriptionFilled)
    writer.name("bank_account_filled")
    nullableBooleanAdapter.toJson(writer, value.bankAccountFilled)
    writer.name("technical_certificate_uploaded")
    nullableBooleanAdapter.toJson(writer, value.technicalCertificateUploaded)
    writer.endObject()
  }

  /**
   * The capacity of 41 matches the length of "GeneratedJsonAdapter(VehicleRequiredInfo)".
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("VehicleRequiredInfo").append(')') }
}
