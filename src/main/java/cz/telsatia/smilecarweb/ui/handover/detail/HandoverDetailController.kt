/*
 * Turns each handover document into one Epoxy image model, and every model shares the same
 * listener for selection callbacks.
 */
package cz.telsatia.smilecarweb.ui.handover.detail

import com.airbnb.epoxy.TypedEpoxyController
import cz.telsatia.smilecarweb.data.model.HandoverDocument
import cz.telsatia.smilecarweb.handoverDetailImage

class HandoverDetailController(val view: HandoverDocumentListener) : TypedEpoxyController<List<HandoverDocument>>() {

    override fun buildModels(data: List<HandoverDocument>) {
        data.forEachIndexed { index, document ->
            handoverDetailImage {
                // The position is the model id, so a model's identity follows its index, not the
                // document.
                id(index)
                document(document)
                detailCallback(view)
            }
        }
    }
}
