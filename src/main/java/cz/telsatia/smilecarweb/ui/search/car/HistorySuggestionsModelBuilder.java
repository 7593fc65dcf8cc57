/*
 * Fluent setter contract for the history suggestion list model: each call returns the builder, so
 * the ids, the suggestion and the click listener can be chained.
 */
package cz.telsatia.smilecarweb.ui.search.car;

import com.airbnb.epoxy.OnModelClickListener;

import cz.telsatia.smilecarweb.data.model.HistorySuggestion;

/**
 * Builder for creating {@link cz.telsatia.smilecarweb.ui.search.car.HistorySuggestionsModel_} instances.
 */
public interface HistorySuggestionsModelBuilder {
  /**
   * Varargs, so several numbers can together form one id.
   */
  HistorySuggestionsModelBuilder setIds(Number... ids);

  HistorySuggestionsModelBuilder item(HistorySuggestion item);

  HistorySuggestionsModelBuilder listener(OnModelClickListener listener);
}
