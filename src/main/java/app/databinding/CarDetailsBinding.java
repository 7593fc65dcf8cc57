/*
 * Binds a car details screen whose flow runs through three view models kept in superclass fields.
 * The constructor maps the inflated tree into views, clears their lookup tags and builds six
 * indexed listeners whose indices route through clickItem and refresh to actions on the secondary
 * view model. Setters and live data changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, reads the tertiary view model's live data,
 * re-registers observers and updates only the views whose mask bits are set. The included layout
 * mboundView10 is invalidated, checked, given the lifecycle owner and executed together with this
 * binding. Text typed into mboundView8 flows back into the upload status live data through
 * textWatcher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;

import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.binding.ViewGroupBindings;
import app.data.observable.NonNullLiveData;
import app.handover.HandoverViewModel;
import app.handover.HandoverViewModel2;
import app.handover.ListViewModel;
import app.listener.IndexedClickListener;
import app.listener.IndexedRefreshListener;
import cz.telsatia.smilecarweb.R;

public class CarDetailsBinding extends ListScreenBinding
    implements IndexedClickListener.ClickTarget, IndexedRefreshListener.RefreshTarget {

  /**
   * Declares that the view in binding slot 1 (the toolbar) contains one included layout, whose
   * binding is placed in slot 10.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 11 to 15 for views that are found by id rather than by binding tag.
   * Those views are only handed to the superclass constructor.
   */
  private static final SparseIntArray sViewsWithIds;

  // Bits 0x1-0x8 mark changed live data, 0x10 the view model, 0x40 the callbacks, 0x80 a full rebind.
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView5;

  @NonNull
  private final TextInputEditText mboundView8;

  @NonNull
  private final PlainBindingBase mboundView10;

  /**
   * Each callback carries the index that clickItem or refresh switches on: 1 is toolbar
   * navigation, 2 the included layout's root, 3 the swipe refresh, 4 mboundView5, 5 buttonLeft and
   * 6 buttonRight.
   */
  private final View.OnClickListener mCallback14;

  private final View.OnClickListener mCallback12;

  private final View.OnClickListener mCallback13;

  private final SwipeRefreshLayout.OnRefreshListener mCallback16;

  private final View.OnClickListener mCallback15;

  private final View.OnClickListener mCallback11;

  static {
    // The total of 16 slots must match the count passed to mapBindings, and every index used below
    // must stay under it.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(1,
        new String[] { "include_global_support_button" },
        new int[] { 10 },
        new int[] { R.layout.include_global_support_button });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutAppBar, 11);
    sViewsWithIds.put(R.id.layoutAnotherPhotos, 12);
    sViewsWithIds.put(R.id.textSeekBarFuelValue, 13);
    sViewsWithIds.put(R.id.seekBarFuel, 14);
    sViewsWithIds.put(R.id.inputKilometers, 15);
  }

  public CarDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills a 16-slot array by binding tag and by the id
    // table. The private constructor then casts each slot to its view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private CarDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 4 is the number of observed local fields, matching slots 0 to 3 used by
    // updateLiveDataRegistration and onFieldChange. The casts must follow the superclass
    // constructor's parameter order.
    super(bindingComponent, root, 4
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (com.google.android.material.textfield.TextInputEditText) bindings[15]
        , (androidx.gridlayout.widget.GridLayout) bindings[12]
        , (com.google.android.material.appbar.AppBarLayout) bindings[11]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
        , (com.google.android.material.slider.Slider) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[6]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        );
    // Clears the binding tags that mapBindings used to find these views.
    this.buttonLeft.setTag(null);
    this.buttonRight.setTag(null);
    this.scrollContent.setTag(null);
    this.contentContainer.setTag(null);
    this.mboundView10 = (PlainBindingBase) bindings[10];
    // Registers the included binding as contained, so that its rebind requests are routed through
    // this binding.
    setContainedBinding(this.mboundView10);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
    this.mboundView8.setTag(null);
    this.progressIndicator.setTag(null);
    this.toolbar.setTag(null);
    this.recyclerView.setTag(null);
    this.swipeRefresh.setTag(null);
    // Stores this binding on the root view so it can be looked up from the root later.
    setRootTag(root);
    // listeners
    mCallback14 = new IndexedClickListener(this, 6);
    mCallback12 = new IndexedClickListener(this, 2);
    mCallback13 = new IndexedClickListener(this, 4);
    mCallback16 = new IndexedRefreshListener(this, 3);
    mCallback15 = new IndexedClickListener(this, 5);
    mCallback11 = new IndexedClickListener(this, 1);
    // Marks bit 0x80 so the first executeBindings installs every listener and evaluates every
    // expression.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value is assigned rather than OR-ed. Every mask tested in executeBindings contains
        // 0x80, so this one bit makes every branch run.
        mDirtyFlags = 0x80L;
    }
    // The included binding is invalidated too, because executeBindings always ends by executing
    // it.
    mboundView10.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Bindings still count as pending while the included layout has work, even when this binding's
    // own flags are zero.
    if (mboundView10.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An unknown id leaves all state untouched and returns false, so the caller knows the variable
    // does not belong to this layout.
    boolean variableSet = true;
    if (55 == variableId) {
      setViewModel((HandoverViewModel) variable);
    }
    else if (53 == variableId) {
      setNavigator((ListViewModel) variable);
    }
    else if (54 == variableId) {
      setCallbacks((HandoverViewModel2) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable HandoverViewModel viewModel) {
    // Bit 0x10 is part of every expression mask, so the next pass re-reads each getter and moves
    // each live data registration to the new view model. A null view model registers null, which
    // stops observing.
    super.mTertiaryViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  public void setNavigator(@Nullable ListViewModel navigator) {
    // This setter only stores the value. It sets no dirty bit and requests no rebind, so on its
    // own it updates no view.
    super.mPrimaryViewModel = navigator;
  }

  public void setCallbacks(@Nullable HandoverViewModel2 callbacks) {
    // The listeners read mSecondaryViewModel when they fire, so a new value takes effect on the
    // next click without any view being rebound.
    super.mSecondaryViewModel = callbacks;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration, and fieldId 0 marks a
    // whole-value change. Each handler sets the bit 1 shifted left by the slot and returns true so
    // the base class schedules a rebind. For example, an upload status change arrives on slot 3,
    // sets 0x8, and only the branches masked with 0x98 run, which refreshes mboundView8.
    switch (localFieldId) {
      case 0: {
        return onChangeFirstField((NonNullLiveData) object, fieldId);
      }
      case 1: {
        return onChangeSecondField((NonNullLiveData) object, fieldId);
      }
      case 2: {
        return onChangeStatusLiveData((androidx.lifecycle.LiveData) object, fieldId);
      }
      case 3: {
        return onChangeTextLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
      }
    }
    // No other slots are registered, so any other id triggers no rebind.
    return false;
  }
  private boolean onChangeFirstField(NonNullLiveData firstField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondField(NonNullLiveData secondField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStatusLiveData(androidx.lifecycle.LiveData statusLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTextLiveData(androidx.lifecycle.MutableLiveData textLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so its live data observers follow the same
    // lifecycle as this binding's observers.
    mboundView10.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void clickItem(int position, View view) {
    // A null secondary view model makes the click a no-op. Index 3 is absent here because it
    // reaches refresh instead.
    switch(position) {
      case 6: {
        HandoverViewModel2 mSecondaryViewModel = this.mSecondaryViewModel;
        if (mSecondaryViewModel != null) {
          mSecondaryViewModel.submitNote();
        }
        break;
      }
      case 2: {
        HandoverViewModel2 mSecondaryViewModel = this.mSecondaryViewModel;
        if (mSecondaryViewModel != null) {
          mSecondaryViewModel.cancelHandover();
        }
        break;
      }
      case 4: {
        HandoverViewModel2 mSecondaryViewModel = this.mSecondaryViewModel;
        if (mSecondaryViewModel != null) {
          mSecondaryViewModel.startReturn();
        }
        break;
      }
      case 5: {
        HandoverViewModel2 mSecondaryViewModel = this.mSecondaryViewModel;
        if (mSecondaryViewModel != null) {
          mSecondaryViewModel.startHandover();
        }
        break;
      }
      case 1: {
        HandoverViewModel2 mSecondaryViewModel = this.mSecondaryViewModel;
        if (mSecondaryViewModel != null) {
          mSecondaryViewModel.finishHandover();
        }
        break;
      }
    }
  }

  @Override
  public final void refresh(int position) {
    // The position is ignored because only one refresh listener, index 3, exists.
    HandoverViewModel2 mSecondaryViewModel = this.mSecondaryViewModel;
    if (mSecondaryViewModel != null) {
      mSecondaryViewModel.resumeObserving();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. Changes that arrive while binding then set
    // fresh bits and schedule another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // These defaults apply when the view model or its live data is null: false, 0 and null.
    // safeUnbox turns a null Boolean into false.
    boolean saveEnabledLiveDataBindingUtilSafeUnboxGet = false;
    boolean saveDisabledLiveDataBindingUtilSafeUnboxGet = false;
    boolean canContinueLiveDataBindingUtilSafeUnboxGet = false;
    int buttonTextRes = 0;
    java.lang.String uploadStatusGet = null;
    HandoverViewModel mTertiaryViewModel = this.mTertiaryViewModel;

    // 0x9f covers every bit that can change an expression: the four live data slots, the view
    // model (0x10) and a full rebind (0x80).
    if ((dirtyFlags & 0x9fL) != 0) {
      if ((dirtyFlags & 0x91L) != 0) {
          NonNullLiveData saveEnabled = null;
          if (mTertiaryViewModel != null) {
            saveEnabled = mTertiaryViewModel.getSaveEnabled();
          }
          // Moves the observer in slot 0 to this live data, or removes it when the value is null,
          // so later changes call onFieldChange with 0.
          updateLiveDataRegistration(0, saveEnabled);

        java.lang.Boolean saveEnabledGet = null;
        if (saveEnabled != null) {saveEnabledGet = (java.lang.Boolean) saveEnabled.getValue();
        }
        saveEnabledLiveDataBindingUtilSafeUnboxGet = ViewDataBinding.safeUnbox(saveEnabledGet);
      }
      if ((dirtyFlags & 0x92L) != 0) {
          NonNullLiveData saveEnabled = null;
          if (mTertiaryViewModel != null) {
            saveEnabled = mTertiaryViewModel.getSaveEnabled();
          }
          // Slot 1 observes the same getSaveEnabled live data as slot 0, but its value feeds the
          // negated flag below.
          updateLiveDataRegistration(1, saveEnabled);

        java.lang.Boolean saveEnabledGet = null;
        if (saveEnabled != null) {saveEnabledGet = (java.lang.Boolean) saveEnabled.getValue();
        }
        // This is a double conversion. For example, a null saveEnabled gives false, its negation
        // gives true, and scrollContent is then treated as visible.
        saveDisabledLiveDataBindingUtilSafeUnboxGet = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(saveEnabledGet));
      }
      if ((dirtyFlags & 0x94L) != 0) {
          androidx.lifecycle.LiveData canContinue = null;
          if (mTertiaryViewModel != null) {
            canContinue = mTertiaryViewModel.getCanContinue();
          }
          updateLiveDataRegistration(2, canContinue);

        java.lang.Boolean canContinueGet = null;
        if (canContinue != null) {canContinueGet = (java.lang.Boolean) canContinue.getValue();
        }
        canContinueLiveDataBindingUtilSafeUnboxGet = ViewDataBinding.safeUnbox(canContinueGet);
      }
      // buttonTextRes comes from a plain getter, not live data, so it is re-read only when the
      // view model is set or everything is invalidated.
      if ((dirtyFlags & 0x90L) != 0) {
          if (mTertiaryViewModel != null) {
            buttonTextRes = mTertiaryViewModel.getButtonTextRes();
          }
      }
      if ((dirtyFlags & 0x98L) != 0) {
          androidx.lifecycle.LiveData uploadStatus = null;
          if (mTertiaryViewModel != null) {
            uploadStatus = mTertiaryViewModel.getUploadStatus();
          }
          // Slot 3 carries the upload status string shown in mboundView8. textWatcher writes edits
          // back into this same live data.
          updateLiveDataRegistration(3, uploadStatus);

        if (uploadStatus != null) {uploadStatusGet = (java.lang.String) uploadStatus.getValue();
        }
      }
    }
    // Listeners and one-time settings are installed only on a full rebind. Changing the view model
    // does not reinstall them, because they read their targets when they fire.
    if ((dirtyFlags & 0x80L) != 0) {
        this.buttonLeft.setOnClickListener(mCallback15);
        this.buttonRight.setOnClickListener(mCallback14);
        this.mboundView10.getRoot().setOnClickListener(mCallback12);
        ViewGroupBindings.bindClickListener(this.mboundView5, mCallback13);
        // Only the after-change inverse listener is given, so each text change calls
        // textWatcher.onChange.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, textWatcher);
        ToolbarBindings.bindNavigationClick(this.toolbar, mCallback11);
        this.recyclerView.setHasFixedSize(false);
        this.swipeRefresh.setOnRefreshListener(mCallback16);
    }
    if ((dirtyFlags & 0x94L) != 0) {
        // A null or missing canContinue value unboxes to false, so buttonRight is disabled.
        this.buttonRight.setEnabled(canContinueLiveDataBindingUtilSafeUnboxGet);
    }
    if ((dirtyFlags & 0x90L) != 0) {
        this.buttonRight.setText(buttonTextRes);
    }
    if ((dirtyFlags & 0x92L) != 0) {
        ViewBindings.bindVisibleOrGone(this.scrollContent, saveDisabledLiveDataBindingUtilSafeUnboxGet);
    }
    if ((dirtyFlags & 0x98L) != 0) {
        // This adapter skips setting text that equals the current content. The round trip through
        // textWatcher therefore does not reset the cursor or loop.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, uploadStatusGet);
    }
    if ((dirtyFlags & 0x91L) != 0) {
        ViewBindings.bindVisibleOrGone(this.progressIndicator, saveEnabledLiveDataBindingUtilSafeUnboxGet);
        // The refresh spinner follows the same saveEnabled value that drives the progress
        // indicator.
        this.swipeRefresh.setRefreshing(saveEnabledLiveDataBindingUtilSafeUnboxGet);
    }
    // The included layout is executed on every pass, whether or not any of this binding's bits
    // were set.
    ViewDataBinding.executeBindingsOn(mboundView10);
  }

  // Writes the text edited in mboundView8 back into the view model's upload status.
  private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the view model or its upload status is null, the edit is dropped. Otherwise
            // setValue sets bit 0x8, and the follow-up rebind finds the text unchanged.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            HandoverViewModel data = mTertiaryViewModel;
            if (data != null) {
                androidx.lifecycle.MutableLiveData dataGetUploadStatus = data.getUploadStatus();
                if (dataGetUploadStatus != null) {
                    dataGetUploadStatus.setValue(text);
                }
            }
        }
    };
}
