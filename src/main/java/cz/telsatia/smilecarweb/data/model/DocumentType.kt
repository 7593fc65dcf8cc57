/*
 * Enumerates the document and photo kinds used in JSON, each carrying its wire string, which
 * toString also returns. Vehicle photo kinds map to title and description string resources for the
 * camera screen. next walks vehiclePhotoList in a cycle to pick the following shot. Parcelling
 * stores the constant name, not the wire value.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.squareup.moshi.Json
import cz.telsatia.smilecarweb.design.l10n.R

enum class DocumentType(override val value: String): Parcelable, BaseDocumentType {
    @Json(name = "main_photo")
    MAIN_PHOTO("main_photo"),

    @Json(name = "front_photo")
    FRONT_PHOTO("front_photo"),

    @Json(name = "back_photo")
    BACK_PHOTO("back_photo"),

    @Json(name = "side_photo")
    SIDE_PHOTO("side_photo"),

    @Json(name = "side_photo_left")
    SIDE_PHOTO_LEFT("side_photo_left"),

    @Json(name = "side_photo_right")
    SIDE_PHOTO_RIGHT("side_photo_right"),

    /**
     * The wire strings spell interier and exterier unlike the constant names; the annotation and
     * the value must stay equal.
     */
    @Json(name = "interier_photo")
    INTERIOR_1_PHOTO("interier_photo"),

    @Json(name = "interier2_photo")
    INTERIOR_2_PHOTO("interier2_photo"),

    @Json(name = "exterier_photo")
    EXTERIOR_PHOTO("exterier_photo"),

    @Json(name = "rc_1")
    VEHICLE_REGISTRATION_1_PHOTO("rc_1"),

    @Json(name = "rc_2")
    VEHICLE_REGISTRATION_2_PHOTO("rc_2"),

    @Json(name = "id_1")
    ID_1("id_1"),

    @Json(name = "id_2")
    ID_2("id_2"),

    @Json(name = "id_1_selfie")
    ID_SELFIE("id_1_selfie"),

    @Json(name = "dl_1")
    DL_1("dl_1"),

    @Json(name = "dl_2")
    DL_2("dl_2"),

    @Json(name = "avatar_photo")
    AVATAR_PHOTO("avatar_photo"),

    @Json(name = "photo")
    PHOTO("photo"),

    @Json(name = "shortcut")
    SHORTCUT("shortcut"),

    @Json(name = "chat_document")
    CHAT_DOCUMENT("chat_document"),

    @Json(name = "rental_contract_conditions_document")
    RENTAL_CONTRACT_CONDITIONS_DOCUMENT("rental_contract_conditions_document");

    @get:StringRes
    override val vehiclePhotosCameraScreenTitle: Int get() = when (this) {
        MAIN_PHOTO -> R.string.car_registration_photos_camera_main_title
        FRONT_PHOTO -> R.string.car_registration_photos_camera_front_title
        BACK_PHOTO -> R.string.car_registration_photos_camera_back_title
        SIDE_PHOTO_LEFT -> R.string.car_registration_photos_camera_left_title
        SIDE_PHOTO_RIGHT -> R.string.car_registration_photos_camera_right_title
        INTERIOR_1_PHOTO, INTERIOR_2_PHOTO -> R.string.car_registration_photos_camera_interior_title
        else -> R.string.car_registration_photos_camera_another_title
    }

    @get:StringRes
    override val vehiclePhotosCameraScreenDescription: Int? get() = when (this) {
        MAIN_PHOTO -> R.string.car_registration_photos_camera_main_description
        PHOTO -> R.string.car_registration_photos_camera_another_title
        else -> null
    }

    /**
     * BACK_PHOTO at index 1 gives INTERIOR_1_PHOTO, and SIDE_PHOTO_LEFT at index 5 wraps to
     * MAIN_PHOTO. A type missing from the list has indexOf -1, so (-1 + 1) % 6 = 0 also yields
     * MAIN_PHOTO.
     */
    override val next: DocumentType get() = vehiclePhotoList.let { photoList ->
        photoList[(photoList.indexOf(this) + 1) % photoList.size]
    }

    /**
     * Returns the wire value, for example "rc_1" for VEHICLE_REGISTRATION_1_PHOTO, not the
     * constant name.
     */
    override fun toString(): String = value

    override fun describeContents(): Int = 0
    /**
     * Writes the constant name, not value, because createFromParcel restores the constant with
     * valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DocumentType> {
            override fun createFromParcel(parcel: Parcel): DocumentType {
                return valueOf(parcel.readString()!!)
            }
            override fun newArray(size: Int): Array<DocumentType?> = arrayOfNulls(size)
        }

        /**
         * This order, not the declaration order, sets the sequence that next steps through.
         */
        val vehiclePhotoList = listOf(
            MAIN_PHOTO,
            BACK_PHOTO,
            INTERIOR_1_PHOTO,
            FRONT_PHOTO,
            SIDE_PHOTO_RIGHT,
            SIDE_PHOTO_LEFT
        )
        /**
         * A subset of vehiclePhotoList, kept in the same relative order.
         */
        val vehicleMandatoryPhotos = listOf(MAIN_PHOTO, BACK_PHOTO, INTERIOR_1_PHOTO)
    }
}
