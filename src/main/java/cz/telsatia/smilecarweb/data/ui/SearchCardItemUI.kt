/*
 * Turns trip, vehicle and favorite data into one card display model whose fields are mostly text
 * already formatted from the Context's string, plural and price resources. Fields a source cannot
 * supply are left null, or empty for a missing price. The model can be sent through an Android
 * Parcel: writeToParcel and Creator.createFromParcel walk the fields in the same fixed order.
 * withSuspended can add a deactivated tag to a card's tag list.
 */
package cz.telsatia.smilecarweb.data.ui

import android.content.Context
import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.util.FloatMath
import app.util.orZero
import app.util.toRatingData
import cz.telsatia.smilecarweb.data.model.FavoriteVehicle
import cz.telsatia.smilecarweb.data.model.Tag
import cz.telsatia.smilecarweb.data.model.TripDetail
import cz.telsatia.smilecarweb.data.model.VehicleDetail
import cz.telsatia.smilecarweb.data.model.VehicleState
import cz.telsatia.smilecarweb.design.l10n.R
import java.util.Locale
import kotlin.math.roundToInt
import util.orDefaultPrice

/**
 * Text fields are CharSequence and go through TextUtils parcel helpers, so styled text keeps its
 * spans across a parcel.
 */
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
     * The average passes through FloatMath.floatOrZero and is then formatted to two decimals in
     * the default locale, so 4.5 becomes "4.50", or "4,50" where the decimal mark is a comma.
     */
    val ratingAvgText: String
        get() = "%.2f".format(Locale.getDefault(), FloatMath.floatOrZero(ratingAvg))

    /**
     * This is true only when a base price exists and its text differs from the current price.
     * Vehicle and favorite cards pass null, so it is false for them.
     */
    val showPricePerDayWithoutDiscount: Boolean
        get() = pricePerDayWithoutDiscount != null && pricePerDay != pricePerDayWithoutDiscount

    /* Parcelable implementation */

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcels carry no field names, so this write order must match the argument order in
        // createFromParcel exactly. Moving one field shifts every read after it.
        TextUtils.writeToParcel(hash, dest, flags)
        TextUtils.writeToParcel(vehicleName, dest, flags)
        // imageUrl is a plain String, so it is written with writeString and read back with
        // readString.
        dest.writeString(imageUrl)
        TextUtils.writeToParcel(mileage, dest, flags)
        TextUtils.writeToParcel(extraKm, dest, flags)
        TextUtils.writeToParcel(distance, dest, flags)
        TextUtils.writeToParcel(ratingCount, dest, flags)
        // A nullable float cannot be written directly, so an int flag goes first. A 0 means null
        // and nothing follows; a 1 means a float follows.
        ratingAvg.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeFloat(it)
            }
        }
        // Booleans are stored as ints 1 or 0 and read back as "!= 0".
        dest.writeInt(if (hasRating) 1 else 0)
        TextUtils.writeToParcel(pricePerDay, dest, flags)
        TextUtils.writeToParcel(priceTotal, dest, flags)
        TextUtils.writeToParcel(pricePerDayWithoutDiscount, dest, flags)
        TextUtils.writeToParcel(discountPercentage, dest, flags)
        // The count goes first so the reader knows how many tags to read. writeParcelable also
        // records each tag's class for readParcelable.
        dest.writeInt(tags.size)
        tags.forEach { dest.writeParcelable(it, flags) }
        dest.writeInt(if (isFavorite) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SearchCardItemUI> {
        /**
         * readParcelable returns Tag?, so the list built here is List<Tag?> and must be cast to
         * List<Tag>.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): SearchCardItemUI {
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
                    // This class's loader resolves the Tag class name that writeParcelable stored.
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

/**
 * This is the only mapper that fills the trip-specific fields: included mileage, total price, base
 * price and discount.
 */
fun TripDetail.toSearchCardUI(context: Context): SearchCardItemUI {
    // hashCode here is a TripDetail property, not the hashCode() function.
    val tripHashCode = hashCode
    val vehicleDetail = vehicle
    val vehicleTitle = vehicleDetail.name
    val image = vehicleDetail.image?.cdnIdentThumbnailMedium
    val mileage = context.getString(
        R.string.search_vehicle_card_mileage_included,
        totalMileage.toString()
    )
    // If the vehicle has no per-km price, extraKm stays null.
    val extraFeePerKm = vehicleDetail.prices?.pricePerKm
        ?.toFormattedPrice(context.resources)?.let {
            context.getString(R.string.search_vehicle_card_price_per_km, it)
        }
    // The distance is rounded to one decimal in the default locale, so 3.456 becomes "3.5".
    val distance =
        vehicleDetail.distance?.toFloat()?.let {
            context.getString(
                R.string.search_vehicle_card_distance,
                String.format(Locale.getDefault(), "%.1f", it)
            )
        }
    // The count chooses the plural form and is also passed as the text argument.
    val reviewCount = context.resources.getQuantityString(
        R.plurals.search_vehicle_card_rating_count,
        vehicleDetail.ratingsCount,
        vehicleDetail.ratingsCount.toString()
    )
    val rating = vehicleDetail.ratingAverageFloat
    val hasRating = vehicleDetail.toRatingData().hasRating
    // Missing pricing falls back through orDefaultPrice, so the per-day price is always non-null
    // text.
    val pricePerDay =
        pricing?.pricePerDayWithDiscountAndInsurance
            .orDefaultPrice().toFormattedPrice(context.resources)
    // A total appears only for trips longer than one day. A null length counts as 0, so a length
    // of 1 gives null and 3 gives the total.
    val totalPrice = if ((tripLength?.toInt() ?: 0) > 1) {
        context.getString(
            R.string.search_vehicle_card_price_total,
            priceWithoutDeposit.toFormattedPrice(context.resources)
        )
    } else {
        null
    }
    // The same fallback chain applies here, so trip cards always carry a base price. Whether it
    // shows then depends only on the text comparison in showPricePerDayWithoutDiscount.
    val discountBasePrice = pricing
        ?.pricePerDayWithoutDiscount.orDefaultPrice().toFormattedPrice(context.resources)
    // A zero discount gives null. Otherwise the value is rounded and negated, so 14.6 is passed as
    // -15.
    val discount = pricing?.discount?.toDouble()
        ?.takeIf { it != 0.0 }?.let {
            context.getString(R.string.format_percent, -it.roundToInt())
        }
    val tags = vehicleDetail.tags
    val isFavorite = vehicleDetail.isFavorite
    return SearchCardItemUI(
        tripHashCode,
        vehicleTitle,
        image,
        mileage,
        extraFeePerKm,
        distance,
        reviewCount,
        rating,
        hasRating,
        pricePerDay,
        totalPrice,
        discountBasePrice,
        discount,
        tags,
        isFavorite
    )
}

/**
 * With no trip there is no mileage, total, base price or discount, so those fields are null.
 */
fun VehicleDetail.toSearchCardUI(context: Context): SearchCardItemUI {
    val vehicleHashCode = hash
    val vehicleTitle = name
    val image = this.image?.cdnIdentThumbnailMedium
    val extraFeePerKm = prices?.pricePerKm?.toFormattedPrice(context.resources)?.let {
        context.getString(R.string.search_vehicle_card_price_per_km, it)
    }
    val distance = this.distance?.toFloat()?.let {
        context.getString(
            R.string.search_vehicle_card_distance,
            String.format(Locale.getDefault(), "%.1f", it)
        )
    }
    val reviewCount = context.resources.getQuantityString(
        R.plurals.search_vehicle_card_rating_count,
        ratingsCount,
        ratingsCount.toString()
    )
    val rating = ratingAverageFloat
    val hasRating = toRatingData().hasRating
    // A missing price becomes empty text because pricePerDay cannot be null.
    val price = this.price?.toFormattedPrice(context.resources).orEmpty()
    val tags = this.tags
    val isFavorite = this.isFavorite
    return SearchCardItemUI(
        vehicleHashCode,
        vehicleTitle,
        image,
        null,
        extraFeePerKm,
        distance,
        reviewCount,
        rating,
        hasRating,
        price,
        null,
        null,
        null,
        tags,
        isFavorite
    )
}

fun FavoriteVehicle.toSearchCardUI(context: Context): SearchCardItemUI {
    // Favorites have no distance and are always marked favorite. A null ratingsCount becomes 0,
    // which also selects the zero plural form.
    return SearchCardItemUI(
        hash = hash,
        vehicleName = name,
        imageUrl = image?.cdnIdentThumbnailMedium,
        mileage = context.getString(
            R.string.search_vehicle_card_mileage_included,
            mileage.toString()
        ),
        extraKm = extraKmPrice
            ?.toFormattedPrice(context.resources)
            ?.let { context.getString(R.string.search_vehicle_card_price_per_km, it) },
        distance = null,
        ratingCount = context.resources.getQuantityString(
            R.plurals.search_vehicle_card_rating_count,
            ratingsCount.orZero(),
            ratingsCount.orZero().toString()
        ),
        ratingAvg = ratingValue,
        hasRating = hasRating,
        pricePerDay = pricePerDay?.toFormattedPrice(context.resources).orEmpty(),
        priceTotal = null,
        pricePerDayWithoutDiscount = null,
        discountPercentage = null,
        tags = tags,
        isFavorite = true
    )
}

/**
 * This returns a new list with a deactivated tag added only when the state is SUSPENDED. For a
 * null or any other state, the returned list has the same tags.
 */
fun List<Tag>.withSuspended(state: VehicleState?, resources: Resources): List<Tag> {
    return plus(
        listOfNotNull(
            state?.takeIf { it == VehicleState.SUSPENDED }?.let {
                // The tag's id is the enum ordinal of SUSPENDED.
                Tag(it.ordinal, resources.getString(R.string.favorites_tag_deactivated))
            }
        )
    )
}
