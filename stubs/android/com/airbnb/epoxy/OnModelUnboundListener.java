// Stand-in for com.airbnb.epoxy:epoxy (OnModelUnboundListener).
package com.airbnb.epoxy;

public interface OnModelUnboundListener<T extends EpoxyModel<V>, V> {
    void onModelUnbound(T model, V view);
}
