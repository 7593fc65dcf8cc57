package cz.telsatia.smilecarweb.ui.prolong.ownerdeclinedialog

import androidx.navigation.NavArgs
import android.os.Bundle
import kotlin.jvm.JvmStatic

data class ProlongOwnerDeclineDialogFragmentArgs (
    val tripHash: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: android.os.Bundle): ProlongOwnerDeclineDialogFragmentArgs {
            // The class loader is set before reading so bundle values are deserialized with this
            // app's classes.
            bundle.classLoader = ProlongOwnerDeclineDialogFragmentArgs::class.java.classLoader
            val tripHash : String?
            if (bundle.containsKey("tripHash")) {
                tripHash = bundle.getString("tripHash")
                if (tripHash == null) {
                    throw IllegalArgumentException("Argument \"tripHash\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tripHash\" is missing and does not have an android:defaultValue")
            }
            return ProlongOwnerDeclineDialogFragmentArgs(tripHash)
        }
    }

}
