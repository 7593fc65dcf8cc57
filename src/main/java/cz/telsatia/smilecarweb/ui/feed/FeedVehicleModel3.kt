/*
 * Renders one vehicle card in the feed as an Epoxy model. Epoxy builds a subclass from the
 * annotations, sets vehicle and clickListener, then calls bind with a Holder whose views are
 * looked up by id in the vehicle-of-month layout. Both attributes are lateinit, so each must be
 * set before bind runs or reading it throws UninitializedPropertyAccessException.
 */
package cz.telsatia.smilecarweb.ui.feed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import cz.telsatia.smilecarweb.R as AppResources
import cz.telsatia.smilecarweb.data.model.HomeScreenVehicle
import cz.telsatia.smilecarweb.design.assets.R as DrawableResources
import cz.telsatia.smilecarweb.ui.base.epoxy.ViewBindingModel

import app.binding.loadImage

@EpoxyModelClass
public abstract class FeedVehicleModel3 : EpoxyModelWithHolder<FeedVehicleModel3.Holder>() {

    @EpoxyAttribute
    public lateinit var vehicle: HomeScreenVehicle

    @EpoxyAttribute
    public lateinit var clickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        // The medium thumbnail identifier is null when the vehicle has no image, and the loading
        // placeholder drawable is passed alongside it.
        holder.imageVehicle.loadImage(
            vehicle.image?.cdnIdentThumbnailMedium,
            DrawableResources.drawable.ic_car_loading_placeholder
        )

        holder.textVehicleName.text = vehicle.name
        // The price is formatted with the bound view's resources, so the text follows that view's
        // configuration.
        holder.textPrice.text = vehicle.price.toFormattedPrice(holder.view.resources)
        // Only the reserve button gets the listener, not the whole card.
        holder.buttonReserve.setOnClickListener(clickListener)
    }

    override fun getDefaultLayout(): Int = AppResources.layout.model_view_feed_vehicle_of_month

    /**
     * Each view is delegated to requiredView with its layout id and read from the view Epoxy binds
     * to this holder.
     */
    public class Holder : ViewBindingModel() {

        public val imageVehicle: ImageView by requiredView(AppResources.id.image_vehicle)

        public val textVehicleName: TextView by requiredView(AppResources.id.name)

        public val textPrice: TextView by requiredView(AppResources.id.price)

        public val buttonReserve: View by requiredView(AppResources.id.button_reserve)
    }
}
