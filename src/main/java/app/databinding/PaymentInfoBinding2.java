/*
 * Binds a payment info screen to a PaymentInfoState. It shows the state's title, card, footer and
 * details texts and hides each group whose title is empty. Two LiveData from that state drive the
 * enabled and loading states of two LoadingButtons. Clicks on the toolbar navigation, payButton
 * and cancelButton go through three IndexedClickListener callbacks to clickItem, which forwards
 * them to the PaymentViewModel read at click time. Setters and observers OR bits into dirtyFlags;
 * executeBindings takes and clears them, then recomputes and writes each value only under the mask
 * it belongs to.
 */
package app.databinding;

import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;

import app.binding.LoadingButtonBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedClickListener;
import app.payment.PaymentInfoState;
import app.payment.PaymentViewModel;
import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.ui.booking.paymentinfo.PaymentInfoFragment;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

/**
 * ClickTarget lets the three IndexedClickListener instances call clickItem with indexes 1 to 3.
 */
public class PaymentInfoBinding2 extends PaymentInfoBinding implements IndexedClickListener.ClickTarget {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // This table fills slots 13 to 22 of the 23-entry mapBindings array; slots 0 to 12 are not in
    // it.
    sViewsWithIds.put(AppResources.ViewIds.vGuidelineStart, 13);
    sViewsWithIds.put(AppResources.ViewIds.vGuidelineEnd, 14);
    sViewsWithIds.put(AppResources.ViewIds.vGuidelineBottom, 15);
    sViewsWithIds.put(AppResources.ViewIds.vImageTop, 16);
    sViewsWithIds.put(AppResources.ViewIds.vInfo1Icon, 17);
    sViewsWithIds.put(AppResources.ViewIds.vInfo2Icon, 18);
    sViewsWithIds.put(AppResources.ViewIds.vInfo3Icon, 19);
    sViewsWithIds.put(AppResources.ViewIds.vBarrierBottom, 20);
    sViewsWithIds.put(AppResources.ViewIds.vDepositPriceIcon, 21);
    sViewsWithIds.put(AppResources.ViewIds.vPaymentButtons, 22);
  }

  /**
   * The bits are 0x1 (loadingState emitted), 0x2 (the getLoading LiveData emitted), 0x8 (payment
   * info set), 0x10 (listener set) and 0x20 (full rebind). Every bit is set until the
   * constructor's invalidateAll runs.
   */
  private long dirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout rootLayout;

  // listeners
  @NonNull
  private final View.OnClickListener backClickCallback;
  @NonNull
  private final View.OnClickListener retryClickCallback;
  @NonNull
  private final View.OnClickListener submitClickCallback;

  public PaymentInfoBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private PaymentInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 gives slot 0 to loadingState and slot 1 to the getLoading LiveData,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (MaterialToolbar) bindings[1]
        , (Barrier) bindings[20]
        , (LoadingButton) bindings[11]
        , (LoadingButton) bindings[12]
        , (ImageView) bindings[21]
        , (TextView) bindings[10]
        , (Group) bindings[9]
        , (Guideline) bindings[15]
        , (Guideline) bindings[14]
        , (Guideline) bindings[13]
        , (ImageView) bindings[16]
        , (Group) bindings[3]
        , (ImageView) bindings[17]
        , (TextView) bindings[4]
        , (Group) bindings[5]
        , (ImageView) bindings[18]
        , (TextView) bindings[6]
        , (Group) bindings[7]
        , (ImageView) bindings[19]
        , (TextView) bindings[8]
        , (LinearLayout) bindings[22]
        , (TextView) bindings[2]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toolbar.setTag(null);
    this.payButton.setTag(null);
    this.cancelButton.setTag(null);
    this.titleView.setTag(null);
    this.groupHeader.setTag(null);
    this.groupCard.setTag(null);
    this.cardTitle.setTag(null);
    this.groupFooter.setTag(null);
    this.footerTitle.setTag(null);
    this.detailsGroup.setTag(null);
    this.detailsTitle.setTag(null);
    this.detailsText.setTag(null);
    setRootTag(root);

    // listeners
    backClickCallback = new IndexedClickListener(this, 1);
    retryClickCallback = new IndexedClickListener(this, 2);
    submitClickCallback = new IndexedClickListener(this, 3);
    // Must come after the callbacks exist, because the full pass it schedules hands them to the
    // toolbar and both buttons.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning drops other bits safely: 0x20 is part of every mask tested in executeBindings
      // (0x2b, 0x28, 0x29, 0x2a, 0x20).
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // These slot numbers must match the updateLiveDataRegistration calls in executeBindings,
        // or emissions would set the wrong dirty bit.
        return onLoadingChange((LiveData) object, fieldId);
      case 1 :
        return onValidChange((NonNullLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onLoadingChange(LiveData Loading, int fieldId) {
    switch (fieldId) {
      // Only field id 0 counts. Returning true makes the base class schedule a rebind.
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onValidChange(NonNullLiveData Valid, int fieldId) {
    switch (fieldId) {
      // Marks 0x2, so the next pass rewrites only the two buttons' loading state.
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unrecognised ids return false so the caller knows the variable was not taken.
    if (53 == variableId) {
      setFragment((PaymentInfoFragment) variable);
    } else if (55 == variableId) {
      setPaymentInfo((PaymentInfoState) variable);
    } else if (54 == variableId) {
      setListener((PaymentViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void clickItem(int indexId, View view) {
    // The indexes come from the constructor: 1 is toolbar navigation, 2 is payButton (calls
    // onResume), and 3 is cancelButton (calls onPaymentStarted). If the listener is null, the
    // click is ignored.
    switch (indexId) {
      case 1: {
        PaymentViewModel paymentListener = this.paymentListener;
        if (paymentListener != null) {
          paymentListener.onBackPressed();
        }
        break;
      }
      case 2: {
        PaymentViewModel paymentListener = this.paymentListener;
        if (paymentListener != null) {
          paymentListener.onResume();
        }
        break;
      }
      case 3: {
        PaymentViewModel paymentListener = this.paymentListener;
        if (paymentListener != null) {
          paymentListener.onPaymentStarted();
        }
        break;
      }
    }
  }

  public void setFragment(@Nullable PaymentInfoFragment fragment) {
    // Stored without a dirty bit or a notification; executeBindings never reads it.
    this.fragment = fragment;
  }

  public void setListener(@Nullable PaymentViewModel listener) {
    this.paymentListener = listener;
    synchronized (this) {
      // 0x10 is outside every mask in executeBindings, so the requested pass rewrites nothing; the
      // listener matters only when clickItem reads it.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  public void setPaymentInfo(@Nullable PaymentInfoState paymentInfo) {
    this.paymentInfo = paymentInfo;
    synchronized (this) {
      // 0x8 is in every data mask, so a new state causes all texts to be reread and both LiveData
      // to be registered again.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Taking a snapshot and clearing it under the lock keeps bits set during this pass for the
    // next one.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // read paymentInfo.loadingState
    LiveData paymentInfoLoadingState = null;
    // read safeUnbox(paymentInfo.loadingState.value)
    boolean paymentInfoLoadingStateUnboxed = false;
    // read paymentInfo.submitEnabled
    NonNullLiveData paymentInfoSubmitEnabled = null;
    // read safeUnbox(paymentInfo.submitEnabled.value)
    boolean paymentInfoSubmitEnabledUnboxed = false;
    // read paymentInfo.footerTitle
    Spanned paymentInfoFooterTitle = null;
    // read !TextUtils.isEmpty(paymentInfo.footerTitle)
    boolean paymentInfoFooterTitleNotEmpty = false;
    // read paymentInfo.groupHeaderText
    String paymentInfoGroupHeaderText = null;
    // read !TextUtils.isEmpty(paymentInfo.groupHeaderText)
    boolean paymentInfoGroupHeaderTextNotEmpty = false;
    // read paymentInfo.cardTitle
    Spanned paymentInfoCardTitle = null;
    // read !TextUtils.isEmpty(paymentInfo.cardTitle)
    boolean paymentInfoCardTitleNotEmpty = false;
    // read paymentInfo.cancelText
    Spanned paymentInfoCancelText = null;
    // read paymentInfo.detailsTitle
    CharSequence paymentInfoDetailsTitle = null;
    // read !TextUtils.isEmpty(paymentInfo.detailsTitle)
    boolean paymentInfoDetailsTitleNotEmpty = false;
    // read paymentInfo.detailsText
    String paymentInfoDetailsText = null;
    // read paymentInfo.loadingState.value
    Boolean paymentInfoLoadingStateValue = null;
    PaymentInfoState paymentInfo = this.paymentInfo;
    // read paymentInfo.submitEnabled.value
    Boolean paymentInfoSubmitEnabledValue = null;

    // 0x2b is 0x20 | 0x8 | 0x2 | 0x1. When only the listener bit 0x10 is set, every read is
    // skipped.
    if ((dirtyFlags & 0x2bL) != 0) {

      // The texts change only with a new state or a full rebind (0x28), so a LiveData emission
      // alone neither rereads nor resets them.
      if ((dirtyFlags & 0x28L) != 0) {

        if (paymentInfo != null) {
          // read paymentInfo.detailsText
          paymentInfoDetailsText = paymentInfo.getDetailsText();
          // read paymentInfo.footerTitle
          paymentInfoFooterTitle = paymentInfo.getFooterTitle();
          // read paymentInfo.cancelText
          paymentInfoCancelText = paymentInfo.getCancelText();
          // read paymentInfo.groupHeaderText
          paymentInfoGroupHeaderText = paymentInfo.getGroupHeaderText();
          // read paymentInfo.cardTitle
          paymentInfoCardTitle = paymentInfo.getCardTitle();
          // read paymentInfo.detailsTitle
          paymentInfoDetailsTitle = paymentInfo.getDetailsTitle();
        }
        // TextUtils.isEmpty treats null as empty. With a null state, all four flags are false and
        // every group is hidden; a footer title of "" hides groupFooter.
        paymentInfoFooterTitleNotEmpty = !TextUtils.isEmpty(paymentInfoFooterTitle);
        paymentInfoGroupHeaderTextNotEmpty = !TextUtils.isEmpty(paymentInfoGroupHeaderText);
        paymentInfoCardTitleNotEmpty = !TextUtils.isEmpty(paymentInfoCardTitle);
        paymentInfoDetailsTitleNotEmpty = !TextUtils.isEmpty(paymentInfoDetailsTitle);
      }
      // For example, a loadingState emission sets only 0x1. The 0x2b check passes and 0x28 fails,
      // while 0x29 passes, so only cancelButton's enabled state is bound again.
      if ((dirtyFlags & 0x29L) != 0) {

        if (paymentInfo != null) {
          // read paymentInfo.loadingState
          paymentInfoLoadingState = paymentInfo.getLoadingState();
        }
        // Registering even when the LiveData is null drops the observer on a previous state's
        // LiveData.
        updateLiveDataRegistration(0, paymentInfoLoadingState);
        // read paymentInfo.loadingState.value
        paymentInfoLoadingStateValue = (paymentInfoLoadingState != null) ? (Boolean) paymentInfoLoadingState.getValue() : null;
        // read safeUnbox(paymentInfo.loadingState.value)
        paymentInfoLoadingStateUnboxed = ViewDataBinding.safeUnbox(paymentInfoLoadingStateValue);
      }
      if ((dirtyFlags & 0x2aL) != 0) {

        if (paymentInfo != null) {
          // read paymentInfo.submitEnabled
          paymentInfoSubmitEnabled = paymentInfo.getLoading();
        }
        // Slot 1 gets the LiveData returned by getLoading, and its value is read as a Boolean.
        updateLiveDataRegistration(1, paymentInfoSubmitEnabled);
        // read paymentInfo.submitEnabled.value
        paymentInfoSubmitEnabledValue = (paymentInfoSubmitEnabled != null) ? (Boolean) paymentInfoSubmitEnabled.getValue() : null;
        // read safeUnbox(paymentInfo.submitEnabled.value)
        paymentInfoSubmitEnabledUnboxed = ViewDataBinding.safeUnbox(paymentInfoSubmitEnabledValue);
      }
    }
    // The callbacks are final, so they are attached only on a full pass.
    if ((dirtyFlags & 0x20L) != 0) {
      ToolbarBindings.bindNavigationClick(this.toolbar, this.backClickCallback);
      this.payButton.setOnClick(this.retryClickCallback);
      this.cancelButton.setOnClick(this.submitClickCallback);
    }
    if ((dirtyFlags & 0x2aL) != 0) {
      // Both buttons get the same flag; safeUnbox maps a null value to false.
      this.payButton.setLoading(paymentInfoSubmitEnabledUnboxed);
      this.cancelButton.setLoading(paymentInfoSubmitEnabledUnboxed);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      // The enabled state comes from loadingState, with null treated as false.
      LoadingButtonBindings.bindEnabled(this.cancelButton, paymentInfoLoadingStateUnboxed);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      // cancelButton is set through its own setText, not the TextView adapter the other texts use.
      this.cancelButton.setText(paymentInfoCancelText);
      TextViewBindingAdapter.setText(this.titleView, paymentInfoGroupHeaderText);
      // Each group's visibility follows whether its own title text is empty.
      ViewBindings.bindVisibleOrGone(this.groupHeader, paymentInfoGroupHeaderTextNotEmpty);
      ViewBindings.bindVisibleOrGone(this.groupCard, paymentInfoCardTitleNotEmpty);
      TextViewBindingAdapter.setText(this.cardTitle, paymentInfoCardTitle);
      ViewBindings.bindVisibleOrGone(this.groupFooter, paymentInfoFooterTitleNotEmpty);
      TextViewBindingAdapter.setText(this.footerTitle, paymentInfoFooterTitle);
      // detailsGroup depends only on detailsTitle; detailsText is set whether or not it is empty.
      ViewBindings.bindVisibleOrGone(this.detailsGroup, paymentInfoDetailsTitleNotEmpty);
      TextViewBindingAdapter.setText(this.detailsTitle, paymentInfoDetailsTitle);
      TextViewBindingAdapter.setText(this.detailsText, paymentInfoDetailsText);
    }
  }

}
