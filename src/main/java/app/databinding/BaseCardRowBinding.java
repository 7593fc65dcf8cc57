package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of a card row. A subclass finds the views and passes them in, and localFieldCount goes
 * unchanged to ViewDataBinding.
 */
public abstract class BaseCardRowBinding extends ViewDataBinding {
    public final TextView labelView;
    public final TextView valueView;
    public final MaterialCardView cardView;
    public final LinearLayout container;

    protected BaseCardRowBinding(Object bindingComponent, View root, int localFieldCount, TextView labelView, TextView valueView, MaterialCardView cardView, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.labelView = labelView;
        this.valueView = valueView;
        this.cardView = cardView;
        this.container = container;
    }
}
