/*
 * Renders one insurance option as a selectable row in an Epoxy list. bind copies the Insurance's
 * selection flag, name, formatted price, recommended flag and short description onto views that
 * the holder looks up by id, and passes row taps to a listener supplied by the caller. Both
 * lateinit properties must be set before bind runs, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package app.order.epoxy

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.checkbox.MaterialCheckBox
import cz.telsatia.smilecarweb.AppResources
import cz.telsatia.smilecarweb.data.model.Insurance
import cz.telsatia.smilecarweb.ui.base.epoxy.ViewBindingModel
import app.util.isTrue

abstract class InsuranceModel : EpoxyModelWithHolder<InsuranceModel.InsuranceHolder>() {

    lateinit var insurance: Insurance

    lateinit var onClickListener: View.OnClickListener

    class InsuranceHolder : ViewBindingModel() {
        val root by requiredView<View>(AppResources.ViewIds.vRoot)
        val checkBox by requiredView<MaterialCheckBox>(AppResources.ViewIds.vCheckbox)
        val price by requiredView<TextView>(AppResources.ViewIds.vPrice)
        val description by requiredView<TextView>(AppResources.ViewIds.vDescription)
        val recommendedCard by requiredView<CardView>(AppResources.ViewIds.vRecommended)
    }

    override fun bind(holder: InsuranceHolder) {
        // Marking the whole item view as selected, not only the checkbox, lets any state_selected
        // styling in the layout follow the same flag.
        holder.view.isSelected = insurance.isSelected

        holder.checkBox.isChecked = insurance.isSelected
        holder.checkBox.text = insurance.name
        // Taps are handled on the root view, and the box's checked state is rewritten from
        // insurance.isSelected on every bind.
        holder.root.setOnClickListener(onClickListener)
        holder.price.text = insurance.price.toFormattedPrice(holder.context.resources)
        holder.recommendedCard.visibility = if (insurance.recommended.isTrue()) View.VISIBLE else View.GONE
        holder.description.text = insurance.descriptionShort
        // Visibility is set on every bind in both directions, because a recycled holder keeps the
        // previous item's state. Null or whitespace-only text hides the field.
        holder.description.visibility = if (insurance.descriptionShort.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    override fun getDefaultLayout(): Int {
        return AppResources.layout.model_view_order_insurance
    }

}
