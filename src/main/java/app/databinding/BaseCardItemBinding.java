/*
 * Holds the views of a card layout for data binding: a title, a close button, an action button,
 * the card container and six more text views. A subclass passes each view in and it is kept in a
 * final field. Three protected fields hold the item, list and header action objects, which a
 * subclass assigns as binding variables. The class has no logic of its own; everything beyond
 * storing references is left to subclasses and to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import registration.checklist.ChecklistFragmentCallbacks;
import registration.checklist.ItemActions;
import registration.checklist.ListActions;

public abstract class BaseCardItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ImageButton closeButton;
    /**
     * Stays null until a subclass assigns it, so any code that reads it must handle null.
     */
    protected ItemActions itemActions;
    protected ListActions listActions;
    protected ChecklistFragmentCallbacks headerActions;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView quaternaryText;
    @NonNull
    public final TextView quinaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView senaryText;
    @NonNull
    public final TextView tertiaryText;
    @NonNull
    public final TextView titleText;

    protected BaseCardItemBinding(Object bindingComponent, View root, int localFieldCount, @NonNull TextView titleText, @NonNull MaterialCardView cardView, @NonNull ImageButton closeButton, @NonNull MaterialButton actionButton, @NonNull TextView primaryText, @NonNull TextView secondaryText, @NonNull TextView tertiaryText, @NonNull TextView quaternaryText, @NonNull TextView quinaryText, @NonNull TextView senaryText) {
        // localFieldCount tells ViewDataBinding how many observed fields the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.cardView = cardView;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
        this.quinaryText = quinaryText;
        this.senaryText = senaryText;
    }
}
