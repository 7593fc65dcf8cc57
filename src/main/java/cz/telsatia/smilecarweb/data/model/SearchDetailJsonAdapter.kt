/*
 * Converts SearchDetail objects to and from JSON objects with Moshi, mapping snake_case keys such
 * as date_from or price_total onto the Kotlin properties. The constructor looks up one child
 * adapter per value type once, and fromJson and toJson both reuse them. fromJson reads keys in any
 * order into local variables and rejects explicit nulls and missing keys for non-null properties.
 * It then builds the object through the plain constructor, or, when voucher_used or total_mileage
 * is absent, through the Kotlin defaults constructor found by reflection and cached in
 * constructorRef. toJson writes every property back under the same keys in one fixed order.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Needs a Moshi that can supply adapters for every property type, including Date and the nested
 * model types. Each lookup happens once here, so a missing adapter fails when this adapter is
 * built rather than on the first read.
 */
class SearchDetailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchDetail>() {
  /**
   * The position of each key is the index selectName returns, and it also equals the parameter
   * position in the SearchDetail constructor. So option 9 (voucher_used) and option 21
   * (total_mileage) line up with bits 9 and 21 of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hash", "state", "state_name",
      "created", "date_from", "date_to", "trip_length", "confirm_to", "handover_from",
      "voucher_used", "request_group", "paid", "abort_message", "chat_id", "owner", "driver",
      "price", "price_total", "pricing", "insurances", "vehicle", "total_mileage",
      "free_cancellation_time")

  /**
   * Shared by hash and state_name; the last argument only names the property in the error message
   * if no adapter can be found.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "hashCode")

  private val tripStateAdapter: JsonAdapter<TripState> = moshi.adapter(TripState::class.java,
      emptySet(), "state")

  /**
   * One Date adapter serves created, date_from, date_to and confirm_to, all of which must be
   * non-null.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "created")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "tripLength")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
      emptySet(), "handoverFrom")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "voucherUsed")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "requestGroup")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "paid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "abortMessage")

  private val ownerAdapter: JsonAdapter<Owner> = moshi.adapter(Owner::class.java, emptySet(),
      "owner")

  private val driverAdapter: JsonAdapter<Driver> = moshi.adapter(Driver::class.java, emptySet(),
      "driver")

  /**
   * Serves both price and price_total.
   */
  private val priceAdapter: JsonAdapter<Price> = moshi.adapter(Price::class.java, emptySet(),
      "price")

  private val pricingAdapter: JsonAdapter<Pricing> = moshi.adapter(Pricing::class.java,
      emptySet(), "pricing")

