/*
 * Plain holder for one detail row: title, value text and drawable icon id.
 */
package cz.telsatia.smilecarweb.data.ui

import androidx.annotation.DrawableRes

class VehicleDetailInfo(
        val title: String,
        val value: String,
        @DrawableRes val icon: Int
)
