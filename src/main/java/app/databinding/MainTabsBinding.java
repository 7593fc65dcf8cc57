/*
 * Binds a screen with a toolbar, avatar, title, tabs and pager to a reviews view state and a
 * listener. Setters and LiveData change callbacks OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears the bits, reads only the values whose bits changed,
 * and writes only the affected views. The toolbar's navigation click reaches clickItem through an
 * IndexedClickListener. The bits are: 0x1 the count-label LiveData, 0x2 the has-reviews LiveData,
 * 0x4 the view state, 0x10 the listener, and 0x20 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.listener.IndexedClickListener;
import app.base7.HeaderModel;
import app.reviews.ReviewsViewModel;
import app.reviews.ReviewsViewState;
import cz.telsatia.smilecarweb.AppResources;

public class MainTabsBinding extends MainTabsBindingBase implements IndexedClickListener.ClickTarget {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Puts the app bar and the pager in binding slots 5 and 6 so that mapBindings finds them. The
   * count of 7 passed to mapBindings covers these slots.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put( AppResources.ViewIds.appBar, 5);
    viewIds.put( AppResources.ViewIds.vViewPager, 6);
  }
  // views
    private final CoordinatorLayout rootLayout;

  private final MaterialToolbar toolbar;

  private final ImageView avatarImage;

  private final TextView titleText;

  private long mDirtyFlags = -1L;

  // listeners
  private final View.OnClickListener tabsClickListener;

  public MainTabsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
  }

  private MainTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots are reserved. Slot 0 later holds the LiveData from
    // getReviewsCountLabel, and slot 1 holds the LiveData from getHasReviewsLiveData.
    super(bindingComponent, root, 2
            , (AppBarLayout) bindings[5]
            , (TabLayout) bindings[4]
            , (ViewPager2) bindings[6] );
    rootLayout = (CoordinatorLayout) bindings[0];
    rootLayout.setTag(null); // root element
    toolbar = (MaterialToolbar) bindings[1];
    toolbar.setTag(null);
    this.avatarImage = (ImageView) bindings[2];
    this.avatarImage.setTag(null);
    this.titleText = (TextView) bindings[3];
    this.titleText.setTag(null);
      this.tabs.setTag(null);

    setRootTag(root);
    tabsClickListener = new IndexedClickListener(this, 1);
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
      // 32 is 0x20, the full-refresh bit. Every mask in executeBindings includes it, so every view
      // is rewritten.
      mDirtyFlags = 32;
    }
          requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 : {
          return onChangeHasReviewsLiveData((LiveData<?>) object, fieldId);
        }
        case 1 : {
          return onChangeReviewsCountLabel((LiveData<?>) object, fieldId);
        }
        default:
          return false;
    }
  }

  private boolean onChangeHasReviewsLiveData(LiveData<?> MainTabs, int fieldId) {
    // Only fieldId 0 marks the binding dirty. Any other id returns false and causes no rebind.
    // onChangeReviewsCountLabel follows the same rule for slot 1.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags= mDirtyFlags | 0x1L;
      }
        return true;
    }
    return false;
  }

  private boolean onChangeReviewsCountLabel(LiveData<?> HeaderModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags= mDirtyFlags | 0x2L;
      }
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object object) {
      boolean variableSet = true;
    // Ids 55, 53 and 54 select the view state, header model and listener. Any other id returns
    // false.
    if (55 == variableId) {

      setViewModel((ReviewsViewState) object);
    }    else if (53 == variableId) {

      setHeaderModel((HeaderModel) object);
    }    else if (54 == variableId) {

      setTabsListener((ReviewsViewModel) object);
    }    else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void clickItem(int index, View view) {
          // The listener is read at click time, so one set later takes effect without a rebind.
          // This is why bit 0x10 appears in no mask. If no listener is set, the click does
          // nothing.
          ReviewsViewModel reviewsModel = this.tabsListener;
          if (reviewsModel != null) {

            reviewsModel.emitClose();
          }
  }

  public void setHeaderModel(HeaderModel headerModel) {
    // This setter only stores the model. It sets no dirty bit, requests no rebind, and
    // executeBindings never reads the model.
    this.headerModel = headerModel;
  }
  public void setTabsListener(ReviewsViewModel tabsListener) {
    this.tabsListener = tabsListener;
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      this.notifyPropertyChanged(54);
      super.requestRebind();

  }
  public void setViewModel(ReviewsViewState viewModel) {
    this.viewModel = viewModel;
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      this.notifyPropertyChanged(55);
      super.requestRebind();

  }

  @Override
  protected void executeBindings() {
    // Example: setViewModel leaves the flags at 0x4. That value matches 0x27, 0x25, 0x26 and 0x24,
    // so both LiveData are re-registered and the avatar, title and tabs are written. 0x4 & 0x20 is
    // 0, so the toolbar is untouched.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      ReviewsViewState viewModel = this.viewModel;
      java.lang.CharSequence ReviewsHasReviewsLiveDataValue = null;
      boolean tabsIsVehicle;
      boolean ReviewsCountLabelValue;

      if ((dirtyFlags & 0x27) != 0) {
          // title text
          if ((dirtyFlags & 0x25) != 0) {
              LiveData<? extends CharSequence> HasReviewsLiveData;
              if (viewModel != null) {
                  HasReviewsLiveData = viewModel.getReviewsCountLabel();
              } else {
                  HasReviewsLiveData = null;
              }
              // Re-registering slot 0 replaces the observer on the previous view state's LiveData,
              // so only the current view state drives the title.
              updateLiveDataRegistration(0, HasReviewsLiveData);

              if (HasReviewsLiveData != null) {
                  ReviewsHasReviewsLiveDataValue = HasReviewsLiveData.getValue();
              } else {
                  ReviewsHasReviewsLiveDataValue = null;
              }
          } else {
              ReviewsHasReviewsLiveDataValue = null;
          }

          // avatar enabled state
          if ((dirtyFlags & 0x26) != 0) {
              LiveData<Boolean> ReviewsCountLabel;
              if (viewModel != null) {
                  ReviewsCountLabel = viewModel.getHasReviewsLiveData();
              } else {
                  ReviewsCountLabel = null;
              }
              updateLiveDataRegistration(1, ReviewsCountLabel);

              // safeUnbox turns a null LiveData or a null value into false, which disables the
              // avatar.
              ReviewsCountLabelValue = ViewDataBinding.safeUnbox(ReviewsCountLabel != null ? ReviewsCountLabel.getValue() : null);
          } else {
              ReviewsCountLabelValue = false;
          }

          // tabs are hidden for vehicles
          if ((dirtyFlags & 0x24) != 0) {
              // A view state whose isVehicle() is true gives false here and hides the tabs. A null
              // view state gives true and shows them.
              tabsIsVehicle = !(viewModel != null ? viewModel.isVehicle() : false);
          } else {
              tabsIsVehicle = false;
          }
      } else {
          tabsIsVehicle = false;
          ReviewsCountLabelValue = false;
      }

    // The click listener is attached only on a full refresh, because the listener object never
    // changes after construction.
    if ((dirtyFlags & 0x20) != 0) {
            ToolbarBindings.bindNavigationClick(this.toolbar, tabsClickListener);
      }
    if ((dirtyFlags & 0x26) != 0) {
            this.avatarImage.setEnabled(ReviewsCountLabelValue);
          }
    if ((dirtyFlags & 0x25)  != 0) {
            TextViewBindingAdapter.setText(this.titleText,
            ReviewsHasReviewsLiveDataValue);
          }
    if ((dirtyFlags & 0x24)  != 0) {
            ViewBindings.bindVisibleOrGone(this.tabs, tabsIsVehicle);
      }
  }

}
