/*
 * Binds a pricing dialog layout. It looks up its views, observes one LiveData of the
 * PriceDetailItem for the message text, and turns clicks on the toolbar navigation, submit button
 * and message text into calls on a PriceDetailViewModel. Each setter records what changed as a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and updates only the views those bits cover. Click listeners carry a numeric id and route
 * back through clickItem, which reads the listener at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import app.binding.ToolbarBindings;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;
import cz.telsatia.smilecarweb.ui.order.pricing.OrderPricingDialogFragment;
import ui.pricing.PriceDetailItem;
import ui.pricing.PriceDetailViewModel;

public class OrderPricingDialogBinding2 extends OrderPricingDialogBinding implements IndexedClickListener.ClickTarget {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to their slots in mapBindings's array. Slot 0 is the root, and slots 1 to 3
   * (toolbar, submit button, message text) are found through tags in the layout, which the
   * constructor then clears.
   */
  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout mboundView0;

  private final View.OnClickListener mCallback1;

  private final View.OnClickListener mCallback3;

  private final View.OnClickListener mCallback2;

  /**
   * Bit 0x1 marks a message LiveData change, 0x2 a new view model, 0x8 a new pricing listener and
   * 0x10 a full invalidate. Starting at -1 keeps the binding dirty until the constructor resets
   * it.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.ViewIds.titleVehicle, 4);
    sViewsWithIds.put(AppResources.ViewIds.contentOrderPricing, 5);
    sViewsWithIds.put(AppResources.ViewIds.vGuidelineStart, 6);
    sViewsWithIds.put(AppResources.ViewIds.vGuidelineEnd, 7);
    sViewsWithIds.put(AppResources.ViewIds.vPriceTotalDescription, 8);
    sViewsWithIds.put(AppResources.ViewIds.vPriceTotal, 9);
    sViewsWithIds.put(AppResources.ViewIds.vPriceDepositGroup, 10);
    sViewsWithIds.put(AppResources.ViewIds.vPriceDepositDescription, 11);
    sViewsWithIds.put(AppResources.ViewIds.vPriceDeposit, 12);
    sViewsWithIds.put(AppResources.ViewIds.vCancelReservationInfoIcon, 13);
    sViewsWithIds.put(AppResources.ViewIds.vCancelReservationText, 14);
  }

  public OrderPricingDialogBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private OrderPricingDialogBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, used for the message LiveData registered in executeBindings. The casts
    // follow the superclass parameter order, so each slot number must match the id table above.
    super(bindingComponent, root, 1
        , (EpoxyRecyclerView) bindings[5]
        , (TextView) bindings[4]
        , (MaterialToolbar) bindings[1]
        , (LoadingButton) bindings[3]
        , (ImageView) bindings[13]
        , (TextView) bindings[14]
        , (Guideline) bindings[7]
        , (Guideline) bindings[6]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        , (Group) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Removes the tags mapBindings used to locate these views.
    this.pricingToolbar.setTag(null);
    this.submitButton.setTag(null);
    this.messageText.setTag(null);
    setRootTag(root);
    // bind mCallback listeners
    this.mCallback1 = new IndexedClickListener(this, 1);
    this.mCallback3 = new IndexedClickListener(this, 2);
    this.mCallback2 = new IndexedClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces every pending bit with 0x10, which executeBindings treats as a request to bind
      // everything, including the listeners that are attached only under this bit.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field, and a change on it marks bit 0x1.
        return onChangeViewModelMessage((MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelMessage(MutableLiveData ViewModelMessage, int fieldId) {
    // fieldId 0 is the id a LiveData change reports; any other id is ignored and leaves the flags
    // untouched.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 55, 53 and 54 select the view model, fragment and pricing listener. Any other id returns
    // false, so the caller knows the variable was not consumed.
    if (55 == variableId) {
      setViewModel((PriceDetailItem) variable);
    }
    else if (53 == variableId) {
      setFragment((OrderPricingDialogFragment) variable);
    }
    else if (54 == variableId) {
      setPricingListener((PriceDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(PriceDetailItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  public void setFragment(OrderPricingDialogFragment Fragment) {
    // The fragment is only stored; no dirty bit or rebind follows, and executeBindings never reads
    // it.
    this.mFragment = Fragment;
  }

  public void setPricingListener(PriceDetailViewModel PricingListener) {
    // clickItem reads mPricingListener when a click arrives, so a newly set listener takes effect
    // on the next click.
    this.mPricingListener = PricingListener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock. A change that arrives while binding sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData viewModelMessage = null;
    CharSequence viewModelMessageGetValue = null;
    PriceDetailItem viewModel = mViewModel;

    // Mask 0x13 covers a message change (0x1), a new view model (0x2) and a full invalidate
    // (0x10). For example, setViewModel leaves dirtyFlags at 0x2; 0x2 & 0x13 is nonzero, so the
    // deposit-text LiveData is reread, re-registered and shown. Listeners are not reattached,
    // because 0x2 & 0x10 is zero.
    if ((dirtyFlags & 0x13L) != 0) {

        if (viewModel != null) {
          // read viewModel.message
          viewModelMessage = viewModel.getDepositText();
        }
        // Registering a null LiveData drops the observer on the previous one, so clearing the view
        // model stops updates from the old message source.
        updateLiveDataRegistration(0, viewModelMessage);

        if (viewModelMessage != null) {
          // read viewModel.message.getValue()
          viewModelMessageGetValue = (CharSequence) viewModelMessage.getValue();
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Listeners are attached only on a full invalidate, because the callback objects never
      // change after construction.
      ToolbarBindings.bindNavigationClick(this.pricingToolbar, mCallback1);
      this.submitButton.setOnClick(mCallback2);
      this.messageText.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x13L) != 0) {
      // A null view model or a null LiveData value passes null text, which empties the message
      // view.
      TextViewBindingAdapter.setText(this.messageText, viewModelMessageGetValue);
    }
  }

  @Override
  public final void clickItem(int sourceId, View v) {
    // localize variables for thread safety
    // viewModel
    PriceDetailViewModel viewModel = mPricingListener;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // With no pricing listener set, every click is ignored.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        switch (sourceId) {
          case 3: {
            viewModel.onContinueClicked();
            break;
          }
          case 2: {
            viewModel.onClose();
            break;
          }
          case 1: {
            viewModel.onBackClicked();
            break;
          }
        }
    }
  }
}
