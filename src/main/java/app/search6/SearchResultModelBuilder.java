/*
 * Chained setters that configure a search result model with an id, the card item, its listener and
 * the lifecycle owner for the binding; each setter returns the builder.
 */
package app.search6;

import androidx.lifecycle.LifecycleOwner;

import cz.telsatia.smilecarweb.data.ui.SearchCardItemListener;
import cz.telsatia.smilecarweb.data.ui.SearchCardItemUI;

public interface SearchResultModelBuilder {
    SearchResultModelBuilder withItem(SearchCardItemUI searchCardItemUI);

    SearchResultModelBuilder withId(CharSequence sequence);

    SearchResultModelBuilder withListener(SearchCardItemListener searchCardItemListener);

    SearchResultModelBuilder withLifecycleOwner(LifecycleOwner lifecycleOwner);
}
