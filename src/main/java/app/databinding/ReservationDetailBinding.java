/*
 * Binds a reservation detail screen to a CarDetailData view model that exposes twelve LiveData
 * values: ten texts and two boolean visibility flags. Each LiveData is observed under its own
 * local field id, 0 to 11, and a change to one sets the matching dirty bit through onFieldChange.
 * executeBindings recomputes only the values whose bits are set, re-registers their observers
 * against the current view model, and then writes texts and visibilities to the views. Two
 * IndexedClickListener instances send clicks on two views to the view model's action and cancel
 * handlers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindings;
import cz.telsatia.smilecarweb.R;
import app.listener.IndexedClickListener;
import app.data.observable.NonNullLiveData;
import app.search.ui.CarDetailData;

public class ReservationDetailBinding extends CarDetailBinding2 implements IndexedClickListener.ClickTarget {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final View.OnClickListener firstClickListener;
  @NonNull
  private final View.OnClickListener secondClickListener;
  /**
   * Bits 0x1 to 0x800 follow local field ids 0 to 11 (bit is 1 << id), 0x1000 marks a new view
   * model, and 0x2000 is the full rebind from invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // mapBindings fills slots 15 to 27 of the 28-slot array from these ids; the constructor's
    // casts rely on this exact mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vGuidelineStart, 15);
    sViewsWithIds.put(R.id.vGuidelineEnd, 16);
    sViewsWithIds.put(R.id.label_from, 17);
    sViewsWithIds.put(R.id.label_to, 18);
    sViewsWithIds.put(R.id.vBarrierDate, 19);
    sViewsWithIds.put(R.id.total_days_divider, 20);
    sViewsWithIds.put(R.id.total_mileage_label, 21);
    sViewsWithIds.put(R.id.trip_km_limit_divider, 22);
    sViewsWithIds.put(R.id.over_limit_label, 23);
    sViewsWithIds.put(R.id.vBarrierOverLimitKm, 24);
    sViewsWithIds.put(R.id.vCancelReservationBackground, 25);
    sViewsWithIds.put(R.id.vCancelReservationTitle, 26);
    sViewsWithIds.put(R.id.vCancelReservationInfoIcon, 27);
  }

  public ReservationDetailBinding(
      @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View view) {
    this(bindingComponent, view, androidx.databinding.ViewDataBinding
        .mapBindings(bindingComponent, view, 28, sIncludes, sViewsWithIds));
  }

  private ReservationDetailBinding(
      androidx.databinding.DataBindingComponent bindingComponent,
      View view,
      Object[] bindings) {
    // The 12 is the number of observed local fields, matching the twelve cases in onFieldChange
    // and the slots passed to updateLiveDataRegistration.
    super(bindingComponent, view, 12,
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[17],
        (android.widget.TextView) bindings[18],
        (android.widget.TextView) bindings[23],
        (android.widget.TextView) bindings[10],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[7],
        (android.view.View) bindings[20],
        (android.widget.TextView) bindings[9],
        (android.widget.TextView) bindings[21],
        (android.widget.TextView) bindings[8],
        (android.view.View) bindings[22],
        (android.widget.TextView) bindings[12],
        (androidx.constraintlayout.widget.Barrier) bindings[19],
        (androidx.constraintlayout.widget.Barrier) bindings[24],
        (android.view.View) bindings[25],
        (androidx.constraintlayout.widget.Group) bindings[13],
        (android.widget.ImageView) bindings[27],
        (android.widget.TextView) bindings[14],
        (android.widget.TextView) bindings[26],
        (androidx.constraintlayout.widget.Guideline) bindings[16],
        (androidx.constraintlayout.widget.Guideline) bindings[15],
        (android.widget.TextView) bindings[11]);
    // Clears the tags on the bound views once mapBindings has used them to find those views.
    yearText.setTag(null);
    bodyTypeText.setTag(null);
    colorText.setTag(null);
    rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    fuelText.setTag(null);
    footerText.setTag(null);
    carNameText.setTag(null);
    priceNote.setTag(null);
    makeText.setTag(null);
    mileageText.setTag(null);
    priceLabel.setTag(null);
    priceValue.setTag(null);
    detailGroup.setTag(null);
    seatsText.setTag(null);
    priceText.setTag(null);
    setRootTag(view);
    // The ids 1 and 2 choose the branch in clickItem: 1 goes to the action handler, 2 to the
    // cancel handler.
    firstClickListener  = new IndexedClickListener(this, 1);
    secondClickListener = new IndexedClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until the first executeBindings, since invalidateAll leaves 0x2000
    // set.
    synchronized (this) {
      {
        return mDirtyFlags != 0;
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 8192 is 0x2000, the full-rebind bit; every mask in executeBindings includes it, so the
      // first pass computes and writes everything and also attaches the click listeners.
      mDirtyFlags = 8192;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration, so each cast must match the
    // LiveData type registered in that slot; ids outside 0 to 11 return false.
    switch (localFieldId) {
    case 0 :
      return onChangeViewModelTitle((NonNullLiveData) object, fieldId);
    case 1 :
      return onChangeViewModelBannerVisible((NonNullLiveData) object, fieldId);
    case 2 :
      return onChangeViewModelTotalDays((NonNullLiveData) object, fieldId);
    case 3 :
      return onChangeViewModelOverLimitVisible((NonNullLiveData) object, fieldId);
    case 4 :
      return onChangeViewModelSummaryText((androidx.lifecycle.MutableLiveData) object, fieldId);
    case 5 :
      return onChangeViewModelSubtitle((NonNullLiveData) object, fieldId);
    case 6 :
      return onChangeViewModelTotalMileage((NonNullLiveData) object, fieldId);
    case 7 :
      return onChangeViewModelFromLabel((NonNullLiveData) object, fieldId);
    case 8 :
      return onChangeViewModelToLabel((NonNullLiveData) object, fieldId);
    case 9 :
      return onChangeViewModelCancelText((androidx.lifecycle.MutableLiveData) object, fieldId);
    case 10 :
      return onChangeViewModelFromDate((NonNullLiveData) object, fieldId);
    case 11 :
      return onChangeViewModelToDate((NonNullLiveData) object, fieldId);
    }
    return false;
  }

  /**
   * Each handler below ignores its LiveData argument; only the bit matters, because the value is
   * read again in executeBindings.
   */
  private boolean onChangeViewModelTitle(NonNullLiveData ViewModelTitle, int fieldId) {
    // Only fieldId 0, the whole-value change that LiveData reports, marks the value dirty;
    // returning true makes the base class request a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelBannerVisible(NonNullLiveData ViewModelBannerVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x4 for total days, which is written to priceLabel.
   */
  private boolean onChangeViewModelTotalDays(NonNullLiveData ViewModelTotalDays, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelOverLimitVisible(NonNullLiveData ViewModelOverLimitVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x10 drives both the summary text and the visibility of the detail group.
   */
  private boolean onChangeViewModelSummaryText(androidx.lifecycle.MutableLiveData ViewModelSummaryText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSubtitle(NonNullLiveData ViewModelSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x40 for total mileage, which is written to mileageText.
   */
  private boolean onChangeViewModelTotalMileage(NonNullLiveData ViewModelTotalMileage, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelFromLabel(NonNullLiveData ViewModelFromLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelToLabel(NonNullLiveData ViewModelToLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCancelText(androidx.lifecycle.MutableLiveData ViewModelCancelText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x400 for the from date, which is written to fuelText.
   */
  private boolean onChangeViewModelFromDate(NonNullLiveData ViewModelFromDate, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelToDate(NonNullLiveData ViewModelToDate, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 8 is accepted; any other id returns false.
    if (8 == variableId) {
      setCarDetailViewModel((CarDetailData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCarDetailViewModel(@Nullable CarDetailData CarDetailViewModel) {
    // Setting a new view model sets 0x1000, which is part of all twelve value masks, so every
    // LiveData is looked up again and its observer moved to the new instance; a null view model
    // unregisters them all and leaves null texts and false flags.
    this.carDetailViewModel = CarDetailViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public final void clickItem(final int id, final View view) {
    // Ids other than 1 and 2 do nothing, and with no view model a click is dropped.
    switch (id) {
    case 1: {
      final CarDetailData viewModel;
      viewModel = this.carDetailViewModel;
      if ((viewModel) != null) {
        // Reached through the listener on colorText.
        viewModel.onActionClick();
      }
      break;
    }
    case 2: {
      final CarDetailData viewModel;
      viewModel = this.carDetailViewModel;
      if ((viewModel) != null) {
        // Reached through the listener on priceText, the same view that shows the cancel text.
        viewModel.onCancelClick();
      }
      break;
    }
    }
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives during the pass
    // sets a fresh bit and leads to another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String ViewModelTitleGet = null;
    boolean ViewModelBannerVisibleP = false;
    java.lang.String ViewModelTotalDaysGet = null;
    boolean ViewModelOverLimitVisibleP = false;
    java.lang.CharSequence ViewModelSummaryTextGet = null;
    boolean ViewModelSummaryTextNotEmpty = false;
    java.lang.String ViewModelSubtitleGet = null;
    java.lang.String ViewModelTotalMileageGet = null;
    java.lang.CharSequence ViewModelCancelTextGet = null;
    java.lang.String ViewModelFromLabelGet = null;
    java.lang.String ViewModelToLabelGet = null;
    java.lang.String ViewModelFromDateGet = null;
    java.lang.String ViewModelToDateGet = null;

    // Read once and may be null; each block then asks it for its LiveData, so a null view model
    // leaves every value at its default.
    final CarDetailData viewModel = this.carDetailViewModel;
    // 0x3fff is all fourteen bits; each block below is guarded by its own bit plus 0x3000, so it
    // runs again when its LiveData, the view model or everything changed. Example: a summary
    // update calls onFieldChange(4, ..., 0) and sets 0x10; 0x10 & 0x3010 is non-zero and every
    // other mask gives 0, so only the summary is read and only the detail group and seatsText are
    // written.
    if ((dirtyFlags & 0x3fffL) != 0) {

      if (((dirtyFlags & 0x3001L) != 0)) {
        NonNullLiveData ViewModelTitle = null;
        if (viewModel != null) {
          ViewModelTitle = viewModel.getTitle();
        }

        // Runs even when the view model is null: null drops the old observer for slot 0, and a new
        // LiveData is observed so its later changes reach onFieldChange.
        updateLiveDataRegistration(0, ViewModelTitle);

        if (ViewModelTitle != null) {
          ViewModelTitleGet = (String) ViewModelTitle.getValue();
        }
      }
      if (((dirtyFlags & 0x3002L) != 0)) {
        NonNullLiveData ViewModelBannerVisible = null;
        if (viewModel != null) {
          ViewModelBannerVisible = viewModel.getBannerVisible();
        }

        updateLiveDataRegistration(1, ViewModelBannerVisible);

        // safeUnbox turns a missing LiveData or a null value into false.
        ViewModelBannerVisibleP = androidx.databinding.ViewDataBinding.safeUnbox(
            ViewModelBannerVisible != null ? (Boolean) ViewModelBannerVisible.getValue() : null);
      }
      if (((dirtyFlags & 0x3004L) != 0)) {
        NonNullLiveData ViewModelTotalDays = null;
        if (viewModel != null) {
          ViewModelTotalDays = viewModel.getTotalDays();
        }

        updateLiveDataRegistration(2, ViewModelTotalDays);

        if (ViewModelTotalDays != null) {
          ViewModelTotalDaysGet = (String) ViewModelTotalDays.getValue();
        }
      }
      if (((dirtyFlags & 0x3008L) != 0)) {
        NonNullLiveData ViewModelOverLimitVisible = null;
        if (viewModel != null) {
          ViewModelOverLimitVisible = viewModel.getOverLimitVisible();
        }

        updateLiveDataRegistration(3, ViewModelOverLimitVisible);

        ViewModelOverLimitVisibleP = androidx.databinding.ViewDataBinding.safeUnbox(
            ViewModelOverLimitVisible != null ? (Boolean) ViewModelOverLimitVisible.getValue() : null);
      }
      if (((dirtyFlags & 0x3010L) != 0)) {
        androidx.lifecycle.LiveData ViewModelSummaryText = null;
        if (viewModel != null) {
          ViewModelSummaryText = viewModel.getSummaryText();
        }

        updateLiveDataRegistration(4, ViewModelSummaryText);

        if (ViewModelSummaryText != null) {
          ViewModelSummaryTextGet = (CharSequence) ViewModelSummaryText.getValue();
        }
        // the summary group is shown only when there is summary text
        ViewModelSummaryTextNotEmpty = !android.text.TextUtils.isEmpty(ViewModelSummaryTextGet);
      }
      if (((dirtyFlags & 0x3020L) != 0)) {
        NonNullLiveData ViewModelSubtitle = null;
        if (viewModel != null) {
          ViewModelSubtitle = viewModel.getSubtitle();
        }

        updateLiveDataRegistration(5, ViewModelSubtitle);

        if (ViewModelSubtitle != null) {
          ViewModelSubtitleGet = (String) ViewModelSubtitle.getValue();
        }
      }
      if (((dirtyFlags & 0x3040L) != 0)) {
        NonNullLiveData ViewModelTotalMileage = null;
        if (viewModel != null) {
          ViewModelTotalMileage = viewModel.getTotalMileage();
        }

        updateLiveDataRegistration(6, ViewModelTotalMileage);

        if (ViewModelTotalMileage != null) {
          ViewModelTotalMileageGet = (String) ViewModelTotalMileage.getValue();
        }
      }
      if (((dirtyFlags & 0x3080L) != 0)) {
        NonNullLiveData ViewModelFromLabel = null;
        if (viewModel != null) {
          ViewModelFromLabel = viewModel.getFromLabel();
        }

        updateLiveDataRegistration(7, ViewModelFromLabel);

        if (ViewModelFromLabel != null) {
          ViewModelFromLabelGet = (String) ViewModelFromLabel.getValue();
        }
      }
      if (((dirtyFlags & 0x3100L) != 0)) {
        NonNullLiveData ViewModelToLabel = null;
        if (viewModel != null) {
          ViewModelToLabel = viewModel.getToLabel();
        }

        updateLiveDataRegistration(8, ViewModelToLabel);

        if (ViewModelToLabel != null) {
          ViewModelToLabelGet = (String) ViewModelToLabel.getValue();
        }
      }
      if (((dirtyFlags & 0x3200L) != 0)) {
        androidx.lifecycle.LiveData ViewModelCancelText = null;
        if (viewModel != null) {
          ViewModelCancelText = viewModel.getCancelText();
        }

        updateLiveDataRegistration(9, ViewModelCancelText);

        if (ViewModelCancelText != null) {
          ViewModelCancelTextGet = (CharSequence) ViewModelCancelText.getValue();
        }
      }
      if (((dirtyFlags & 0x3400L) != 0)) {
        NonNullLiveData ViewModelFromDate = null;
        if (viewModel != null) {
          ViewModelFromDate = viewModel.getFromDate();
        }

        updateLiveDataRegistration(10, ViewModelFromDate);

        if (ViewModelFromDate != null) {
          ViewModelFromDateGet = (String) ViewModelFromDate.getValue();
        }
      }
      if (((dirtyFlags & 0x3800L) != 0)) {
        NonNullLiveData ViewModelToDate = null;
        if (viewModel != null) {
          ViewModelToDate = viewModel.getToDate();
        }

        updateLiveDataRegistration(11, ViewModelToDate);

        if (ViewModelToDate != null) {
          ViewModelToDateGet = (String) ViewModelToDate.getValue();
        }
      }
    }
    // The write section repeats each block's mask so a view is touched only when its value was
    // just recomputed; locals from skipped blocks keep their defaults and must not be written.
    // Text targets: subtitle to yearText, title to bodyTypeText, the dates to fuelText and
    // priceNote, the labels to footerText and carNameText.
    if ((dirtyFlags & 0x3020L) != 0) {
      TextViewBindingAdapter.setText(this.yearText, ViewModelSubtitleGet);
    }
    if ((dirtyFlags & 0x3001L) != 0) {
      TextViewBindingAdapter.setText(this.bodyTypeText, ViewModelTitleGet);
    }
    // Listeners are attached only on the full rebind because the listener objects never change.
    if ((dirtyFlags & 0x2000L) != 0) {
      this.colorText.setOnClickListener(this.firstClickListener);
      this.priceText.setOnClickListener(this.secondClickListener);
    }
    if ((dirtyFlags & 0x3002L) != 0) {
      // The banner flag sets the visibility of the root layout itself.
      ViewBindings.bindVisibleOrGone(this.rootLayout, ViewModelBannerVisibleP);
    }
    if ((dirtyFlags & 0x3400L) != 0) {
      TextViewBindingAdapter.setText(this.fuelText, ViewModelFromDateGet);
    }
    if ((dirtyFlags & 0x3080L) != 0) {
      TextViewBindingAdapter.setText(this.footerText, ViewModelFromLabelGet);
    }
    if ((dirtyFlags & 0x3100L) != 0) {
      TextViewBindingAdapter.setText(this.carNameText, ViewModelToLabelGet);
    }
    if ((dirtyFlags & 0x3800L) != 0) {
      TextViewBindingAdapter.setText(this.priceNote, ViewModelToDateGet);
    }
    if ((dirtyFlags & 0x3008L) != 0) {
      // The over-limit flag drives both views together.
      ViewBindings.bindVisibleOrGone(this.makeText, ViewModelOverLimitVisibleP);
      ViewBindings.bindVisibleOrGone(this.priceValue, ViewModelOverLimitVisibleP);
    }
    if ((dirtyFlags & 0x3040L) != 0) {
      TextViewBindingAdapter.setText(this.mileageText, ViewModelTotalMileageGet);
    }
    if ((dirtyFlags & 0x3004L) != 0) {
      TextViewBindingAdapter.setText(this.priceLabel, ViewModelTotalDaysGet);
    }
    if ((dirtyFlags & 0x3200L) != 0) {
      // priceText shows the cancel text and also carries the cancel click listener.
      TextViewBindingAdapter.setText(this.priceText, ViewModelCancelTextGet);
    }
    if ((dirtyFlags & 0x3010L) != 0) {
      // The flag comes from TextUtils.isEmpty, so an empty string and null both give false.
      ViewBindings.bindVisibleOrGone(this.detailGroup, ViewModelSummaryTextNotEmpty);
      TextViewBindingAdapter.setText(this.seatsText, ViewModelSummaryTextGet);
    }
  }
}
