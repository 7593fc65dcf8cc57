/*
 * Holds car-search filter values and moves them two ways: Moshi maps them to and from JSON under
 * the snake_case keys, and Android parcelling carries them between components through the
 * hand-written writeToParcel and the private Parcel constructor. Those two routines must handle
 * the fields in exactly the same sequence with the same presence markers, because a single
 * mismatch shifts every later read. movedByMap is marked transient, so Moshi and Java
 * serialization skip it, but it is still parcelled as the final int. instance() returns the
 * all-default criteria.
 */
package cz.telsatia.smilecarweb.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.Date

/**
 * Every filter defaults to null except currency (CZK), order (Recommended) and movedByMap (false),
 * so the no-argument constructor yields criteria with no filters set.
 */
@JsonClass(generateAdapter = true)
@Keep
data class SearchCriteria (
    @Json(name = "date_from") val dateFrom : Date? = null,
    @Json(name = "date_to") val dateTo : Date? = null,
    @Json(name = "lat") val lat : Float? = null,
    @Json(name = "lon") val lon : Float? = null,
    @Json(name = "google_location_address") val locationName: String? = null,
    @Json(name = "location_range") val locationRangeKm : Int? = null,
    @Json(name = "currency_code") val currency : Currency = Currency.CZK,
    @Json(name = "order") val order : SearchParamsOrder = SearchParamsOrder.Recommended(),

    @Json(name = "instant_booking") val instantBooking: Boolean? = null,
    @Json(name = "price_per_day") val pricePerDay: FloatRange? = null,
    @Json(name = "mileage_price_over_limit") val mileagePriceOver: FloatRange? = null,
    @Json(name = "own_insurance") val ownInsurance: Boolean? = null,
    @Json(name = "delivery_car") val deliverCar: Boolean? = null,
    @Json(name = "driver_under_25_years") val under25: Boolean? = null,
    @Json(name = "travel_abroad") val travelAbroad : Boolean? = null,
    @Json(name = "manufacturer") val manufacturer : List<Int>? = null,
    @Json(name = "model") val model: Int? = null,
    @Json(name = "type") val type: List<String>? = null,
    @Json(name = "transmission") val transmission: List<String>? = null,
    @Json(name = "fuel") val fuel: List<String>? = null,
    @Json(name = "seats") val seats: SearchParamsSeats? = null,
    @Json(name = "equipment") val equipment: List<String>? = null,
    @Json(name = "first_registration") val registrationDate: FloatRange? = null,
    @Json(name = "without_vat") val vatDeduction: Boolean? = null,
    @Json(name = "tags") val tags: List<String>? = null,
    @Json(name = "owner_speaks_english") val ownerSpeaksEnglish: Boolean? = null,
    @Json(name = "favorites") val favorites: Boolean? = null,
    @Json(name = "raid") val raid: Float? = null,
    @Json(name = "power") val power: Float? = null,
    @Json(name = "country_code") val countryCode: String? = null,
    @Json(name = "driver_from_18_years") val driverFrom18Years: Boolean? = null,
    @Json(name = "vehicle_hash") val vehicleHash: String? = null,
    @Json(name = "location_provided") val locationProvided: Boolean? = null,
    @Json(name = "dealers") val dealers: List<Int>? = null,

    @Transient val movedByMap: Boolean = false
) : Parcelable, Serializable {

    // Reads values in the order writeToParcel writes them. Most nullable fields start with an int
    // flag, where 0 means null and anything else means a value follows. For example, lat 50.1
    // arrives as 1 then 50.1, and a null lat as a single 0. Strings and string lists encode null
    // themselves, so they have no flag.
    private constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        Currency.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(SearchCriteria::class.java.classLoader)!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else FloatRange.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FloatRange.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ArrayList<Int>().apply {
            // A count comes first, then that many ints. For example, a manufacturer list [3, 7]
            // arrives as flag 1, count 2, 3, 7.
            repeat(parcel.readInt()) { add(parcel.readInt()) }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcelableCreator<SearchParamsSeats>().createFromParcel(parcel),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else FloatRange.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ArrayList<Int>().apply {
            // Dealers use the same flag, count and elements layout as manufacturer.
            repeat(parcel.readInt()) { add(parcel.readInt()) }
        },
        parcel.readInt() != 0
    ) {
    }

    // Any change to the sequence or encoding here must be mirrored in the Parcel constructor, or
    // every following field is read from the wrong position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(dateFrom)
        parcel.writeSerializable(dateTo)

        // apply returns its non-null receiver, so the elvis branch runs only when the field itself
        // is null and writes the single 0 flag.
        lat?.apply {
            parcel.writeInt(1)
            parcel.writeFloat(this)
        } ?: parcel.writeInt(0)

        lon?.apply {
            parcel.writeInt(1)
            parcel.writeFloat(this)
        } ?: parcel.writeInt(0)

        parcel.writeString(locationName)

        locationRangeKm?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)

        // Currency is never null, so it is written without a flag and read back through
        // Currency.CREATOR.
        currency.writeToParcel(parcel, flags)
        // writeParcelable records the concrete class along with the data, so the constructor can
        // rebuild the right order subtype with readParcelable. The constructor asserts the result
        // non-null because order is never null.
        parcel.writeParcelable(order, flags)

        instantBooking?.apply {
            parcel.writeInt(1)
            // Booleans take two ints: true is 1,1, false is 1,0, and null is a lone 0.
            parcel.writeInt(if(this) 1 else 0)
        } ?: parcel.writeInt(0)

        pricePerDay?.apply {
            parcel.writeInt(1)
            // Inside apply the range is the nearest receiver, so this unqualified call resolves to
            // the range's writeToParcel rather than recursing into this method.
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        mileagePriceOver?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        ownInsurance?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if(this) 1 else 0)
        } ?: parcel.writeInt(0)

        deliverCar?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if(this) 1 else 0)
        } ?: parcel.writeInt(0)

        under25?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if(this) 1 else 0)
        } ?: parcel.writeInt(0)

        travelAbroad?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if(this) 1 else 0)
        } ?: parcel.writeInt(0)

        // The size goes before the elements so the reader knows how many ints to consume.
        manufacturer?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this.size)

            this.forEach {
                parcel.writeInt(it)
            }
        } ?: parcel.writeInt(0)

        model?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)

        // writeStringList marks a null list itself, and createStringArrayList turns that back into
        // null, so these lists need no extra flag. A restored list is an ArrayList.
        parcel.writeStringList(type)
        parcel.writeStringList(transmission)
        parcel.writeStringList(fuel)

        // The constructor rebuilds the seats through the parcelize-generated creator for
        // SearchParamsSeats.
        seats?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeStringList(equipment)

        registrationDate?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        vatDeduction?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if(this) 1 else 0)
        } ?: parcel.writeInt(0)

        parcel.writeStringList(tags)

        ownerSpeaksEnglish?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if(this) 1 else 0)
        } ?: parcel.writeInt(0)

        favorites?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if(this) 1 else 0)
        } ?: parcel.writeInt(0)

        // raid and power follow the same flag-then-float pattern as lat and lon.
        raid?.apply {
            parcel.writeInt(1)
            parcel.writeFloat(this)
        } ?: parcel.writeInt(0)

        power?.apply {
            parcel.writeInt(1)
            parcel.writeFloat(this)
        } ?: parcel.writeInt(0)

        parcel.writeString(countryCode)

        driverFrom18Years?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if(this) 1 else 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(vehicleHash)

        locationProvided?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if(this) 1 else 0)
        } ?: parcel.writeInt(0)

        dealers?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this.size)

            this.forEach {
                parcel.writeInt(it)
            }
        } ?: parcel.writeInt(0)

        // movedByMap is non-null and goes last as a bare 1 or 0. This keeps map-driven state
        // across parcelling even though JSON drops it.
        parcel.writeInt(if(movedByMap) 1 else 0)
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up the static CREATOR field to rebuild instances, and @JvmField exposes it as
    // a real static field.
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchCriteria> {
            override fun createFromParcel(parcel: Parcel): SearchCriteria {
                return SearchCriteria(parcel)
            }

            // newArray only allocates a null-filled array of the requested size for typed-array
            // unparcelling.
            override fun newArray(size: Int): Array<SearchCriteria?> {
                return arrayOfNulls(size)
            }
        }
        @JvmStatic
        fun instance() = SearchCriteria()
    }
}
