/*
 * Fluent setter contract for the place suggestion list model: each call returns the builder, so
 * the ids, the click listener and the place can be chained.
 */
package cz.telsatia.smilecarweb.ui.search.car;

import com.airbnb.epoxy.OnModelClickListener;

import cz.telsatia.smilecarweb.data.ui.PlaceSuggestion;

/**
 * Builder for creating {@link cz.telsatia.smilecarweb.ui.search.car.PlaceSuggestionsModel_} instances.
 */
public interface PlaceSuggestionsModelBuilder {
  /**
   * Varargs, so several numbers can together form one id.
   */
  PlaceSuggestionsModelBuilder setIds(Number... ids);

  PlaceSuggestionsModelBuilder listener(OnModelClickListener listener);

  PlaceSuggestionsModelBuilder place(PlaceSuggestion place);
}
