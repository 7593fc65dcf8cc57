/*
 * Reads and writes the single has_own_insurance key of ReservationConfirmed. When the key is
 * absent, fromJson relies on the Kotlin default value by calling the class's synthetic defaults
 * constructor through reflection. The mask0 bit field records which parameters were really read.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ReservationConfirmedJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReservationConfirmed>() {
    private val options: JsonReader.Options = JsonReader.Options.of("has_own_insurance")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(),
        "withOwnInsurance"
    )

    @Volatile
    private var constructorRef: Constructor<ReservationConfirmed>? = null

    override fun fromJson(reader: JsonReader): ReservationConfirmed {
        // This false is only a placeholder. When the key is absent, the set mask bit makes the
        // constructor ignore it and apply the declared default.
        var withOwnInsurance: Boolean? = false
        // -1 has every bit set, which means every parameter still needs its default. Bit 0 belongs
        // to withOwnInsurance.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    withOwnInsurance = booleanAdapter.fromJson(reader)
                    if (withOwnInsurance == null) {
                        throw Util.unexpectedNull("withOwnInsurance", "has_own_insurance", reader)
                    }
                    // Clearing bit 0 marks withOwnInsurance as supplied. For example, -1 becomes
                    // 0xfffffffe.
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // If mask0 equals 0xfffffffe, the key was read, so the plain constructor can be used and
        // the !! cannot fail.
        if (mask0 == 0xfffffffe.toInt()) {
            return ReservationConfirmed(
                withOwnInsurance = withOwnInsurance!!
            )
        } else {
            // The property was absent: let the defaults constructor fill it in
            val localConstructor: Constructor<ReservationConfirmed> = this.constructorRef ?:
            ReservationConfirmed::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
            }
            // For an input of {}, mask0 is still -1 and bit 0 is set, so the constructor uses
            // false. The final null fills the marker parameter.
            return localConstructor.newInstance(withOwnInsurance, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ReservationConfirmed?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("has_own_insurance")
        booleanAdapter.toJson(writer, value.withOwnInsurance)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ReservationConfirmed")
        append(')') }
}
