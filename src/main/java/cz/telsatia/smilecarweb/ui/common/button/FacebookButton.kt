/*
 * Wraps an inflated layout that holds a MaterialButton and a loading view, and exposes setters
 * that find the button again by id on each call. Loading and enabled are separate states: loading
 * turns off clicks and focus and shows the loading view, but it leaves isEnabled, and so the
 * enabled look, untouched.
 */
package cz.telsatia.smilecarweb.ui.common.button

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import binding.bindAnimatedVisibility
import com.google.android.material.button.MaterialButton
import cz.telsatia.smilecarweb.R

class FacebookButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_facebook_button, this)
        // Turning off both clip flags lets child views draw outside this frame's bounds and
        // padding.
        clipToPadding = false
        clipChildren = false
    }

    fun setButtonEnabled(enabled: Boolean) {
        val button = findViewById<MaterialButton>(R.id.view_facebook_button_send)
        button.isEnabled = enabled
    }

    fun setLoading(loading: Boolean) {
        findViewById<MaterialButton>(R.id.view_facebook_button_send).apply {
            // While loading, the button ignores taps and focus but keeps its enabled styling.
            isClickable = !loading
            isFocusable = !loading
        }
        // The loading view's visibility follows the flag through the bindAnimatedVisibility
        // helper.
        findViewById<View>(R.id.view_facebook_button_loading).bindAnimatedVisibility(loading)
    }

    fun setOnClick(onClickListener: OnClickListener) {
        findViewById<MaterialButton>(R.id.view_facebook_button_send).apply {
            setOnClickListener(onClickListener)
        }
    }

    fun setText(text: String) {
        findViewById<MaterialButton>(R.id.view_facebook_button_send).apply {
            this.text = text
        }
    }
}
