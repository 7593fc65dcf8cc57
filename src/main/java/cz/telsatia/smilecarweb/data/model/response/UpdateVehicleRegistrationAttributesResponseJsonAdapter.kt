/*
 * Converts UpdateVehicleRegistrationAttributesResponse to and from a JSON object with the keys
 * "is_electric" and "attributes". fromJson accepts the keys in any order, fills a nullable local
 * for each, and skips keys it does not know. Only after endObject does it check that both keys
 * were found. toJson always writes "is_electric" first, then "attributes". A Boolean adapter and a
 * List<VehicleAttribute> adapter are obtained from Moshi once in the constructor and used in both
 * directions.
 */
package cz.telsatia.smilecarweb.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import cz.telsatia.smilecarweb.data.model.VehicleAttribute

import com.squareup.moshi.internal.Util as JsonUtil

/**
 * [JsonAdapter] for [UpdateVehicleRegistrationAttributesResponse].
 */
public class UpdateVehicleRegistrationAttributesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateVehicleRegistrationAttributesResponse>() {
  /**
   * The positions here are the indexes matched in fromJson: 0 is "is_electric" and 1 is
   * "attributes".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_electric", "attributes")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isElectric")

  /**
   * Each list element is read and written by whatever adapter Moshi supplies for VehicleAttribute.
   */
  private val listOfVehicleAttributeAdapter: JsonAdapter<List<VehicleAttribute>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VehicleAttribute::class.java),
      emptySet(), "attributes")

  public override fun fromJson(reader: JsonReader): UpdateVehicleRegistrationAttributesResponse {
    var isElectric: Boolean? = null
    var attributes: List<VehicleAttribute>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isElectric = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("isElectric", "is_electric", reader)
        }
        1 -> {
          // An empty array is accepted and gives an empty list; only a null result is rejected.
          attributes = listOfVehicleAttributeAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("attributes", "attributes", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in declaration order, so input lacking both keys reports
    // "is_electric" first.
    return UpdateVehicleRegistrationAttributesResponse(
        isElectric = isElectric ?: throw JsonUtil.missingProperty("isElectric", "is_electric", reader),
        attributes = attributes ?: throw JsonUtil.missingProperty("attributes", "attributes", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateVehicleRegistrationAttributesResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_electric")
    booleanAdapter.toJson(writer, value_.isElectric)
    writer.name("attributes")
    listOfVehicleAttributeAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }

  public override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("UpdateVehicleRegistrationAttributesResponse").append(')')
      }
}
