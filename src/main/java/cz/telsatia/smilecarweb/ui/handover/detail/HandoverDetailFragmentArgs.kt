/*
 * Reads the two required navigation arguments, a HandoverType and a trip hash string, from a
 * Bundle and holds them as a value object. fromBundle sets the bundle's class loader first, then
 * checks each key in turn. It throws IllegalArgumentException when a key is absent or holds null.
 * equals, hashCode and toString depend only on these two fields, so two instances built from
 * bundles with the same values compare equal.
 */
package cz.telsatia.smilecarweb.ui.handover.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cz.telsatia.smilecarweb.data.model.HandoverType
import java.io.Serializable

class HandoverDetailFragmentArgs(
    val handoverType: HandoverType,
    val tripHashCode: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HandoverDetailFragmentArgs {
            // This is set before any read so that a Parcelable or Serializable value is
            // unmarshalled with the class loader that knows HandoverType.
            bundle.classLoader = HandoverDetailFragmentArgs::class.java.classLoader
            val __handoverType: HandoverType?
            if (bundle.containsKey("handoverType")) {
                // This tests the declared class, not the stored value, so every call takes the
                // same branch.
                if (Parcelable::class.java.isAssignableFrom(HandoverType::class.java)
                    || Serializable::class.java.isAssignableFrom(HandoverType::class.java)
                ) {
                    // If the key holds a value of some other type, this cast throws
                    // ClassCastException rather than IllegalArgumentException.
                    __handoverType = bundle.get("handoverType") as HandoverType?
                } else {
                    throw java.lang.UnsupportedOperationException(HandoverType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected just like a missing key,
                // because the constructor takes non-null types.
                if (__handoverType == null) {
                    throw IllegalArgumentException("Argument \"handoverType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"handoverType\" is missing and does not have an android:defaultValue")
            }
            val __tripHashCode: String?
            if (bundle.containsKey("tripHashCode")) {
                // getString returns null both for a stored null and for a non-String value, so
                // both cases fall into the null check below.
                __tripHashCode = bundle.getString("tripHashCode")
                if (__tripHashCode == null) {
                    throw IllegalArgumentException("Argument \"tripHashCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tripHashCode\" is missing and does not have an android:defaultValue")
            }
            // handoverType is checked first, so a bundle missing both keys reports handoverType.
            return HandoverDetailFragmentArgs(__handoverType, __tripHashCode)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HandoverDetailFragmentArgs) return false
        if (handoverType != other.handoverType) return false
        if (tripHashCode != other.tripHashCode) return false
        return true
    }

    override fun hashCode(): Int {
        var result = handoverType.hashCode()
        // The 31 multiplier mixes both fields, keeping hashCode consistent with equals.
        result = 31 * result + tripHashCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "HandoverDetailFragmentArgs(handoverType=$handoverType, tripHashCode=$tripHashCode)"
    }
}
