// Stand-in for com.airbnb.epoxy:epoxy (OnModelClickListener).
package com.airbnb.epoxy;

import android.view.View;

public interface OnModelClickListener<T extends EpoxyModel<?>, V> {
    void onClick(T model, V parentView, View clickedView, int position);
}
