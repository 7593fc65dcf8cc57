/*
 * Epoxy row showing the add_car_placeholder view from adapter_row_add_car; binding attaches the
 * assigned click listener to it.
 */
package app.home.vehicles

import android.view.View
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.base.epoxy.ViewBindingModel
import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class AddCarModel : EpoxyModelWithHolder<AddCarModel.AddCarHolder>() {
    /**
     * Must be assigned before bind, or the lateinit access throws.
     */
    lateinit var clickListener: View.OnClickListener

    override fun bind(holder: AddCarHolder) {
        holder.placeholder.setOnClickListener(clickListener)
    }

    override fun getDefaultLayout() = R.layout.adapter_row_add_car

    class AddCarHolder : ViewBindingModel() {
        val placeholder by requiredView<View>(R.id.add_car_placeholder)
    }
}
