/*
 * Holds the one required argument of the public profile screen, the profile hashCode string, and
 * rebuilds it from a Bundle. Equality, hashing and toString depend only on that string.
 */
package cz.telsatia.smilecarweb.ui.publicprofile

import android.os.Bundle
import androidx.navigation.NavArgs

class PublicProfileFragmentArgs(
    val hashCode: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PublicProfileFragmentArgs {
            val __hashCode : String
            bundle.setClassLoader(PublicProfileFragmentArgs::class.java.classLoader)
            // A missing key and a key mapped to null both throw IllegalArgumentException, so an
            // instance always carries a non-null hash.
            if (bundle.containsKey("hashCode")) {
                __hashCode = bundle.getString("hashCode") ?: throw IllegalArgumentException("Argument \"hashCode\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"hashCode\" is missing and does not have an android:defaultValue")
            }
            return PublicProfileFragmentArgs(__hashCode)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PublicProfileFragmentArgs) return false
        if (hashCode != other.hashCode) return false
        return true
    }

    override fun hashCode(): Int {
        // Inside this class, hashCode names the String property, so the result is that string's
        // hash; arguments with equal strings hash alike.
        var result = hashCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "PublicProfileFragmentArgs(" +
                "hashCode=" + hashCode +
            ")"
    }
}
