// Stand-in for LokaliseContextWrapper: a context whose resources are in the Lokalise locale.
package com.lokalise.sdk

import android.content.Context
import android.content.ContextWrapper

class LokaliseContextWrapper private constructor(base: Context) : ContextWrapper(base) {
    companion object {
        @JvmStatic
        fun wrap(context: Context): ContextWrapper =
            LokaliseContextWrapper(context.createConfigurationContext(Lokalise.localized(context.resources.configuration)))
    }
}