  /**
   * Built from a parameterized type so the element type Insurance is kept; List::class.java alone
   * would lose it.
   */
  private val listOfInsuranceAdapter: JsonAdapter<List<Insurance>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Insurance::class.java), emptySet(),
      "insurances")

  private val searchDetailVehicleAdapter: JsonAdapter<SearchDetailVehicle> =
      moshi.adapter(SearchDetailVehicle::class.java, emptySet(), "vehicle")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "totalMileage")

  @Volatile
  private var constructorRef: Constructor<SearchDetail>? = null

  /**
   * Reads one JSON object and returns a SearchDetail, or throws through JsonUtil when a non-null
   * property is null or missing.
   */
  override fun fromJson(reader: JsonReader): SearchDetail {
    var hashCode: String? = null
    var state: TripState? = null
    var stateName: String? = null
    var created: Date? = null
    var from: Date? = null
    var to: Date? = null
    var tripLength: Int? = null
    var confirmTo: Date? = null
    var handoverFrom: Date? = null
    // voucherUsed and totalMileage start with placeholder values because the defaults constructor
    // needs something in their slots even when the mask tells it to use the declared default
    // instead.
    var voucherUsed: Boolean? = false
    var requestGroup: Long? = null
    var paid: Boolean? = null
    var abortMessage: String? = null
    var chatId: String? = null
    var owner: Owner? = null
    var driver: Driver? = null
    var price: Price? = null
    var priceTotal: Price? = null
    var pricing: Pricing? = null
    var insurances: List<Insurance>? = null
    var vehicle: SearchDetailVehicle? = null
    var totalMileage: Long? = 0L
    var freeCancellationTime: Date? = null
    // Bitmask with one bit per constructor parameter, where a set bit means use the default. Only
    // bits 9 and 21 are ever cleared, and only when their keys are read.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // Keys are matched by index. A repeated key is simply read again, and the later value wins.
      when (reader.selectName(options)) {
        0 -> {
          hashCode = stringAdapter.fromJson(reader)
          // An explicit JSON null for a non-null property fails at once, naming both the property
          // and the key, instead of waiting for the missing-key checks.
          if (hashCode == null) {
            throw JsonUtil.unexpectedNull("hashCode", "hash", reader)
          }
        }
        1 -> {
          state = tripStateAdapter.fromJson(reader)
          if (state == null) {
            throw JsonUtil.unexpectedNull("state", "state", reader)
          }
        }
        2 -> {
          stateName = stringAdapter.fromJson(reader)
          if (stateName == null) {
            throw JsonUtil.unexpectedNull("stateName", "state_name", reader)
          }
        }
        3 -> {
          created = dateAdapter.fromJson(reader)
          if (created == null) {
            throw JsonUtil.unexpectedNull("created", "created", reader)
          }
        }
        4 -> {
          from = dateAdapter.fromJson(reader)
          if (from == null) {
            throw JsonUtil.unexpectedNull("from", "date_from", reader)
          }
        }
        5 -> {
          to = dateAdapter.fromJson(reader)
          if (to == null) {
            throw JsonUtil.unexpectedNull("to", "date_to", reader)
          }
        }
        6 -> {
          // trip_length accepts an explicit null, unlike the required keys.
          tripLength = nullableIntAdapter.fromJson(reader)
        }
        7 -> {
          confirmTo = dateAdapter.fromJson(reader)
          if (confirmTo == null) {
            throw JsonUtil.unexpectedNull("confirmTo", "confirm_to", reader)
          }
        }
        8 -> {
          handoverFrom = nullableDateAdapter.fromJson(reader)
        }
        9 -> {
          voucherUsed = booleanAdapter.fromJson(reader)
          if (voucherUsed == null) {
            throw JsonUtil.unexpectedNull("voucherUsed", "voucher_used", reader)
          }
          // Clears bit 9 (value 512) to record that voucher_used was present, so the value read is
          // used instead of the declared default.
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          requestGroup = nullableLongAdapter.fromJson(reader)
        }
        11 -> {
          paid = nullableBooleanAdapter.fromJson(reader)
        }
        12 -> {
          abortMessage = nullableStringAdapter.fromJson(reader)
        }
        13 -> {
          chatId = nullableStringAdapter.fromJson(reader)
        }
        14 -> {
          owner = ownerAdapter.fromJson(reader)
          if (owner == null) {
            throw JsonUtil.unexpectedNull("owner", "owner", reader)
          }
        }
        15 -> {
          driver = driverAdapter.fromJson(reader)
          if (driver == null) {
            throw JsonUtil.unexpectedNull("driver", "driver", reader)
          }
        }
        16 -> {
          price = priceAdapter.fromJson(reader)
          if (price == null) {
            throw JsonUtil.unexpectedNull("price", "price", reader)
          }
        }
        17 -> {
          priceTotal = priceAdapter.fromJson(reader)
          if (priceTotal == null) {
            throw JsonUtil.unexpectedNull("priceTotal", "price_total", reader)
          }
        }
        18 -> {
          pricing = pricingAdapter.fromJson(reader)
          if (pricing == null) {
            throw JsonUtil.unexpectedNull("pricing", "pricing", reader)
          }
        }
        19 -> {
          insurances = listOfInsuranceAdapter.fromJson(reader)
          if (insurances == null) {
            throw JsonUtil.unexpectedNull("insurances", "insurances", reader)
          }
        }
        20 -> {
          vehicle = searchDetailVehicleAdapter.fromJson(reader)
          if (vehicle == null) {
            throw JsonUtil.unexpectedNull("vehicle", "vehicle", reader)
          }
        }
        21 -> {
          totalMileage = longAdapter.fromJson(reader)
          if (totalMileage == null) {
            throw JsonUtil.unexpectedNull("totalMileage", "total_mileage", reader)
          }
          // Clears bit 21 (value 2097152) to record that total_mileage was present.
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          freeCancellationTime = nullableDateAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned, so keys the model does
          // not know are ignored instead of causing a failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2097665 is -1 with bits 9 and 21 cleared (-1 - 512 - 2097152), so this branch runs only
    // when both voucher_used and total_mileage were read. For example, JSON without total_mileage
    // leaves mask0 at -513 and goes to the reflective branch.
    if (mask0 == -2097665) {
        // All parameters with defaults were present.
      if (hashCode == null) {
        // A key that never appeared leaves its variable null, so each required property is checked
        // here and reported as missing under both its property name and its JSON key.
        throw JsonUtil.missingProperty("hashCode", "hash", reader)
      }
      if (state == null) {
        throw JsonUtil.missingProperty("state", "state", reader)
      }
      if (stateName == null) {
        throw JsonUtil.missingProperty("stateName", "state_name", reader)
      }
      if (created == null) {
        throw JsonUtil.missingProperty("created", "created", reader)
      }
      if (from == null) {
        throw JsonUtil.missingProperty("from", "date_from", reader)
      }
      if (to == null) {
        throw JsonUtil.missingProperty("to", "date_to", reader)
      }
      if (confirmTo == null) {
        throw JsonUtil.missingProperty("confirmTo", "confirm_to", reader)
      }
      if (owner == null) {
        throw JsonUtil.missingProperty("owner", "owner", reader)
      }
      if (driver == null) {
        throw JsonUtil.missingProperty("driver", "driver", reader)
      }
      if (price == null) {
        throw JsonUtil.missingProperty("price", "price", reader)
      }
      if (priceTotal == null) {
        throw JsonUtil.missingProperty("priceTotal", "price_total", reader)
      }
      if (pricing == null) {
        throw JsonUtil.missingProperty("pricing", "pricing", reader)
      }
      if (insurances == null) {
        throw JsonUtil.missingProperty("insurances", "insurances", reader)
      }
      if (vehicle == null) {
        throw JsonUtil.missingProperty("vehicle", "vehicle", reader)
      }
      // voucherUsed and totalMileage can be force-unwrapped here because reaching this branch
      // means both keys were read and null-checked. The key free_cancellation_time feeds the
      // property tripFreeCancellationTime.
      return SearchDetail(
          hashCode = hashCode,
          state = state,
          stateName = stateName,
          created = created,
          from = from,
          to = to,
          tripLength = tripLength,
          confirmTo = confirmTo,
          handoverFrom = handoverFrom,
          voucherUsed = voucherUsed!!,
          requestGroup = requestGroup,
          paid = paid,
          abortMessage = abortMessage,
          chatId = chatId,
          owner = owner,
          driver = driver,
          price = price,
          priceTotal = priceTotal,
          pricing = pricing,
          insurances = insurances,
          vehicle = vehicle,
          totalMileage = totalMileage!!,
          tripFreeCancellationTime = freeCancellationTime
      )
    } else {
        // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: SearchDetail::class.java.getDeclaredConstructor(
          String::class.java,
          TripState::class.java,
          String::class.java,
          Date::class.java,
          Date::class.java,
          Date::class.java,
          Int::class.javaObjectType,
          Date::class.java,
          Date::class.java,
          Boolean::class.javaPrimitiveType,
          Long::class.javaObjectType,
          Boolean::class.javaObjectType,
          String::class.java,
          String::class.java,
          Owner::class.java,
          Driver::class.java,
          Price::class.java,
          Price::class.java,
          Pricing::class.java,
          List::class.java,
          SearchDetailVehicle::class.java,
          Long::class.javaPrimitiveType,
          Date::class.java,
          Int::class.javaPrimitiveType,
          JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
          ).also {
        // The lookup matches the Kotlin defaults constructor: the 23 property types, with
        // primitive boolean and long for the two defaulted ones, followed by an Int mask and the
        // DefaultConstructorMarker. It is stored so later reads that omit a defaulted key skip
        // reflection.
        this.constructorRef = it
      }
      // The same required-key checks as in the direct branch run here, after the constructor
      // lookup, so a missing required key still throws missingProperty.
      if (hashCode == null) {
        throw JsonUtil.missingProperty("hashCode", "hash", reader)
      }
      if (state == null) {
        throw JsonUtil.missingProperty("state", "state", reader)
      }
      if (stateName == null) {
        throw JsonUtil.missingProperty("stateName", "state_name", reader)
      }
      if (created == null) {
        throw JsonUtil.missingProperty("created", "created", reader)
      }
      if (from == null) {
        throw JsonUtil.missingProperty("from", "date_from", reader)
      }
      if (to == null) {
        throw JsonUtil.missingProperty("to", "date_to", reader)
      }
      if (confirmTo == null) {
        throw JsonUtil.missingProperty("confirmTo", "confirm_to", reader)
      }
      if (owner == null) {
        throw JsonUtil.missingProperty("owner", "owner", reader)
      }
      if (driver == null) {
        throw JsonUtil.missingProperty("driver", "driver", reader)
      }
      if (price == null) {
        throw JsonUtil.missingProperty("price", "price", reader)
      }
      if (priceTotal == null) {
        throw JsonUtil.missingProperty("priceTotal", "price_total", reader)
      }
      if (pricing == null) {
        throw JsonUtil.missingProperty("pricing", "pricing", reader)
      }
      if (insurances == null) {
        throw JsonUtil.missingProperty("insurances", "insurances", reader)
      }
      if (vehicle == null) {
        throw JsonUtil.missingProperty("vehicle", "vehicle", reader)
      }
      // mask0 fills the mask slot and null fills the marker slot. For each bit still set, Kotlin
      // replaces the placeholder passed in that slot (false or 0L) with the declared default.
      return localConstructor.newInstance(
          hashCode,
          state,
          stateName,
          created,
          from,
          to,
          tripLength,
          confirmTo,
          handoverFrom,
          voucherUsed,
          requestGroup,
          paid,
          abortMessage,
          chatId,
          owner,
          driver,
          price,
          priceTotal,
          pricing,
          insurances,
          vehicle,
          totalMileage,
          freeCancellationTime,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property under its JSON key, in the same order as options. A null top-level value
   * is rejected, so callers that need null support wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SearchDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hash")
    stringAdapter.toJson(writer, value_.hashCode)
    writer.name("state")
    tripStateAdapter.toJson(writer, value_.state)
    writer.name("state_name")
    stringAdapter.toJson(writer, value_.stateName)
    writer.name("created")
    dateAdapter.toJson(writer, value_.created)
    writer.name("date_from")
    dateAdapter.toJson(writer, value_.from)
    writer.name("date_to")
    dateAdapter.toJson(writer, value_.to)
    writer.name("trip_length")
    // Nullable values go through the nullable adapters. Whether a null then appears in the output
    // depends on the writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.tripLength)
    writer.name("confirm_to")
    dateAdapter.toJson(writer, value_.confirmTo)
    writer.name("handover_from")
    nullableDateAdapter.toJson(writer, value_.handoverFrom)
    writer.name("voucher_used")
    booleanAdapter.toJson(writer, value_.voucherUsed)
    writer.name("request_group")
    nullableLongAdapter.toJson(writer, value_.requestGroup)
    writer.name("paid")
    nullableBooleanAdapter.toJson(writer, value_.paid)
    writer.name("abort_message")
    nullableStringAdapter.toJson(writer, value_.abortMessage)
    writer.name("chat_id")
    nullableStringAdapter.toJson(writer, value_.chatId)
    writer.name("owner")
    ownerAdapter.toJson(writer, value_.owner)
    writer.name("driver")
    driverAdapter.toJson(writer, value_.driver)
    writer.name("price")
    priceAdapter.toJson(writer, value_.price)
    writer.name("price_total")
    priceAdapter.toJson(writer, value_.priceTotal)
    writer.name("pricing")
    pricingAdapter.toJson(writer, value_.pricing)
    writer.name("insurances")
    listOfInsuranceAdapter.toJson(writer, value_.insurances)
    writer.name("vehicle")
    searchDetailVehicleAdapter.toJson(writer, value_.vehicle)
    writer.name("total_mileage")
    longAdapter.toJson(writer, value_.totalMileage)
    writer.name("free_cancellation_time")
    // The property tripFreeCancellationTime is written under free_cancellation_time, the same key
    // fromJson reads it from.
    nullableDateAdapter.toJson(writer, value_.tripFreeCancellationTime)
    writer.endObject()
  }

  /**
   * The capacity 34 is exactly the length of GeneratedJsonAdapter(SearchDetail).
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("SearchDetail").append(')')
  }
}
