/*
 * Renders one chat as a row of an Epoxy list, filling the holder's views from the chat attribute
 * when Epoxy binds it and sending taps on the whole row to clickListener. The last message sets
 * the preview text and picks greyed or dark colours for the message, date and trip state depending
 * on whether it was seen. The trip, when present, fills the vehicle name, state label and date
 * interval. Both attributes are lateinit, so they must be set before bind runs or reading them
 * throws.
 */
package cz.telsatia.smilecarweb.ui.chat.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.binding.loadImage
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.ChatMessageType
import cz.telsatia.smilecarweb.data.model.DateInterval
import cz.telsatia.smilecarweb.data.ui.ChatUI
import cz.telsatia.smilecarweb.design.assets.R as AssetsR
import cz.telsatia.smilecarweb.design.colors.R as ColorsR
import cz.telsatia.smilecarweb.design.l10n.R as L10nR
import cz.telsatia.smilecarweb.ui.base.epoxy.ViewBindingModel
import app.util.TripStates
import util.toDisplayText
import util.getThemeColor

@EpoxyModelClass
abstract class ChatItemModel : EpoxyModelWithHolder<ChatItemModel.ChatItemHolder>() {
    @EpoxyAttribute
    lateinit var chat: ChatUI

    @EpoxyAttribute
    lateinit var clickListener: View.OnClickListener

    override fun bind(holder: ChatItemHolder) {
        holder.profileImage.loadImage(
            chat.participantProfile?.avatar?.cdnIdent,
            placeholder = AssetsR.drawable.ic_placeholder_avatar
        )
        // Empty strings are assigned instead of skipping the assignment, so a recycled row never
        // keeps the previous chat's name or date.
        holder.profileName.text = chat.participantProfile?.name ?: ""
        holder.date.text = chat.formattedDateTime ?: ""
        chat.lastMessage?.let {
            // Only TEXT messages show their text (empty if null); every other type shows the photo
            // label.
            holder.message.text = when (it.type) {
                ChatMessageType.TEXT -> it.text ?: ""
                else -> holder.context.getString(L10nR.string.chat_msg_photo)
            }
            // A seen message greys out; any value other than true keeps the dark colour.
            val colorAttr = when (it.seenByMe) {
                true -> ColorsR.attr.color_deprecated_coolGrey
                else -> ColorsR.attr.color_bg_on_bg_dark
            }
            holder.message.setTextColor(holder.context.getThemeColor(colorAttr))
            holder.date.setTextColor(holder.context.getThemeColor(colorAttr))
            // Unread chats show the state in the trip state's own color
            val stateColorAttr = when (it.seenByMe) {
                // Read chats grey the state like the rest; for unread ones, a missing trip or
                // state falls back to the dark colour.
                true -> ColorsR.attr.color_deprecated_coolGrey
                else -> chat.trip?.state?.let { state ->
                    TripStates.getStatusColorAttr(state)
                } ?: ColorsR.attr.color_bg_on_bg_dark
            }
            holder.state.setTextColor(holder.context.getThemeColor(stateColorAttr))
        }

        chat.trip?.let {
            holder.vehicleName.text = it.vehicleName
            // The trip's state as the trips' own titles name it; the chat tells no side, and the
            // owner's and the driver's titles read alike.
            holder.state.text = holder.context.getString(TripStates.getStatusStringRes(it.state, false, null, null, null, false))
            // Builds the shown range from the trip's from and to values.
            holder.interval.text = DateInterval(it.from, it.to).toDisplayText(holder.context, "")
        }

        holder.view.setOnClickListener(clickListener)
    }

    override fun getDefaultLayout(): Int = R.layout.model_view_chat

    class ChatItemHolder : ViewBindingModel() {
        /**
         * Views are looked up by id through requiredView delegates.
         */
        val profileImage by requiredView<ImageView>(R.id.imageProfile)
        val profileName by requiredView<TextView>(R.id.textProfileName)
        val vehicleName by requiredView<TextView>(R.id.textVehicleName)
        val date by requiredView<TextView>(R.id.textDate)
        val message by requiredView<TextView>(R.id.textMessage)
        val state by requiredView<TextView>(R.id.textStatus)
        val interval by requiredView<TextView>(R.id.textInterval)
    }
}
