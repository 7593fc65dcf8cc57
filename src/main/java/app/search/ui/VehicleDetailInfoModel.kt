package app.search.ui

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.VehicleDetailInfo
import cz.telsatia.smilecarweb.ui.base.epoxy.ViewBindingModel

/**
 * Epoxy row showing one title, icon and value pair, with an optional divider below it.
 */
abstract class VehicleDetailInfoModel : EpoxyModelWithHolder<VehicleDetailInfoModel.VehicleDetailInfoHolder>() {

    /** The attached VehicleDetailInfo */
    lateinit var vehicleDetailInfo: VehicleDetailInfo

    /** Whether the model is highlighted */
    var isHighlighted: Boolean = false
        /**
         * Only this model can change the highlight flag; callers can read it but not set it.
         */
        private set

    /** Whether the divider in row should be visible */
    var isDividerVisible: Boolean = false

    /** The layout used in the model */
    override fun getDefaultLayout(): Int = R.layout.adapter_row_vehicle_detail_info

    /**
     * vehicleDetailInfo must be assigned before binding, or the lateinit access throws. The icon
     * is set as the start drawable, so it flips in right-to-left layouts; 0 leaves the other sides
     * empty.
     */
    override fun bind(holder: VehicleDetailInfoHolder) {

        // Bind Title
        holder.title.text = vehicleDetailInfo.title
        // Bind Icon
        holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(
            vehicleDetailInfo.icon,
            0,
            0,
            0
        )
        // Bind Value
        holder.value.text = vehicleDetailInfo.value
        // Divider Visibility
        holder.divider.visibility = if (!isDividerVisible) View.GONE else View.VISIBLE
    }

    //region Holder definition
    class VehicleDetailInfoHolder : ViewBindingModel() {
        /** The title view */
        val title by requiredView<TextView>(R.id.car_info_title)

        /** The value view */
        val value by requiredView<TextView>(R.id.car_info_value)

        /** The divider view */
        val divider by requiredView<View>(R.id.car_info_divider)
    }
    //endregion
}
