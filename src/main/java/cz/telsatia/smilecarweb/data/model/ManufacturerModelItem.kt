/*
 * Describes one vehicle model of a manufacturer. It is filled from JSON, packed into Parcels, and
 * used as a choice in a multiple-choice picker. The picker sees the model id as a string, and the
 * name serves as both its label and its toString text.
 */
package cz.telsatia.smilecarweb.data.model

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.telsatia.smilecarweb.data.ui.MultipleChoicePickerItem
import cz.telsatia.smilecarweb.design.l10n.R

@JsonClass(generateAdapter = true)
@Keep
data class ManufacturerModelItem(
    @Json(name = "name") override val name: String,
    @Json(name = "manufacturer_id") val manufacturerId: Int,
    @Json(name = "manufacturer_name") val manufacturerName: String,
    @Json(name = "model_id") val modelId: Int,
) : Parcelable, MultipleChoicePickerItem {
    /**
     * For example, modelId 42 is exposed as "42".
     */
    override val id: String
        get() = modelId.toString()

    override fun toString() = name

    override fun describeContents(): Int = 0

    /**
     * The field order must match Creator.createFromParcel: name, manufacturerId, manufacturerName,
     * modelId.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(name)
        writeInt(manufacturerId)
        writeString(manufacturerName)
        writeInt(modelId)
    }

    companion object {
        /**
         * Returns a FilterSubItem rather than a ManufacturerModelItem. It holds "-1" twice and the
         * localized placeholder text from the given Resources.
         */
        fun placeholderAll(resources: Resources) = FilterSubItem(
            "-1",
            "-1",
            resources.getString(R.string.filters_manufacturer_models_placeholder_choose),
        )

        @JvmField
        val CREATOR: Parcelable.Creator<ManufacturerModelItem> = Creator()
    }

    class Creator : Parcelable.Creator<ManufacturerModelItem> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            ManufacturerModelItem(
                readString()!!,
                readInt(),
                readString()!!,
                readInt(),
            )
        }

        override fun newArray(size: Int): Array<ManufacturerModelItem?> = arrayOfNulls(size)
    }
}
