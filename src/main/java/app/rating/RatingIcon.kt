/*
 * Holds a rating value, its description, and selected and unselected icon states.
 */
package app.rating

data class RatingIcon(
    val value: Int,
    val description: String,
    val selectedState: RatingIconState,
    val unselectedState: RatingIconState
)
