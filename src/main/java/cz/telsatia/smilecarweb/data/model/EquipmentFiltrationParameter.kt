/*
 * Describes a filtration parameter whose data is an equipment list, carrying a type, a label and a
 * display order alongside it.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class EquipmentFiltrationParameter(
    @Json(name = "type")
    override val type: String,
    @Json(name = "label")
    override val label: String,
    @Json(name = "data")
    override val data: EquipmentData,
    @Json(name = "order")
    override val order: Int
) : FiltrationParameter {

    /**
     * The order here must match createFromParcel: type, label, the data's count and items, then
     * order; null strings read back as empty strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(label)
        data.writeToParcel(parcel, flags)
        parcel.writeInt(order)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EquipmentFiltrationParameter> {
        /**
         * The data is read through EquipmentData.CREATOR, so it consumes exactly what
         * EquipmentData.writeToParcel wrote before order is read.
         */
        override fun createFromParcel(parcel: Parcel) =
            EquipmentFiltrationParameter(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                EquipmentData.CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )

        override fun newArray(size: Int): Array<EquipmentFiltrationParameter?> =
	        arrayOfNulls(size)
    }
}
