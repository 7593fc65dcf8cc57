/*
 * Keeps a button and a loading indicator from its own layout, and finds the button by id each time
 * a setter runs. setButtonEnabled changes only isEnabled. setLoading instead turns off clicks and
 * focus and shows the loading view, so the two states can be combined freely.
 */
package cz.telsatia.smilecarweb.ui.common.button

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import binding.bindAnimatedVisibility
import com.google.android.material.button.MaterialButton
import cz.telsatia.smilecarweb.core.ui.R

class LoadingButtonSecondaryRed @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_loading_button_secondary_red, this)
        // Clipping is turned off so children can draw beyond the frame's bounds and padding.
        clipToPadding = false
        clipChildren = false
    }

    fun setButtonEnabled(enabled: Boolean) {
        findViewById<MaterialButton>(R.id.view_loading_button_send).apply {
            isEnabled = enabled
        }
    }

    fun setLoading(loading: Boolean) {
        findViewById<MaterialButton>(R.id.view_loading_button_send).apply {
            // Loading makes the button ignore taps and focus while it keeps its enabled styling.
            isClickable = !loading
            isFocusable = !loading
        }

        // The loading view's visibility is bound to the flag through bindAnimatedVisibility.
        findViewById<View>(R.id.view_loading_button_loading).bindAnimatedVisibility(loading)
    }

    fun setOnClick(onClickListener: OnClickListener) {
        findViewById<MaterialButton>(R.id.view_loading_button_send).apply {
            setOnClickListener(onClickListener)
        }
    }

    fun setText(text: CharSequence) {
        findViewById<MaterialButton>(R.id.view_loading_button_send).apply {
            this.text = text
        }
    }
}
