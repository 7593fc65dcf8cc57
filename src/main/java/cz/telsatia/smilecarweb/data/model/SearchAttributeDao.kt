/*
 * Holds one search attribute (id, name and list type) and moves it through Android Parcels.
 * writeToParcel writes three strings, and CREATOR reads them back in the same order, so the two
 * must change together.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SearchAttributeDao(
    val id: String,
    val name: String,
    val listType: SearchAttributeDto.Type
) : Parcelable {
    companion object {
        const val TAB_NAME = "search_attributes"

        @JvmField
        val CREATOR: Parcelable.Creator<SearchAttributeDao> =
            object : Parcelable.Creator<SearchAttributeDao> {
                // Reads the id, the name and then the enum constant name. A null string fails at
                // !!, and an unknown name makes valueOf throw.
                override fun createFromParcel(source: Parcel): SearchAttributeDao {
                    return SearchAttributeDao(
                        source.readString()!!,
                        source.readString()!!,
                        SearchAttributeDto.Type.valueOf(source.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<SearchAttributeDao?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.name)
        dest.writeString(this.listType.name)
    }
}
