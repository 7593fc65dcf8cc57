/*
 * Maps HandoverDetail to and from a JSON object keyed "handover_in" and "handover_out", sending
 * each value through a single nullable Handover adapter from Moshi. Writing always emits both
 * keys, with null for a missing record. Reading accepts the keys in any order, leaves absent ones
 * null, and skips unknown keys with their values.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HandoverDetailJsonAdapter(moshi: Moshi) : JsonAdapter<HandoverDetail>() {
    /**
     * The order here sets the selectName results that fromJson matches: 0 for handover_in and 1
     * for handover_out.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("handover_in", "handover_out")

    private val nullableHandoverAdapter: JsonAdapter<Handover?> = moshi.adapter(Handover::class.java, emptySet(), "handin")

    override fun toJson(writer: JsonWriter, value: HandoverDetail?) {
        // A null HandoverDetail is rejected; callers that need null must wrap this adapter with
        // nullSafe.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("handover_in")
        nullableHandoverAdapter.toJson(writer, value.handin)
        writer.name("handover_out")
        nullableHandoverAdapter.toJson(writer, value.handout)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): HandoverDetail {
        reader.beginObject()
        var handin: Handover? = null
        var handout: Handover? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> handin = nullableHandoverAdapter.fromJson(reader)
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                1 -> handout = nullableHandoverAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HandoverDetail(
            handin = handin,
            handout = handout
        )
    }

    override fun toString(): String =
        StringBuilder(36).append("GeneratedJsonAdapter(").append("HandoverDetail").append(')').toString()
}
