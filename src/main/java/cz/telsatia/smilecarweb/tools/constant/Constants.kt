/*
 * Groups app-wide constant values and small lookups into nested singleton objects and enums, read
 * without creating instances. Login and Permissions expose fixed or SDK-dependent strings through
 * getters, ErrorResponseMessage classifies server error text, and the enums name kinds of objects
 * and ratings. DocumentObjectType alone is Parcelable: it writes its constant name to a Parcel and
 * rebuilds itself through its CREATOR, so it can travel in Bundles and Intents.
 */
package cz.telsatia.smilecarweb.tools.constant

import android.Manifest
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

object Constants {

    object Login {
        object Facebook {
            private val PERMISSIONS = listOf("public_profile", "email")

            val permissions: List<String?>
                get() = PERMISSIONS
        }
    }

    object Permissions {
        val storagePermission: String
            get() = STORAGE_READ_PERMISSION

        /**
         * Chosen once, when Permissions is first initialized. From Android 13 (TIRAMISU) on, image
         * access uses READ_MEDIA_IMAGES, and older versions use READ_EXTERNAL_STORAGE.
         */
        private val STORAGE_READ_PERMISSION = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
    }
    
    object ErrorResponseMessage {
        /**
         * Exact, case-sensitive match against three voucher error codes, so null or any other text
         * gives false.
         */
        fun isVoucherErrorMessage(errorMessage: String?): Boolean {
            return listOf(
                "voucher_not_found_exception",
                "voucher_cannot_be_used_exception",
                "voucher_code_is_not_valid_exception",
            ).contains(errorMessage)
        }
    }

    enum class ReviewObjectType(private val value: String) {
        PERSON("person"),
        VEHICLE("vehicle");
    }

    enum class RatingType {
        AS_OWNER, AS_DRIVER
    }

    enum class DocumentObjectType(private val value: String) : Parcelable {
        HANDOVER_VEHICLE("handover"),
        RETURN_VEHICLE("return"),
        VEHICLE("vehicle");

        fun isHandoverOrReturn(): Boolean {
            return this == RETURN_VEHICLE || this == HANDOVER_VEHICLE
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the constant name, not value, because createFromParcel rebuilds the constant with
         * valueOf; a name that no longer exists makes valueOf throw.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<DocumentObjectType> = object : Parcelable.Creator<DocumentObjectType> {
                override fun createFromParcel(parcel: Parcel): DocumentObjectType {
                    return valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<DocumentObjectType?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
