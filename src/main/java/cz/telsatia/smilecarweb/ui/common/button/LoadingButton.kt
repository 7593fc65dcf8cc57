/*
 * Reads optional text and enabled attributes from XML while it is built, and keeps a view binding
 * for later access. setButtonEnabled and setText go through the binding. setLoading and setOnClick
 * instead look views up by resource id, so those ids must exist in the inflated layout.
 */
package cz.telsatia.smilecarweb.ui.common.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import binding.bindAnimatedVisibility
import app.ui.binding.LoadingButtonBinding
import com.google.android.material.button.MaterialButton
import cz.telsatia.smilecarweb.core.ui.R
import cz.telsatia.smilecarweb.design.assets.R.styleable

class LoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated with attachToRoot true, so the layout's views become children of
     * this frame.
     */
    var binding: LoadingButtonBinding

    init {
        binding = LoadingButtonBinding.inflate(LayoutInflater.from(context), this, true)
        clipToPadding = false
        clipChildren = false
        // Attributes are read only when attrs is non-null, as happens when the view is built from
        // XML. A view built in code keeps the layout defaults.
        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, styleable.LoadingButton)
            // The text is applied only when the attribute is present, so a missing attribute keeps
            // the layout's own text.
            ta.getString(styleable.LoadingButton_text)?.let {
                setText(it)
            }
            // The enabled state defaults to true when the attribute is absent. The typed array is
            // recycled once both values have been read.
            setButtonEnabled(ta.getBoolean(styleable.LoadingButton_enabled, true))
            ta.recycle()
        }
    }

    fun setButtonEnabled(enabled: Boolean) {
        binding.button.isEnabled = enabled
        // The progress bar gets the same enabled flag as the button.
        binding.progressBar.isEnabled = enabled
    }

    fun setLoading(loading: Boolean) {
        binding.button.apply {
            isClickable = !loading
            isFocusable = !loading
        }
        // Loading stops clicks and focus but does not change isEnabled. The loading view is found
        // by id here rather than through the binding.
        findViewById<View>(R.id.view_loading_button_loading).bindAnimatedVisibility(loading)
    }

    fun setOnClick(onClickListener: OnClickListener) {
        // The button for the listener is looked up by id rather than taken from binding.button.
        findViewById<MaterialButton>(R.id.view_loading_button_send).apply {
            setOnClickListener(onClickListener)
        }
    }

    fun setText(text: CharSequence) {
        binding.button.apply {
            this.text = text
        }
    }
}
