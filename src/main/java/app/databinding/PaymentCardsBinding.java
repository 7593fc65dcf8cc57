/*
 * Binds a payment-cards screen to a cards view state. The screen has a toolbar, a progress
 * indicator and an included empty-cards layout. executeBindings snapshots and clears the dirty
 * bits and reads the loading LiveData. It shows the progress indicator while loading and the
 * empty-cards layout otherwise, then runs the included binding's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to the included binding. The bits are: 0x1
 * the loading LiveData, 0x2 the included binding, 0x4 the view state, 0x10 the card actions, and
 * 0x20 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.AppResources;
import paymentcards.CardListener;
import paymentcards.PaymentCardsViewModel;

public class PaymentCardsBinding extends PaymentCardsBindingBase implements IndexedClickListener.ClickTarget {
  private static final ViewDataBinding.IncludedLayouts includedLayouts =  new ViewDataBinding.IncludedLayouts(4);

  static {
      // The root, index 0, includes layout_empty_payment_cards at binding slot 3, so mapBindings
      // places that layout's binding object in slot 3.
      includedLayouts.setIncludes(
            0 /*index*/,
            new String[] {"layout_empty_payment_cards"} /*names*/,
            new int[]{3},
            new int[] {AppResources.layout.layout_empty_payment_cards} /*ids*/);
    }

  private static final SparseIntArray viewIds = null;

  private long mDirtyFlags =  -1L;

  // views
  private final FrameLayout contentFrame;

  private final CircularProgressIndicator progressIndicator;

  // listeners
  private final View.OnClickListener addCardClickListener;

  public PaymentCardsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
  }

  private PaymentCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is the included binding and slot 1 is the toolbar. onFieldChange treats observable
    // slot 0 as the loading LiveData and slot 1 as the included binding.
    super(bindingComponent, root, 2, (app.databinding.SingleLinearBindingBase) bindings[3], (MaterialToolbar) bindings[1]);
    // Registers the included binding as contained in this one, so that this binding drives its
    // rebinds.
    setContainedBinding(emptyPaymentCards);
    this.contentFrame = (FrameLayout) bindings[0];
    this.contentFrame.setTag(null);
    this.progressIndicator = (CircularProgressIndicator) bindings[2];
    this.progressIndicator.setTag(null);
    this.toolbar.setTag(null);

    setRootTag(root);
    addCardClickListener = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
          return true;
      }
    }
    // A pending change inside the included layout alone still counts as pending for this binding.
    if(emptyPaymentCards.hasPendingBindings()) {
          return true;
        }
    return false;
  }

  @Override
  public void invalidateAll() {
          synchronized(this) {
      mDirtyFlags = 32;
    }
  // Invalidating the included binding as well makes a full refresh reach its views too.
  this.emptyPaymentCards.invalidateAll();
          requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 : {
          return onChangeCards((NonNullLiveData<?>) object, fieldId);
        }
        case 1 : {
          return onChangeSummary((app.databinding.SingleLinearBindingBase) object, fieldId);
        }
        default:
          return false;
    }
  }

  private boolean onChangeCards(NonNullLiveData<?> CardsLoadingState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags= mDirtyFlags | 0x1L;
      }
        return true;
    }
    return false;
  }

  private boolean onChangeSummary(SingleLinearBindingBase summaryBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags= mDirtyFlags | 0x2L;
      }
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
      // The included binding gets the same owner, so its LiveData observers follow the same
      // lifecycle.
      this.emptyPaymentCards.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object object) {
      boolean variableSet = true;
    // Ids 55, 53 and 54 select the view state, card listener and card actions. Any other id
    // returns false.
    if (55 == variableId) {

      setViewModel((cz.telsatia.smilecarweb.ui.paymentcards.PaymentCardsState) object);
    }    else if (53 == variableId) {

      setCardListener((CardListener) object);
    }    else if (54 == variableId) {

      setCardActions((PaymentCardsViewModel) object);
    }    else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void clickItem(int index, View view) {
          // Card actions are read at click time, so bit 0x10 is in no mask of executeBindings. A
          // null value makes the click do nothing.
          PaymentCardsViewModel paymentCardsModel = this.cardActions;
          if (paymentCardsModel != null) {

            paymentCardsModel.onBraintreeSuccess();
          }
  }

  public void setCardListener(CardListener cardListener) {
    // This setter only stores the listener. It sets no dirty bit, requests no rebind, and
    // executeBindings does not read it.
    this.cardListener = cardListener;
  }
  public void setCardActions(PaymentCardsViewModel cardActions) {
    this.cardActions = cardActions;
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      this.notifyPropertyChanged(54);
      super.requestRebind();

  }
  public void setViewModel(cz.telsatia.smilecarweb.ui.paymentcards.PaymentCardsState viewModel) {
    this.viewModel = viewModel;
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      this.notifyPropertyChanged(55);
      super.requestRebind();

  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      cz.telsatia.smilecarweb.ui.paymentcards.PaymentCardsState viewModel = this.viewModel;

    // loading state, view model or full invalidation
    long dirtyFlagConstraint = dirtyFlags & 0x25;
      boolean CardsVisible = false;
      boolean CardsProgressVisible;
      if (dirtyFlagConstraint != 0) {
          NonNullLiveData<Boolean> Cards;
          if (viewModel != null) {
              Cards = viewModel.getLoadingState();
          } else {
              Cards = null;
          }
          updateLiveDataRegistration(0, Cards);

          // A null view state, LiveData or value gives false, so the progress indicator is hidden
          // and the empty layout is shown. Example: a loading value of true shows the progress
          // indicator and hides the empty layout.
          CardsProgressVisible = ViewDataBinding.safeUnbox(Cards != null ? Cards.getValue() : null);
          CardsVisible = ViewDataBinding.safeUnbox(!CardsProgressVisible);
      } else {
          CardsProgressVisible = false;
      }

      if (dirtyFlagConstraint != 0) {
            ViewBindings.bindVisibleOrGone(this.emptyPaymentCards.getRoot(), CardsVisible);
            ViewBindings.bindVisibleOrGone(this.progressIndicator, CardsProgressVisible);
      }
      if ((dirtyFlags & 0x20) != 0) {
            ToolbarBindings.bindNavigationClick(this.toolbar, addCardClickListener);
      }
      // Runs on every pass, after this binding's own writes, whether or not any bit matched.
      executeBindingsOn(emptyPaymentCards);
  }

}
