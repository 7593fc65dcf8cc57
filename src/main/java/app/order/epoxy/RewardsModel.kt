/*
 * Epoxy model for a checkbox that offers to apply a reward discount of the given price. bind
 * builds the label from the formatted price, restores the checked state, forwards clicks to
 * onCheckedChange and disables the row when the price is zero.
 */
package app.order.epoxy

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.checkbox.MaterialCheckBox
import cz.telsatia.smilecarweb.AppResources
import cz.telsatia.smilecarweb.data.model.Price
import cz.telsatia.smilecarweb.design.l10n.ResourceIds
import cz.telsatia.smilecarweb.ui.base.epoxy.ViewBindingModel

@EpoxyModelClass
abstract class RewardsModel : EpoxyModelWithHolder<RewardsModel.RewardsHolder>() {

    @EpoxyAttribute
    lateinit var price: Price

    @EpoxyAttribute
    var isChecked = false

    @EpoxyAttribute
    lateinit var onCheckedChange: (Boolean) -> Unit

    override fun bind(holder: RewardsHolder) {
        holder.checkBox.isChecked = isChecked
        holder.checkBox.text = holder.context.resources.getString(
                ResourceIds.string.booking_summary_discount_reward_item,
                price.toFormattedPrice(holder.context.resources)
        )
        // Passes the checkbox's state after the click has toggled it; the model's isChecked is
        // applied again only on the next bind.
        holder.checkBox.setOnClickListener {
            onCheckedChange(holder.checkBox.isChecked)
        }
        // An amount of exactly 0 disables the checkbox and shows the disabled text; any other
        // amount re-enables it, because a reused view may still carry the disabled state.
        if (price.amount == 0f) {
            holder.checkBox.isEnabled = false
            holder.disabledText.visibility = View.VISIBLE
        } else {
            holder.checkBox.isEnabled = true
            holder.disabledText.visibility = View.GONE
        }
    }

    override fun getDefaultLayout() = AppResources.layout.model_view_order_rewards

    class RewardsHolder : ViewBindingModel() {
        val checkBox by requiredView<MaterialCheckBox>(AppResources.ViewIds.checkboxUseRewards)
        val disabledText by requiredView<TextView>(AppResources.ViewIds.vDisabledText)
    }
}
