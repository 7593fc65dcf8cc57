/*
 * Builds Android intents on an Activity for picking an image, choosing or composing email, showing
 * maps, opening URIs and dialing. Most functions build the intent and start it at once. pickImage
 * is the exception: it only builds the intent. sendErrorReport formats a report body and hands it
 * to sendEmail. Only sendEmail and showMapQuery catch ActivityNotFoundException and log it.
 */
package app.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.app.ShareCompat
import androidx.core.net.toUri
import logging.Logger2.AppLogger as Logger
import cz.telsatia.smilecarweb.design.l10n.R

fun Activity.pickImage(callback: Intent.() -> Unit) {
    // This intent is never started here. The callback receives the configured intent and must
    // launch it itself.
    Intent(
        Intent.ACTION_PICK,
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    ).apply {
        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        type = "image/*"
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        callback.invoke(this)
    }
}

fun Activity.chooseMailApp(title: String) {
    val intents = mutableListOf<Intent>() // Launch intents of the matching mail apps
    // A mailto: SENDTO query matches only activities that handle email.
    val it = Intent(Intent.ACTION_SENDTO)
    it.data = "mailto:".toUri()

    val pm = packageManager

    // The ResolveInfoFlags overload exists from API 33.
    val matches = if (Build.VERSION.SDK_INT >= 33) {
        pm.queryIntentActivities(
            it,
            PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
        )
    } else {
        @Suppress("DEPRECATION")
        pm.queryIntentActivities(it, PackageManager.MATCH_DEFAULT_ONLY)
    }
    for (info in matches) {
        // Packages without a launch intent are skipped.
        val intent = pm.getLaunchIntentForPackage(info.activityInfo.packageName)
        if (intent != null) {
            intents.add(intent)
        }
    }

    // The chooser wraps an empty Intent, so its entries come only from EXTRA_INITIAL_INTENTS.
    // Picking one opens that app's launch screen rather than a draft.
    val chooser = Intent.createChooser(
        Intent(),
        title
    )

    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toTypedArray())

    startActivity(chooser)
}

fun Activity.sendEmail(
    text: String,
    subject: String = getString(R.string.msg_email_subject_report_problem),
    address: String = getString(R.string.global_tech_support_email),
    title: String = getString(R.string.button_choose)
) {
    try {
        val emailSelectorIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
        }
        val emailIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, text)
            // The selector limits resolution to mailto handlers, while ACTION_SEND still carries
            // the address, subject and text extras.
            selector = emailSelectorIntent
        }
        startActivity(Intent.createChooser(emailIntent, title))
    } catch (e: ActivityNotFoundException) {
        Logger.d("Can't open email app")
    }
}

fun Activity.showMapQuery(lat: Float, lng: Float, address: String) {
    try {
        // For 50.1, 14.4 and "Main St 1" this gives geo:50.1,14.4?q=Main%20St%201.
        val uri = "geo:$lat,$lng?q=${Uri.encode(address)}".toUri()
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: ActivityNotFoundException) {
        Logger.d("Can't open map app")
    }
}

fun Activity.showMapLocation(
    label: String,
    lat: Float,
    lng: Float
) {
    // For "Home", 50.1, 14.4 this gives geo:0,0,s?q=50.1,14.4(Home).
    val labeledUri = "geo:0,0,s?q=$lat,$lng(${Uri.encode(label)})"
    startActivity(Intent(Intent.ACTION_VIEW, labeledUri.toUri()))
}

fun Activity.openUri(uri: String) {
    startActivity(Intent(Intent.ACTION_VIEW, uri.toUri()))
}

/**
 * Triggers default behaviour for dialing a phone number.
 */
fun Activity.dialNumber(phoneNumber: String) {
    // Only spaces are removed, so "+420 123 456" becomes "+420123456". ACTION_DIAL opens the
    // dialer without placing the call.
    val sanitizedPhone = phoneNumber.replace(" ", "")
    startActivity(Intent(Intent.ACTION_DIAL, "tel:$sanitizedPhone".toUri()))
}

fun Activity.sendErrorReport(title: String, info: String, version: String) {
    // The body is the formatted version line, a blank line, then "Info: ...". title becomes the
    // chooser title, so the subject and address keep sendEmail's defaults.
    sendEmail(
        "${getString(
            R.string.format_report_log_version,
            version
        )}\n\n" +
                "Info: $info\n\n",
        title = title
    )
}

fun Activity.startEmailTo(email: String) {
    ShareCompat.IntentBuilder(this)
        .setType("message/rfc822")
        .addEmailTo(email)
        .setChooserTitle(getString(R.string.button_choose))
        .startChooser()
}
