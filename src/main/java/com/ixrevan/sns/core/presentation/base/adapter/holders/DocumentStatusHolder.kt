/*
 * Binds a DocumentItem to an SNSStepView row: the title, subtitle, start icon and step state come
 * from the item. A click listener and a trailing icon are added only for clickable items. Clicks
 * pass the item's Document to the optional callback. The companion Factory inflates the row layout
 * and wraps it in a holder.
 */
package com.ixrevan.sns.core.presentation.base.adapter.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixrevan.sns.R
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.presentation.base.adapter.BaseViewHolder
import com.ixrevan.sns.core.presentation.helper.IconResolver
import com.ixrevan.sns.core.widget.SNSStepView
import com.ixrevan.sns.core.widget.setSnsStepState
import com.ixrevan.sns.internal.core.common.resolved
import com.ixrevan.sns.internal.core.presentation.base.adapter.AdapterItem
import com.ixrevan.sns.internal.core.presentation.base.adapter.DocumentItem
import com.ixrevan.sns.internal.features.data.model.common.Document

class DocumentStatusHolder(
    view: View,
    private val documentClickListener: ((Document) -> Unit)?,
) : BaseViewHolder<AdapterItem>(view) {

    override fun bind(item: AdapterItem, position: Int) {
        // Items of any other type are ignored, and the view keeps whatever an earlier bind put
        // there.
        if (item !is DocumentItem) return

        (itemView as? SNSStepView)?.apply {
            val titleText = item.title().resolved(context)
            title = titleText
            // An empty resolved title is replaced by three spaces, so the title is never set to an
            // empty string.
            if (titleText.isEmpty()) {
                title = "   "
            }
            subtitle = item.subtitle()?.resolved(context)
            iconStart = item.iconStart(context)
            setSnsStepState(item.state())
            // The trailing icon, listener and clickability are cleared on every bind. A view bound
            // again to a non-clickable item therefore keeps nothing from an earlier clickable
            // item.
            iconEnd = null
            setOnClickListener(null)
            isClickable = false

            if (item.isClickable()) {
                setOnClickListener {
                    documentClickListener?.invoke(item.documentInfo().document())
                }
                // The MORE icon is used, and DISCLOSURE is the fallback when MORE resolves to
                // null.
                iconEnd = IconResolver.resolveIcon(context, SNSIconHandler.SNSCommonIcons.MORE.imageName)
                    ?: IconResolver.resolveIcon(context, SNSIconHandler.SNSCommonIcons.DISCLOSURE.imageName)
            }
        }
    }

    companion object Factory {
        fun create(parent: ViewGroup, documentClickListener: ((Document) -> Unit)?): DocumentStatusHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.sns_layout_status_document_item, parent, false)
            return DocumentStatusHolder(v, documentClickListener)
        }
    }

}
