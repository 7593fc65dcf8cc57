/*
 * An Epoxy row for a free-text message to the owner, with a live character-count hint. bind puts
 * the saved text back into the field and then attaches a TextWatcher. On each edit the watcher
 * writes the text back into message, clears error, passes it to onMessageChanged and sets the
 * layout's helper text, error and colour from the length. The holder keeps the current watcher so
 * that the next bind can detach it before setting the text.
 */
package app.prolong.summary

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import app.util.applyTextColor
import app.util.fromHtml
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.design.colors.R as ColorsR
import cz.telsatia.smilecarweb.design.l10n.R as L10nR
import cz.telsatia.smilecarweb.ui.base.epoxy.ViewBindingModel

abstract class MessageModel : EpoxyModelWithHolder<MessageModel.MessageHolder>() {

    @EpoxyAttribute
    lateinit var message: String

    @EpoxyAttribute
    var error: CharSequence? = null

    @EpoxyAttribute
    lateinit var onMessageChanged: (String) -> Unit

    override fun getDefaultLayout(): Int {
        return R.layout.model_view_order_message
    }

    override fun bind(holder: MessageHolder) {

        holder.title.setText(L10nR.string.trip_prolong_summary_message_for_owner_description)

        // A blank message shows the full 30-character hint. For a non-blank message, bind leaves
        // the helper text as it was.
        if (message.isBlank()) {

            val remainingCharacters = 30

            holder.layout.helperText = holder.context.resources
                .getQuantityString(
                    L10nR.plurals.plural_message_remaining_chars_long,
                    remainingCharacters,
                    remainingCharacters
                ).fromHtml()
        }

        // The old watcher is removed and the new one is added only after setText. Restoring the
        // text therefore never reaches a watcher or calls onMessageChanged.
        holder.textWatcher?.let { holder.input.removeTextChangedListener(it) }
        holder.input.setText(message)
        // Puts the cursor at the end of the restored text.
        holder.input.setSelection(message.length)
        val watcher = object : TextWatcher {

            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if (s == message) {
                    return
                }

                // The model's copy follows what is typed, so a later bind restores the edited
                // text. The stale error is dropped because the user has changed the input.
                message = s.toString()
                error = null
                onMessageChanged(s.toString())

                // There are three length bands: under 30 shows how many characters are still
                // needed, over 300 shows the max-length error, and 30 to 300 clears both.
                when {
                    s.length < 30 -> {
                        holder.layout.error = null

                        holder.layout
                            .applyTextColor(ColorsR.attr.color_surfaces_surface_secondary_on_surface_secondary_normal_active)

                        // For example, 12 typed characters give 30 - 12 = 18, which is passed both
                        // as the plural quantity and as its format argument.
                        val remainingCharacters = 30 - s.length

                        holder.layout.helperText = holder.context.resources
                            .getQuantityString(
                                L10nR.plurals.plural_message_remaining_chars_long,
                                remainingCharacters,
                                remainingCharacters
                            ).fromHtml()
                    }

                    s.length > 300 -> {
                        holder.layout.error = holder.context.getString(
                            L10nR.string.message_reached_max_length
                        )

                        holder.layout
                            .applyTextColor(ColorsR.attr.color_additional_state_on_surface_critical_active_dark)
                    }
                    else -> {
                        holder.layout.error = null

                        holder.layout.helperText = null

                        holder.layout
                            .applyTextColor(ColorsR.attr.color_surfaces_surface_secondary_on_surface_secondary_normal_active)
                    }
                }
            }
        }
        holder.textWatcher = watcher
        holder.input.addTextChangedListener(watcher)

        // The error attribute given to the model is shown at bind, in the critical colour when it
        // is set and the normal colour otherwise.
        holder.layout.error = error
        holder.layout
            .applyTextColor(
                if (error != null) ColorsR.attr.color_additional_state_on_surface_critical_active_dark
                else ColorsR.attr.color_surfaces_surface_secondary_on_surface_secondary_normal_active
            )
    }

    class MessageHolder : ViewBindingModel() {

        val layout: TextInputLayout by requiredView(R.id.layoutMessage)

        val title: TextView by requiredView(R.id.title)

        val input: TextInputEditText by requiredView(R.id.inputMessage)

        /**
         * The watcher added by the last bind, kept so the next bind can remove it.
         */
        var textWatcher: TextWatcher? = null
    }

    companion object {
    }

}
