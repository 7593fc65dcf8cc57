/*
 * Parses the navigation arguments of the services-detail screen from a Bundle into a data class
 * holding one required OrderServicesDetailData value. fromBundle throws IllegalArgumentException
 * when the servicesDetail key is missing or maps to null. It throws UnsupportedOperationException
 * when the type is neither Parcelable nor Serializable.
 */
package cz.telsatia.smilecarweb.ui.booking.servicesdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cz.telsatia.smilecarweb.data.ui.OrderServicesDetailData
import java.io.Serializable

data class OrderServicesDetailFragmentArgs(
    val servicesDetail: OrderServicesDetailData
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderServicesDetailFragmentArgs {
            // Setting the class loader lets the bundle recreate OrderServicesDetailData when it
            // unparcels, rather than relying on the default loader.
            bundle.setClassLoader(OrderServicesDetailFragmentArgs::class.java.classLoader)
            val __servicesDetail: OrderServicesDetailData?
            if (bundle.containsKey("servicesDetail")) {
                if (Parcelable::class.java.isAssignableFrom(OrderServicesDetailData::class.java) ||
                    Serializable::class.java.isAssignableFrom(OrderServicesDetailData::class.java)
                ) {
                    __servicesDetail =
                        bundle.get("servicesDetail") as OrderServicesDetailData?
                } else {
                    throw UnsupportedOperationException(
                        OrderServicesDetailData::class.java.name + " must implement " +
                                "Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected, since the property is
                // non-nullable.
                if (__servicesDetail == null) {
                    throw IllegalArgumentException("Argument \"servicesDetail\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"servicesDetail\" is missing and does not have an android:defaultValue")
            }
            return OrderServicesDetailFragmentArgs(__servicesDetail)
        }
    }
}
