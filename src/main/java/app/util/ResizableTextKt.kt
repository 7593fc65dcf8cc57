@file:JvmName("ResizableTextKt")

package app.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Shows [fullText] collapsed to [maxLines] lines with a [readMore] link when it is longer; the link
 * expands it, and, when [viewMore] is set, a [readLess] link collapses it again.
 */
@JvmOverloads
fun TextView.makeResizable(
    fullText: String,
    maxLines: Int,
    viewMore: Boolean,
    readMore: String,
    readLess: String,
    onToggle: (() -> Unit)? = null,
) {
    text = fullText
    post {
        val layout = layout ?: return@post
        if (layout.lineCount <= maxLines) return@post
        val end = layout.getLineEnd(maxLines - 1)
        val shown = fullText.take((end - readMore.length - 4).coerceAtLeast(0)).trimEnd()
        setLink("$shown… ", readMore) {
            if (viewMore) {
                setLink("$fullText ", readLess) { makeResizable(fullText, maxLines, viewMore, readMore, readLess, onToggle) }
            } else {
                text = fullText
            }
            onToggle?.invoke()
        }
    }
}

private fun TextView.setLink(prefix: String, label: String, onClick: () -> Unit) {
    val span = object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()
    }
    text = SpannableStringBuilder(prefix).append(label, span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    movementMethod = LinkMovementMethod.getInstance()
}
