/*
 * Keeps the payment cards screen's toolbar and the binding of its empty-state layout, plus three
 * variables for a subclass to bind: the screen state, a card listener and the
 * PaymentCardsViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import cz.telsatia.smilecarweb.ui.paymentcards.PaymentCardsState;
import paymentcards.CardListener;
import paymentcards.PaymentCardsViewModel;

/**
 * Binding of the payment cards screen (fragment_payment_cards): the toolbar and the empty state.
 */
public abstract class PaymentCardsBindingBase extends ViewDataBinding {
    /**
     * The empty state is held as its own binding object, so its views are reached through it
     * rather than directly.
     */
    public final SingleLinearBindingBase emptyPaymentCards;
    public final MaterialToolbar toolbar;

    protected PaymentCardsState viewModel;
    protected CardListener cardListener;
    protected PaymentCardsViewModel cardActions;

    protected PaymentCardsBindingBase(Object bindingComponent, View root, int localFieldCount,
            SingleLinearBindingBase emptyPaymentCards, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.emptyPaymentCards = emptyPaymentCards;
        this.toolbar = toolbar;
    }
}
