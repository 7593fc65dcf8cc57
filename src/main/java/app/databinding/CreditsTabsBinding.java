/*
 * Binds a rewards screen: it shows or hides a card from a LiveData flag, sets a title from a
 * LiveData string and routes two clicks into the presenter stored in tabsListener. Setters and
 * LiveData callbacks record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views their
 * bits cover.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.common.events.RewardsScreenState;
import app.common.events.RewardsView;
import app.common.events.RewardsViewModel;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.R;

public class CreditsTabsBinding extends TabsBindingBase implements IndexedClickListener.ClickTarget {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 5-8 of the bindings array are views found by id and handed to the base class; slots
    // 0-4 are the views this class binds itself.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 5);
    sViewsWithIds.put(R.id.availableCredits, 6);
    sViewsWithIds.put(R.id.vTabs, 7);
    sViewsWithIds.put(R.id.vViewPager, 8);
  }

  // views
  private final CoordinatorLayout container;

  private final MaterialToolbar toolbar;

  private final MaterialCardView card;

  private final ImageView image;

  private final TextView titleText;

  // listeners
  private final View.OnClickListener backClickListener;

  private final View.OnClickListener refreshClickListener;

  @Override
  public final void clickItem(int sourceId, View view) {
    RewardsViewModel viewModel;
    switch(sourceId) {
      case 1: {
        viewModel = tabsListener;
        if (viewModel != null) {
          viewModel.refresh();
        }
        break;
      }
      case 2: {
        viewModel = tabsListener;
        if (viewModel != null) {
          viewModel.openRewards();
        }
        break;
      }
    }
  }

    private long mDirtyFlags = -1L;

    public CreditsTabsBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CreditsTabsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of LiveData slots observed: slot 0 for hasRewards, slot 1 for the title.
    super(bindingComponent, root, 2
        , (AppBarLayout) bindings[5], (TextView) bindings[6], (TabLayout) bindings[7]
        , (ViewPager2) bindings[8]);
    this.container = (CoordinatorLayout) bindings[0];
    this.container.setTag(null);
    this.toolbar = (MaterialToolbar) bindings[1];
    this.toolbar.setTag(null);
    this.card = (MaterialCardView) bindings[2];
    this.card.setTag(null);
    this.image = (ImageView) bindings[3];
    this.image.setTag(null);
    this.titleText = (TextView) bindings[4];
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    this.backClickListener = new IndexedClickListener(this, 2);
    this.refreshClickListener = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is contained in every mask executeBindings tests (0x25, 0x26, 0x27, 0x20), so this
      // one bit rebinds every view and reattaches the listeners.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable)  {
    // An unknown id returns false and changes nothing; a known id given a value of the wrong type
    // throws ClassCastException from the cast.
    boolean variableSet = true;
    if (55 == variableId) {
      setViewModel((RewardsScreenState) variable);
    }
    else if (53 == variableId) {
      setTabsListener((RewardsView) variable);
    }
    else if (54 == variableId) {
      setPresenter((RewardsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTabsListener(RewardsView tabsState) {
    this.tabsViewModel = tabsState;
  }
  public void setPresenter(RewardsViewModel tabsListener) {
    this.tabsListener = tabsListener;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }
  public void setViewModel(RewardsScreenState viewModel) {
    // executeBindings reads pagerListener, and bit 0x4 makes the next pass fetch both LiveData
    // objects from the new state and move the observers onto them.
    this.pagerListener = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot passed to updateLiveDataRegistration; a true result makes the
    // base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onHasRewardsChanged((LiveData) object, fieldId);
      case 1 :
        return onTitleChanged((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onTitleChanged(LiveData viewModelTitle, int fieldId) {
    switch (fieldId) {
      // LiveData changes arrive as fieldId 0; bit 0x2 reruns only the title update.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onHasRewardsChanged(LiveData viewModelHasRewards, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a change that lands mid-pass sets fresh bits for
    // another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RewardsScreenState viewModel = pagerListener;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasRewardsBoolean = false;
    String viewModelTitleValue = null;

    if ((dirtyFlags & 0x27L) != 0) {
      // 0x25 = 0x20 full bind | 0x4 new screen state | 0x1 hasRewards changed; 0x26 swaps 0x1 for
      // 0x2, the title change.
      if ((dirtyFlags & 0x25L) != 0) {
        LiveData viewModelHasRewards;
        if (viewModel != null) {
          viewModelHasRewards = viewModel.getHasRewards();
        } else {
          viewModelHasRewards = null;
        }
        // Registering first points slot 0 at the current LiveData and drops the old one; with no
        // screen state the slot is cleared.
        updateLiveDataRegistration(0, viewModelHasRewards);
        // A missing LiveData or a null value unboxes to false.
        androidxDatabindingViewDataBindingSafeUnboxViewModelHasRewardsBoolean = safeUnbox(
            viewModelHasRewards != null ? (Boolean) viewModelHasRewards.getValue() : null);
      }
      if ((dirtyFlags & 0x26L) != 0) {
        LiveData viewModelTitle;
        if (viewModel != null) {
          viewModelTitle = viewModel.getFormattedPrice();
        } else {
          viewModelTitle = null;
        }
        updateLiveDataRegistration(1, viewModelTitle);
        if (viewModelTitle != null) {
          viewModelTitleValue = (String) viewModelTitle.getValue();
        }
      }
    }

    // Only invalidateAll sets 0x20, so the click listeners are attached on the first pass and
    // after an invalidation, not on data changes.
    if ((dirtyFlags & 0x20L) != 0) {
      // Toolbar navigation clicks reach clickItem as id 1 (refresh), and image clicks arrive as id
      // 2 (openRewards).
      ToolbarBindings.bindNavigationClick(this.toolbar, this.refreshClickListener);
      this.image.setOnClickListener(backClickListener);
    }
    if ((dirtyFlags & 0x25L) != 0) {
      ViewBindings.bindVisibleOrGone(this.card, androidxDatabindingViewDataBindingSafeUnboxViewModelHasRewardsBoolean);
    }
    if ((dirtyFlags & 0x26L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, viewModelTitleValue);
    }
  }
}
