/*
 * Maps rating and review models into UI models and builds the localized rating summary text.
 * Several domain types each become a RatingDataUI from their own count and average fields, passed
 * through countOrZero and floatOrZero. Ratings becomes a full ReviewsUI with items, categories and
 * per-type counts. The getRatingText helpers then turn these UI models into display strings using
 * plural resources.
 */
@file:JvmName("RatingMapperKt")

package app.util

import android.content.res.Resources
import cz.telsatia.smilecarweb.data.model.Driver
import cz.telsatia.smilecarweb.data.model.Owner
import cz.telsatia.smilecarweb.data.model.PublicProfile
import cz.telsatia.smilecarweb.data.model.RatingData
import cz.telsatia.smilecarweb.data.model.RatingType
import cz.telsatia.smilecarweb.data.model.RatingTypeFrom
import cz.telsatia.smilecarweb.data.model.Ratings
import cz.telsatia.smilecarweb.data.model.SearchDetailVehicle
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.model.VehicleDetail
import cz.telsatia.smilecarweb.data.model.shorterName
import cz.telsatia.smilecarweb.data.ui.RatingDataUI
import cz.telsatia.smilecarweb.data.ui.ReviewCategoryUI
import cz.telsatia.smilecarweb.data.ui.ReviewItemUI
import cz.telsatia.smilecarweb.data.ui.ReviewsCountUI
import cz.telsatia.smilecarweb.data.ui.ReviewsUI
import cz.telsatia.smilecarweb.design.l10n.R as RR
import cz.telsatia.smilecarweb.tools.constant.Constants
import cz.telsatia.smilecarweb.ui.reviews.ReviewTab
import java.util.Locale

/**
 * The names cross over: AS_OWNER yields DRIVER and AS_DRIVER yields VEHICLE, not the value with
 * the matching name.
 */
fun Constants.RatingType.toRatingType() : RatingType =
    when (this) {
        Constants.RatingType.AS_OWNER -> RatingType.DRIVER
        Constants.RatingType.AS_DRIVER -> RatingType.VEHICLE
    }

fun ReviewTab.toRatingTypeFrom(): RatingTypeFrom =
    when (this) {
        ReviewTab.AS_OWNER -> RatingTypeFrom.FROM_OWNERS
        ReviewTab.AS_DRIVER -> RatingTypeFrom.FROM_DRIVERS
        // VEHICLE shares FROM_DRIVERS with AS_DRIVER, so those two tabs map to the same rating
        // source.
        ReviewTab.VEHICLE -> RatingTypeFrom.FROM_DRIVERS
    }

val RatingType.isDriver: Boolean get() = this == RatingType.DRIVER

fun Driver.toRatingData() =
    RatingDataUI(
        count = ratingCount.countOrZero(),
        average = averageRating.floatOrZero(),
    )

fun Owner.toRatingData() =
    RatingDataUI(
        count = ratingCount.countOrZero(),
        average = averageRating.floatOrZero(),
    )

fun PublicProfile.toRatingData() =
    RatingDataUI(
        count = ratingCount.countOrZero(),
        average = ratingAverageFloat.floatOrZero(),
    )

fun RatingData.toRatingData() =
    RatingDataUI(
        count = ratingsCount.countOrZero(),
        average = ratingsValue.floatOrZero(),
    )

fun SearchDetailVehicle.toRatingData() =
    RatingDataUI(
        count = ratingsCount.countOrZero(),
        average = ratingsValue.floatOrZero(),
    )

fun UserOauth.toRatingData() =
    RatingDataUI(
        count = ratingCount.countOrZero(),
        average = ratingAverageFloat.floatOrZero(),
    )

fun VehicleDetail.toRatingData() =
    RatingDataUI(
        count = ratingsCount.countOrZero(),
        average = ratingAverageFloat.floatOrZero(),
    )

fun Ratings.toReviewsUI(ratingTypeFrom: RatingTypeFrom? = null): ReviewsUI {
    // Stays null when no filter is given, so total falls back to the overall count. With a filter
    // but no matching entry in ratingByType, the value comes from countOrZero on null, not from
    // the overall total.
    val typeFromCount: Int? =
        ratingTypeFrom?.let {
            ratingByType.firstOrNull { it.type == ratingTypeFrom }?.total.countOrZero()
        }
    return ReviewsUI(
        nextUrl = links.next,
        averageRating = averageRating,
        total = typeFromCount ?: total,
        items =
            items.map {
                ReviewItemUI(
                    name = it.shorterName(),
                    date = it.created?.let(::formatIsoDate).orEmpty(),
                    rating = it.value?.toFloat().floatOrZero(),
                    comment = it.comment,
                    cdnIdent = it.avatar?.cdnIdent,
                )
            },
        ratingCategories = ratingCategories.map { ReviewCategoryUI(it.name, it.value) },
        ratingCount = ratingByType,
    )
}

fun RatingDataUI.getRatingText(resources: Resources): CharSequence =
    when (hasRating) {
        true -> resources.getQuantityString(RR.plurals.global_rating_reviews, count, average, count)
        false -> resources.getString(RR.string.global_rating_reviews_none)
    }

fun ReviewsCountUI.getRatingText(resources: Resources): CharSequence =
    if (total == 0) {
        resources.getString(RR.string.rating_detail_title_no_reviews)
    } else {
        "${String.format(Locale.getDefault(), "%.1f", averageRating.floatOrZero())} " +
            resources.getQuantityString(
                RR.plurals.rating_detail_title_reviews,
                total.countOrZero(),
                total.countOrZero(),
            )
    }
