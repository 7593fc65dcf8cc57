/*
 * Renders one row of an order price breakdown: a name, a price text and an optional list of
 * sub-rows built by hand inside a LinearLayout. bind first resets both text colours to the ones
 * captured from the layout. It then applies a colour for negative amounts and a disabled colour
 * for grayed-out rows; the grayed-out colour comes last, so it wins. Sub-rows are inflated again
 * on every bind after the container is cleared. Only one level is drawn, so a sub-item's own
 * subItems are ignored.
 */
package app.order.epoxy

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.bindTextColor
import app.databinding.OrderPricingSubitemsBinding
import app.util.isNegative
import app.util.setMarginsPartial
import app.util.setPaddingsPartial
import com.airbnb.epoxy.EpoxyModelWithHolder
import cz.telsatia.smilecarweb.AppResources
import cz.telsatia.smilecarweb.data.model.Price
import cz.telsatia.smilecarweb.design.colors.ColorResources
import cz.telsatia.smilecarweb.ui.base.epoxy.ViewBindingModel

abstract class PricingModel : EpoxyModelWithHolder<PricingModel.PricingHolder>() {

    lateinit var pricing: OrderPricingItem

    class PricingHolder : ViewBindingModel() {
        val viewName by requiredView<TextView>(AppResources.ViewIds.namePricing)
        val viewPrice by requiredView<TextView>(AppResources.ViewIds.pricePricing)
        val viewItems by requiredView<LinearLayout>(AppResources.ViewIds.vItems)
        /**
         * Read lazily on first access, which happens in bind before any colour is changed. These
         * therefore keep the layout's original colours, which are used to reset recycled rows.
         */
        val defaultNameColors by lazy { viewName.textColors }
        val defaultPriceColors by lazy { viewPrice.textColors }
    }

    override fun bind(holder: PricingHolder) {
        holder.viewName.text = pricing.name
        holder.viewPrice.text = pricing.priceText
        // The reset is needed because bindTextColor changes stay on a view that Epoxy reuses.
        holder.viewName.setTextColor(holder.defaultNameColors)
        holder.viewPrice.setTextColor(holder.defaultPriceColors)
        // Only an amount for which isNegative() holds changes the price colour. A null price keeps
        // the default colour.
        pricing.price?.let { price ->
            if (price.amount.isNegative()) {
                holder.viewPrice.bindTextColor(ColorResources.attr.color_surfaces_surface_secondary_on_surface_secondary_normal_active)
            }
        }
        if (pricing.grayedOut) {
            holder.viewName.bindTextColor(ColorResources.attr.color_bg_on_bg_disabled)
            holder.viewPrice.bindTextColor(ColorResources.attr.color_bg_on_bg_disabled)
        }
        // withoutSpace defaults to true. When it is false, only the top margin is passed and set
        // to 0; the other margins stay as they are.
        if (!pricing.withoutSpace) {
            holder.viewItems.setMarginsPartial(top = 0)
        }
        holder.viewItems.visibility = if (pricing.subItems.isNotEmpty()) View.VISIBLE else View.GONE
        // Clearing first stops sub-rows from building up each time the row is rebound.
        holder.viewItems.removeAllViews()
        // Inside this loop the name pricing means the sub-item, and the parent row is reached as
        // this.pricing.
        pricing.subItems.forEach { pricing ->
            val innerBinding = OrderPricingSubitemsBinding.inflate(
                LayoutInflater.from(holder.view.context),
                holder.viewItems,
                false
            )
            // The icon follows the parent item's setting.
            innerBinding.icon.visibility = if (this.pricing.subItemsWithIcon) View.VISIBLE else View.GONE
            innerBinding.titleView.text = pricing.name
            innerBinding.valueView.text = pricing.priceText
            // Same rule as the parent row, but it zeroes the top padding of the inflated sub-row
            // root.
            if (!pricing.withoutSpace) {
                innerBinding.root.setPaddingsPartial(top = 0)
            }
            if (pricing.grayedOut) {
                innerBinding.titleView.bindTextColor(ColorResources.attr.color_bg_on_bg_disabled)
                innerBinding.valueView.bindTextColor(ColorResources.attr.color_bg_on_bg_disabled)
            }
            holder.viewItems.addView(innerBinding.root)
        }
    }

    override fun getDefaultLayout(): Int {
        return AppResources.layout.model_view_order_pricing
    }

    /**
     * priceText is what gets displayed. price is read only for the negative-amount colour check.
     */
    data class OrderPricingItem(
        val name: String,
        val priceText: String,
        val price: Price? = null,
        val subItems : List<OrderPricingItem> = emptyList(),
        val subItemsWithIcon: Boolean = false,
        val grayedOut: Boolean = false,
        val withoutSpace: Boolean = true
    )
}
