package util

import app.util.PriceUtilsKt
import cz.telsatia.smilecarweb.data.model.Price

/** The price, or zero in the default currency when there is none ([PriceUtilsKt.orDefaultPrice]). */
fun Price?.orDefaultPrice(): Price = PriceUtilsKt.orDefaultPrice(this)
