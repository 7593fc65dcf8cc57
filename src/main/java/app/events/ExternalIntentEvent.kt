package app.events

import android.content.Intent

/**
 * An intent with data that is neither a push nor a web deep link; the main screen resolves it as
 * an app link.
 */
data class ExternalIntentEvent(val intent: Intent) : ViewEvent()
