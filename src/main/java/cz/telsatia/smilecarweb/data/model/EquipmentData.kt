/*
 * Wraps the list of equipment attribute items used as filtration parameter data, and writes it
 * into a Parcel as a count followed by the items.
 */
package cz.telsatia.smilecarweb.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@Keep
@JsonClass(generateAdapter = true)
data class EquipmentData(
    @Json(name = "equipment")
    val equipments: List<AttributeItem>
) : FiltrationParameterData, Parcelable {

    /**
     * The parameter is shown to the user only when it has at least one item.
     */
    override val visibleForUser: Boolean
        get() = equipments.isNotEmpty()

    // Written as the item count followed by each item
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(equipments.size)
        for (item in equipments) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EquipmentData> {
        override fun createFromParcel(parcel: Parcel): EquipmentData {
            // Reads the count first, then that many items with the creator parcelableCreator finds
            // for AttributeItem, so each item must be written in the format that creator reads.
            val size = parcel.readInt()
            val list = ArrayList<AttributeItem>(size)
            repeat(size) {
                list.add(parcelableCreator<AttributeItem>().createFromParcel(parcel))
            }
            return EquipmentData(list)
        }

        override fun newArray(size: Int): Array<EquipmentData?> =
            arrayOfNulls(size)
    }
}
