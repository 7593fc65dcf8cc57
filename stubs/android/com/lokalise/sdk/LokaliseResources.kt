// Stand-in for LokaliseResources: the app's resources in the Lokalise locale.
package com.lokalise.sdk

import android.content.Context
import android.content.res.Resources

@Suppress("DEPRECATION")
class LokaliseResources(context: Context) : Resources(
    context.assets,
    context.resources.displayMetrics,
    Lokalise.localized(context.resources.configuration),
)
