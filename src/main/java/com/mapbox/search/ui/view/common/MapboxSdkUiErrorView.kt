/*
 * Inflates an error panel with a title, a subtitle and a retry button, and keeps the texts in step
 * with uiError. Setting uiError changes the strings only when the value actually differs. Retry
 * clicks go to whatever listener is set at the moment of the click.
 */
package com.mapbox.search.ui.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.mapbox.search.ui.R
import uierrors.UiErrorState

/**
 * General UI component that allows to render an error
 */
internal class MapboxSdkUiErrorView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Read at click time, so it can be assigned after construction or replaced later.
     */
    var onRetryClickListener: (() -> Unit)? = null

    /**
     * The initializer writes the backing field directly without the setter. That matters because
     * the text views are not yet assigned at this point.
     */
    var uiError: UiErrorState = UiErrorState.NoInternet
        set(value) {
            // Assigning the current value again skips the text update.
            if (field != value) {
                field = value
                updateErrorTexts()
            }
        }

    private val titleView: TextView
    private val subtitleView: TextView

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.mapbox_search_sdk_error_view, this)
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

        titleView = findViewById(R.id.error_title)
        subtitleView = findViewById(R.id.error_subtitle)

        // The lambda reads the property on each click instead of capturing its value now.
        findViewById<View>(R.id.retry_button).setOnClickListener { onRetryClickListener?.invoke() }

        // Fills the texts for the default NoInternet state, because the initializer did not go
        // through the setter.
        updateErrorTexts()
    }

    private fun updateErrorTexts() {
        when (uiError) {
            UiErrorState.NoInternet -> {
                titleView.setText(R.string.mapbox_search_sdk_no_internet_connection_title)
                subtitleView.setText(R.string.mapbox_search_sdk_no_internet_connection_subtitle)
            }
            UiErrorState.ServerError -> {
                titleView.setText(R.string.mapbox_search_sdk_server_error_title)
                subtitleView.setText(R.string.mapbox_search_sdk_server_error_subtitle)
            }
            // Unknown and Other share the same title and subtitle strings.
            UiErrorState.Unknown,
            UiErrorState.Other -> {
                titleView.setText(R.string.mapbox_search_sdk_unknown_error_title)
                subtitleView.setText(R.string.mapbox_search_sdk_unknown_error_subtitle)
            }
        }
    }
}
