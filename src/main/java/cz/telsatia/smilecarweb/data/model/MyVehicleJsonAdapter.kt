/*
 * Converts MyVehicle to and from JSON by mapping seventeen keys onto constructor properties, with
 * one Moshi adapter per value type. The nullable string adapter serves four properties and the
 * nullable Int adapter serves three. fromJson records in a bitmask each property it reads. When
 * all seventeen arrive it calls the primary constructor; otherwise it calls the Kotlin defaults
 * constructor, which it finds by reflection and caches, so unread properties take their declared
 * defaults. toJson writes every property in the same key order that the reader lists.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

public class MyVehicleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MyVehicle>() {
  @Volatile
  private var constructorRef: Constructor<MyVehicle>? = null

  /**
   * The key order here fixes the index that selectName returns and the mask bit that each index
   * clears, which is 1 shl index; for example, total_income is index 14 and clears bit 0x4000.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hash",
      "state",
      "name",
      "main_image",
      "model",
      "manufacturer",
      "registration_number",
      "locations",
      "confirmed_reservations",
      "incoming_requests",
      "rating_average_float",
      "ratings_count",
      "today_trip",
      "required_info",
      "total_income",
      "checklist",
      "owner_tips")

  /**
   * This non-null adapter is used only for hash, the one property whose JSON null is rejected.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "hash")

  /**
   * This adapter and the nullable ones below it are assigned without a null check, so a JSON null
   * is stored as null.
   */
  private val nullableVehicleStateAdapter: JsonAdapter<VehicleState?> =
      moshi.adapter<VehicleState?>(VehicleState::class.java, emptySet(), "state")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "name")

  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter<Image?>(Image::class.java,
      emptySet(), "image")

  private val nullableListOfLocationAdapter: JsonAdapter<List<Location>?> =
      moshi.adapter<List<Location>?>(Types.newParameterizedType(List::class.java,
      Location::class.java), emptySet(), "locations")

  /**
   * Shared by confirmed_reservations, incoming_requests and ratings_count, although the label
   * names only the first of them.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "confirmedReservation")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType,
      emptySet(), "ratingValue")

  private val nullableTripDetailAdapter: JsonAdapter<TripDetail?> =
      moshi.adapter<TripDetail?>(TripDetail::class.java, emptySet(), "todayTrip")

  private val nullableVehicleRequiredInfoAdapter: JsonAdapter<VehicleRequiredInfo?> =
      moshi.adapter<VehicleRequiredInfo?>(VehicleRequiredInfo::class.java, emptySet(),
      "requiredInfo")

  private val nullablePriceAdapter: JsonAdapter<Price?> = moshi.adapter<Price?>(Price::class.java,
      emptySet(), "totalIncome")

  private val nullableVehicleRegistrationChecklistAdapter:
      JsonAdapter<VehicleRegistrationChecklist?> =
      moshi.adapter<VehicleRegistrationChecklist?>(VehicleRegistrationChecklist::class.java,
      emptySet(), "checklist")

  private val nullableMyVehicleOwnerTipsAdapter: JsonAdapter<MyVehicleOwnerTips?> =
      moshi.adapter<MyVehicleOwnerTips?>(MyVehicleOwnerTips::class.java, emptySet(), "ownerTips")

  override fun fromJson(reader: JsonReader): MyVehicle {
    var hash: String? = null
    var state: VehicleState? = null
    var name: String? = null
    var image: Image? = null
    var model: String? = null
    var manufacturer: String? = null
    var registrationNumber: String? = null
    var locations: List<Location>? = null
    var confirmedReservation: Int? = null
    var incomingRequest: Int? = null
    var ratingValue: Float? = null
    var ratingsCount: Int? = null
    var todayTrip: TripDetail? = null
    var requiredInfo: VehicleRequiredInfo? = null
    var totalIncome: Price? = null
    var checklist: VehicleRegistrationChecklist? = null
    var ownerTips: MyVehicleOwnerTips? = null
    // One bit per field; a bit is cleared once its field has been read
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for hash throws here. An absent hash is not checked in this method; it
          // reaches the defaults constructor with bit 0 still set.
          hash = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("hash", "hash", reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          state = nullableVehicleStateAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          // An explicit JSON null still clears the bit, so the property becomes null instead of
          // taking its default.
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          image = nullableImageAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          model = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          manufacturer = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          registrationNumber = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          locations = nullableListOfLocationAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          confirmedReservation = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          incomingRequest = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        10 -> {
          ratingValue = nullableFloatAdapter.fromJson(reader)
          mask = mask and 0x400.inv()
        }
        11 -> {
          ratingsCount = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x800.inv()
        }
        12 -> {
          todayTrip = nullableTripDetailAdapter.fromJson(reader)
          mask = mask and 0x1000.inv()
        }
        13 -> {
          requiredInfo = nullableVehicleRequiredInfoAdapter.fromJson(reader)
          mask = mask and 0x2000.inv()
        }
        14 -> {
          totalIncome = nullablePriceAdapter.fromJson(reader)
          mask = mask and 0x4000.inv()
        }
        15 -> {
          checklist = nullableVehicleRegistrationChecklistAdapter.fromJson(reader)
          mask = mask and 0x8000.inv()
        }
        16 -> {
          ownerTips = nullableMyVehicleOwnerTipsAdapter.fromJson(reader)
          mask = mask and 0x10000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field was read, so the primary constructor can be called directly
    if (mask == 0xfffe0000.toInt()) {
      return MyVehicle(
          hash = hash as String,
          state = state,
          name = name,
          image = image,
          model = model,
          manufacturer = manufacturer,
          registrationNumber = registrationNumber,
          locations = locations,
          confirmedReservation = confirmedReservation,
          incomingRequest = incomingRequest,
          ratingValue = ratingValue,
          ratingsCount = ratingsCount,
          todayTrip = todayTrip,
          requiredInfo = requiredInfo,
          totalIncome = totalIncome,
          checklist = checklist,
          ownerTips = ownerTips
      )
    }
    // Otherwise the synthetic defaults constructor fills in the fields that were not read
    val localConstructor: Constructor<MyVehicle> = this.constructorRef
        ?: MyVehicle::class.java.getDeclaredConstructor(String::class.java, VehicleState::class.java,
            String::class.java, Image::class.java, String::class.java, String::class.java,
            String::class.java, List::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
            Float::class.javaObjectType, Int::class.javaObjectType, TripDetail::class.java,
            VehicleRequiredInfo::class.java, Price::class.java, VehicleRegistrationChecklist::class.java,
            MyVehicleOwnerTips::class.java, Int::class.javaPrimitiveType,
            JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments follow the constructor's parameters, then the mask, whose set bits select
    // declared defaults (a missing owner_tips leaves 0x10000 set), then null for the trailing
    // marker parameter.
    return localConstructor.newInstance(
        hash,
        state,
        name,
        image,
        model,
        manufacturer,
        registrationNumber,
        locations,
        confirmedReservation,
        incomingRequest,
        ratingValue,
        ratingsCount,
        todayTrip,
        requiredInfo,
        totalIncome,
        checklist,
        ownerTips,
        mask,
        null
    )
  }

  /**
   * Writes all seventeen keys in the order of options. Whether a key with a null value appears
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: MyVehicle?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hash")
    stringAdapter.toJson(writer, value.hash)
    writer.name("state")
    nullableVehicleStateAdapter.toJson(writer, value.state)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("main_image")
    nullableImageAdapter.toJson(writer, value.image)
    writer.name("model")
    nullableStringAdapter.toJson(writer, value.model)
    writer.name("manufacturer")
    nullableStringAdapter.toJson(writer, value.manufacturer)
    writer.name("registration_number")
    nullableStringAdapter.toJson(writer, value.registrationNumber)
    writer.name("locations")
    nullableListOfLocationAdapter.toJson(writer, value.locations)
    writer.name("confirmed_reservations")
    nullableIntAdapter.toJson(writer, value.confirmedReservation)
    writer.name("incoming_requests")
    nullableIntAdapter.toJson(writer, value.incomingRequest)
    writer.name("rating_average_float")
    nullableFloatAdapter.toJson(writer, value.ratingValue)
    writer.name("ratings_count")
    nullableIntAdapter.toJson(writer, value.ratingsCount)
    writer.name("today_trip")
    nullableTripDetailAdapter.toJson(writer, value.todayTrip)
    writer.name("required_info")
    nullableVehicleRequiredInfoAdapter.toJson(writer, value.requiredInfo)
    writer.name("total_income")
    nullablePriceAdapter.toJson(writer, value.totalIncome)
    writer.name("checklist")
    nullableVehicleRegistrationChecklistAdapter.toJson(writer, value.checklist)
    writer.name("owner_tips")
    nullableMyVehicleOwnerTipsAdapter.toJson(writer, value.ownerTips)
    writer.endObject()
  }

  /**
   * Capacity 31 is the exact length of the built text: 21 for the prefix, 9 for the class name and
   * 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("MyVehicle").append(')') }
}
