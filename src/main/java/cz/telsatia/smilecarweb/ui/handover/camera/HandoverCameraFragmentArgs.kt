/*
 * Rebuilds the camera screen's arguments from a navigation Bundle and fails fast when the photos
 * to take are absent.
 */
package cz.telsatia.smilecarweb.ui.handover.camera

import android.os.Bundle
import androidx.navigation.NavArgs
import cz.telsatia.smilecarweb.data.ui.HandoverCameraUI

/**
 * The camera screen's argument: the photos to take, under the key "data" that the directions use.
 */
data class HandoverCameraFragmentArgs(val handoverCamera: HandoverCameraUI) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HandoverCameraFragmentArgs {
            // Set first so that the Parcelable's class can be found.
            bundle.classLoader = HandoverCameraFragmentArgs::class.java.classLoader
            // A missing key and a key holding null throw with different messages, so the two cases
            // stay apart.
            require(bundle.containsKey("data")) { "Required argument \"data\" is missing and does not have an android:defaultValue" }
            val data = bundle.getParcelable<HandoverCameraUI>("data")
                ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
            return HandoverCameraFragmentArgs(data)
        }
    }
}
