@file:JvmName("HandoverDocumentUtils")

package app.util

import cz.telsatia.smilecarweb.data.model.Document
import cz.telsatia.smilecarweb.data.model.DocumentType
import cz.telsatia.smilecarweb.data.model.HandoverDocument
import cz.telsatia.smilecarweb.data.model.HandoverDocumentType
import cz.telsatia.smilecarweb.data.model.PhotoDocument
import cz.telsatia.smilecarweb.data.ui.HandoverCameraItemUI
import cz.telsatia.smilecarweb.data.ui.UploadPhotoButtonUI

/**
 * True when a document of every required handover photo type is there.
 */
fun List<HandoverDocument>.hasRequiredPhotos(): Boolean =
    HandoverDocumentType.handoverRequiredPhotos.all { type -> any { it.type == type } }

/**
 * The document of the given type, or null when none was taken.
 */
fun List<HandoverDocument>.find(type: HandoverDocumentType): HandoverDocument? = firstOrNull { it.type == type }

/**
 * The upload button that shows this document.
 */
fun HandoverDocument.buildUploadButton(showError: Boolean): UploadPhotoButtonUI = UploadPhotoButtonUI(type, this, showError)

/**
 * The camera's items for taking a photo of [type]: the additional photos taken so far for PHOTO,
 * otherwise one item per required photo (taken or still a placeholder). The item of [type] (for
 * PHOTO, the one with [documentIdent]) is selected.
 */
fun buildCameraItems(
    documents: List<PhotoDocument>,
    type: HandoverDocumentType,
    documentIdent: String?,
): List<HandoverCameraItemUI> {
    val handoverDocuments = documents.filterIsInstance<HandoverDocument>()
    return if (type == HandoverDocumentType.PHOTO) {
        handoverDocuments.filter { it.type == HandoverDocumentType.PHOTO }.map {
            HandoverCameraItemUI(it, it.type, HandoverCameraItemUI.ItemState.IMAGE, it.cdnIdent == documentIdent)
        }
    } else {
        HandoverDocumentType.handoverRequiredPhotos.map { itemType ->
            val document = handoverDocuments.find(itemType)
            HandoverCameraItemUI(
                document,
                itemType,
                if (document != null) HandoverCameraItemUI.ItemState.IMAGE else HandoverCameraItemUI.ItemState.PLACEHOLDER,
                itemType == type,
            )
        }
    }
}

/** The car's photo of the given type, if the list holds one. */
fun findDocument(documents: List<Document>, type: DocumentType): Document? = documents.firstOrNull { it.type == type }

fun Document.toUploadPhotoButton(showError: Boolean): UploadPhotoButtonUI = UploadPhotoButtonUI(type, this, showError)

/** Whether the list holds any photo of the car. */
fun containsDocuments(documents: List<Document>?): Boolean = !documents.isNullOrEmpty()
