/*
 * Lists the lifecycle states of a vehicle. Each constant has a JSON string given by @Json and a
 * string resource id for display, and it passes through a Parcel by its constant name.
 * IN_REGISTRATION is read from and written as "inactive".
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import cz.telsatia.smilecarweb.design.l10n.ResourceIds

/**
 * description holds a resource id and must be resolved against resources to get text.
 */
enum class VehicleState(val description: Int) : Parcelable {
    @Json(name = "inactive")
    IN_REGISTRATION(ResourceIds.string.cars_detail_vehicle_state_inactive),
    @Json(name = "waiting_for_revision")
    WAITING_FOR_REVISION(ResourceIds.string.cars_detail_vehicle_state_waiting_for_revision),
    @Json(name = "in_revision")
    IN_REVISION(ResourceIds.string.cars_detail_vehicle_state_in_revision),
    @Json(name = "active")
    ACTIVE(ResourceIds.string.cars_detail_vehicle_state_active),
    @Json(name = "suspended")
    SUSPENDED(ResourceIds.string.cars_detail_vehicle_state_suspended),
    @Json(name = "deleted")
    DELETED(ResourceIds.string.cars_detail_vehicle_state_deleted);

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This writes the Kotlin constant name, not the JSON name, so createFromParcel can look it
        // up with valueOf.
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<VehicleState> {
        /**
         * valueOf throws on a name that has no matching constant, and !! throws if the parcel
         * holds a null string.
         */
        override fun createFromParcel(source: Parcel) = VehicleState.valueOf(source.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<VehicleState>(size)
    }

}
