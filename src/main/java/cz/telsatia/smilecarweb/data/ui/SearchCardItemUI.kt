package cz.telsatia.smilecarweb.data.ui

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.util.FloatMath
import cz.telsatia.smilecarweb.data.model.Tag
import java.util.Locale

data class SearchCardItemUI(
    val hash: CharSequence,
    val vehicleName: CharSequence,
    val imageUrl: String?,
    val mileage: CharSequence?,
    val extraKm: CharSequence?,
    val distance: CharSequence?,
    val ratingCount: CharSequence?,
    val ratingAvg: Float?,
    val hasRating: Boolean,
    val pricePerDay: CharSequence,
    val priceTotal: CharSequence?,
    val pricePerDayWithoutDiscount: CharSequence?,
    val discountPercentage: CharSequence?,
    val tags: List<Tag> = emptyList(),
    val isFavorite: Boolean = false
) : Parcelable {

    /**
     * Uses the default locale, so a rating of 4.5 shows as "4.50" or "4,50".
     */
    val ratingAvgText: String
        get() = "%.2f".format(Locale.getDefault(), FloatMath.floatOrZero(ratingAvg))

    /**
     * Shows the old price only when it exists and differs from the current one.
     */
    val showPricePerDayWithoutDiscount: Boolean
        get() = pricePerDayWithoutDiscount != null && pricePerDay != pricePerDayWithoutDiscount

    /* Parcelable implementation */

    override fun writeToParcel(dest: Parcel, flags: Int) {
        TextUtils.writeToParcel(hash, dest, flags)
        TextUtils.writeToParcel(vehicleName, dest, flags)
        dest.writeString(imageUrl)
        TextUtils.writeToParcel(mileage, dest, flags)
        TextUtils.writeToParcel(extraKm, dest, flags)
        TextUtils.writeToParcel(distance, dest, flags)
        TextUtils.writeToParcel(ratingCount, dest, flags)
        // A 0/1 flag precedes the float so that a null rating comes back as null instead of 0.0.
        ratingAvg.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeFloat(it)
            }
        }
        dest.writeInt(if (hasRating) 1 else 0)
        TextUtils.writeToParcel(pricePerDay, dest, flags)
        TextUtils.writeToParcel(priceTotal, dest, flags)
        TextUtils.writeToParcel(pricePerDayWithoutDiscount, dest, flags)
        TextUtils.writeToParcel(discountPercentage, dest, flags)
        // The size goes first so the reader knows how many Tag entries follow.
        dest.writeInt(tags.size)
        tags.forEach { dest.writeParcelable(it, flags) }
        dest.writeInt(if (isFavorite) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SearchCardItemUI> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): SearchCardItemUI {
            // Arguments are read in exactly the order writeToParcel writes them, so adding,
            // removing or reordering a field means changing both methods together.
            return SearchCardItemUI(
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                parcel.readString(),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
                parcel.readInt() != 0,
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                List(parcel.readInt()) {
                    // readParcelable returns a nullable Tag, so the cast to List<Tag> stays
                    // unchecked.
                    parcel.readParcelable<Tag>(SearchCardItemUI::class.java.classLoader)
                } as List<Tag>,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SearchCardItemUI?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchCardItemUI> = Creator()
    }
}
