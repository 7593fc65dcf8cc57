/*
 * Renders one vehicle benefit as an Epoxy row. bind puts the benefit's label and availability into
 * a checkbox, shows the description only when it has visible text, and attaches a click listener
 * built by the supplied factory. The holder looks up both views by id in the row layout.
 */
package cz.telsatia.smilecarweb.ui.mycars.benefits

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.MyVehicleBenefit
import cz.telsatia.smilecarweb.ui.base.epoxy.ViewBindingModel
import app.util.booleanOrFalse

@EpoxyModelClass
abstract class BenefitModel : EpoxyModelWithHolder<BenefitModel.BenefitViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.adapter_row_benefit

    @EpoxyAttribute
    lateinit var benefit: MyVehicleBenefit

    @EpoxyAttribute
    lateinit var clickListener: BenefitClickFactory

    override fun bind(holder: BenefitViewHolder) {
        holder.checkbox.run {
            text = benefit.label
            isChecked = benefit.isAvailable.booleanOrFalse()
            // A new listener is requested from the factory on every bind, so a recycled row always
            // gets the action for the benefit now bound to it.
            setOnClickListener(clickListener.createClickListener())
        }
        holder.description.run {
            text = benefit.description
            // A null, empty or whitespace-only description hides the view, so "  " gives isVisible
            // false.
            isVisible = benefit.description.orEmpty().isNotBlank()
        }
    }

    /**
     * The model receives a factory instead of a ready listener, so the click action is built at
     * bind time.
     */
    interface BenefitClickFactory {
        fun createClickListener(): View.OnClickListener
    }

    class BenefitViewHolder : ViewBindingModel() {
        val checkbox by requiredView<CheckBox>(R.id.vBenefitCheckbox)
        val description by requiredView<TextView>(R.id.vBenefitDescription)
    }
}
