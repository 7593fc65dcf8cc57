/*
 * Epoxy model for a text chat bubble, laid out like the document model: the mine flag picks the
 * guideline insets, bubble background, text colour and horizontal bias. When a message has no
 * text, a localized photo label is shown instead, and links in the text are made clickable. The
 * status line below the bubble is always visible and shows either the seen label for own messages
 * or a timestamp. The timestamp is time only for today's messages.
 */
package app.chat

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.util.formatDateTime
import app.util.formatTimeLocalized
import util.getThemeColor
import app.util.isToday
import util.makeVisible
import app.util.orFalse
import app.util.toLocalDateTime
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.ChatMessage
import cz.telsatia.smilecarweb.design.assets.R as AssetsR
import cz.telsatia.smilecarweb.design.colors.R as ColorsR
import cz.telsatia.smilecarweb.design.l10n.R as L10nR
import cz.telsatia.smilecarweb.ui.base.epoxy.ViewBindingModel
import java.time.format.FormatStyle

@EpoxyModelClass
abstract class ChatMessageModel : EpoxyModelWithHolder<ChatMessageModel.ChatMessageHolder>() {

    @EpoxyAttribute
    lateinit var chatMessage: ChatMessage

    override fun bind(holder: ChatMessageHolder) {
        // the holder's view is also called chatMessage
        val message = chatMessage
        with(holder) {
            // Own messages get the wide margin at the start and the small d5 margin at the end, so
            // own bubbles sit toward the end; others are mirrored.
            start.setGuidelineBegin(
                context.resources.getDimensionPixelOffset(
                    if (message.mine) AssetsR.dimen.message_opposite_side_margin else AssetsR.dimen.d5)
            )
            end.setGuidelineEnd(
                context.resources.getDimensionPixelOffset(
                    if (message.mine) AssetsR.dimen.d5 else AssetsR.dimen.message_opposite_side_margin)
            )
            chatMessage.setBackgroundResource(
                if (message.mine) AssetsR.drawable.shape_chat_background_my_message
                else AssetsR.drawable.shape_chat_background_other_message
            )
            // The text colour comes from a theme attribute, so it follows the current theme.
            chatMessage.setTextColor(
                context.getThemeColor(
                    if (message.mine) ColorsR.attr.color_deprecated_colorOnSurfaceInverse
                    else ColorsR.attr.color_bg_on_bg_dark
                )
            )
            with(chatMessage) {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    horizontalBias = if (message.mine) 1f else 0f
                }
            }
            chatMessage.text = message.text ?: context.getString(L10nR.string.chat_msg_photo)
            chatMessage.movementMethod = LinkMovementMethod.getInstance() // enable links
            // Own messages with more than one seenBy entry show the seen label instead of a time;
            // every other message shows its timestamp.
            chatMessagesStatus.let { text ->
                if (message.mine && message.seenBy.size > 1) {
                    text.text = text.context.getString(L10nR.string.chat_message_seen)
                    text.makeVisible()
                } else {
                    val timestamp = message.timestamp
                    // A null result from isToday counts as not today, so a message from yesterday
                    // at 14:05 shows a medium date with short time, while today's shows only the
                    // localized time.
                    text.text = if (timestamp.isToday().orFalse()) {
                        timestamp.formatTimeLocalized()
                    } else {
                        timestamp.toLocalDateTime().formatDateTime(
                            dateStyle = FormatStyle.MEDIUM,
                            timeStyle = FormatStyle.SHORT
                        )
                    }
                    text.makeVisible()
                }
            }
        }
    }

    class ChatMessageHolder : ViewBindingModel() {
        val start by requiredView<Guideline>(R.id.guideline_start)
        val end by requiredView<Guideline>(R.id.guideline_end)
        val chatMessage by requiredView<TextView>(R.id.chatMessage)
        val chatMessagesStatus by requiredView<TextView>(R.id.chatMessageStatus)
    }

    override fun getDefaultLayout() = R.layout.model_view_chat_message
}
