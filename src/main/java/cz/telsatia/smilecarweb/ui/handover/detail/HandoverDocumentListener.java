/*
 * Single callback that receives the HandoverDocument the user selected.
 */
package cz.telsatia.smilecarweb.ui.handover.detail;

import cz.telsatia.smilecarweb.data.model.HandoverDocument;

public interface HandoverDocumentListener {

    void onDocumentSelected(HandoverDocument document);

}
