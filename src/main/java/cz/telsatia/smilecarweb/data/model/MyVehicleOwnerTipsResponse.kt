/*
 * Wraps an optional MyVehicleOwnerTips read from the vehicle_owner_tips key, with a JSON adapter
 * generated for it. The class implements Parcelable by hand. writeToParcel and createFromParcel
 * share one layout: a presence int, followed by the tips' own parcel data only when they are
 * present.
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
data class MyVehicleOwnerTipsResponse(
    @Json(name = "vehicle_owner_tips")
    val tips: MyVehicleOwnerTips?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag marks absent tips, and a 1 flag is followed by the tips' data, so the reader
        // knows whether to parse anything more.
        if (tips == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tips.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MyVehicleOwnerTipsResponse> {
        override fun createFromParcel(source: Parcel): MyVehicleOwnerTipsResponse {
            val parcelObj = source
            // Any flag other than 0 is treated as present, and the tips are read with the creator
            // that parcelize supplies for MyVehicleOwnerTips.
            val tips = if ( parcelObj.readInt() == 0 ) null else parcelableCreator<MyVehicleOwnerTips>().createFromParcel(parcelObj)
            return MyVehicleOwnerTipsResponse(tips)
        }

        override fun newArray(size: Int): Array<MyVehicleOwnerTipsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
