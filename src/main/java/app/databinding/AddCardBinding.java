/*
 * Binds an add-card form to a PaymentCardAddState and a BraintreePaymentViewModel. The state's
 * loading LiveData drives whether the progress indicator is shown, and toolbar navigation clicks
 * call clearCard on the view model. Setters and the LiveData observer record pending work as bits
 * in dirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * instance lock and rewrites only the views whose bits are set. The constructor must create the
 * click callback before it calls invalidateAll, because the first full pass hands that callback to
 * the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedClickListener;
import app.payment2.BraintreePaymentViewModel;
import app.payment2.ErrorListener;
import app.payment2.PaymentCardAddState;
import cz.telsatia.smilecarweb.AppResources;

/**
 * Implementing ClickTarget lets the IndexedClickListener built in the constructor call back into
 * clickItem.
 */
public class AddCardBinding extends AccountFormBinding implements IndexedClickListener.ClickTarget {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id maps to its slot in the 12-entry array from mapBindings. Slots 0 to 2 are not in
    // this table; they hold the root, toolbar and progress indicator, whose tags the constructor
    // clears.
    sViewsWithIds.put(AppResources.ViewIds.textTitle, 3);
    sViewsWithIds.put(AppResources.ViewIds.layoutEditCard, 4);
    sViewsWithIds.put(AppResources.ViewIds.inputCardNumberLayout, 5);
    sViewsWithIds.put(AppResources.ViewIds.inputCardNumber, 6);
    sViewsWithIds.put(AppResources.ViewIds.inputCardValidityLayout, 7);
    sViewsWithIds.put(AppResources.ViewIds.inputCardValidity, 8);
    sViewsWithIds.put(AppResources.ViewIds.inputCardCvvLayout, 9);
    sViewsWithIds.put(AppResources.ViewIds.inputCardCvv, 10);
    sViewsWithIds.put(AppResources.ViewIds.btnAddCard, 11);
  }

  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x10, the
   * full-rebind bit. The other bits are 0x1 (loading LiveData emitted), 0x2 (view model set) and
   * 0x8 (submit listener set).
   */
  private long dirtyFlags = -1L;

  // listeners
  @NonNull
  private final View.OnClickListener clickCallback;

  public AddCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private AddCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves one observable slot, slot 0, which executeBindings
    // registers with the loading LiveData and onFieldChange dispatches on.
    super(bindingComponent, root, 1
        , (MaterialButton) bindings[11]
        , (TextInputEditText) bindings[10]
        , (TextInputLayout) bindings[9]
        , (TextInputEditText) bindings[6]
        , (TextInputLayout) bindings[5]
        , (TextInputEditText) bindings[8]
        , (TextInputLayout) bindings[7]
        , (LinearLayout) bindings[4]
        , (CoordinatorLayout) bindings[0]
        , (CircularProgressIndicator) bindings[2]
        , (TextView) bindings[3]
        , (MaterialToolbar) bindings[1]
    );
    this.rootLayout.setTag(null);
    this.progressIndicator.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);

    // listeners
    clickCallback = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the initial -1, counts as pending work.
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment drops any other pending bits, which loses nothing because 0x10 passes
      // both masks tested in executeBindings.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observable, so any other localFieldId returns false and asks for no
        // rebind.
        return onCardFieldChange((NonNullLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onCardFieldChange(NonNullLiveData CardField, int fieldId) {
    switch (fieldId) {
      // Only field id 0 of the LiveData marks the loading bit. Returning true tells the base class
      // that a rebind is needed.
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unrecognised ids leave variableSet false, so the caller learns that this binding did not
    // take the variable.
    if (55 == variableId) {
      setViewModel((PaymentCardAddState) variable);
    } else if (53 == variableId) {
      setErrorListener((ErrorListener) variable);
    } else if (54 == variableId) {
      setSubmitListener((BraintreePaymentViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void clickItem(int indexId, View view) {
    // The field is read at click time, so a listener set after binding applies without a rebind.
    // With null, the click does nothing. indexId is ignored because only one callback exists.
    BraintreePaymentViewModel formStateModel = this.formStateModel;
    if (formStateModel != null) {
      formStateModel.clearCard();
    }
  }

  public void setErrorListener(@Nullable ErrorListener errorListener) {
    // Stored without a dirty bit or a notification, so setting it schedules no view update.
    this.formModel = errorListener;
  }

  public void setSubmitListener(@Nullable BraintreePaymentViewModel submitListener) {
    this.formStateModel = submitListener;
    synchronized (this) {
      // 0x8 matches neither mask in executeBindings, so the rebind it requests rewrites no views;
      // this listener is used only by clickItem.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  public void setViewModel(@Nullable PaymentCardAddState viewModel) {
    this.formEventModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Taking a snapshot and clearing it under the lock keeps bits that another thread sets during
    // binding for the next pass, instead of losing them.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // read formEventModel.loading
    NonNullLiveData formEventModelLoading = null;
    // read safeUnbox(formEventModel.loading.value)
    boolean formEventModelLoadingUnboxed = false;
    PaymentCardAddState formEventModel = this.formEventModel;
    // read formEventModel.loading.value
    Boolean formEventModelLoadingValue = null;

    // 0x13 is 0x10 | 0x2 | 0x1: a full rebind, a new view model, or a loading emission.
    if ((dirtyFlags & 0x13L) != 0) {

      if (formEventModel != null) {
        // read formEventModel.loading
        formEventModelLoading = formEventModel.getLoading();
      }
      // This runs even when the view model is null, so registering null drops the observer on the
      // previous state's LiveData.
      updateLiveDataRegistration(0, formEventModelLoading);
      // read formEventModel.loading.value
      formEventModelLoadingValue = (formEventModelLoading != null) ? (Boolean) formEventModelLoading.getValue() : null;
      // read safeUnbox(formEventModel.loading.value)
      formEventModelLoadingUnboxed = ViewDataBinding.safeUnbox(formEventModelLoadingValue);
    }
    // safeUnbox turns null into false, so without a view model or loading value the progress
    // indicator is hidden.
    if ((dirtyFlags & 0x13L) != 0) {
      ViewBindings.bindVisibleOrGone(this.progressIndicator, formEventModelLoadingUnboxed);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // The callback is final, so it is attached only on a full pass.
      ToolbarBindings.bindNavigationClick(this.toolbar, this.clickCallback);
    }
  }

}
