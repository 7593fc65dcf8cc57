/*
 * Converts AdditionalServicesRequest to and from a JSON object with the keys "id" and "data",
 * handing each value to an adapter taken once from the Moshi instance. While reading, a bit mask
 * records whether "data" appeared. If it did not, the object is built through a default-argument
 * constructor that is looked up by reflection once and cached in constructorRef; otherwise the
 * plain constructor is used. Writing emits both keys in a fixed order.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class AdditionalServicesRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalServicesRequest>() {
    /**
     * The position of each name here is what selectName returns: 0 for "id" and 1 for "data".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableAdditionalServicesDataAdapter: JsonAdapter<AdditionalServicesData?> =
        moshi.adapter(AdditionalServicesData::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<AdditionalServicesRequest>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(AdditionalServicesRequest)"
    }

    override fun fromJson(reader: JsonReader): AdditionalServicesRequest {
        // Every bit starts set, and reading "data" clears bit 1. So -1 means the key was absent,
        // and -3 (0xfffffffd) means it was present, even when its value was JSON null.
        var mask = -1
        var id: Int? = null
        var data: AdditionalServicesData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unrecognised name, so both the name and its
                    // value have to be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null id fails here, while a missing id fails only after the
                    // loop.
                    id = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    data = nullableAdditionalServicesDataAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // Example: {"id":5} leaves mask at -1 and takes the reflective path, where bit 1 tells the
        // constructor to use its default for data. {"id":5,"data":null} gives -3 and keeps the
        // explicit null.
        if (mask == 0xfffffffd.toInt()) {
            return AdditionalServicesRequest(id ?: throw JsonUtil.missingProperty("id", "id", reader), data)
        } else {
            // "data" was absent: let the synthetic default-argument constructor fill it in
            val constructor = constructorRef ?: AdditionalServicesRequest::class.java.getDeclaredConstructor(Int::class.java, AdditionalServicesData::class.java, Int::class.java, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return constructor.newInstance(id ?: throw JsonUtil.missingProperty("id", "id", reader), data, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AdditionalServicesRequest?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("data")
        nullableAdditionalServicesDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
