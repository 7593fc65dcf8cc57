/*
 * Converts ManufacturerItem to and from a JSON object with the keys id, name, import_number,
 * is_luxury and vehicle_models. Reading puts each known key into a nullable local, skips unknown
 * keys, and builds the item only after the object closes. Writing emits the five keys in a fixed
 * order. Nested models go through the list adapter that Moshi supplies for ManufacturerModelItem
 * elements.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * JSON adapter for [ManufacturerItem].
 */
@Suppress("unused")
class ManufacturerItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ManufacturerItem>() {
    /**
     * The key order here fixes the indices that selectName returns, and the when branches in
     * fromJson match on those indices, so the two must change together.
     */
    private val options = JsonReader.Options.of("id", "name", "import_number", "is_luxury", "vehicle_models")
    /**
     * This adapter is shared by id and import_number.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isLuxury")
    private val listOfManufacturerModelItemAdapter: JsonAdapter<List<ManufacturerModelItem>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ManufacturerModelItem::class.java),
        emptySet(),
        "vehicleModels",
    )

    override fun fromJson(reader: JsonReader): ManufacturerItem {
        var id: Int? = null
        var name: String? = null
        var importNumber: Int? = null
        var isLuxury: Boolean? = null
        var vehicleModels: List<ManufacturerModelItem>? = null
        reader.beginObject()
        // Keys may come in any order. If a key repeats, the later value overwrites the earlier
        // one.
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null throws here at once. An absent key is
                // caught only after the loop.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("name", "name", reader)
                2 -> importNumber = intAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("importNumber", "import_number", reader)
                3 -> isLuxury = booleanAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("isLuxury", "is_luxury", reader)
                4 -> vehicleModels = listOfManufacturerModelItemAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("vehicleModels", "vehicle_models", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field still null here never appeared, so construction fails with a missing-property
        // error. For example, an object without is_luxury throws even if the other four keys are
        // valid.
        return ManufacturerItem(
            id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
            name = name ?: throw JsonUtil.missingProperty("name", "name", reader),
            importNumber = importNumber ?: throw JsonUtil.missingProperty("importNumber", "import_number", reader),
            isLuxury = isLuxury ?: throw JsonUtil.missingProperty("isLuxury", "is_luxury", reader),
            vehicleModels = vehicleModels ?: throw JsonUtil.missingProperty("vehicleModels", "vehicle_models", reader),
        )
    }

    /**
     * The key names written here match the options used for reading, so output from this method
     * reads back through fromJson unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: ManufacturerItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("import_number")
        intAdapter.toJson(writer, value_.importNumber)

        writer.name("is_luxury")
        booleanAdapter.toJson(writer, value_.isLuxury)

        writer.name("vehicle_models")
        listOfManufacturerModelItemAdapter.toJson(writer, value_.vehicleModels)

        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length of the result: 21 characters of prefix, 16 for the type name
     * and one for the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ManufacturerItem").append(')')
    }
}
