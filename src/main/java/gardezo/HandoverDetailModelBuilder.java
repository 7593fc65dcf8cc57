package gardezo;

import cz.telsatia.smilecarweb.data.model.HandoverDocument;
import cz.telsatia.smilecarweb.ui.handover.detail.HandoverDocumentListener;

/**
 * Its only id setter is ids, taking Number varargs; there is no CharSequence id.
 */
public interface HandoverDetailModelBuilder {
    HandoverDetailModelBuilder callback(HandoverDocumentListener handoverDocumentListener);

    HandoverDetailModelBuilder document(HandoverDocument handoverDocument);

    HandoverDetailModelBuilder ids(Number... numberArr);
}
