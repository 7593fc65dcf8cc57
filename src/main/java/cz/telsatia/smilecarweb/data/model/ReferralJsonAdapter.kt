/*
 * Converts Referral to and from JSON by hand through Moshi. Reading walks the object's keys, fills
 * local nullable slots, and builds a Referral only once all three fields are present. Writing
 * emits the three keys in a fixed order.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferralJsonAdapter(moshi: Moshi) : JsonAdapter<Referral>() {
    /**
     * The index of each name here is the branch number that selectName returns below, so this list
     * and the when branches must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "is_editable")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "code")
    private val booleanAdapter: JsonAdapter<Boolean> = 
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isEditable")

    override fun fromJson(reader: JsonReader): Referral {
        var id: Int? = null
        var code: String? = null
        var isEditable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the matched index, or -1 for a key not in the options. If a key
            // repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails at once rather than falling
                // through to the missing-field check.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> isEditable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEditable",
                        "is_editable", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its slot null, which raises a missing-property error
        // naming both the Kotlin and JSON names.
        return Referral(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            isEditable = isEditable ?: throw Util.missingProperty("isEditable", "is_editable", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Referral?) {
        if (value == null) {
            // A null Referral is rejected here; writing nulls needs the adapter wrapped with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("is_editable")
        booleanAdapter.toJson(writer, value.isEditable)
        writer.endObject()
    }

    /**
     * The initial capacity of 30 only sizes the buffer; the resulting text is
     * "GeneratedJsonAdapter(Referral)".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Referral").append(')')
    }
}
