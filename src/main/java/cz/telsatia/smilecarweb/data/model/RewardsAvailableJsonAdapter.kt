/*
 * Reads and writes RewardsAvailable as a JSON object with one required key, available_rewards. Its
 * value is handled by the Moshi adapter for Price. Unknown keys are skipped, and the required
 * field is checked after the object ends.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RewardsAvailableJsonAdapter(moshi: Moshi) :
    JsonAdapter<RewardsAvailable>() {
    private val options: JsonReader.Options = JsonReader.Options.of("available_rewards")

    private val priceAdapter: JsonAdapter<Price> = moshi.adapter(
        Price::class.java, emptySet(),
        "availableRewards"
    )

    override fun fromJson(reader: JsonReader): RewardsAvailable {
        // Stays null until the key is read. The check after endObject uses this to detect a key
        // that never appeared.
        var availableRewards: Price? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    availableRewards = priceAdapter.fromJson(reader)
                    // An explicit null value fails immediately with unexpectedNull.
                    if (availableRewards == null) {
                        throw Util.unexpectedNull(
                            "availableRewards",
                            "available_rewards", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An object without available_rewards, such as {}, ends up here and fails with
        // missingProperty.
        if (availableRewards == null) {
            throw Util.missingProperty("availableRewards",
                "available_rewards", reader)
        }
        return RewardsAvailable(
            availableRewards = availableRewards)
    }

    /**
     * Null input is rejected. Callers must use nullSafe() to allow null.
     */
    override fun toJson(writer: JsonWriter, value: RewardsAvailable?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available_rewards")
        priceAdapter.toJson(writer, value.availableRewards)
        writer.endObject()
    }

    /**
     * Presized builder for the text GeneratedJsonAdapter(RewardsAvailable).
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RewardsAvailable")
        append(')') }
}
