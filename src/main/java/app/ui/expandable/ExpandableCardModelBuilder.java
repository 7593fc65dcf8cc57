/*
 * Fluent builder for an expandable card model that sets its ids and its content, with each call
 * returning the builder.
 */
package app.ui.expandable;

public interface ExpandableCardModelBuilder {
    ExpandableCardModelBuilder ids(Number... ids);

    ExpandableCardModelBuilder setContent(CountryItemModels.CountryItem2 content);
}
