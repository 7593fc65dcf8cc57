// Stand-in for the Mapbox Search UI's SearchResultsView: a vertical list with one clickable text
// row per item the adapter sets.
package com.mapbox.search.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import searchview.ViewConfiguration

class SearchResultsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    class Configuration(val commonConfiguration: ViewConfiguration)

    var configuration: Configuration? = null
        private set

    init {
        orientation = VERTICAL
    }

    fun initialize(configuration: Configuration) {
        this.configuration = configuration
    }

    /** Shows [items] as rows; a tap on a row calls [onClick] with its index. */
    fun setItems(items: List<String>, onClick: (Int) -> Unit) {
        check(configuration != null) { "SearchResultsView is not initialized" }
        removeAllViews()
        items.forEachIndexed { index, text ->
            addView(TextView(context).apply {
                this.text = text
                setPadding(32, 24, 32, 24)
                setOnClickListener { onClick(index) }
            })
        }
    }
}
