/*
 * Chained setters for a feed card expander: the expand/collapse view data, a primitive expanded
 * flag and a CharSequence id.
 */
package gardezo;

import cz.telsatia.smilecarweb.data.ui.FeedCardExpandCollapseView;

public interface FeedCardExpandModelBuilder {
    FeedCardExpandModelBuilder expandView(FeedCardExpandCollapseView feedCardExpandCollapseView);

    FeedCardExpandModelBuilder expanded(boolean expanded);

    FeedCardExpandModelBuilder id(CharSequence charSequence);
}
