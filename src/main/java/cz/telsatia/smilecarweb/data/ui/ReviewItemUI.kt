/*
 * One review's display data. commentVisible is false when the comment is blank, for example "  ",
 * and also when it is null.
 */
package cz.telsatia.smilecarweb.data.ui

import app.util.booleanOrFalse

data class ReviewItemUI(
        val name: CharSequence,
        val date: CharSequence,
        val rating: Float,
        val comment: CharSequence?,
        val cdnIdent: String?) : ReviewUI {

    val commentVisible: Boolean
        get() {
            return comment?.isNotBlank().booleanOrFalse()
        }
}
