/*
 * Builds the navigation action that opens the order calendar and packs an OrderCalendarDataParams
 * into its argument bundle. The action class is private, so the companion's create is the only way
 * callers obtain it.
 */
package cz.telsatia.smilecarweb.ui.search.car

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.OrderCalendarDataParams
import java.io.Serializable

abstract class OrderCalendarNavigation {
	//#region Actions

	private data class ActionToOrderCalendar(private val data: OrderCalendarDataParams) : NavDirections {

		override val actionId: Int = R.id.action_to_order_calendar

		/**
		 * A fresh Bundle is built on every read of arguments, holding the params under the key
		 * "data".
		 */
		override val arguments: Bundle
			get() = Bundle().also {
				// The check runs against the params class rather than the instance, so every call
				// takes the same branch, and Parcelable is preferred if the class implements both.
				if (Parcelable::class.java.isAssignableFrom(OrderCalendarDataParams::class.java)) {
					it.putParcelable("data", data as Parcelable)
				} else if (Serializable::class.java.isAssignableFrom(OrderCalendarDataParams::class.java)) {
					it.putSerializable("data", data as Serializable)
				} else {
					throw UnsupportedOperationException(OrderCalendarDataParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
				}
			}
	}

	//#endregion Actions

	//#region Static

	companion object {

		fun create(data: OrderCalendarDataParams): NavDirections {
			return ActionToOrderCalendar(data)
		}
	}

	//#endregion Static
}
