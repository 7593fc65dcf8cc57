/*
 * An Epoxy model that fills one row of the prolong pricing layout with a title, a formatted price
 * and a divider that can be hidden.
 */
package cz.telsatia.smilecarweb.ui.base.epoxy

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.Price

abstract class PriceRowModel : EpoxyModelWithHolder<PriceRowModel.Holder>() {

    /**
     * Must be assigned before bind runs, or reading this lateinit property throws.
     */
    lateinit var title: CharSequence
    var price: Price? = null
    var showDivider: Boolean = true

    override fun getDefaultLayout() = R.layout.adapter_row_prolong_pricing

    override fun bind(holder: Holder) {
        holder.title.text = title
        // A null price leaves the price text empty.
        holder.price.text = price?.toFormattedPrice(holder.price.resources).orEmpty()
        holder.divider.visibility = if (showDivider) View.VISIBLE else View.GONE
    }

    class Holder : ViewBindingModel() {
        val title by requiredView<TextView>(R.id.title)
        val price by requiredView<TextView>(R.id.price)
        val divider by requiredView<View>(R.id.divider)
    }
}
