/*
 * A view event carrying a deeplink string together with the Intent it arrived with.
 */
package app.events

import android.content.Intent

data class HandleDeeplinkFromPushEvent(val deeplink: String, val intent: Intent) : ViewEvent() {
    override fun toString(): String {
        return "HandleDynamicFirebaseDeepLinkFromPushEvent(deeplink=$deeplink, intent=$intent)"
    }
}
