/*
 * Exposes a single argument-less navigation action to the feed, and the class itself cannot be
 * instantiated.
 */
package cz.telsatia.smilecarweb.ui.booking.completed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R

class BookingCompletedDirections private constructor() {

    companion object {

        fun toFeed(): NavDirections {
            return ActionOnlyNavDirections(R.id.navigate_to_feed)
        }
    }
}
