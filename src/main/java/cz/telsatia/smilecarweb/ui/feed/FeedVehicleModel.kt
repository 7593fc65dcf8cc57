/*
 * Shows one vehicle in a feed row. Epoxy sets homeScreenVehicle and clickListener, then calls
 * bind. bind writes the vehicle's name, small thumbnail and daily price into the views of
 * FeedVehicleHolder, laid out by model_view_feed_vehicle_new, and attaches the listener to the
 * detail button. Both attributes are lateinit and must be set before bind runs.
 */
package cz.telsatia.smilecarweb.ui.feed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import cz.telsatia.smilecarweb.AppResources
import cz.telsatia.smilecarweb.data.model.HomeScreenVehicle
import cz.telsatia.smilecarweb.design.assets.DrawableResources
import cz.telsatia.smilecarweb.design.l10n.ResourceIds
import app.binding.loadImage
import cz.telsatia.smilecarweb.ui.base.epoxy.ViewBindingModel

@EpoxyModelClass
abstract class FeedVehicleModel : EpoxyModelWithHolder<FeedVehicleModel.FeedVehicleHolder>() {

    @EpoxyAttribute
    lateinit var homeScreenVehicle: HomeScreenVehicle

    /**
     * Being an Epoxy attribute, a new listener instance counts as a model change and causes a
     * rebind.
     */
    @EpoxyAttribute
    lateinit var clickListener: View.OnClickListener

    override fun getDefaultLayout(): Int = AppResources.layout.model_view_feed_vehicle_new

    override fun bind(viewBinding: FeedVehicleHolder) {
        viewBinding.textVehicleName.text = homeScreenVehicle.name
        // image may be null, in which case a null address is passed together with the loading
        // placeholder drawable id.
        viewBinding.imageVehicle.loadImage(homeScreenVehicle.image?.cdnIdentThumbnailSmall, DrawableResources.drawable.ic_car_loading_placeholder)
        // The price is formatted first, using the resources of the holder's context. The result
        // then fills the per-day format string resolved from that same context.
        viewBinding.textPrice.text = viewBinding.context.getString(ResourceIds.string.format_price_per_day_slash, homeScreenVehicle.price.toFormattedPrice(viewBinding.context.resources))
        viewBinding.buttonDetail.setOnClickListener(clickListener)

    }

    class FeedVehicleHolder : ViewBindingModel() {
        val textVehicleName: TextView by requiredView(AppResources.ViewIds.text_name)
        val imageVehicle: ImageView by requiredView(AppResources.ViewIds.image_vehicle)
        val textPrice: TextView by requiredView(AppResources.ViewIds.text_price)
        val buttonDetail: View by requiredView(AppResources.ViewIds.button_detail)
    }
}
