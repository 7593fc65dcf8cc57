/*
 * Turns a navigation argument Bundle into a typed holder for one required RentableEquipment value,
 * built through fromBundle.
 */
package cz.telsatia.smilecarweb.features.rentableequipment.ui.mycars.rentableequipment.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cz.telsatia.smilecarweb.data.model.RentableEquipment
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class RentableEquipmentAddFragmentArgs(
    val rentableEquipment: RentableEquipment
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RentableEquipmentAddFragmentArgs {
            // Uses this class's loader so that a Parcelable or Serializable value can be rebuilt
            // from the bundle.
            bundle.classLoader = RentableEquipmentAddFragmentArgs::class.java.classLoader
            // The argument has no default, so a missing key fails at once.
            if (!bundle.containsKey("rentableEquipment")) {
                throw IllegalArgumentException("Required argument \"rentableEquipment\" is missing and does not have an android:defaultValue")
            }
            // The type is checked at run time; if it is neither Parcelable nor Serializable, the
            // bundle is never read and UnsupportedOperationException is thrown.
            val rentableEquipment = if (Parcelable::class.java.isAssignableFrom(RentableEquipment::class.java) ||
                Serializable::class.java.isAssignableFrom(RentableEquipment::class.java)) {
                // A key that is present but holds null also throws, because the property is
                // non-null.
                bundle.get("rentableEquipment") as RentableEquipment? ?: throw IllegalArgumentException("Argument \"rentableEquipment\" is marked as non-null but was passed a null value.")
            } else {
                throw UnsupportedOperationException(RentableEquipment::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return RentableEquipmentAddFragmentArgs(rentableEquipment)
        }
    }
}
