/*
 * Holds one vehicle record that Moshi decodes from JSON and that Android passes between components
 * as a Parcelable. Each property is read from the JSON key named in its @Json annotation, and
 * falls back to its default when that key is absent. writeToParcel writes the fields in a fixed
 * sequence, and Creator.createFromParcel reads them back in exactly that sequence, so the two
 * methods must always be edited together. Nested objects are written by their own writeToParcel
 * and rebuilt through their own creators.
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
data class MyVehicle(
    @Json(name = "hash")
    val hash: String = "",

    @Json(name = "state")
    val state: VehicleState? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "main_image")
    val image: Image? = null,

    @Json(name = "model")
    val model: String? = null,

    @Json(name = "manufacturer")
    val manufacturer: String? = null,

    @Json(name = "registration_number")
    val registrationNumber: String? = null,

    @Json(name = "locations")
    val locations: List<Location>? = null,

    @Json(name = "confirmed_reservations")
    val confirmedReservation: Int? = null,

    @Json(name = "incoming_requests")
    val incomingRequest: Int? = null,

    @Json(name = "rating_average_float")
    val ratingValue: Float? = null,

    @Json(name = "ratings_count")
    val ratingsCount: Int? = null,

    @Json(name = "today_trip")
    val todayTrip: TripDetail? = null,

    @Json(name = "required_info")
    val requiredInfo: VehicleRequiredInfo? = null,

    @Json(name = "total_income")
    val totalIncome: Price? = null,

    @Json(name = "checklist")
    val checklist: VehicleRegistrationChecklist? = null,

    @Json(name = "owner_tips")
    val ownerTips: MyVehicleOwnerTips? = null,
) : Parcelable {

    /**
     * Returns 0 because the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    // Each nullable field is preceded by a 0/1 presence flag
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // hash gets no presence flag because it is non-nullable, which is why the reader can
        // safely apply !! to it.
        dest.writeString(hash)
        if (state == null) dest.writeInt(0) else { dest.writeInt(1); state.writeToParcel(dest, flags) }
        // writeString stores null on its own, so nullable strings need no separate flag.
        dest.writeString(name)
        if (image == null) dest.writeInt(0) else { dest.writeInt(1); image.writeToParcel(dest, flags) }
        dest.writeString(model)
        dest.writeString(manufacturer)
        dest.writeString(registrationNumber)
        // Writes the flag, then the count, then each element. Two locations give 1, 2, and then
        // two location records, which lets the reader know how many to rebuild.
        if (locations == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(locations.size); locations.forEach { it.writeToParcel(dest, flags) } }
        if (confirmedReservation == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(confirmedReservation) }
        if (incomingRequest == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(incomingRequest) }
        if (ratingValue == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeFloat(ratingValue) }
        if (ratingsCount == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(ratingsCount) }
        if (todayTrip == null) dest.writeInt(0) else { dest.writeInt(1); todayTrip.writeToParcel(dest, flags) }
        if (requiredInfo == null) dest.writeInt(0) else { dest.writeInt(1); requiredInfo.writeToParcel(dest, flags) }
        if (totalIncome == null) dest.writeInt(0) else { dest.writeInt(1); totalIncome.writeToParcel(dest, flags) }
        if (checklist == null) dest.writeInt(0) else { dest.writeInt(1); checklist.writeToParcel(dest, flags) }
        if (ownerTips == null) dest.writeInt(0) else { dest.writeInt(1); ownerTips.writeToParcel(dest, flags) }
    }

    /**
     * Each read must match the type and position of the corresponding write. Reading one value out
     * of place would shift every later field and corrupt the object.
     */
    class Creator : Parcelable.Creator<MyVehicle> {
        override fun createFromParcel(parcel: Parcel): MyVehicle {
            val hash = parcel.readString()!!
            val state = if (parcel.readInt() == 0) null else VehicleState.CREATOR.createFromParcel(parcel)
            val name = parcel.readString()
            val image = if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel)
            val model = parcel.readString()
            val manufacturer = parcel.readString()
            val registrationNumber = parcel.readString()
            // Reads the count first and presizes the list, then calls Location.CREATOR once per
            // element.
            val locations = if (parcel.readInt() == 0) null
                else { val size = parcel.readInt(); ArrayList<Location>(size).apply { repeat(size) { add(Location.CREATOR.createFromParcel(parcel)) } } }
            val confirmedReservation = if (parcel.readInt() == 0) null else parcel.readInt()
            val incomingRequest = if (parcel.readInt() == 0) null else parcel.readInt()
            val ratingValue = if (parcel.readInt() == 0) null else parcel.readFloat()
            val ratingsCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val todayTrip = if (parcel.readInt() == 0) null else TripDetail.CREATOR.createFromParcel(parcel)
            val requiredInfo = if (parcel.readInt() == 0) null else VehicleRequiredInfo.CREATOR.createFromParcel(parcel)
            val totalIncome = if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel)
            // Looks up the creator of the parcelize-generated class through parcelableCreator
            // instead of a hand-written CREATOR field.
            val checklist = if (parcel.readInt() == 0) null else parcelableCreator<VehicleRegistrationChecklist>().createFromParcel(parcel)
            val ownerTips = if (parcel.readInt() == 0) null else parcelableCreator<MyVehicleOwnerTips>().createFromParcel(parcel)
            // Arguments are passed by position, so they must follow the constructor's declaration
            // order.
            return MyVehicle(hash, state, name, image, model, manufacturer, registrationNumber, locations, confirmedReservation, incomingRequest, ratingValue, ratingsCount, todayTrip, requiredInfo, totalIncome, checklist, ownerTips)
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<MyVehicle?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyVehicle> = Creator()
    }
}
