/*
 * Immutable display row for one reward, with text fields that accept any CharSequence, including
 * styled text.
 */
package cz.telsatia.smilecarweb.data.ui

import app.util.emptyString

data class RewardsItemUI(
    val title: CharSequence,
    val date: CharSequence,
    val amount: CharSequence,
    val daysLeft: CharSequence = emptyString(),
    val isGrayedOut: Boolean = false,
)
