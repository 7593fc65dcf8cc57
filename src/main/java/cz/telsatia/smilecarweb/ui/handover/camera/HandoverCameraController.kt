/*
 * Turns the list of camera items into Epoxy models, one per item, each wired to the same listener.
 * When every item is a photo, it appends one extra placeholder tile. Models are rebuilt from
 * scratch whenever Epoxy calls buildModels with new data.
 */
package cz.telsatia.smilecarweb.ui.handover.camera

import com.airbnb.epoxy.TypedEpoxyController
import cz.telsatia.smilecarweb.HandoverCameraItemModel
import cz.telsatia.smilecarweb.data.model.HandoverDocumentType
import cz.telsatia.smilecarweb.data.ui.HandoverCameraItemUI

class HandoverCameraController(
    val view: HandoverCameraListener
) : TypedEpoxyController<@JvmSuppressWildcards List<HandoverCameraItemUI>>() {
    override fun buildModels(data: List<HandoverCameraItemUI>) {
        data.forEachIndexed { index, item ->
            val model = HandoverCameraItemModel()
            // Ids come from the list position, so reordering items moves ids between items instead
            // of keeping each item's id.
            model.id(index)
            model.cameraItem(item)
            model.cameraCallback(view)
            add(model)
        }

        // The extra placeholder is offered only while every item is a photo
        if (data.all { it.documentType == HandoverDocumentType.PHOTO }) {
            val plusModel = HandoverCameraItemModel()
            plusModel.id("plus_button")
            // The placeholder has no document and a fixed temp id, so each build adds at most one
            // of it.
            plusModel.cameraItem(
                HandoverCameraItemUI(
                    document = null,
                    documentType = HandoverDocumentType.PHOTO,
                    state = HandoverCameraItemUI.ItemState.PLACEHOLDER,
                    selectedCard = false,
                    uniqueTempId = "ADDITIONAL_PHOTO_PLACEHOLDER"
                )
            )
            plusModel.cameraCallback(view)
            add(plusModel)
        }
    }
}
