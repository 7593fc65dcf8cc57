/*
 * Reads and writes the fragment's single required "type" argument in a Bundle. fromBundle throws
 * when the key is absent, when its value is null, or when TripListType's class is neither
 * Parcelable nor Serializable. toBundle stores the value as Parcelable if the class supports it,
 * otherwise as Serializable.
 */
package cz.telsatia.smilecarweb.ui.trip.mybytype

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cz.telsatia.smilecarweb.data.ui.TripListType
import java.io.Serializable

/**
 * TripListByTypeFragment arguments.
 */
data class TripListByTypeFragmentArgs(val type: TripListType) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TripListByTypeFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the stored TripListType value.
            bundle.classLoader = TripListByTypeFragmentArgs::class.java.classLoader
            return when {
                bundle.containsKey("type") -> {
                    // This check is on the declared class, not the stored value. It runs before
                    // the value is read.
                    if (!Parcelable::class.java.isAssignableFrom(TripListType::class.java) &&
                            !Serializable::class.java.isAssignableFrom(TripListType::class.java)) {
                        throw UnsupportedOperationException(TripListType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    // A present key holding null throws IllegalArgumentException. A value of some
                    // other type fails the cast with a ClassCastException.
                    val type = bundle["type"] as TripListType?
                            ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                    TripListByTypeFragmentArgs(type)
                }
                else -> throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
        }
    }

    /**
     * @return A [Bundle] whose keys are the argument names of this NavArgs and values are the
     * argument values
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored with
        // putParcelable. fromBundle reads it back through bundle["type"] either way.
        if (Parcelable::class.java.isAssignableFrom(TripListType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TripListType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(TripListType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

        }
        return result
    }
}
