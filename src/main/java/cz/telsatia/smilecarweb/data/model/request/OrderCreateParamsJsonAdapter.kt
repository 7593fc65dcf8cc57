/*
 * Converts OrderCreateParams to and from JSON with Moshi, using one delegate adapter per property
 * type and a fixed table of the snake_case keys. fromJson accepts keys in any order and collects
 * them in local variables. It rejects explicit nulls for non-null properties, skips unknown keys
 * and records in a bit mask which defaulted properties were seen. If all of them were seen, it
 * calls the constructor directly; otherwise it calls Kotlin's default-arguments constructor by
 * reflection, and the mask tells that constructor which parameters take their declared defaults.
 * toJson writes every property under its key, in the same order as the table.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor
import java.util.Date

import kotlin.jvm.internal.DefaultConstructorMarker

class OrderCreateParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderCreateParams>() {
    /**
     * The position of each key here is the index that selectName returns, so the numbered branches
     * in fromJson must keep this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hash_code",
        "date_from",
        "date_to",
        "insurance_products",
        "init_message",
        "payment_method_nonce",
        "sale_code",
        "use_reward",
        "device_data",
        "additional_services",
        "additional_equipment")

    /**
     * This adapter serves hash_code, init_message and payment_method_nonce, and the last argument
     * only names the property in lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "vehicleHashCode")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java,
        emptySet(), "from")

    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(), "services")

    /**
     * It is the same String type as stringAdapter, but the nullable declared type lets sale_code
     * and device_data carry an explicit JSON null without an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "saleCode")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "useReward")

    private val nullableListOfAdditionalServicesRequestAdapter:
            JsonAdapter<List<AdditionalServicesRequest>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AdditionalServicesRequest::class.java),
        emptySet(), "additionalServices")

    private val nullableListOfBookingRentableEquipmentRequestAdapter:
            JsonAdapter<List<BookingRentableEquipmentRequest>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BookingRentableEquipmentRequest::class.java),
            emptySet(), "rentableEquipment")

    /**
     * The reflective constructor lookup used on the default path is cached here. Volatile makes a
     * stored value visible to other threads, and two threads racing here would only repeat the
     * same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OrderCreateParams>? = null

    override fun toString(): String = StringBuilder(39).apply {
        append("GeneratedJsonAdapter(").append("OrderCreateParams").append(')')
    }.toString()

    override fun fromJson(reader: JsonReader): OrderCreateParams {
        var vehicleHashCode: String? = null
        var from: Date? = null
        var to: Date? = null
        var services: List<Int>? = null
        var message: String? = null
        var cardNonce: String? = null
        var saleCode: String? = null
        var useReward: Boolean? = null
        var deviceData: String? = null
        var additionalServices: List<AdditionalServicesRequest>? = null
        var rentableEquipment: List<BookingRentableEquipmentRequest>? = null
        // Each set bit marks a parameter still to be defaulted. Starting from -1 sets every bit,
        // and reading key i clears bit i for the defaulted parameters 3 through 10.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    vehicleHashCode = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here with unexpectedNull, whereas a key that
                    // never appears is reported after the loop through missingProperty.
                    if (vehicleHashCode == null) throw unexpectedNull("vehicleHashCode",
                        "hash_code", reader)
                }
                1 -> {
                    from = dateAdapter.fromJson(reader)
                    if (from == null) throw unexpectedNull("from", "date_from", reader)
                }
                2 -> {
                    to = dateAdapter.fromJson(reader)
                    if (to == null) throw unexpectedNull("to", "date_to", reader)
                }
                3 -> {
                    services = listOfIntAdapter.fromJson(reader)
                        ?: throw unexpectedNull("services", "insurance_products", reader)
                    // 0xfffffff7 is -1 with only bit 3 cleared, which marks the services parameter
                    // as supplied.
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    message = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("message", "init_message", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    cardNonce = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("cardNonce", "payment_method_nonce", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    saleCode = nullableStringAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so null is passed as given instead of the
                    // declared default, which is also null.
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    useReward = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    deviceData = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    additionalServices = nullableListOfAdditionalServicesRequestAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    rentableEquipment = nullableListOfBookingRentableEquipmentRequestAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff807 has bits 3 through 10 cleared and bits 0 to 2 set, which happens only when
        // all eight defaulted keys were read. For example, a body with only hash_code, date_from,
        // date_to and insurance_products leaves the mask at 0xfffffff7, so the reflective path
        // runs.
        if (mask == 0xfffff807.toInt()) {
            return OrderCreateParams(
                vehicleHashCode = vehicleHashCode ?: throw missingProperty("vehicleHashCode",
                    "hash_code", reader),
                from = from ?: throw missingProperty(  "from", "date_from", reader),
                to = to ?: throw missingProperty(  "to", "date_to", reader),
                services = services!!,
                message = message!!,
                cardNonce = cardNonce!!,
                saleCode = saleCode,
                useReward = useReward,
                deviceData = deviceData,
                additionalServices = additionalServices,
                rentableEquipment = rentableEquipment
            )
        } else {
            // The constructor's parameters are the eleven properties, then the mask as an int,
            // then a DefaultConstructorMarker. The types must match the class's properties
            // exactly, or getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OrderCreateParams> = constructorRef ?: OrderCreateParams::class.java.getDeclaredConstructor(
                String::class.java,
                Date::class.java,
                Date::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { constructorRef = it }

            // Every bit still set makes the constructor use that parameter's declared default, so
            // an absent init_message becomes the empty string and the null passed for it is
            // ignored. Because the arguments are evaluated before the call, a missing required key
            // throws missingProperty before any object is built.
            return localConstructor.newInstance(
                vehicleHashCode ?: throw missingProperty("vehicleHashCode",
                    "hash_code", reader),
                from ?: throw missingProperty(  "from", "date_from", reader),
                to ?: throw missingProperty(  "to", "date_to", reader),
                services,
                message,
                cardNonce,
                saleCode,
                useReward,
                deviceData,
                additionalServices,
                rentableEquipment,
                mask,
                /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * A null value throws instead of being written as JSON null. Every property, including a null
     * optional one, is passed to its adapter in declaration order.
     */
    override fun toJson(writer: JsonWriter, value: OrderCreateParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("hash_code")
        stringAdapter.toJson(writer, value.vehicleHashCode)
        writer.name("date_from")
        dateAdapter.toJson(writer, value.from)
        writer.name("date_to")
        dateAdapter.toJson(writer, value.to)
        writer.name("insurance_products")
        listOfIntAdapter.toJson(writer, value.services)
        writer.name("init_message")
        stringAdapter.toJson(writer, value.message)
        writer.name("payment_method_nonce")
        stringAdapter.toJson(writer, value.cardNonce)
        writer.name("sale_code")
        nullableStringAdapter.toJson(writer, value.saleCode)
        writer.name("use_reward")
        nullableBooleanAdapter.toJson(writer, value.useReward)
        writer.name("device_data")
        nullableStringAdapter.toJson(writer, value.deviceData)
        writer.name("additional_services")
        nullableListOfAdditionalServicesRequestAdapter.toJson(writer, value.additionalServices)
        writer.name("additional_equipment")
        nullableListOfBookingRentableEquipmentRequestAdapter.toJson(writer, value.rentableEquipment)
        writer.endObject()
    }

}
