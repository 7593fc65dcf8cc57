/*
 * Builds the trip-detail price list as Epoxy models. buildModels picks the owner or driver layout
 * by isOwner. Both layouts add the pricing rows from TripDetailUtils.getPricingRows and then call
 * rentalContract, and the driver layout first adds a rental summary model. rentalContract adds
 * document rows only for ended or cancelled trips, choosing by product source: one row per invoice
 * for SKODA_GO, or a single rental contract conditions row for other sources. Clicking a row
 * passes a string to tripDetailView.onMessage, and with no listener supplied, clicks do nothing.
 */
package cz.telsatia.smilecarweb.ui.tripdetail

import app.order.epoxy.CarRentalInfoModel
import app.order.epoxy.OrderPricingModel
import app.order.epoxy.PriceDetailCarRentalInfoModel
import app.source.SourceProvider
import app.util.countOrZero
import app.util.TripDetailUtils
import app.util.TripStates
import app.util.fromHtml
import util.orDefaultPrice
import app.util.toDoubleOrZero
import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.TypedEpoxyController
import cz.telsatia.smilecarweb.TripDetailRentalContractItemBindingModel
import cz.telsatia.smilecarweb.data.model.TripDetail
import cz.telsatia.smilecarweb.design.l10n.R
import product.types.GoProduct

class TripDetailPriceListController(
  private val clientProvider: SourceProvider,
  val isOwner: Boolean,
  val resources: Resources,
  val lifecycleOwner: LifecycleOwner,
  private val tripDetailView: TripDetailMessageListener? = null
) : TypedEpoxyController<TripDetail>() {

  override fun buildModels(data: TripDetail?) {
    // Null data leaves the list empty.
    data ?: return

    if (isOwner) {
      fillOwnerPriceList(data)
    } else {
      fillDriverPriceList(data)
    }
  }

  private fun fillDriverPriceList(tripDetail: TripDetail) {
    // days is passed twice to getQuantityString, once to choose the plural form and once as the
    // first format argument, followed by the formatted per-day price. For example, days = 3
    // selects the plural form and fills in 3.
    val days = tripDetail.tripLength.countOrZero()
    PriceDetailCarRentalInfoModel()
        .apply {
          id("priceDetailCarRentalInfo")
          item(
              CarRentalInfoModel.PriceDetailCarRentalInfoUIModel(
                  carPrice = tripDetail.tripPriceWithoutDiscount.toFormattedPrice(resources),
                  tripDaysText = resources.getQuantityString(
                      R.plurals.booking_price_detail_section_rental_trip_days,
                      days,
                      days,
                      tripDetail.pricing?.pricePerDayClean?.toFormattedPrice(resources).orEmpty()
                  ),
                  tripMileageIncluded =
                    resources.getString(
                        R.string.booking_price_detail_section_rental_mileage,
                        tripDetail.totalMileage.toString()
                    )
                        .fromHtml(),
                  extraMileagePrice =
                    resources.getString(
                        R.string.booking_price_detail_section_rental_extra_mileage,
                        tripDetail.vehicle.prices?.pricePerKm?.toFormattedPrice(resources).orEmpty()
                    )
                        .fromHtml(),
                  fuelCostInfo = resources.getString(R.string.booking_price_detail_section_rental_fuel),
                  showLongTermDiscount = tripDetail.longTermDiscount != null,
                  longTermDiscountPrice =
                    tripDetail.longTermDiscount
                        .orDefaultPrice()
                        .toFormattedPrice(resources),
                  longTermDiscountPercentageText = resources.getString(
                      R.string.booking_price_detail_item_long_term_discount,
                      tripDetail.percentageLongTermDiscount.toDoubleOrZero()
                  )
              )
          )
          // The qualified this is needed because inside apply plain this is the model, not the
          // controller.
          lifecycleOwner(this@TripDetailPriceListController.lifecycleOwner)
        }
        .also(::add)

    // Ids run pricing_0, pricing_1 and so on. The owner layout uses the same ids, which causes no
    // clash because only one layout runs per build.
    TripDetailUtils.getPricingRows(tripDetail, resources).forEachIndexed { index, item ->
      OrderPricingModel()
          .apply {
            id("pricing_$index")
            pricing(item)
          }
          .also(::add)
    }

    rentalContract(tripDetail)
  }

  private fun fillOwnerPriceList(tripDetail: TripDetail) {
    TripDetailUtils.getPricingRows(tripDetail, resources).forEachIndexed { index, item ->
      OrderPricingModel()
          .apply {
            id("pricing_$index")
            pricing(item)
          }
          .also(::add)
    }

    rentalContract(tripDetail)
  }

  private fun rentalContract(tripDetail: TripDetail) {
    // The document rows depend on the product source, not on whether the viewer is the owner.
    if (clientProvider.source == GoProduct.SKODA_GO) {
      if (TripStates.isEndedOrCancelled(tripDetail.state)) {
        // A null invoice list adds nothing. Each invoice gets an index-based id, and its click
        // passes the model's url to onMessage.
        tripDetail.invoices?.forEachIndexed { index, invoice ->
          add(
              TripDetailRentalContractItemBindingModel()
                  .run {
                    id("tripDetailRentalContractItem_$index")
                    value(invoice.title)
                    label(invoice.url)
                    listener { model, _, _, _ ->
                      tripDetailView?.onMessage(model.url)
                    }
                  }
          )
        }
      }
    } else {
      // This row needs both an ended or cancelled state and a non-null cdnIdent, so an ended trip
      // with no document shows no row.
      if (TripStates.isEndedOrCancelled(tripDetail.state) &&
          tripDetail.rentalContractConditionsDocument?.cdnIdent != null
      ) {
        add(
            TripDetailRentalContractItemBindingModel()
                .run {
                  id("tripDetailRentalContractItem")
                  value(resources.getString(R.string.trip_detail_rental_contract_confirmation))
                  // The click reads cdnIdent again from the captured tripDetail, and the ?. chain
                  // sends nothing if it is null at click time.
                  listener { _, _, _, _ ->
                    tripDetail
                        .rentalContractConditionsDocument
                        ?.cdnIdent?.apply {
                          tripDetailView?.onMessage(this)
                        }
                  }
                }
        )
      }
    }
  }
}
