/*
 * Shows a StepStatusItem as an optional result icon, a title and a comment whose links go to an
 * optional URI callback. The state picks both the icon drawable and the step styling. Each view is
 * looked up once, and all of them may be absent from the layout.
 */
package com.ixrevan.sns.core.presentation.base.adapter.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ixrevan.sns.R
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.presentation.base.adapter.BaseViewHolder
import com.ixrevan.sns.core.widget.setSnsStepState
import com.ixrevan.sns.internal.core.common.ServiceSource
import com.ixrevan.sns.internal.core.common.setHidden
import com.ixrevan.sns.internal.core.common.setLinkClickListener
import com.ixrevan.sns.internal.core.common.setTextOrHide
import com.ixrevan.sns.internal.core.presentation.base.adapter.AdapterItem
import com.ixrevan.sns.internal.core.presentation.base.adapter.StepStatusItem
import com.ixrevan.sns.internal.core.presentation.widget.SNSStepState

class StepStatusHolder(view: View, uriClickListener: ((String) -> Unit)?) : BaseViewHolder<AdapterItem>(view) {

    /**
     * The lookups use nullable types, so a layout without one of these ids simply skips that part
     * of the bind.
     */
    private val iconView = view.findViewById<ImageView?>(R.id.sns_status_icon)
    private val commentView = view.findViewById<TextView?>(R.id.sns_status_comment)
    private val titleView = view.findViewById<TextView?>(R.id.sns_status_title)

    init {
        // The link listener is attached once per holder at construction, not on each bind.
        commentView?.setLinkClickListener(uriClickListener)
    }

    override fun bind(item: AdapterItem, position: Int) {
        if (item !is StepStatusItem) return

        val stepState = item.state()

        iconView?.apply {
            // A null state hides the icon.
            setHidden(stepState == null)
            // APPROVED maps to the SUCCESS result icon and REJECTED to FAILURE. Any other state
            // clears the drawable.
            val iconDrawable = when (stepState) {
                SNSStepState.APPROVED -> ServiceSource.iconHandler
                    .onResolveIcon(context, SNSIconHandler.SNSResultIcons.SUCCESS.imageName)
                SNSStepState.REJECTED -> ServiceSource.iconHandler
                    .onResolveIcon(context, SNSIconHandler.SNSResultIcons.FAILURE.imageName)
                else -> null
            }
            setImageDrawable(iconDrawable)
            // A null state falls back to INIT styling.
            setSnsStepState(item.state() ?: SNSStepState.INIT)
        }

        titleView?.setTextOrHide(item.title())
        commentView?.setTextOrHide(item.comment())
    }

    companion object Factory {
        fun create(parent: ViewGroup, uriClickListener: ((String) -> Unit)?): StepStatusHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.sns_layout_moderator_comment_item, parent, false)
            return StepStatusHolder(v, uriClickListener)
        }
    }

}
