/*
 * An Epoxy row that shows one insurance item from pricingBreakdown as a checkbox labelled with its
 * title, next to its formatted price. pricingBreakdown is lateinit and must be set before bind
 * runs.
 */
package app.prolong.summary

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.checkbox.MaterialCheckBox
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.PricingBreakdown
import cz.telsatia.smilecarweb.ui.base.epoxy.ViewBindingModel

abstract class InsuranceModel : EpoxyModelWithHolder<InsuranceModel.InsuranceHolder>() {

    @EpoxyAttribute
    lateinit var pricingBreakdown: PricingBreakdown

    override fun getDefaultLayout(): Int {
        return R.layout.model_view_order_insurance
    }

    override fun bind(h: InsuranceHolder) {
        // The row is always shown selected, checked and disabled, so it tells the user the
        // insurance is included and cannot be toggled.
        h.view.isSelected = true
        h.checkBox.isChecked = true
        h.checkBox.text = pricingBreakdown.title
        h.checkBox.isEnabled = false
        // A null price leaves the price text blank instead of showing a number.
        h.price.text = pricingBreakdown.price?.toFormattedPrice(h.context.resources) ?: ""
        h.price.isEnabled = false
    }

    class InsuranceHolder : ViewBindingModel() {

        /**
         * Bound but never read here.
         */
        private val root: View by requiredView(R.id.vRoot)

        val checkBox: MaterialCheckBox by requiredView(R.id.vCheckbox)

        val price: TextView by requiredView(R.id.vPrice)

    }
}
