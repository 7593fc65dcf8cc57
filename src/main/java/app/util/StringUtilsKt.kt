/*
 * Collects String extensions for HTML-style markup, character-class checks, pattern validation,
 * clipboard copying and launching share or browser intents. The markup helpers only produce tag
 * strings. fromHtml turns them into a Spanned for display, after converting line breaks to <br>.
 */
@file:JvmName("StringUtilsKt")

package app.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Patterns
import java.io.File

/**
 * The result ends with a space after the closing tag, so concatenated segments come out separated
 * by spaces.
 */
infix fun CharSequence.colorText(color: CharSequence): CharSequence =
    "<font color=\"$color\">$this</font> "

val String.hasUpperCase: Boolean get() = any { it.isUpperCase() }

val String.hasLowerCase: Boolean get() = any { it.isLowerCase() }

val String.hasDigit: Boolean get() = any { it.isDigit() }

/**
 * The leading and trailing .* turn the full-string match into a contains check: "abc!" gives true
 * and "abc1" gives false.
 */
val String.hasSpecialChar: Boolean get() = matches(Regex(".*[$&+,:;=\\\\?@#|/'<>.^*()%!-].*"))

fun String.copyToClipboard(
    context: Context,
    label: String? = null,
    onCopied: (() -> Unit)? = null, // For Android 12 and below
) {
    //Gets a handle to the clipboard service.
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.run {
        val clip = ClipData.newPlainText(label.orEmpty(), this@copyToClipboard)
        setPrimaryClip(clip)

        // The callback runs only on API 32 and below. On newer versions this function gives the
        // caller no notification.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            onCopied?.invoke()
        }
    }
}

val emptyString: String get() = ""

fun emptyString(): String = ""

inline fun String.shareText(activity: Activity, title: String?) {
    val intent =
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, this@shareText)
        }

    activity.startActivity(Intent.createChooser(intent, title))
}

fun String.fromHtml(): Spanned = Html.fromHtml(
    toHtmlLineBreaks(),
    Html.FROM_HTML_MODE_LEGACY,
)

fun String.bold() = "<b>$this</b>"

fun String.toFileUri(): Uri = Uri.fromFile(File(this))

fun String.underline() = "<u>$this</u>"

/**
 * Whitespace-only strings such as "  " also become null.
 */
fun String?.nullIfBlank(): String? = if (isNullOrBlank()) null else this

val String.isEmail: Boolean
    get() = android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()

val String.isPhone: Boolean
    get() = android.util.Patterns.PHONE.matcher(this).matches()

inline fun String.openWebUrl(context: Context) {
    // Text that the WEB_URL pattern rejects is ignored and nothing is launched.
    if (!android.util.Patterns.WEB_URL.matcher(this).matches()) return

    return Intent(Intent.ACTION_VIEW)
        .apply { data = Uri.parse(this@openWebUrl) }
        .let(context::startActivity)
}

// Splits off the longest non-blank prefix from the list that the text starts with.
internal fun String?.splitByPrefix(prefixes: List<String>): Pair<String?, String> =
    this?.let { text ->
        prefixes
            .asSequence()
            .filter(String::isNotBlank)
            .sortedByDescending(String::length)
            .firstOrNull(text::startsWith)
            ?.let { prefix -> prefix to text.removePrefix(prefix) }
            ?: (null to text)
    } ?: (null to "")

/**
 * CRLF is matched first, so "a\r\nb" gets one <br>, not two.
 */
internal fun String.toHtmlLineBreaks(): String = replace(Regex("\\r\\n|\\r|\\n"), "<br>")
