/*
 * Binds a reviews list screen to an ErrorState. The screen has a swipe-refresh list and an
 * included empty-state placeholder. The state's isEmpty() and isLoading() LiveData are observed
 * under indices 0 and 2 and mark bits in mDirtyFlags. executeBindings re-reads only what is dirty,
 * toggles the list and placeholder visibility, and copies the placeholder title and subtitle into
 * the included binding frameTitle before running that child's own bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to frameTitle so that parent and child
 * stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.binding.ViewBindings;
import cz.telsatia.smilecarweb.R;
import app.reviews2.DateTimeUtils;
import app.reviews2.ErrorState;
import app.reviews2.ReviewsViewModel;

public class ReviewListBinding extends RefreshableListBinding {
  /**
   * The view at slot 1 (reviewsContainer) includes layout_placeholder_reviews_empty, whose binding
   * takes slot 3; that slot becomes frameTitle.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts placeholderIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    placeholderIncludes = new ViewDataBinding.IncludedLayouts(5);
    placeholderIncludes.setIncludes(1, new String[]{"layout_placeholder_reviews_empty"}, new int[]{3}, new int[]{R.layout.layout_placeholder_reviews_empty});

    sViewsWithIds = new SparseIntArray();
    // swipeRefresh is found by id and takes slot 4, which gives the five slots passed to
    // mapBindings.
    sViewsWithIds.put(R.id.swipeRefresh, 4);
  }

  // views
  @NonNull
  private final FrameLayout reviewsContainer;

  /**
   * Bits: 0x1 isEmpty changed, 0x2 index 1, 0x4 isLoading changed, 0x8 view state replaced, 0x40
   * full invalidate. The value stays -1 until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final CoordinatorLayout coordinator;

  public ReviewListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, placeholderIncludes, sViewsWithIds));
  }
  /**
   * Slot 2 is the list, 3 the included placeholder binding and 4 the swipe layout. The 3 passed to
   * super is the number of local fields.
   */
  private ReviewListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (EpoxyRecyclerView) bindings[2], (FrameTitleBindingBase) bindings[3]
        , (SwipeRefreshLayout) bindings[4]
        );
    this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinator.setTag(null);
    this.reviewsContainer = (android.widget.FrameLayout) bindings[1];
    this.reviewsContainer.setTag(null);
    this.recyclerView.setTag(null);
    // Makes frameTitle a contained child of this binding.
    setContainedBinding(this.frameTitle);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Also reports pending work when only the placeholder child has something left to bind.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (frameTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is in every mask in executeBindings, so the next pass re-reads all values. The
        // child is invalidated too, so its own views are refreshed.
        mDirtyFlags = 0x40L;
    }
    frameTitle.invalidateAll();
    requestRebind();
  }

  /**
   * Index 0 is the isEmpty() LiveData registered in executeBindings; fieldId 0 is its value
   * change.
   */
  private boolean onEmptyChanged(LiveData emptyChanged, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onReviewsChanged(FrameTitleBindingBase reviewsChanged, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Index 2 is the isLoading() LiveData.
   */
  private boolean onLoadingChanged(LiveData loadingChanged, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Dispatches by local field index; returning true schedules a rebind, and unknown indices return
   * false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onEmptyChanged((LiveData) object, fieldId);
      case 1 :
        return onReviewsChanged((FrameTitleBindingBase) object, fieldId);
      case 2 :
        return onLoadingChanged((LiveData) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The child gets the same owner, so its LiveData bindings follow the same lifecycle as this
    // binding's.
    super.setLifecycleOwner(lifecycleOwner);
    frameTitle.setLifecycleOwner(lifecycleOwner);
  }
  /**
   * Maps ids 53, 55 and 54 to their setters; any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (53 == variableId) {
      setListener((DateTimeUtils) variable);
    }
    else if (55 == variableId) {
      setViewModel((ErrorState) variable);
    }
    else if (54 == variableId) {
      setCallback((ReviewsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the value; no flag is set, so no pass runs because of it.
   */
  public void setListener(@Nullable DateTimeUtils listener) {
    mHeaderController = listener;
  }

  public void setCallback(@Nullable ReviewsViewModel callback) {
    mListController = callback;
  }

  /**
   * Bit 0x8 is in all three value masks, so the next pass re-reads empty, loading and the
   * placeholder texts from the new state.
   */
  public void setViewModel(@Nullable ErrorState viewModel) {
    mFooterController = viewModel;
    synchronized (this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    boolean viewStateIsEmptyGetValue = false;
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData viewStateIsEmpty = null;
    java.lang.String viewStatePlaceholderTitle = null;
    // With no view state both flags read false: the list shows, the placeholder stays gone and the
    // titles become null.
    ErrorState viewState = mFooterController;
    java.lang.String viewStatePlaceholderSubtitle = null;
    LiveData viewStateIsLoading = null;
    boolean viewStateIsLoadingGetValue = false;

    if ((dirtyFlags & 0x4dL) != 0) {


        if ((dirtyFlags & 0x49L) != 0) {
            if (viewState != null) {
                viewStateIsEmpty = viewState.isEmpty();
            }
            // Re-registers under index 0, so swapping the view state moves the observer to the new
            // isEmpty() LiveData.
            updateLiveDataRegistration(0, viewStateIsEmpty);


            viewStateIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewStateIsEmpty != null ? (Boolean) viewStateIsEmpty.getValue() : null);
        }
        // Title and subtitle are plain getters, not LiveData. They refresh only when the state is
        // replaced (0x8) or everything is invalidated (0x40), never on an isEmpty or isLoading
        // change.
        if ((dirtyFlags & 0x48L) != 0 && viewState != null) {

                viewStatePlaceholderTitle = viewState.getPlaceholderTitle();

                viewStatePlaceholderSubtitle = viewState.getPlaceholderSubtitle();
        }
        if ((dirtyFlags & 0x4cL) != 0) {

                if (viewState != null) {
                    viewStateIsLoading = viewState.isLoading();
                }
                // Re-registers under index 2 for the same reason as index 0 above.
                updateLiveDataRegistration(2, viewStateIsLoading);


                viewStateIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewStateIsLoading != null ? (Boolean) viewStateIsLoading.getValue() : null);
        }
    }

    if ((dirtyFlags & 0x4cL) != 0) {
        // The list is hidden while loading and shown otherwise.
        ViewBindings.bindVisibleOrGone(this.recyclerView, !viewStateIsLoadingGetValue);
    }
    if ((dirtyFlags & 0x49L) != 0) {
        // The placeholder root follows isEmpty, independently of the list's loading visibility, so
        // when the state is empty and not loading both are shown.
        ViewBindings.bindVisibleOrGone(frameTitle.getRoot(), viewStateIsEmptyGetValue);
    }
    if ((dirtyFlags & 0x48L) != 0) {
        this.frameTitle.setTitle(viewStatePlaceholderTitle);
        this.frameTitle.setSubtitle(viewStatePlaceholderSubtitle);
    }
    // Runs the child's pending bindings after its title and subtitle are set, so the new texts
    // appear in this same pass.
    executeBindingsOn(frameTitle);
  }
}
