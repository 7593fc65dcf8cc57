/*
 * Holds the two views a card layout binds, a MaterialCardView and its title TextView, as public
 * final fields that subclasses set once through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {
    public final com.google.android.material.card.MaterialCardView card;
    public final android.widget.TextView titleView;
    protected CardBaseBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView titleView, com.google.android.material.card.MaterialCardView card) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.card = card;
    }
}
