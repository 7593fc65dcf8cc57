/*
 * Pairs a rating feed event with resources and a star value that defaults to zero.
 */
package cz.telsatia.smilecarweb.data.ui

import android.content.res.Resources
import cz.telsatia.smilecarweb.data.model.RatingFeedEvent

data class FeedCardRatingUI(val rating: RatingFeedEvent, val resources: Resources, val stars: Float = 0f)
