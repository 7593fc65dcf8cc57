/*
 * Wraps an inflated SNSImageView row for an adapter of AdapterItem entries; bind sets nothing on
 * it.
 */
package com.ixrevan.sns.core.presentation.base.adapter.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixrevan.sns.R
import com.ixrevan.sns.core.presentation.base.adapter.BaseViewHolder
import com.ixrevan.sns.core.widget.SNSImageView
import com.ixrevan.sns.internal.core.presentation.base.adapter.AdapterItem

class ImageHolder(view: View) : BaseViewHolder<AdapterItem>(view) {

    /**
     * The cast runs at construction and throws ClassCastException if the inflated root is not an
     * SNSImageView. It is public, so callers can set its content through it.
     */
    val imageView = view as SNSImageView

    override fun bind(item: AdapterItem, position: Int) {}

    companion object Factory {
        fun create(parent: ViewGroup): ImageHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.sns_layout_status_image_item, parent, false)
            return ImageHolder(v)
        }
    }

}
