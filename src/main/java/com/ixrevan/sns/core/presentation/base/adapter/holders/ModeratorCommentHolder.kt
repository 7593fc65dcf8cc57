/*
 * Shows a ModeratorCommentItem in an SNSModeratorCommentView. The item's text goes to the
 * subtitle, and the start icon is the NOTIFY icon from the shared ServiceSource icon handler. The
 * Factory inflates the moderator comment layout.
 */
package com.ixrevan.sns.core.presentation.base.adapter.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixrevan.sns.R
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.presentation.base.adapter.BaseViewHolder
import com.ixrevan.sns.core.widget.SNSModeratorCommentView
import com.ixrevan.sns.internal.core.common.ServiceSource
import com.ixrevan.sns.internal.core.common.resolved
import com.ixrevan.sns.internal.core.presentation.base.adapter.AdapterItem
import com.ixrevan.sns.internal.core.presentation.base.adapter.ModeratorCommentItem

class ModeratorCommentHolder(view: View) : BaseViewHolder<AdapterItem>(view) {

    override fun bind(item: AdapterItem, position: Int) {
        // Binding does nothing unless the root view is an SNSModeratorCommentView and the item is
        // a ModeratorCommentItem. In either mismatch the view is left as it was.
        val view = itemView as? SNSModeratorCommentView ?: return
        if (item !is ModeratorCommentItem) return

        with(view) {
            // A null comment text sets a null subtitle instead of keeping the previous one.
            subtitle = item.text()?.resolved(context)
            // The icon is looked up through the handler on every bind rather than being cached in
            // the holder.
            iconStart = ServiceSource.iconHandler
                .onResolveIcon(context, SNSIconHandler.SNSCommonIcons.NOTIFY.imageName)
        }
    }

    companion object Factory {
        fun create(parent: ViewGroup): ModeratorCommentHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.sns_layout_status_documents_moderator_comment_item, parent, false)
            return ModeratorCommentHolder(v)
        }
    }

}
