/*
 * Renders one rentable-equipment row with a checkbox, a total price and, for items that allow more
 * than one, a quantity stepper. bind multiplies the unit price by the selected quantity and shows
 * the count. Three click listeners pass row taps and stepper presses to the caller, because the
 * model changes no quantity itself. All four lateinit properties must be set before bind.
 */
package app.order.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.checkbox.MaterialCheckBox
import cz.telsatia.smilecarweb.AppResources
import cz.telsatia.smilecarweb.data.model.AdditionalServices
import cz.telsatia.smilecarweb.ui.base.epoxy.ViewBindingModel

abstract class RentableEquipmentModel : EpoxyModelWithHolder<RentableEquipmentModel.RentableEquipmentHolder>() {

    lateinit var equipment: AdditionalServices
    lateinit var onRowClickListener: View.OnClickListener
    lateinit var onDecreaseListener: View.OnClickListener

    lateinit var onIncreaseListener: View.OnClickListener

    class RentableEquipmentHolder : ViewBindingModel() {
        val root by requiredView<View>(AppResources.ViewIds.vRoot)
        val checkBox by requiredView<MaterialCheckBox>(AppResources.ViewIds.vCheckbox)
        val price by requiredView<TextView>(AppResources.ViewIds.vPrice)
        val groupStepper by requiredView<Group>(AppResources.ViewIds.group_stepper)
        val buttonDecrease by requiredView<ImageView>(AppResources.ViewIds.button_decrease)
        val buttonIncrease by requiredView<ImageView>(AppResources.ViewIds.button_increase)
        val quantity by requiredView<TextView>(AppResources.ViewIds.tv_quantity)
    }

    override fun bind(holder: RentableEquipmentHolder) {
        holder.view.isSelected = equipment.isSelected

        holder.checkBox.isChecked = equipment.isSelected
        holder.checkBox.text = equipment.name
        holder.root.setOnClickListener(onRowClickListener)
        // Example: a unit amount of 150 with quantity 3 shows 450, and a negative quantity is
        // treated as 0. copy keeps the Price's other fields, and a null price leaves the text
        // empty.
        holder.price.text = equipment.price?.let { price ->
            price.copy(amount = price.amount * equipment.selectedQuantity.coerceAtLeast(0))
        }
            ?.toFormattedPrice(holder.context.resources)
            .orEmpty()
        // Even when the stepper is hidden, its listeners and the quantity text are still set.
        holder.groupStepper.visibility = if (equipment.allowsMultiple) View.VISIBLE else View.GONE
        holder.buttonDecrease.setOnClickListener(onDecreaseListener)
        holder.buttonIncrease.setOnClickListener(onIncreaseListener)
        // Shows the raw quantity, while the price above uses the value clamped at 0.
        holder.quantity.text = equipment.selectedQuantity.toString()
    }

    override fun getDefaultLayout(): Int {
        return AppResources.layout.model_view_order_rentable_equipment
    }
}
