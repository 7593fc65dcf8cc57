/*
 * Holds one vehicle's detail record, which Moshi decodes from JSON through a generated adapter and
 * which Android can pass between components as a Parcelable. writeToParcel writes the fields in
 * declaration order, and the Parcel constructor reads them back in exactly that order, so the two
 * must change together. Nullable objects, numbers, booleans and lists are preceded by an int flag
 * of 1 or 0, lists also by their size, and strings are written directly. Nested values are written
 * by their own writeToParcel and rebuilt with their own creators, and CREATOR connects the Parcel
 * constructor to the framework.
 */
package cz.telsatia.smilecarweb.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class VehicleDetail(
    @Json(name = "hash") val hash: String,
    @Json(name = "state") val state: VehicleState?,
    @Json(name = "price") val price: Price?,
    @Json(name = "prices") val prices: VehiclePrices?,

    @Json(name = "name") val name: String = "",
    @Json(name = "model") val model: String?,
    @Json(name = "model_id") val modelId: Int?,
    @Json(name = "manufacturer") val manufacturer: String?,
    @Json(name = "manufacturer_id") val manufacturerId: Int?,
    @Json(name = "fuel") val fuel: String?,
    @Json(name = "type") val bodyType: String?,
    @Json(name = "vin") val vin: String?,
    @Json(name = "distance") val distance: Float?,
    @Json(name = "locations") val locations: List<Location>,

    @Json(name = "rating_average_float") val ratingAverageFloat: Float = 0F,
    @Json(name = "ratings_count") val ratingsCount: Int = 0,
    @Json(name = "calendar") val calendar: VehicleCalendar?,
    @Json(name = "instant_booking") val instantBooking: Boolean?,
    @Json(name = "equipment") val equipment: List<VehicleEquipment>?,
    @Json(name = "country") val country: UserCountry? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "is_possible_for_drivers_from18_years") val forDriversFrom18Years: Boolean? = null,
    @Json(name = "flexible_discounts") val flexibleDiscounts: List<PriceListValue>? = null,
    @Json(name = "tags") val tags: List<Tag> = emptyList(),
    @Json(name = "main_image") val image: Image? = null,
    @Json(name = "documents") val documents: List<Document>? = null,
    @Json(name = "is_electric") val isElectric: Boolean? = null,
    @Json(name = "checklist") val checklist: VehicleRegistrationChecklist? = null,
    @Json(name = "attributes") val attributes: VehicleAttributes? = null,
    @Json(name = "user_benefits") val userBenefits: List<VehicleEquipment>? = null,
    @Json(name = "own_insurance") val ownInsurance: Boolean = false,
    @Json(name = "is_favorite") val isFavorite: Boolean = false
) : Parcelable {
    // Each argument consumes exactly the bytes its field wrote, so a mismatch shifts every later
    // read. For example, a null distance was written as a single 0, so the reader gets null
    // without reading a float. The !! on hash and name throws if a null string was read there.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { exists -> if (exists != 0) VehicleState.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt().let { exists -> if (exists != 0) Price.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt().let { exists -> if (exists != 0) parcelableCreator<VehiclePrices>().createFromParcel(parcel) else null },
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().let { exists -> if (exists != 0) parcel.readInt() else null },
        parcel.readString(),
        parcel.readInt().let { exists -> if (exists != 0) parcel.readInt() else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { exists -> if (exists != 0) parcel.readFloat() else null },
        parcel.readInt().let { count ->
            ArrayList<Location>(count).apply {
                // locations is non-nullable, so it has no presence flag, only a count, and a count
                // of 0 yields an empty list.
                for (i in 0 until count) {
                    add(Location.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readInt().let { exists -> if (exists != 0) VehicleCalendar.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt().let { exists -> if (exists != 0) parcel.readInt() != 0 else null },
        parcel.readInt().let { exists ->
            if (exists != 0)
                // For nullable lists the flag comes before the count, which keeps null ([0])
                // distinct from an empty list ([1, 0]).
                parcel.readInt().let { count ->
                    ArrayList<VehicleEquipment>(count).apply {
                        for (i in 0 until count) {
                            add(VehicleEquipment.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            else
                null
        },
        parcel.readInt().let { exists -> if (exists != 0) parcelableCreator<UserCountry>().createFromParcel(parcel) else null },
        parcel.readString(),
        parcel.readInt().let { exists -> if (exists != 0) parcel.readInt() != 0 else null },
        parcel.readInt().let { exists ->
            if (exists != 0)
                // flexibleDiscounts follows the same flag, count, elements layout as equipment.
                parcel.readInt().let { count ->
                    ArrayList<PriceListValue>(count).apply {
                        for (i in 0 until count) {
                            add(PriceListValue.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            else
                null
        },
        parcel.readInt().let { count ->
            ArrayList<Tag>(count).apply {
                // tags is non-nullable, so, as with locations, it has a bare count with no flag.
                for (i in 0 until count) {
                    add(Tag.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().let { exists -> if (exists != 0) Image.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt().let { exists ->
            if (exists != 0)
                // Document elements are created through parcelableCreator rather than a CREATOR
                // field, which must match the element's own writeToParcel.
                parcel.readInt().let { count ->
                    ArrayList<Document>(count).apply {
                        for (i in 0 until count) {
                            add(parcelableCreator<Document>().createFromParcel(parcel))
                        }
                    }
                }
            else
                null
        },
        parcel.readInt().let { exists -> if (exists != 0) parcel.readInt() != 0 else null },
        parcel.readInt().let { exists ->
            if (exists != 0) parcelableCreator<VehicleRegistrationChecklist>().createFromParcel(parcel) else null
        },
        parcel.readInt().let { exists -> if (exists != 0) VehicleAttributes.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt().let { exists ->
            if (exists != 0)
                // userBenefits is the last list, and after it come the two plain booleans.
                parcel.readInt().let { count ->
                    ArrayList<VehicleEquipment>(count).apply {
                        for (i in 0 until count) {
                            add(VehicleEquipment.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            else
                null
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    // Returns 0 because no special objects, such as file descriptors, are reported for this
    // parcel.
    override fun describeContents() = 0

    // The write order here is the read order in the Parcel constructor; inserting, removing or
    // reordering a field requires the same edit there.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // hash is written unconditionally, and the reader applies !! to it.
        dest.writeString(hash)
        // state is a val, so after the null check the compiler smart-casts it and it can be
        // written without !!.
        if (state == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            state.writeToParcel(dest, flags)
        }
        if (price == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            price.writeToParcel(dest, flags)
        }
        if (prices == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            prices.writeToParcel(dest, flags)
        }
        // name is non-null with a default of "", so it is written without a flag.
        dest.writeString(name)
        // The remaining strings are nullable, but writeString stores null itself, so they need no
        // presence flag.
        dest.writeString(model)
        if (modelId == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            // modelId is smart-cast to Int here, so the raw value follows its flag.
            dest.writeInt(modelId)
        }
        dest.writeString(manufacturer)
        if (manufacturerId == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(manufacturerId)
        }
        dest.writeString(fuel)
        dest.writeString(bodyType)
        dest.writeString(vin)
        // distance uses the same flag pattern, followed by a float.
        if (distance == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeFloat(distance)
        }
        // The size must precede the elements because the reader allocates and loops using it.
        dest.writeInt(locations.size)
        locations.forEach { element ->
            element.writeToParcel(dest, flags)
        }
        // The rating fields are non-null with defaults, so they are written raw, with no flag.
        dest.writeFloat(ratingAverageFloat)
        dest.writeInt(ratingsCount)
        if (calendar == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            calendar.writeToParcel(dest, flags)
        }
        // A nullable Boolean takes two ints: false gives 1, 0, true gives 1, 1, and null gives a
        // single 0. The reader turns the second int back into a Boolean with != 0.
        if (instantBooking == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (instantBooking) 1 else 0)
        }
        // equipment is written as a flag, then the size, then each element.
        if (equipment == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(equipment.size)
            equipment.forEach { element ->
                element.writeToParcel(dest, flags)
            }
        }
        if (country == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            country.writeToParcel(dest, flags)
        }
        // description is nullable and, like the other strings, relies on writeString to record
        // null.
        dest.writeString(description)
        if (forDriversFrom18Years == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (forDriversFrom18Years) 1 else 0)
        }
        if (flexibleDiscounts == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(flexibleDiscounts.size)
            flexibleDiscounts.forEach { element ->
                element.writeToParcel(dest, flags)
            }
        }
        // tags has no null check because the list is non-nullable, only possibly empty.
        dest.writeInt(tags.size)
        tags.forEach { element ->
            element.writeToParcel(dest, flags)
        }
        if (image == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            image.writeToParcel(dest, flags)
        }
        // documents uses the flag, size and elements layout, and its elements are rebuilt by
        // parcelableCreator.
        if (documents == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(documents.size)
            documents.forEach { element ->
                element.writeToParcel(dest, flags)
            }
        }
        // isElectric is encoded like instantBooking.
        if (isElectric == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (isElectric) 1 else 0)
        }
        // checklist and attributes are nested objects behind presence flags.
        if (checklist == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            checklist.writeToParcel(dest, flags)
        }
        if (attributes == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            attributes.writeToParcel(dest, flags)
        }
        // userBenefits is the last nullable list and must stay just before the two trailing
        // booleans.
        if (userBenefits == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(userBenefits.size)
            userBenefits.forEach { element ->
                element.writeToParcel(dest, flags)
            }
        }
        // ownInsurance and isFavorite are non-null, so each is written as one int, and these are
        // the final two reads in the constructor.
        dest.writeInt(if (ownInsurance) 1 else 0)
        dest.writeInt(if (isFavorite) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleDetail> = object : Parcelable.Creator<VehicleDetail> {
            // Delegates to the Parcel constructor, which performs all of the field reads.
            override fun createFromParcel(parcel: Parcel): VehicleDetail =
                VehicleDetail(parcel)

            // Returns an array of the requested size with every slot set to null.
            override fun newArray(size: Int): Array<VehicleDetail?> = arrayOfNulls(size)
        }
    }
}
