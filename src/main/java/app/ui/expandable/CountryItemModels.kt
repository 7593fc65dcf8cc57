package app.ui.expandable

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * An expandable card built in code: its title, and the text that a tap on the card shows or
 * hides again.
 */
class CountryItemModels(context: Context) : LinearLayout(context) {

    data class CountryItem2(val title: String, val content: String)

    private val titleView = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }

    private val contentView = TextView(context).apply { visibility = View.GONE }

    init {
        orientation = VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(titleView)
        addView(contentView)
        setOnClickListener {
            contentView.visibility = if (contentView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    fun setContent(item: CountryItem2) {
        titleView.text = item.title
        contentView.text = item.content
    }
}
