/*
 * Maps NewRating to and from a JSON object with optional "comment", "value" and "values" keys,
 * where "values" is a list decoded element by element through the NewRatingItem adapter that Moshi
 * supplies. fromJson records in a bit mask which keys appeared. When all three did, it calls the
 * three-argument constructor; otherwise it uses a reflectively found constructor that takes the
 * mask and fills in defaults for the missing ones. Explicit JSON nulls are accepted for all three
 * keys and still count as present.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class NewRatingJsonAdapter(moshi: Moshi) : JsonAdapter<NewRating>() {
    private val options: JsonReader.Options = JsonReader.Options.of("comment", "value", "values")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "comment")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "value")

    private val nullableListOfNewRatingItemAdapter: JsonAdapter<List<NewRatingItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NewRatingItem::class.java), emptySet(), "values")

    /**
     * Filled lazily on the first object that lacks a key. It is volatile so other threads see the
     * stored reference, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NewRating>? = null

    override fun fromJson(reader: JsonReader): NewRating {
        var comment: String? = null
        var value: Int? = null
        var values: List<NewRatingItem>? = null
        // The mask starts with all bits set, and bits 0, 1 and 2 are cleared when comment, value
        // and values are read, so any bit left set marks a parameter that should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    comment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    value = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    values = nullableListOfNewRatingItemAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with all three keys read, -1 with its low three bits cleared is 0xfffffff8, so
        // the direct call is taken; with only "comment" read, the mask is 0xfffffffe and this
        // check fails.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return NewRating(
                comment,
                value,
                values
            )
        }
        val localConstructor: Constructor<NewRating> = this.constructorRef ?:
            NewRating::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The trailing null fills the default-constructor marker parameter, after the mask that
        // selects the defaults.
        return localConstructor.newInstance(
            comment,
            value,
            values,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: NewRating?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value.comment)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value.value)
        writer.name("values")
        nullableListOfNewRatingItemAdapter.toJson(writer, value.values)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("NewRating").append(')')
    }
}
