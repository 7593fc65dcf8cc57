/*
 * Rebuilds the order screen's one required navigation argument, a SearchDetail, from a Bundle.
 * fromBundle never returns partial args: it throws IllegalArgumentException when the key is absent
 * or holds null, and UnsupportedOperationException when SearchDetail is neither Parcelable nor
 * Serializable.
 */
package cz.telsatia.smilecarweb.ui.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cz.telsatia.smilecarweb.data.model.SearchDetail
import java.io.Serializable

data class OrderFragmentArgs(
    val searchDetail: SearchDetail,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderFragmentArgs {
            // The class loader is set first so that a parceled SearchDetail can be unmarshalled
            // with the app's classes when get is called below.
            bundle.classLoader = OrderFragmentArgs::class.java.classLoader
            val searchDetail: SearchDetail?
            if (!bundle.containsKey("searchDetail")) {
                throw IllegalArgumentException("Required argument \"searchDetail\" is missing and does not have an android:defaultValue")
            } else {
                if (Parcelable::class.java.isAssignableFrom(SearchDetail::class.java) ||
                    Serializable::class.java.isAssignableFrom(SearchDetail::class.java)
                ) {
                    searchDetail = bundle.get("searchDetail") as SearchDetail?
                } else {
                    throw UnsupportedOperationException(SearchDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null passes the containsKey check, so null has
                // to be rejected here.
                if (searchDetail == null) {
                    throw IllegalArgumentException(
                        "Argument \"searchDetail\" is marked as non-null but was passed a null value."
                    )
                }
            }
            return OrderFragmentArgs(searchDetail)
        }
    }
}
