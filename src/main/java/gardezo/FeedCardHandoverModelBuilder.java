/*
 * Chained setters for a handover feed card, taking the card's UI data, the
 * FeedCardHandoverCallback passed to it and a CharSequence id.
 */
package gardezo;

import cz.telsatia.smilecarweb.data.ui.FeedCardHandoverCallback;
import cz.telsatia.smilecarweb.data.ui.FeedCardHandoverUI;

public interface FeedCardHandoverModelBuilder {
    FeedCardHandoverModelBuilder handoverCallback(FeedCardHandoverCallback feedCardHandoverCallback);

    FeedCardHandoverModelBuilder handoverCard(FeedCardHandoverUI feedCardHandoverUI);

    FeedCardHandoverModelBuilder id(CharSequence charSequence);
}
