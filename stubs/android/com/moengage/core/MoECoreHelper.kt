// Stand-in for MoEngage's core helper: logging the user out drops what the stand-in keeps.
package com.moengage.core

import android.content.Context
import com.moengage.core.analytics.MoEAnalyticsHelper

object MoECoreHelper {
    fun logoutUser(context: Context) {
        MoEAnalyticsHelper.uniqueId = null
    }
}
