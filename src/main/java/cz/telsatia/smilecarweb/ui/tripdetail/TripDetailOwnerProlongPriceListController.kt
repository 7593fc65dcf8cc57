/*
 * Builds an Epoxy list of pricing rows for a trip's pending prolongation. When the TripDetail has
 * an unconfirmed prolong with an owner earnings breakdown, each row from
 * TripDetailUtils.toPricingRows becomes an OrderPricingModel; otherwise the list stays empty.
 */
package cz.telsatia.smilecarweb.ui.tripdetail

import app.order.epoxy.OrderPricingModel
import app.order.epoxy.PricingModel
import app.util.TripDetailUtils
import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.TypedEpoxyController
import cz.telsatia.smilecarweb.data.model.TripDetail

class TripDetailOwnerProlongPriceListController(
  val isOwner: Boolean,
  val resources: Resources,
  val lifecycleOwner: LifecycleOwner
) : TypedEpoxyController<TripDetail>() {

  override fun buildModels(data: TripDetail?) {
    data ?: return

    val tripDetail = data

    tripDetail.unconfirmedProlong
        ?.ownerEarningsPricingBreakdown?.apply {
          TripDetailUtils.toPricingRows(
              this,
              resources
          )?.forEachIndexed { index, item ->
            OrderPricingModel()
                .apply {
                  // Ids come from the row index, for example owner_prolong_pricing_0 and
                  // owner_prolong_pricing_1, so they are unique within one build.
                  id("owner_prolong_pricing_$index")
                  // The cast throws if toPricingRows returns any row that is not an
                  // OrderPricingItem.
                  pricing(item as PricingModel.OrderPricingItem)
                }
                .also(::add)
          }
        }
  }
}
