/*
 * Lists the kinds of photo a vehicle handover can hold, each tied to its JSON string, and maps
 * each kind to string resources for the camera screens. handoverRequiredPhotos fixes the capture
 * order of the twelve mandatory shots. next walks that order in a loop, so a camera flow can move
 * from one shot to the following one. Entries are parcelled by enum name.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import cz.telsatia.smilecarweb.design.l10n.R

enum class HandoverDocumentType(override val value: String) : BaseDocumentType, Parcelable {
    @Json(name = "front_photo")
    FRONT_PHOTO("front_photo"),

    @Json(name = "front_left_photo")
    FRONT_LEFT_PHOTO("front_left_photo"),

    @Json(name = "front_right_photo")
    FRONT_RIGHT_PHOTO("front_right_photo"),

    @Json(name = "back_photo")
    BACK_PHOTO("back_photo"),

    @Json(name = "back_left_photo")
    BACK_LEFT_PHOTO("back_left_photo"),

    @Json(name = "back_right_photo")
    BACK_RIGHT_PHOTO("back_right_photo"),

    @Json(name = "left_photo")
    LEFT_PHOTO("left_photo"),

    @Json(name = "right_photo")
    RIGHT_PHOTO("right_photo"),

    @Json(name = "interior_photo")
    INTERIOR_1_PHOTO("interior_photo"),

    @Json(name = "interior_photo_2")
    INTERIOR_2_PHOTO("interior_photo_2"),

    @Json(name = "interior_photo_3")
    INTERIOR_3_PHOTO("interior_photo_3"),

    @Json(name = "raid_photo")
    RAID_PHOTO("raid_photo"),

    @Json(name = "photo")
    PHOTO("photo");

    /**
     * Steps to the following entry of handoverRequiredPhotos, wrapping at the end. RAID_PHOTO at
     * index 11 gives (11+1)%12 = 0, which is FRONT_PHOTO. PHOTO is not in the list, so indexOf
     * yields -1, and (-1+1)%12 = 0 also gives FRONT_PHOTO.
     */
    override val next: HandoverDocumentType
        get() = handoverRequiredPhotos[(handoverRequiredPhotos.indexOf(this) + 1) % handoverRequiredPhotos.size]

    /**
     * There is no else branch, so a new entry will not compile until it gets a resource here.
     * INTERIOR_1_PHOTO uses the trunk string, while INTERIOR_2 and INTERIOR_3 use the interior_1
     * and interior_2 strings.
     */
    @Suppress("CyclomaticComplexMethod")
    val handoverCameraScreenDescription: Int
        get() =
            when (this) {
                FRONT_PHOTO -> R.string.handover_camera_front_side_description
                FRONT_LEFT_PHOTO -> R.string.handover_camera_left_front_description
                FRONT_RIGHT_PHOTO -> R.string.handover_camera_right_front_description
                BACK_PHOTO -> R.string.handover_camera_back_side_description
                BACK_LEFT_PHOTO -> R.string.handover_camera_left_back_description
                BACK_RIGHT_PHOTO -> R.string.handover_camera_right_back_description
                LEFT_PHOTO -> R.string.handover_camera_left_side_description
                RIGHT_PHOTO -> R.string.handover_camera_right_side_description
                INTERIOR_1_PHOTO -> R.string.handover_camera_trunk_description
                INTERIOR_2_PHOTO -> R.string.handover_camera_interior_1_description
                INTERIOR_3_PHOTO -> R.string.handover_camera_interior_2_description
                RAID_PHOTO -> R.string.handover_camera_dashboard_description
                PHOTO -> R.string.handover_camera_additional_photo_description
            }

    /**
     * Follows the same mapping as the description above, including the trunk and interior pairing.
     */
    @Suppress("CyclomaticComplexMethod")
    val handoverCameraScreenTitle: Int
        get() =
            when (this) {
                FRONT_PHOTO -> R.string.handover_camera_front_side_title
                FRONT_LEFT_PHOTO -> R.string.handover_camera_left_front_title
                FRONT_RIGHT_PHOTO -> R.string.handover_camera_right_front_title
                BACK_PHOTO -> R.string.handover_camera_back_side_title
                BACK_LEFT_PHOTO -> R.string.handover_camera_left_back_title
                BACK_RIGHT_PHOTO -> R.string.handover_camera_right_back_title
                LEFT_PHOTO -> R.string.handover_camera_left_side_title
                RIGHT_PHOTO -> R.string.handover_camera_right_side_title
                INTERIOR_1_PHOTO -> R.string.handover_camera_trunk_title
                INTERIOR_2_PHOTO -> R.string.handover_camera_interior_1_title
                INTERIOR_3_PHOTO -> R.string.handover_camera_interior_2_title
                RAID_PHOTO -> R.string.handover_camera_dashboard_title
                PHOTO -> R.string.handover_camera_additional_photo_title
            }

    /**
     * Unlike the two properties above, this one has an else branch, which only PHOTO reaches now.
     * The three interior entries share one hint.
     */
    @Suppress("CyclomaticComplexMethod")
    override val vehiclePhotosCameraScreenTitle: Int
        get(): Int = when (this) {
            FRONT_PHOTO -> R.string.handover_photo_hint_front
            FRONT_LEFT_PHOTO -> R.string.handover_photo_hint_front_left
            FRONT_RIGHT_PHOTO -> R.string.handover_photo_hint_front_right
            BACK_PHOTO -> R.string.handover_photo_hint_back
            BACK_LEFT_PHOTO -> R.string.handover_photo_hint_back_left
            BACK_RIGHT_PHOTO -> R.string.handover_photo_hint_back_right
            LEFT_PHOTO -> R.string.handover_photo_hint_left
            RIGHT_PHOTO -> R.string.handover_photo_hint_right
            INTERIOR_1_PHOTO -> R.string.handover_photo_hint_interior
            INTERIOR_2_PHOTO -> R.string.handover_photo_hint_interior
            INTERIOR_3_PHOTO -> R.string.handover_photo_hint_interior
            RAID_PHOTO -> R.string.handover_photo_hint_dashboard
            else -> R.string.handover_photo_add_another
        }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents() = 0

    /**
     * Only the enum name is written, and createFromParcel reads it back with valueOf. Renaming an
     * entry therefore breaks parcels that hold the old name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override val vehiclePhotosCameraScreenDescription: Int?
        get() = null

    /**
     * True for the twelve entries in handoverRequiredPhotos and false only for PHOTO.
     */
    val isMandatoryPhoto: Boolean get() = this != PHOTO

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HandoverDocumentType> = object : Parcelable.Creator<HandoverDocumentType> {
            // Throws if the parcel holds null, because of the !!, or a name that is not an entry.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<HandoverDocumentType>(size)
        }

        /**
         * The capture sequence: eight exterior shots around the car starting at the front, then
         * the three interior shots, then RAID_PHOTO. next depends on this order and on PHOTO being
         * left out.
         */
        val handoverRequiredPhotos: List<HandoverDocumentType> = listOf(
            FRONT_PHOTO,
            FRONT_LEFT_PHOTO,
            LEFT_PHOTO,
            BACK_LEFT_PHOTO,
            BACK_PHOTO,
            BACK_RIGHT_PHOTO,
            RIGHT_PHOTO,
            FRONT_RIGHT_PHOTO,
            INTERIOR_1_PHOTO,
            INTERIOR_2_PHOTO,
            INTERIOR_3_PHOTO,
            RAID_PHOTO,
        )
    }
}
