/*
 * Parcelable value for one handover camera item: an optional document or local picture Uri, its
 * document type, a display state and a selection flag. The state sets exactly one visibility flag
 * and, together with selection, picks the background and placeholder drawables. A fixed unique id
 * marks the slot for adding an extra photo.
 */
package cz.telsatia.smilecarweb.data.ui

import android.net.Uri
import android.os.Parcelable
import app.util.PhotoResourceMapper
import cz.telsatia.smilecarweb.data.model.HandoverDocument
import cz.telsatia.smilecarweb.data.model.HandoverDocumentType
import cz.telsatia.smilecarweb.design.assets.R
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class HandoverCameraItemUI(
    val document: HandoverDocument? = null,
    val documentType: HandoverDocumentType,
    val state: ItemState = ItemState.PLACEHOLDER,
    val selectedCard: Boolean = false,
    val picture: Uri? = null,
    val uniqueTempId: String? = UUID.randomUUID().toString()) : Parcelable {

    enum class ItemState {
        PLACEHOLDER, IMAGE, LOADING, ERROR
    }

    /**
     * Selected items are framed by state (error dashed red, image green, otherwise dashed white);
     * unselected items share one background.
     */
    fun getCardBackground() : Int {
        return if (selectedCard && state == ItemState.ERROR) {
            R.drawable.bg_handover_camera_item_dashed_red
        } else if (selectedCard && state == ItemState.IMAGE) {
            R.drawable.bg_handover_camera_item_green
        } else if (selectedCard) {
            R.drawable.bg_handover_camera_item_dashed_white
        } else {
            R.drawable.bg_handover_camera_item
        }
    }

    val errorVisible: Boolean get() = state == ItemState.ERROR
    val imageVisible: Boolean get() = state == ItemState.IMAGE
    val loadingVisible: Boolean get() = state == ItemState.LOADING
    val placeholderVisible: Boolean get() = state == ItemState.PLACEHOLDER

    /**
     * A local picture takes precedence over the document's cdnIdent; null when neither exists.
     */
    val pictureUri: String? get() = picture?.toString() ?: document?.cdnIdent

    val placeholderRes: Int
        get() = when {
        // The plus icon shows only for the unselected additional-photo placeholder; once selected,
        // it uses the type's usual icon.
        documentType == HandoverDocumentType.PHOTO && state == ItemState.PLACEHOLDER && !selectedCard && uniqueTempId == ADDITIONAL_PHOTO_UNIQUE_ID -> {
            R.drawable.ic_handover_camera_placeholder_plus
        } else -> {
            PhotoResourceMapper.getHandoverPlaceholderIcon(documentType)
        }
    }


    companion object {
        const val ADDITIONAL_PHOTO_UNIQUE_ID = "ADDITIONAL_PHOTO_PLACEHOLDER"

        fun additionalPhotoPlaceholder(isSelected: Boolean): HandoverCameraItemUI {
            return HandoverCameraItemUI(null, HandoverDocumentType.PHOTO, ItemState.PLACEHOLDER,
                    isSelected, null, ADDITIONAL_PHOTO_UNIQUE_ID)
        }
    }
}
