/*
 * Abstract binding with a single view: it passes the component, root and field count up and keeps
 * the MaterialDivider for callers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;

/**
 * Binding of a divider row (list_item_review_divider): the divider alone.
 */
public abstract class DividerBinding extends ViewDataBinding {

    public final MaterialDivider divider;

    protected DividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialDivider divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }
}
