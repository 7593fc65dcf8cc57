// Stand-in for com.airbnb.epoxy:epoxy (OnModelLongClickListener).
package com.airbnb.epoxy;

import android.view.View;

public interface OnModelLongClickListener<T extends EpoxyModel<?>, V> {
    boolean onLongClick(T model, V parentView, View clickedView, int position);
}
