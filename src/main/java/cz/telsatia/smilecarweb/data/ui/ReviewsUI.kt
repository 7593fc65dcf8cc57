/*
 * Immutable UI model for a list of reviews with their aggregate rating figures; nextUrl may be
 * null.
 */
package cz.telsatia.smilecarweb.data.ui

import cz.telsatia.smilecarweb.data.model.RatingCount

data class ReviewsUI(
    val nextUrl: String?,
    val averageRating: Float,
    val total: Int,
    val items: List<ReviewItemUI>,
    val ratingCategories: List<ReviewCategoryUI>,
    val ratingCount: List<RatingCount> = emptyList(),
)
