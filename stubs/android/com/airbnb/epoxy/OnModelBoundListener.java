// Stand-in for com.airbnb.epoxy:epoxy (OnModelBoundListener).
package com.airbnb.epoxy;

public interface OnModelBoundListener<T extends EpoxyModel<V>, V> {
    void onModelBound(T model, V boundObject, int position);
}
