/*
 * Fluent setters for a price row model (id, lifecycle owner, divider flag and price), each
 * returning the builder for chaining.
 */
package app.search.ui;

import androidx.lifecycle.LifecycleOwner;

import cz.telsatia.smilecarweb.data.ui.VehiclePrice;

public interface SearchPricesBuilder {
    SearchPricesBuilder setId(CharSequence id);

    SearchPricesBuilder setLifecycleOwner(LifecycleOwner lifecycleOwner);

    SearchPricesBuilder setShowDivider(boolean showDivider);

    SearchPricesBuilder setPrice(VehiclePrice price);
}
