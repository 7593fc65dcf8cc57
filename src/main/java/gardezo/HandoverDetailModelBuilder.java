package gardezo;

import cz.telsatia.smilecarweb.data.model.HandoverDocument;
import cz.telsatia.smilecarweb.ui.handover.detail.HandoverDocumentListener;

/**
 * Its only id setter takes Number varargs; there is no CharSequence id.
 */
public interface HandoverDetailModelBuilder {
    HandoverDetailModelBuilder detailCallback(HandoverDocumentListener handoverDocumentListener);

    HandoverDetailModelBuilder document(HandoverDocument handoverDocument);

    HandoverDetailModelBuilder id(Number... numberArr);
}
