// Stand-in for com.airbnb.epoxy:epoxy (EpoxyHolder): the view holder of an EpoxyModelWithHolder.
package com.airbnb.epoxy;

import android.view.View;
import android.view.ViewParent;

public abstract class EpoxyHolder {
    public EpoxyHolder(ViewParent parent) {
        this();
    }

    public EpoxyHolder() {
    }

    protected abstract void bindView(View itemView);
}
