package util

import cz.telsatia.smilecarweb.data.model.Price

/**
 * A missing price counts as zero in the default currency (Price.DEFAULT).
 */
fun Price?.orDefaultPrice(): Price = this ?: Price.DEFAULT
