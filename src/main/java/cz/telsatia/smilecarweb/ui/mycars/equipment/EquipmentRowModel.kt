/*
 * Binds one equipment entry to a checkbox row with an optional help icon in an Epoxy list. Epoxy
 * assigns equipmentItem and listener before bind runs, because bind reads both. A help click asks
 * the listener to navigate to the help screen with the label and help text. A checkbox click goes
 * to whatever listener createClickListener returns. The holder looks up the two views by id.
 */
package cz.telsatia.smilecarweb.ui.mycars.equipment

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.checkbox.MaterialCheckBox
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.EquipmentItem
import cz.telsatia.smilecarweb.ui.base.epoxy.ViewBindingModel
import androidx.navigation.NavDirections
import app.util.booleanOrFalse

abstract class EquipmentRowModel :
    EpoxyModelWithHolder<EquipmentRowModel.EquipmentRowHolder>() {

    @EpoxyAttribute
    lateinit var equipmentItem: EquipmentItem

    @EpoxyAttribute
    lateinit var listener : EquipmentRowListener

    interface EquipmentRowListener{
        fun onAction(directions: NavDirections)
        fun createClickListener(): View.OnClickListener
    }

    override fun getDefaultLayout() = R.layout.adapter_row_equipment


    /* EPOXY */

    override fun bind(holder: EquipmentRowHolder) {
        holder.apply {
            this@EquipmentRowModel.apply {
                /* help button is shown only when there is a help text */
                help.visibility =
                    if (equipmentItem.equipment.helpItemDescription?.isNotBlank().booleanOrFalse()) View.VISIBLE else View.GONE
                help.setOnClickListener {
                    // orEmpty keeps the help-screen argument a non-null string.
                    listener.onAction(EquipmentDirections.actionToHelp(equipmentItem.equipment.label, equipmentItem.equipment.helpItemDescription.orEmpty()))
                }
                checkbox.text = equipmentItem.equipment.label
                // Setting isChecked in code does not fire the click listener, and the listener set
                // next replaces the one left on a recycled view.
                checkbox.isChecked = equipmentItem.isAvailable
                checkbox.setOnClickListener(listener.createClickListener())
            }
        }
    }




    class EquipmentRowHolder : ViewBindingModel() {
        /* views */
        val checkbox by requiredView<MaterialCheckBox>(R.id.vEquipmentCheckbox)
        /**
         * Both views are looked up by their id.
         */
        val help by requiredView<ImageView>(R.id.vEquipmentHelp)
    }

}
