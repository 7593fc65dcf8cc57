/*
 * Builds the navigation action that opens the add screen for one RentableEquipment. toDirections
 * wraps the item in a private NavDirections that puts the item into its arguments under one key.
 * That object's equality and hash depend only on the item.
 */
package cz.telsatia.smilecarweb.features.rentableequipment.ui.mycars.rentableequipment

import android.os.Bundle
import android.os.Parcelable
import cz.telsatia.smilecarweb.data.model.RentableEquipment
import cz.telsatia.smilecarweb.features.rentableequipment.R
import androidx.navigation.NavDirections
import java.io.Serializable

abstract class RentableEquipmentFragmentDirections {
  companion object {
    fun toDirections(rentableEquipment: RentableEquipment): NavDirections =
        NavigateToRentableEquipmentAdd(rentableEquipment)

    private class NavigateToRentableEquipmentAdd(
        private val rentableEquipment: RentableEquipment,
    ) : NavDirections {
        override val actionId: Int = R.id.navigate_to_rentable_equipment_add

        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // The branch depends only on the declared type, so every call takes the same one,
                // and Parcelable wins when the type is both.
                if (Parcelable::class.java.isAssignableFrom(RentableEquipment::class.java)) {
                    // The key must match the name the destination reads its argument under.
                    result.putParcelable("rentableEquipment", this.rentableEquipment as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RentableEquipment::class.java)) {
                    result.putSerializable("rentableEquipment", this.rentableEquipment as Serializable)
                } else {
                    // Reached only if RentableEquipment is neither Parcelable nor Serializable, at
                    // the first read of arguments.
                    throw UnsupportedOperationException(RentableEquipment::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }


        override fun hashCode(): Int {
            return rentableEquipment.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The javaClass comparison rejects null and subclasses alike.
            if (other?.javaClass != javaClass) return false

            other as NavigateToRentableEquipmentAdd

            if (rentableEquipment != other.rentableEquipment) return false

            return true
        }

        override fun toString(): String {
            return "NavigateToRentableEquipmentAdd(rentableEquipment=$rentableEquipment)"
        }
    }
  }
}
