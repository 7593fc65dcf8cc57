/*
 * A view event asking to navigate to a deeplink Uri, with an optional Intent.
 */
package app.events

import android.content.Intent
import android.net.Uri

data class NavigateToDeeplinkEvent(val link: Uri, val intent: Intent?) : ViewEvent() {
    override fun toString(): String {
        return "NavigateToDeeplinkEvent(link=$link, intent=$intent)"
    }
}
