/*
 * Builds the review screen's navigation arguments from a Bundle by checking each of three required
 * keys in turn. A missing key, or a null value for a non-null argument, throws
 * IllegalArgumentException. hashCode is read as a string, reviewType as a stored object cast to
 * ReviewObjectType, and asPublic as a boolean.
 */
package cz.telsatia.smilecarweb.ui.reviews

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cz.telsatia.smilecarweb.tools.constant.Constants.ReviewObjectType
import java.io.Serializable

data class ReviewsFragmentArgs(
	val hashCode: String,
	val reviewType: ReviewObjectType,
	val asPublic: Boolean
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): ReviewsFragmentArgs {
			// Setting the class loader lets the bundle unmarshal the ReviewObjectType value it
			// carries.
			bundle.classLoader = ReviewsFragmentArgs::class.java.classLoader
			val __hashCode : String?
			if (bundle.containsKey("hashCode")) {
				__hashCode = bundle.getString("hashCode")
				if (__hashCode == null) {
					throw IllegalArgumentException("Argument \"hashCode\" is marked as non-null but was passed a null value.")
				}} else {
				throw IllegalArgumentException("Required argument \"hashCode\" is missing and does not have an android:defaultValue")
			}
			val __reviewType : ReviewObjectType?
			if (bundle.containsKey("reviewType")) {
				// If ReviewObjectType is an enum, this check passes because Java enums are
				// Serializable; otherwise the type must itself implement one of these interfaces.
				if (Parcelable::class.java.isAssignableFrom(ReviewObjectType::class.java) ||
							Serializable::class.java.isAssignableFrom(ReviewObjectType::class.java)) {
					// A value of another type under this key makes the cast throw
					// ClassCastException.
					__reviewType = bundle.get("reviewType") as ReviewObjectType?
				} else {
					throw UnsupportedOperationException(ReviewObjectType::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				if (__reviewType == null) {
					throw IllegalArgumentException("Argument \"reviewType\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"reviewType\" is missing and does not have an android:defaultValue")
			}
			val __asPublic : Boolean
			if (bundle.containsKey("asPublic")) {
				// getBoolean returns false for an absent key, so presence is checked first to keep
				// the argument required.
				__asPublic = bundle.getBoolean("asPublic")
			} else {
				throw IllegalArgumentException("Required argument \"asPublic\" is missing and does not have an android:defaultValue")
			}
			// Reached only after all three keys have passed their checks.
			return ReviewsFragmentArgs(__hashCode, __reviewType, __asPublic)
		}
	}
}
