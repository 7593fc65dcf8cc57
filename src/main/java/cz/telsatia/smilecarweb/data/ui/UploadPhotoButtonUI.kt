/*
 * Works out the display state of one photo upload slot from a document type, an optional uploaded
 * photo and an error flag. Visibility follows whether the photo's cdnIdent is non-blank. Whether
 * the photo is mandatory then picks the color, background, obligatory text and the choice between
 * delete and reupload. Resource ids are resolved here, and drawables are loaded only when a
 * Context is supplied. UploadPhotoButtonView lets a host react to clicks on the card, delete and
 * reupload.
 */
package cz.telsatia.smilecarweb.data.ui

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.AttrRes

import app.util.booleanOrFalse
import util.getDrawableCompat
import app.util.PhotoResourceMapper

import cz.telsatia.smilecarweb.data.model.BaseDocumentType
import cz.telsatia.smilecarweb.data.model.DocumentType
import cz.telsatia.smilecarweb.data.model.HandoverDocumentType
import cz.telsatia.smilecarweb.data.model.PhotoDocument
import cz.telsatia.smilecarweb.design.assets.DrawableResources
import cz.telsatia.smilecarweb.design.colors.ColorResources
import cz.telsatia.smilecarweb.design.l10n.ResourceIds

data class UploadPhotoButtonUI(
    val documentType: BaseDocumentType,
    val document: PhotoDocument? = null,
    val showError: Boolean = false,
) {
    val photoUri = document?.cdnIdent
    /**
     * The image shows only for a non-blank cdnIdent, and hintVisible is always the opposite of
     * imageVisible.
     */
    val imageVisible = photoUri?.isNotBlank().booleanOrFalse
    val hintVisible = !imageVisible

    /**
     * This when has two subtype branches and no else, so it compiles only if BaseDocumentType is
     * sealed with exactly these subtypes. A new subtype must be added here.
     */
    private val isPhotoMandatory = when (documentType) {
        is DocumentType -> documentType in DocumentType.vehicleMandatoryPhotos
        is HandoverDocumentType -> documentType.isMandatoryPhoto
    }

    /**
     * With an image present, a mandatory photo offers reupload and an optional one offers delete,
     * so exactly one button shows. With no image, neither button shows.
     */
    val deleteButtonVisible = imageVisible && !isPhotoMandatory
    val reuploadButtonVisible = imageVisible && isPhotoMandatory

    val imagePlaceholder = PhotoResourceMapper.getVehiclePhotoPlaceholderIcon(documentType)

    @AttrRes
    val itemColor = when {
        isPhotoMandatory && showError -> ColorResources.attr.color_deprecated_colorError
        isPhotoMandatory -> ColorResources.attr.color_deprecated_colorSecondary
        else -> ColorResources.attr.color_deprecated_toolbar_picture_scrim
    }

    val textTitle = PhotoResourceMapper.getPhotoHintString(documentType)
    val cameraScreenTitle = documentType.vehiclePhotosCameraScreenTitle
    val cameraScreenDescription = documentType.vehiclePhotosCameraScreenDescription
    val textObligatory = if (isPhotoMandatory) {
        ResourceIds.string.car_registration_photos_obligatory
    } else {
        ResourceIds.string.car_registration_photos_optional
    }

    /**
     * Evaluated on every read, but imageVisible is fixed at construction, so an instance always
     * returns the same state.
     */
    val itemState: HandoverCameraItemUI.ItemState
        get() = if (imageVisible) HandoverCameraItemUI.ItemState.IMAGE else HandoverCameraItemUI.ItemState.PLACEHOLDER

    fun background(context: Context): Drawable? {
        return context.getDrawableCompat(
            when {
                // Uses the same order as itemColor: red only for a mandatory photo with an error,
                // green for any other mandatory photo.
                isPhotoMandatory && showError -> DrawableResources.drawable.dashed_border_red
                isPhotoMandatory -> DrawableResources.drawable.dashed_border_green
                else -> DrawableResources.drawable.dashed_border
            }
        )
    }

    fun imagePlaceholder(context: Context) =
        context.getDrawableCompat(imagePlaceholder)

    interface UploadPhotoButtonView {
        fun onCardClick(item: UploadPhotoButtonUI)
        fun onDeleteClick(item: UploadPhotoButtonUI)
        fun onReuploadClick(item: UploadPhotoButtonUI)
    }
}
