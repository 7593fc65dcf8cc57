/*
 * Builds and launches intents that leave the app's own screens: a vehicle detail intent from a URL
 * template, the store listing, and in-app Custom Tabs. Both vehicleDetailIntent and openCustomTab
 * fill URL templates with the base URL from resolveGService, so that service must be resolvable
 * when they run.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import app.core.ImageIntentHelper
import cz.telsatia.smilecarweb.design.assets.R as AssetsR
import cz.telsatia.smilecarweb.design.colors.R as ColorsR
import cz.telsatia.smilecarweb.design.l10n.R as RR

fun vehicleDetailIntent(context: Context, vehicleId: String): Intent {
    val url =
        context.getString(
            RR.string.url_vehicle_detail,
            resolveGService().baseUrl,
            vehicleId,
        )!!
    return ImageIntentHelper.intentToDetail(url)
}

internal fun openPlayStore(context: Context) {
    val intent =
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=com.example.carshare"),
        ).apply {
            // Restricting the intent to the store package means startActivity throws
            // ActivityNotFoundException on devices without that app.
            this.setPackage("com.android.vending")
        }
    context.startActivity(intent)
}

fun openCustomTab(context: Context, url: String) {
    val uri =
        Uri.parse(
            if (Regex("%(1\\$)?s").containsMatchIn(url)) {
                String.format(url, resolveGService().baseUrl)
            } else {
                url
            },
        )
    CustomTabsIntent.Builder()
        .setToolbarColor(
            resolveColorAttr(
                context,
                ColorsR.attr.color_deprecated_colorOnSurfaceInverse,
            ),
        )
        .setShowTitle(true)
        .setCloseButtonIcon(
            BitmapFactory.decodeResource(context.resources, AssetsR.drawable.ic_back),
        )
        .build()
        .launchUrl(context, uri)
}
