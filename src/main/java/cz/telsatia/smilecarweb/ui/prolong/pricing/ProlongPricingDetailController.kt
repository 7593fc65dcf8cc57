package cz.telsatia.smilecarweb.ui.prolong.pricing

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import app.order.epoxy.CarRentalInfoModel
import app.order.epoxy.OrderPricingModel
import app.order.epoxy.PriceDetailCarRentalInfoModel
import app.order.epoxy.PricingModel
import app.util.fromHtml
import util.orDefaultPrice
import app.util.toDoubleOrZero
import app.util.TripDetailUtils.toPricingRows
import com.airbnb.epoxy.TypedEpoxyController
import cz.telsatia.smilecarweb.data.ui.ProlongPricingDetailDataUI
import cz.telsatia.smilecarweb.design.l10n.R

/**
 * Builds the prolongation price list: a rental-info header, then one row per breakdown item, then
 * a fixed deposit row.
 */
class ProlongPricingDetailController(
    private val resources: Resources, private val lifecycleOwner: LifecycleOwner
) : TypedEpoxyController<ProlongPricingDetailDataUI>() {
    override fun buildModels(data: ProlongPricingDetailDataUI?) {
        // Null data builds no models, so the list stays empty until non-null data is set.
        data ?: return
        fillDriverProlongPriceList(data)
    }

    private fun fillDriverProlongPriceList(dataUI: ProlongPricingDetailDataUI) {
        PriceDetailCarRentalInfoModel().apply {
            id("priceDetailCarRentalInfo")
            // prolongLength both picks the plural form and fills the day count. A null pricePerDay
            // or priceForExtraKm shows as empty text. The discount is flagged available only when
            // longTermDiscount is non-null. Otherwise orDefaultPrice supplies the amount.
            item(
                CarRentalInfoModel.PriceDetailCarRentalInfoUIModel(
                    carPrice = dataUI.prolongCalculatePrice.prolongPriceWithoutDiscount.toFormattedPrice(
                        resources
                    ),
                     resources.getQuantityString(
                        R.plurals.booking_price_detail_section_rental_trip_days,
                        dataUI.prolongLength,
                        dataUI.prolongLength,
                        dataUI.prolongCalculatePrice.pricePerDay?.toFormattedPrice(resources)
                            ?: "",
                    ),
                    tripMileageIncluded = (
                        resources.getString(
                            R.string.booking_price_detail_section_rental_mileage,
                            dataUI.prolongCalculatePrice.mileage.toString()
                        ).fromHtml()
                    ),
                    extraMileagePrice = (
                        resources.getString(
                            R.string.booking_price_detail_section_rental_extra_mileage,

                            dataUI.prolongCalculatePrice.priceForExtraKm?.toFormattedPrice(
                                resources
                            )
                                ?: ""
                        ).fromHtml()
                    ),
                    fuelCostInfo = resources.getString(R.string.booking_price_detail_section_rental_fuel),
                    showLongTermDiscount = dataUI.prolongCalculatePrice.longTermDiscount != null,
                    longTermDiscountPrice = dataUI.prolongCalculatePrice.longTermDiscount.orDefaultPrice().toFormattedPrice(resources),
                    longTermDiscountPercentageText =     resources.getString(
                        R.string.booking_price_detail_item_long_term_discount,
                        dataUI.prolongCalculatePrice.percentageLongTermDiscount.toDoubleOrZero()
                    )
                )
            )
            lifecycleOwner(this@ProlongPricingDetailController.lifecycleOwner)
        }.also(::add)

        val priceItems = toPricingRows(dataUI.prolongCalculatePrice.pricingBreakdown, resources)
        priceItems.forEachIndexed { index: Int, item: Any? ->
            OrderPricingModel().apply {
                // Ids follow list position ("pricing_0", "pricing_1", …), so Epoxy matches rows by
                // index, not by content.
                id("pricing_$index")
                pricing(item as PricingModel.OrderPricingItem)
            }.also(::add)
        }
        OrderPricingModel().apply {
            // A fixed id outside the "pricing_N" pattern keeps the deposit row from colliding with
            // a breakdown row.
            id("pricing_deposit")
            pricing(PricingModel.OrderPricingItem(
                name = resources.getString(R.string.trip_prolong_pricelist_deposit_title),
                priceText = dataUI.tripDetail.pricing?.deposit.orDefaultPrice().toFormattedPrice(resources),
                subItems = listOf(PricingModel.OrderPricingItem( name = resources.getString(R.string.trip_prolong_pricelist_deposit_description), priceText = resources.getString(R.string.trip_prolong_pricelist_deposit_paid), withoutSpace = true, grayedOut = false)),
                withoutSpace = true,
                grayedOut = false))

        }.also(::add)
    }
}
