// Stand-in for MoEngage's in-app messaging helper (com.moengage:inapp). Campaigns come from
// MoEngage's servers, which the stand-in has none of, so there is never an in-app message or nudge
// to show: each call returns without showing anything.
package com.moengage.inapp

import android.content.Context

class MoEInAppHelper private constructor() {

    /** Shows an in-app campaign due on the current screen; there is none. */
    fun showInApp(context: Context) = Unit

    /** Shows a nudge campaign due on the current screen; there is none. */
    fun showNudge(context: Context) = Unit

    /** Lets a shown campaign follow a configuration change; none is shown. */
    fun onConfigurationChanged() = Unit

    companion object {
        private val helper by lazy { MoEInAppHelper() }

        @JvmStatic
        fun getInstance(): MoEInAppHelper = helper
    }
}
