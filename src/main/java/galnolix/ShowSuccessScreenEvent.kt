/*
 * Success event carrying whether to show the platform screen and the trip rating UI.
 */
package galnolix

import cz.telsatia.smilecarweb.data.ui.GalnoLixUI

data class ShowSuccessScreenEvent(
	val showPlatformScreen: Boolean,
	val ratingPlatform: GalnoLixUI
) : RatingScreenEvent() {
}
