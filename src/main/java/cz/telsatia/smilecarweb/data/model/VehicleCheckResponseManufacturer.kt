/*
 * Holds one vehicle manufacturer as Moshi decodes it from JSON, shows it as a multiple-choice
 * picker item and moves it between Android components through a Parcel. The Parcel layout is
 * positional: writeToParcel emits the id, the name, the luxury flag as an int and then the
 * optional model list, and Creator.createFromParcel reads the same values back in exactly that
 * order.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import cz.telsatia.smilecarweb.data.ui.MultipleChoicePickerItem

import java.util.ArrayList

@JsonClass(generateAdapter = true)
@Keep
data class VehicleCheckResponseManufacturer(
    @Json(name = "id") val manufacturerId: Int = 0,
    @Json(name = "name") override val name: String = "",
    @Json(name = "is_luxury") val isLuxury: Boolean = false,
    @Json(name = "vehicle_models") val models: List<VehicleCheckModelDto>? = ArrayList()
) : Parcelable, MultipleChoicePickerItem {
    /**
     * The picker works with string ids, so the numeric manufacturerId is turned into text, e.g. 42
     * becomes "42".
     */
    override val id: String
        get() = manufacturerId.toString()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(manufacturerId)
        parcel.writeString(name)
        parcel.writeInt(if (isLuxury) 1 else 0)
        // A leading 0 marks a null list; otherwise a 1, the size and each model follow.
        // createFromParcel checks this flag before reading a size, so null and empty lists stay
        // distinct.
        if (models == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(models.size)
            for (model in models) model.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VehicleCheckResponseManufacturer> {
        override fun createFromParcel(parcel: Parcel): VehicleCheckResponseManufacturer {
            return VehicleCheckResponseManufacturer(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<VehicleCheckModelDto>(size).apply {
                        // Each element is read with VehicleCheckModelDto.CREATOR, so its read
                        // order must match VehicleCheckModelDto.writeToParcel.
                        for (i in 0 until size) add(VehicleCheckModelDto.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<VehicleCheckResponseManufacturer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleCheckResponseManufacturer> = Creator()
    }
}
