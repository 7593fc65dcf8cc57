@file:JvmName("ResizableTextKt")

package app.util

import android.widget.TextView

/**
 * Shows [fullText] cut to [maxLines] lines, ending with [moreLabel]; when [expandable], a tap
 * shows the whole text ending with [lessLabel], and another tap cuts it again. [onToggle] gets
 * whether the text is now shown whole.
 */
fun TextView.makeResizable(
    fullText: String,
    maxLines: Int,
    expandable: Boolean,
    moreLabel: String,
    lessLabel: String,
    onToggle: ((Boolean) -> Unit)? = null
) {
    var expanded = false
    fun render() {
        text = fullText
        if (expanded) {
            text = "$fullText $lessLabel"
            return
        }
        // The cut needs the text's layout, so it waits for the next layout pass.
        post {
            val layout = layout ?: return@post
            if (lineCount > maxLines) {
                val end = (layout.getLineEnd(maxLines - 1) - moreLabel.length - 2).coerceAtLeast(0)
                text = "${fullText.substring(0, end).trimEnd()}… $moreLabel"
            }
        }
    }
    if (expandable) {
        setOnClickListener {
            expanded = !expanded
            render()
            onToggle?.invoke(expanded)
        }
    }
    render()
}
