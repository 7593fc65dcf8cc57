/*
 * Converts VehicleRegistrationChecklist to and from a JSON object with five boolean fields, all
 * handled by one shared Boolean adapter. Writing emits all five names in a fixed order. Reading
 * matches each name against a prebuilt options table, skips unknown names and records in a bit
 * mask which fields it saw. If all five were present, the primary constructor is called directly.
 * Otherwise a reflective defaults constructor is looked up once, cached and given the mask, so the
 * absent fields take their declared defaults.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleRegistrationChecklistJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleRegistrationChecklist>() {
    /**
     * selectName returns a position in this table, so the order of these names must match the when
     * branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("about_car", "technical_card", "price_list_and_account_number", "car_address", "car_pictures")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "about")
    /**
     * Caches the reflective constructor for fromJson. It is volatile so a lookup on one thread is
     * seen by others; a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VehicleRegistrationChecklist>? = null

    override fun toJson(writer: JsonWriter, value_: VehicleRegistrationChecklist?) {
        // A null checklist is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("about_car")
        booleanAdapter.toJson(writer, value_.about)
        writer.name("technical_card")
        booleanAdapter.toJson(writer, value_.technicalCertificate)
        writer.name("price_list_and_account_number")
        booleanAdapter.toJson(writer, value_.priceListAndAccountNumber)
        writer.name("car_address")
        booleanAdapter.toJson(writer, value_.address)
        writer.name("car_pictures")
        booleanAdapter.toJson(writer, value_.pictures)
        writer.endObject()
    }

    /**
     * Each local starts at false. A JSON null for any known name throws through
     * Util.unexpectedNull instead of keeping that default, and a repeated name overwrites the
     * earlier value.
     */
    override fun fromJson(reader: JsonReader): VehicleRegistrationChecklist {
        var about: Boolean? = false
        var technicalCertificate: Boolean? = false
        var priceListAndAccountNumber: Boolean? = false
        var address: Boolean? = false
        var pictures: Boolean? = false

        reader.beginObject()
        // Each property read clears its bit; the remaining set bits mark properties left at their defaults
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names that are not in the options table are skipped together with their
                    // values, so extra server fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    about = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("about", "about_car", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    technicalCertificate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("technicalCertificate", "technical_card", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    priceListAndAccountNumber = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceListAndAccountNumber", "price_list_and_account_number", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    address = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "car_address", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    pictures = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pictures", "car_pictures", reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()

        // Reading all five names clears bits 0x1 through 0x10, which leaves -1 with its low five
        // bits zero, that is 0xFFFFFFE0. If only about_car and car_pictures arrive, mask0 ends as
        // 0xFFFFFFEE and the else branch runs.
        return if (mask0 == 0xFFFFFFE0.toInt()) {
            VehicleRegistrationChecklist(
                about!!,
                technicalCertificate!!,
                priceListAndAccountNumber!!,
                address!!,
                pictures!!
            )
        } else {
            // Missing properties are filled in by the synthetic defaults constructor, driven by the mask
            val localConstructor: Constructor<VehicleRegistrationChecklist> =
                constructorRef ?: VehicleRegistrationChecklist::class.java.getDeclaredConstructor(Boolean::class.java,
                    Boolean::class.java, Boolean::class.java, Boolean::class.java,
                    Boolean::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The trailing null fills the constructor's last parameter, the `Util.DEFAULT_CONSTRUCTOR_MARKER` type.
            localConstructor.newInstance(about, technicalCertificate, priceListAndAccountNumber, address,
                pictures, mask0, null)
        }
    }

    override fun toString(): String {
        // The returned text is fixed and does not depend on any adapter state.
        return StringBuilder(50).append("GeneratedJsonAdapter(").append("VehicleRegistrationChecklist").append(')').toString()
    }
}
