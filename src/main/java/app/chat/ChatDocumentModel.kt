/*
 * Epoxy model that shows a document message as an image placed like a chat bubble. Binding sets
 * the guideline insets and horizontal bias from the mine flag, loads the document URL with a grey
 * placeholder and passes taps to onClick. The holder finds its views by id in
 * model_view_document_chat. Both chatMessage and onClick are lateinit and must be set before bind
 * runs.
 */
package app.chat

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.binding.loadImage
import util.hide
import util.makeVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.ChatMessage
import cz.telsatia.smilecarweb.design.assets.R as AssetsR
import cz.telsatia.smilecarweb.design.l10n.R as L10nR
import cz.telsatia.smilecarweb.ui.base.epoxy.ViewBindingModel

@EpoxyModelClass
abstract class ChatDocumentModel : EpoxyModelWithHolder<ChatDocumentModel.ChatDocumentHolder>() {

    @EpoxyAttribute
    lateinit var chatMessage: ChatMessage

    @EpoxyAttribute
    lateinit var onClick: (ChatMessage?) -> Unit

    override fun bind(holder: ChatDocumentHolder) {
        with(holder) {
            // Own messages get the wide margin at the start and the small d5 margin at the end,
            // which pushes them toward the end; other messages are mirrored.
            start.setGuidelineBegin(
                context.resources.getDimensionPixelOffset(
                    if (chatMessage.mine) AssetsR.dimen.message_opposite_side_margin else AssetsR.dimen.d5
                )
            )
            end.setGuidelineEnd(
                context.resources.getDimensionPixelOffset(
                    if (chatMessage.mine) AssetsR.dimen.d5 else AssetsR.dimen.message_opposite_side_margin
                )
            )
            with(chatDocument) {
                // A bias of 1 pins the image to the end guideline and 0 pins it to the start; the
                // cast requires the image's parent to be a ConstraintLayout.
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    horizontalBias = if (chatMessage.mine) 1f else 0f
                }
                scaleType = if (chatMessage.mine) ImageView.ScaleType.FIT_END else ImageView.ScaleType.FIT_START
            }
            chatDocument.loadImage(
                imageUrl = chatMessage.documentUrl,
                placeholder = AssetsR.drawable.ic_image_loading_placeholder_grey
            )
            chatDocument.setOnClickListener { onClick.invoke(chatMessage) }
            // The seen label appears only for own messages whose seenBy has more than one entry; a
            // size of 1 hides it, and other people's messages never show a status.
            chatMessagesStatus.let { text ->
                if (chatMessage.mine && chatMessage.seenBy.size > 1) {
                    text.text = text.context.getString(L10nR.string.chat_message_seen)
                    text.makeVisible()
                } else {
                    text.hide()
                }
            }
        }
    }

    class ChatDocumentHolder : ViewBindingModel() {
        val start by requiredView<Guideline>(R.id.guideline_start)
        val end by requiredView<Guideline>(R.id.guideline_end)
        val chatDocument by requiredView<ImageView>(R.id.chatDocument)
        val chatMessagesStatus by requiredView<TextView>(R.id.chatMessageStatus)
    }

    override fun getDefaultLayout() = R.layout.model_view_document_chat
}
