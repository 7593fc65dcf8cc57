/*
 * Builds styled or linked CharSequences. highlightText colors a substring with a foreground span,
 * and wrapAsLink wraps the text in an anchor tag string.
 */
@file:JvmName("TextFormatKt")

package app.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

fun CharSequence.highlightText(
    textToHighlight: CharSequence,
    @ColorInt color: Int,
): CharSequence = SpannableString(this).apply {
    val highlightIndex = indexOf(textToHighlight.toString())
    // Text that is not found leaves the copy unstyled, and only the first match gets colored.
    if (highlightIndex >= 0) {
        setSpan(
            ForegroundColorSpan(color),
            highlightIndex,
            highlightIndex + textToHighlight.length,
            0,
        )
    }
}

fun CharSequence.wrapAsLink(href: String): CharSequence = """<a href="$href">${this}</a>"""

fun Spanned?.nullToEmpty(): CharSequence = this ?: ""
