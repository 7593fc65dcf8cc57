/*
 * Converts InsuranceProsAndCons to and from a JSON object with the keys description and positive,
 * both of them required. fromJson looks up each key through options, reads the values with
 * adapters taken from Moshi at construction, and builds the object directly once the closing brace
 * is reached. toJson writes the two keys back in the same order.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InsuranceProsAndConsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InsuranceProsAndCons>() {
    /**
     * Index 0 is description and index 1 is positive, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "positive")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "description",
        )

    /**
     * Primitive boolean type; fromJson turns a JSON null for positive into unexpectedNull.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "positive",
        )

    /**
     * Capacity 42 equals the length of GeneratedJsonAdapter(InsuranceProsAndCons): 21 + 20 + 1.
     */
    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(")
            append("InsuranceProsAndCons")
            append(')')
        }

    /**
     * A key present with a null value throws unexpectedNull during the loop, and a key never seen
     * throws missingProperty after endObject. Any other key is skipped together with its value.
     */
    override fun fromJson(reader: JsonReader): InsuranceProsAndCons {
        var description: String? = null
        var positive: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    {
                        description =
                            stringAdapter.fromJson(
                                reader,
                            ) ?: throw Util.unexpectedNull(
                                "description",
                                "description",
                                reader,
                            )
                    }

                1 ->
                    {
                        positive =
                            booleanAdapter.fromJson(
                                reader,
                            ) ?: throw Util.unexpectedNull(
                                "positive",
                                "positive",
                                reader,
                            )
                    }
            }
        }
        reader.endObject()
        return InsuranceProsAndCons(
            description =
                description
                    ?: throw Util.missingProperty(
                        "description",
                        "description",
                        reader,
                    ),
            positive =
                positive ?: throw Util.missingProperty(
                    "positive",
                    "positive",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InsuranceProsAndCons?,
    ) {
        // Null input throws instead of writing a JSON null; wrap the adapter with nullSafe() to
        // allow it.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("positive")
        booleanAdapter.toJson(writer, value_.positive)
        writer.endObject()
    }
}
