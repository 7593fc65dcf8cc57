/*
 * Epoxy row model for one vehicle: bind writes the vehicle's small thumbnail, name and
 * registration number into views found by the holder, and shows or hides a marker for incoming
 * requests. Epoxy fills the annotated attributes before calling bind, so vehicle and clickListener
 * must both be set, or the lateinit access fails.
 */
package app.home.vehicles

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.binding.loadImage
import app.util.countOrZero
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.MyVehicle
import cz.telsatia.smilecarweb.design.assets.R as AssetsR
import cz.telsatia.smilecarweb.ui.base.epoxy.ViewBindingModel

@EpoxyModelClass
abstract class CarRowModel : EpoxyModelWithHolder<CarRowModel.CarRowHolder>() {

    @EpoxyAttribute
    lateinit var vehicle: MyVehicle

    @EpoxyAttribute
    lateinit var clickListener: View.OnClickListener

    /**
     * Drives both the image's alpha and its activated state in bind, and defaults to false, so a
     * row whose flag is never set is drawn dimmed.
     */
    @EpoxyAttribute
    var isSelected: Boolean = false

    override fun bind(holder: CarRowHolder) {
        val imageView = holder.imageCar
        // The safe call passes a null URL when the vehicle has no image.
        imageView.loadImage(
            imageUrl = vehicle.image?.cdnIdentThumbnailSmall,
            placeholder = AssetsR.drawable.ic_car_loading_placeholder,
        )
        imageView.setOnClickListener(clickListener)
        // Cars that are not selected are shown dimmed
        imageView.alpha = if (isSelected) 1f else 0.2f
        imageView.isActivated = isSelected
        holder.textCarName.text = vehicle.name
        holder.textCardNumber.text = vehicle.registrationNumber
        // The marker is visible only when countOrZero returns more than zero: 1 shows it, while 0
        // sets GONE, so the marker takes no layout space.
        holder.markerNewRequest.visibility = if (vehicle.incomingRequest.countOrZero() > 0) View.VISIBLE else View.GONE
    }

    override fun getDefaultLayout(): Int = R.layout.adapter_row_my_car

    class CarRowHolder : ViewBindingModel() {
        val imageCar: ImageView by requiredView(R.id.imageCar)
        val textCarName: TextView by requiredView(R.id.textCarName)
        val textCardNumber: TextView by requiredView(R.id.textCardNumber)
        val markerNewRequest: View by requiredView(R.id.markerNewRequest)
    }

}
