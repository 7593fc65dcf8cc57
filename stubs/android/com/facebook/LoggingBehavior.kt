// Stand-in for the Facebook SDK's log categories.
package com.facebook

enum class LoggingBehavior {
    APP_EVENTS,
}
