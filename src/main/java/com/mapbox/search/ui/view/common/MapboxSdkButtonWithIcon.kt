/*
 * Builds a FrameLayout holding one centred TextView created from the same XML attributes. It then
 * reads the button's own styleable attributes to place a tinted icon beside that text.
 * Construction does all the work, and it keeps the text view and the tint colour in fields.
 */
package com.mapbox.search.ui.view.common

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.mapbox.search.ui.R
import uiutils.setDirectionalDrawable
import uiutils.tintDrawable

/**
 * UI component that renders a button text with a tinted icon
 */
internal class MapboxSdkButtonWithIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set only at the end of initViews, after the styled attributes have been read.
     */
    private var textView: TextView? = null
    /**
     * Stays null when no drawableTintCompat attribute is given.
     */
    private var tintColor: Int? = null

    init {
        initViews(context, attrs, defStyleAttr, 0)
    }

    private fun initViews(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) {
        // Initialize TextView
        val textView = TextView(context, attrs).apply {
            // Because the TextView is built from the button's attrs, XML attributes such as text
            // apply to it as well.
            id = R.id.mapbox_sdk_button_text_view
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
            // Inside apply the receiver is the TextView, so this resolves to the FrameLayout's
            // addView, which adds the new TextView as a child.
            addView(this)
        }

        // Resolve attributes and apply styles
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.MapboxSdkButtonWithIcon,
            defStyleAttr,
            defStyleRes
        )
        // The icon is read and applied only when a tint is present. Without drawableTintCompat,
        // iconSrc is ignored entirely, so the WHITE default is never used.
        if (typedArray.hasValue(R.styleable.MapboxSdkButtonWithIcon_drawableTintCompat)) {
            val tintColor = typedArray.getColor(R.styleable.MapboxSdkButtonWithIcon_drawableTintCompat, Color.WHITE)
            this.tintColor = tintColor

            typedArray.getDrawable(R.styleable.MapboxSdkButtonWithIcon_iconSrc)
                ?.let { setDirectionalDrawable(textView, it.tintDrawable(tintColor)) }
        }
        // The TypedArray must be recycled once all values are read.
        typedArray.recycle()

        this.textView = textView
    }
}
