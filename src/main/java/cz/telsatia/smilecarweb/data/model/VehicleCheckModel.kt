/*
 * Holds one vehicle model with its manufacturer, so it can serve as a MultipleChoicePickerItem and
 * be passed between Android components as a Parcelable. writeToParcel and the CREATOR reader must
 * keep the same field order: name, manufacturerId, manufacturerName, modelId.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cz.telsatia.smilecarweb.data.ui.MultipleChoicePickerItem

@Keep
data class VehicleCheckModel(
    override val name: String = "",
    val manufacturerId: Int = 0,
    val manufacturerName: String = "",
    val modelId: Int = 0,
) : Parcelable, MultipleChoicePickerItem {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VehicleCheckModel> {
            // A null string read back becomes an empty string, which matches the constructor
            // defaults.
            override fun createFromParcel(parcel: Parcel) = VehicleCheckModel(
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readInt(),
            )

            override fun newArray(size: Int) = arrayOfNulls<VehicleCheckModel>(size)
        }

        /**
         * Uses -1 for both ids, so its id is "-1", unlike the 0 of a model built with defaults.
         */
        fun placeholder(): VehicleCheckModel = VehicleCheckModel(
            name = "Vyberte",
            manufacturerId = -1,
            modelId = -1
        )
    }

    override val id: String get() = modelId.toString()

    override fun describeContents() = 0

    /**
     * Returns only the name, so any place that turns the item into text shows just the model name.
     */
    override fun toString() = name

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(manufacturerId)
        parcel.writeString(manufacturerName)
        parcel.writeInt(modelId)
    }
}
