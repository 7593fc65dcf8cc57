/*
 * Binds a message input whose helper text counts the characters still needed to reach a minimum
 * and whose error marks text that is too long. bind fills the field from text, then attaches a
 * fresh TextWatcher. The watcher stores each edit back into text, forwards it through
 * onTextChanged, and picks the helper, error and colour for the new length. The holder keeps that
 * watcher so the next bind can detach it before calling setText, which stops watchers piling up on
 * a recycled view. text and onTextChanged must be set before bind.
 */
package app.order.epoxy

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import app.util.applyTextColor
import app.util.fromHtml
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import cz.telsatia.smilecarweb.AppResources
import cz.telsatia.smilecarweb.design.colors.ColorResources
import cz.telsatia.smilecarweb.design.l10n.ResourceIds
import cz.telsatia.smilecarweb.ui.base.epoxy.ViewBindingModel

abstract class MessageModel : EpoxyModelWithHolder<MessageModel.MessageHolder>() {

    /**
     * Holds the initial value and, after each edit, the latest typed value, because the watcher
     * overwrites it.
     */
    lateinit var text: String

    lateinit var onTextChanged: (String) -> Unit

    /**
     * Shown when bound and reapplied whenever the input falls under the minimum length. When it is
     * null, bind sets no error.
     */
    var error: CharSequence? = null

    companion object {
        /**
         * Both limits are compared against the CharSequence length in chars. Text from 30 to 300
         * chars inclusive counts as valid.
         */
        private const val MAX_LENGTH = 300
        private const val REQUIRED_MIN_LENGTH = 30
    }

    class MessageHolder : ViewBindingModel() {
        val title by requiredView<TextView>(AppResources.ViewIds.title)
        val layout by requiredView<TextInputLayout>(AppResources.ViewIds.layoutMessage)
        val input by requiredView<TextInputEditText>(AppResources.ViewIds.inputMessage)
        var watcher: TextWatcher? = null
    }

    override fun bind(holder: MessageHolder) {
        holder.title.setText(ResourceIds.string.booking_summary_message_description)
        // Only blank text gets the full count of 30 at bind. Non-blank text keeps whatever helper
        // the layout already has until the next edit.
        if (text.isBlank()) {
            // The count is passed twice: once so the plural form can be chosen, once as the format
            // argument that fills the text.
            holder.layout.helperText = holder.context.resources.getQuantityString(
                ResourceIds.plurals.plural_message_remaining_chars_long,
                REQUIRED_MIN_LENGTH,
                REQUIRED_MIN_LENGTH
            ).fromHtml()
        }
        // Detaching before setText keeps the programmatic text from reaching the previous item's
        // watcher.
        holder.watcher?.let { holder.input.removeTextChangedListener(it) }
        holder.input.setText(text)
        // Puts the cursor after the restored text.
        holder.input.setSelection(text.length)
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s == text) return
                text = s.toString()
                this@MessageModel.onTextChanged(s.toString())
                // Example: 12 chars gives 18 remaining, 301 chars gives the max-length error, and
                // 30 to 300 chars clears both messages.
                when {
                    s.length < REQUIRED_MIN_LENGTH -> {
                        // Below the minimum the error comes from the model. If that is null, any
                        // error shown before is cleared.
                        holder.layout.error = error
                        holder.layout.applyTextColor(ColorResources.attr.color_surfaces_surface_secondary_on_surface_secondary_normal_active)
                        holder.layout.helperText = holder.context.resources.getQuantityString(
                            ResourceIds.plurals.plural_message_remaining_chars_long,
                            REQUIRED_MIN_LENGTH - s.length,
                            REQUIRED_MIN_LENGTH - s.length
                        ).fromHtml()
                    }
                    // Helper text is not changed in this branch; only the error and its critical
                    // colour are set.
                    s.length > MAX_LENGTH -> {
                        holder.layout.error = holder.context.getString(ResourceIds.string.message_reached_max_length)
                        holder.layout.applyTextColor(ColorResources.attr.color_additional_state_on_surface_critical_active_dark)
                    }
                    else -> {
                        holder.layout.error = null
                        holder.layout.helperText = null
                        holder.layout.applyTextColor(ColorResources.attr.color_surfaces_surface_secondary_on_surface_secondary_normal_active)
                    }
                }
            }
        }
        holder.watcher = watcher
        holder.input.addTextChangedListener(watcher)
        // A non-null model error is applied after the watcher is attached, so at bind time it
        // overrides the state set above.
        error?.let {
            holder.layout.error = it
            holder.layout.applyTextColor(ColorResources.attr.color_additional_state_on_surface_critical_active_dark)
        }
    }

    override fun getDefaultLayout(): Int {
        return AppResources.layout.model_view_order_message
    }

}
