/*
 * Wraps an inflated TextView row for an adapter of AdapterItem entries; bind leaves it untouched.
 */
package com.ixrevan.sns.core.presentation.base.adapter.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixrevan.sns.R
import com.ixrevan.sns.core.presentation.base.adapter.BaseViewHolder
import com.ixrevan.sns.internal.core.presentation.base.adapter.AdapterItem

class TextHolder(view: View): BaseViewHolder<AdapterItem>(view) {

    /**
     * The cast runs at construction and fails if the layout root is not a TextView. It is public
     * so the text can be set from outside.
     */
    val textView = view as TextView

    override fun bind(item: AdapterItem, position: Int) {}

    companion object Factory {
        fun create(parent: ViewGroup): TextHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.sns_layout_status_text_item, parent, false)
            return TextHolder(v)
        }
    }

}
