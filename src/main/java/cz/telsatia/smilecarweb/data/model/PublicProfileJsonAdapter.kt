/*
 * Converts PublicProfile to and from a JSON object with snake_case keys through Moshi. fromJson
 * streams the keys into local variables, using one delegate adapter per value type, and records in
 * mask0 which optional properties appeared; hash and hash_code are required. When every optional
 * key was seen, the primary constructor is called directly. Otherwise a reflected defaults
 * constructor receives mask0, so absent properties take their declared defaults. toJson writes all
 * twenty keys in a fixed order, so the options indices, when branches, mask bits, constructor
 * parameter types and newInstance arguments must all stay in the same order.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class PublicProfileJsonAdapter(moshi: Moshi) : JsonAdapter<PublicProfile>() {
  /**
   * The position of each name here is the value selectName returns: 0 is hash, 5 is active and 19
   * is legal_entity, and bit N of mask0 belongs to position N.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hash",
      "hash_code", "name", "avatar_document", "created_at", "active", "rating_average_float",
      "rating_average_int", "rating_count", "share_code", "trips_as_user", "trips_as_owner",
      "accepted_trips", "responsed_trips", "response_time", "all_trips_as_owner",
      "acceptance_ratio", "data", "vehicles", "legal_entity")

  /**
   * Each delegate is shared by every property of its value type; for example, nullableIntAdapter
   * serves nine Int properties and nullableStringAdapter serves five.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "hash")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableDocumentAdapter: JsonAdapter<Document?> =
      moshi.adapter(Document::class.java, emptySet(), "avatarDocument")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "active")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "ratingAverageFloat")

  private val nullablePublicProfileDataAdapter: JsonAdapter<PublicProfileData?> =
      moshi.adapter(PublicProfileData::class.java, emptySet(), "data")

  private val nullableMutableListOfVehicleDetailAdapter: JsonAdapter<List<VehicleDetail>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
        VehicleDetail::class.java), emptySet(), "vehicles")

  /**
   * Caches the reflective constructor lookup so that it runs only until one result is stored;
   * concurrent first calls may each do the lookup, and either result is usable.
   */
  @Volatile
  private var constructorRef: Constructor<PublicProfile>? = null

  override fun fromJson(reader: JsonReader): PublicProfile {
    // Every bit starts set, and reading an optional key clears that key's bit, so a bit still set
    // at the end means the key was absent from the JSON.
    var mask0 = -1
    var hash: String? = null
    var hashCode: String? = null
    var name: String? = null
    var avatarDocument: Document? = null
    var createdAt: String? = null
    var active: Int? = null
    var ratingAverageFloat: Float? = null
    var ratingAverageInt: Int? = null
    var ratingCount: Int? = null
    var shareCode: String? = null
    var tripsAsUser: Int? = null
    var tripsAsOwner: Int? = null
    var acceptedTrips: Int? = null
    var responsedTrips: Int? = null
    var responseTime: Int? = null
    var allTripsAsOwner: Int? = null
    var acceptanceRatio: String? = null
    var data: PublicProfileData? = null
    var vehicles: List<VehicleDetail>? = null
    var legalEntity: String? = null
    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one in the local variable.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for hash fails here with unexpectedNull, while a key that is absent
        // altogether is caught later by missingProperty.
        0 -> hash = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("hash",
            "hash", reader)
        1 -> hashCode = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("hashCode", "hash_code", reader)
        2 -> {
          // An explicit JSON null still clears the bit, so the property receives null rather than
          // its constructor default.
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          avatarDocument = nullableDocumentAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          active = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          ratingAverageFloat = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          ratingAverageInt = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          ratingCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          shareCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          tripsAsUser = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          tripsAsOwner = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          acceptedTrips = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          responsedTrips = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          responseTime = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          allTripsAsOwner = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          acceptanceRatio = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
          data = nullablePublicProfileDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x00020000.inv()
        }
        18 -> {
          vehicles = nullableMutableListOfVehicleDetailAdapter.fromJson(reader)
          mask0 = mask0 and 0x00040000.inv()
        }
        19 -> {
          legalEntity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00080000.inv()
        }
        -1 -> {
          // Names not listed in options are dropped together with their values, so extra fields in
          // the JSON do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All optional properties (bits 2..19) were read, so the primary constructor can be used.
    return if (mask0 == 0xfff00003.toInt()) {
      // Example: when all twenty keys are present, only bits 0, 1 and 20 to 31 remain set, which
      // equals 0xfff00003, so this path runs without reflection.
      PublicProfile(
          hash = hash ?: throw JsonUtil.missingProperty("hash", "hash", reader),
          hashCode = hashCode ?: throw JsonUtil.missingProperty("hashCode", "hash_code", reader),
          name = name,
          avatarDocument = avatarDocument,
          createdAt = createdAt,
          active = active,
          ratingAverageFloat = ratingAverageFloat,
          ratingAverageInt = ratingAverageInt,
          ratingCount = ratingCount,
          shareCode = shareCode,
          tripsAsUser = tripsAsUser,
          tripsAsOwner = tripsAsOwner,
          acceptedTrips = acceptedTrips,
          responsedTrips = responsedTrips,
          responseTime = responseTime,
          allTripsAsOwner = allTripsAsOwner,
          acceptanceRatio = acceptanceRatio,
          data = data,
          vehicles = vehicles,
          legalEntity = legalEntity
      )
    } else {
      // The synthetic defaults constructor fills in the properties missing from the JSON.
      val constructorRecognized: Constructor<PublicProfile> = this.constructorRef
          ?: PublicProfile::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Document::class.java, String::class.java, Int::class.javaObjectType,
              Float::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
              Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
              PublicProfileData::class.java, MutableList::class.java, String::class.java, Int::class.javaPrimitiveType,
              JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

      // Example: JSON holding only hash, hash_code and name clears just bit 2, which leaves
      // 0xFFFFFFFB. This path then runs, and the seventeen other optional properties take their
      // defaults. The arguments are the twenty values, then mask0, then null for the marker
      // parameter.
      constructorRecognized.newInstance(
          hash ?: throw JsonUtil.missingProperty("hash", "hash", reader),
          hashCode ?: throw JsonUtil.missingProperty("hashCode", "hash_code", reader),
          name,
          avatarDocument,
          createdAt,
          active,
          ratingAverageFloat,
          ratingAverageInt,
          ratingCount,
          shareCode,
          tripsAsUser,
          tripsAsOwner,
          acceptedTrips,
          responsedTrips,
          responseTime,
          allTripsAsOwner,
          acceptanceRatio,
          data,
          vehicles,
          legalEntity,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected instead of being written, so nullable callers must wrap this adapter
   * with nullSafe(). Whether null properties come out as JSON null or are left out depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: PublicProfile?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("hash")
    stringAdapter.toJson(writer, value.hash)
    writer.name("hash_code")
    stringAdapter.toJson(writer, value.hashCode)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("avatar_document")
    nullableDocumentAdapter.toJson(writer, value.avatarDocument)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("active")
    nullableIntAdapter.toJson(writer, value.active)
    writer.name("rating_average_float")
    nullableFloatAdapter.toJson(writer, value.ratingAverageFloat)
    writer.name("rating_average_int")
    nullableIntAdapter.toJson(writer, value.ratingAverageInt)
    writer.name("rating_count")
    nullableIntAdapter.toJson(writer, value.ratingCount)
    writer.name("share_code")
    nullableStringAdapter.toJson(writer, value.shareCode)
    writer.name("trips_as_user")
    nullableIntAdapter.toJson(writer, value.tripsAsUser)
    writer.name("trips_as_owner")
    nullableIntAdapter.toJson(writer, value.tripsAsOwner)
    writer.name("accepted_trips")
    nullableIntAdapter.toJson(writer, value.acceptedTrips)
    writer.name("responsed_trips")
    nullableIntAdapter.toJson(writer, value.responsedTrips)
    writer.name("response_time")
    nullableIntAdapter.toJson(writer, value.responseTime)
    writer.name("all_trips_as_owner")
    nullableIntAdapter.toJson(writer, value.allTripsAsOwner)
    writer.name("acceptance_ratio")
    nullableStringAdapter.toJson(writer, value.acceptanceRatio)
    writer.name("data")
    nullablePublicProfileDataAdapter.toJson(writer, value.data)
    writer.name("vehicles")
    nullableMutableListOfVehicleDetailAdapter.toJson(writer, value.vehicles)
    writer.name("legal_entity")
    nullableStringAdapter.toJson(writer, value.legalEntity)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PublicProfile)"
}
