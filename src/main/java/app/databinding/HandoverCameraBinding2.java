/*
 * Binds the handover camera screen: it wires ten click and long-click listeners to a
 * HandoverCameraPresenter and mirrors ten LiveData values from a HandoverCameraViewModel onto the
 * views. Changes arrive as bits in mDirtyFlags, set by the setters, by onFieldChange when an
 * observed LiveData changes, or by invalidateAll. requestRebind then schedules executeBindings,
 * which clears the flags, re-reads only the LiveData whose own bit or whose owner's bit is set,
 * and pushes the values to the views. Clicks come back through indexed listeners to clickItem or
 * longClickItem, which read the current presenter at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageBinding;
import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.binding.ViewGroupBindings;
import app.listener.IndexedClickListener;
import app.listener.IndexedLongClickListener;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.data.ui.HandoverCameraItemUI;
import cz.telsatia.smilecarweb.ui.handover.camera.HandoverCameraMarker;
import cz.telsatia.smilecarweb.ui.handover.camera.HandoverCameraPresenter;
import cz.telsatia.smilecarweb.ui.handover.camera.HandoverCameraViewModel;

public class HandoverCameraBinding2 extends CameraHandoverBinding
    implements IndexedClickListener.ClickTarget, IndexedLongClickListener.LongClickTarget {

  /**
   * There are no included layouts, so mapBindings receives null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sparseNull = null;

  /**
   * Maps three view ids to bindings-array slots 16 to 18, for views found by id rather than by
   * binding tag; it is filled once in the static block.
   */
  private static final SparseIntArray sparseIds = new SparseIntArray();

  /**
   * Index 4, set on closeIcon; clickItem turns it into previewPicture.
   */
  private final View.OnClickListener backClickListener;

  /**
   * Index 1, the toolbar's navigation click; it ends in closeCamera.
   */
  private final View.OnClickListener closeClickListener;

  /**
   * Index 6, set on flashIcon; it ends in permissionDenied.
   */
  private final View.OnClickListener doneClickListener;

  /**
   * Index 9, set on captureButton; it ends in nextItem.
   */
  private final View.OnClickListener flashClickListener;

  /**
   * Root layout, slot 0 of the bindings array.
   */
  private final LinearLayout mboundView0;

  /**
   * Slot 2: shows the image resource from the flash-icon LiveData and is gone while flash is not
   * visible.
   */
  private final ImageView mboundView2;

  /**
   * Slot 3: gone unless imageVisible is true.
   */
  private final MaterialButton mboundView3;

  /**
   * Slot 10: shows the title string resource and is gone unless the placeholder is visible.
   */
  private final TextView mboundView10;

  /**
   * Slot 11: shows the description string resource and follows the same visibility rule as slot
   * 10.
   */
  private final TextView mboundView11;

  /**
   * Index 2, set on mboundView2; it ends in toggleFlash.
   */
  private final View.OnClickListener nextClickListener;

  /**
   * Index 8, set on bottomBar through ViewGroupBindings; it ends in rotatePicture.
   */
  private final View.OnClickListener photoClickListener;

  /**
   * Slot 8: shown only while errorVisible is true.
   */
  private final LinearLayoutCompat pictureControlsContainer;

  private final MaterialButton pictureDeleteButton;

  /**
   * Pending-change bits: 1 << n marks LiveData slot n (0 to 9), 2048 a new view model, 4096 a new
   * presenter and 8192 a full invalidation. The -1 start is replaced by 8192 when the constructor
   * calls invalidateAll, and every read and write holds the lock on this.
   */
  private long mDirtyFlags = -1L;

  /**
   * Index 7, the only long-click listener, set on flashIcon; it ends in doOnPermissionGranted.
   */
  private final View.OnLongClickListener previewLongClickListener;

  /**
   * Index 5, set on pictureDeleteButton; it ends in resetSelection.
   */
  private final View.OnClickListener retakeClickListener;

  /**
   * Index 10, set on switchIcon; it ends in switchCamera.
   */
  private final View.OnClickListener skipClickListener;

  /**
   * Index 3, set on mboundView3; it ends in deleteItem.
   */
  private final View.OnClickListener switchClickListener;

  static {
    // Slots 16 to 18 sit after the sixteen tagged views, which is why the array has 19 slots.
    sparseIds.put(R.id.vCameraPreviewContainer, 16);
    sparseIds.put(R.id.bottomBarrier, 17);
    sparseIds.put(R.id.photosEpoxy, 18);
  }

  /**
   * Maps all 19 views in one pass and hands the array to the private constructor, so the super
   * call can take them as arguments.
   */
  public HandoverCameraBinding2(DataBindingComponent root, View rootView) {
    this(root, rootView, ViewDataBinding.mapBindings(root, rootView, 19, sparseNull, sparseIds));
  }

  private HandoverCameraBinding2(DataBindingComponent root, View rootView, Object[] bindings) {
    // 10 is the number of local fields, one for each LiveData slot registered in executeBindings.
    super(root, rootView, 10, (Barrier) bindings[17], (LinearLayout) bindings[13],
        (Group) bindings[4], (PreviewView) bindings[6], (ImageView) bindings[12],
        (ImageView) bindings[15], (MaterialButton) bindings[14], (Group) bindings[5],
        (ImageView) bindings[7], (EpoxyRecyclerView) bindings[18],
        (MaterialToolbar) bindings[1], (ConstraintLayout) bindings[16]);
    // The layout tags these views so mapBindings can find them; once they are mapped, the tags are
    // cleared.
    this.bottomBar.setTag(null);
    this.placeholderGroup.setTag(null);
    this.previewView.setTag(null);
    this.flashIcon.setTag(null);
    this.switchIcon.setTag(null);
    this.captureButton.setTag(null);
    this.permissionGroup.setTag(null);
    this.closeIcon.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (MaterialButton) bindings[3];
    this.mboundView3.setTag(null);
    this.pictureControlsContainer = (LinearLayoutCompat) bindings[8];
    this.pictureControlsContainer.setTag(null);
    this.pictureDeleteButton = (MaterialButton) bindings[9];
    this.pictureDeleteButton.setTag(null);
    this.toolbar.setTag(null);
    // Links the root view to this binding so the binding can be looked up from the view.
    this.setRootTag(rootView);
    // Each listener carries the index that clickItem or longClickItem receives, so the indices
    // here must match the cases there.
    this.photoClickListener = new IndexedClickListener(this, 8);
    this.backClickListener = new IndexedClickListener(this, 4);
    this.closeClickListener = new IndexedClickListener(this, 1);
    this.flashClickListener = new IndexedClickListener(this, 9);
    this.retakeClickListener = new IndexedClickListener(this, 5);
    this.nextClickListener = new IndexedClickListener(this, 2);
    this.skipClickListener = new IndexedClickListener(this, 10);
    this.doneClickListener = new IndexedClickListener(this, 6);
    this.switchClickListener = new IndexedClickListener(this, 3);
    this.previewLongClickListener = new IndexedLongClickListener(this, 7);
    // Sets only bit 8192, which every test in executeBindings includes, so the first pass reads
    // all LiveData and attaches every listener.
    this.invalidateAll();
  }

  /**
   * Handles LiveData slot 8: only fieldId 0, a change of the whole value, sets bit 256 and returns
   * true so a rebind is scheduled, and any other id is ignored. The nine handlers below follow the
   * same rule, each for its own bit.
   */
  private boolean onChangeButtonText(LiveData liveData, int fieldId) {
    switch(fieldId) {
      case 0:
        synchronized(this) {
          this.mDirtyFlags |= 256L;
          return true;
        }
      default:
        return false;
    }
  }

  private boolean onChangeSelectedDocument(LiveData liveData, int fieldId) {
    switch(fieldId) {
      case 0:
        synchronized(this) {
          this.mDirtyFlags |= 2L;
          return true;
        }
      default:
        return false;
    }
  }

  private boolean onChangeDescription(LiveData liveData, int fieldId) {
    switch(fieldId) {
      case 0:
        synchronized(this) {
          this.mDirtyFlags |= 4L;
          return true;
        }
      default:
        return false;
    }
  }

  private boolean onChangeFlashIcon(LiveData liveData, int fieldId) {
    switch(fieldId) {
      case 0:
        synchronized(this) {
          this.mDirtyFlags |= 8L;
          return true;
        }
      default:
        return false;
    }
  }

  private boolean onChangeFlashVisible(LiveData liveData, int fieldId) {
    switch(fieldId) {
      case 0:
        synchronized(this) {
          this.mDirtyFlags |= 1L;
          return true;
        }
      default:
        return false;
    }
  }

  private boolean onChangePlaceholderVisible(LiveData liveData, int fieldId) {
    switch(fieldId) {
      case 0:
        synchronized(this) {
          this.mDirtyFlags |= 64L;
          return true;
        }
      default:
        return false;
    }
  }

  private boolean onChangeErrorVisible(LiveData liveData, int fieldId) {
    switch(fieldId) {
      case 0:
        synchronized(this) {
          this.mDirtyFlags |= 16L;
          return true;
        }
      default:
        return false;
    }
  }

  private boolean onChangeShowActions(LiveData liveData, int fieldId) {
    switch(fieldId) {
      case 0:
        synchronized(this) {
          this.mDirtyFlags |= 128L;
          return true;
        }
      default:
        return false;
    }
  }

  private boolean onChangeTitle(LiveData liveData, int fieldId) {
    switch(fieldId) {
      case 0:
        synchronized(this) {
          this.mDirtyFlags |= 32L;
          return true;
        }
      default:
        return false;
    }
  }

  private boolean onChangeImageVisible(LiveData liveData, int fieldId) {
    switch(fieldId) {
      case 0:
        synchronized(this) {
          this.mDirtyFlags |= 512L;
          return true;
        }
      default:
        return false;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  /**
   * Overwrites instead of OR-ing, because 8192 alone selects every block in executeBindings and
   * finer bits would add nothing.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 8192;
    }

    this.requestRebind();
  }

  /**
   * localFieldId is the slot given to updateLiveDataRegistration in executeBindings; slot n routes
   * to the handler that sets bit 1 << n, e.g. slot 3 to bit 8.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      case 0:
        return this.onChangeFlashVisible((LiveData) object, fieldId);
      case 1:
        return this.onChangeSelectedDocument((LiveData) object, fieldId);
      case 2:
        return this.onChangeDescription((LiveData) object, fieldId);
      case 3:
        return this.onChangeFlashIcon((LiveData) object, fieldId);
      case 4:
        return this.onChangeErrorVisible((LiveData) object, fieldId);
      case 5:
        return this.onChangeTitle((LiveData) object, fieldId);
      case 6:
        return this.onChangePlaceholderVisible((LiveData) object, fieldId);
      case 7:
        return this.onChangeShowActions((LiveData) object, fieldId);
      case 8:
        return this.onChangeButtonText((LiveData) object, fieldId);
      case 9:
        return this.onChangeImageVisible((LiveData) object, fieldId);
      default:
        return false;
    }
  }

  /**
   * Routes layout variable ids: 53 to setCameraViewModel, 55 to setCameraItems and 54 to
   * setCameraActions; any other id returns false to show it was not consumed.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (53 == variableId) {
      this.setCameraViewModel((HandoverCameraMarker) variable);
    } else {
      if (55 == variableId) {
        this.setCameraItems((HandoverCameraViewModel) variable);
      } else {
        if (54 != variableId) {
          return false;
        }

        this.setCameraActions((HandoverCameraPresenter) variable);
      }
    }

    return true;
  }

  /**
   * Reads previewController at click time and does nothing while it is null, so clicks before
   * setCameraActions are dropped. Index 7 has no case here because only the long-click listener
   * uses it.
   */
  @Override
  public final void clickItem(int sourceIndex, View clickTarget) {
    HandoverCameraPresenter presenter = null;
    switch(sourceIndex) {
      case 1:
        presenter = previewController;
        if (presenter != null) {
          presenter.closeCamera();
        }
        break;
      case 2:
        presenter = previewController;
        if (presenter != null) {
          presenter.toggleFlash();
        }
        break;
      case 3:
        presenter = previewController;
        if (presenter != null) {
          presenter.deleteItem();
        }
        break;
      case 4:
        presenter = previewController;
        if (presenter != null) {
          presenter.previewPicture();
        }
        break;
      case 5:
        presenter = previewController;
        if (presenter != null) {
          presenter.resetSelection();
        }
        break;
      case 6:
        presenter = previewController;
        if (presenter != null) {
          presenter.permissionDenied();
        }
        break;
      case 8:
        presenter = previewController;
        if (presenter != null) {
          // This is the only call given an argument: the Context of this binding's root view.
          presenter.rotatePicture(this.getRoot().getContext());
        }
        break;
      case 9:
        presenter = previewController;
        if (presenter != null) {
          presenter.nextItem();
        }
        break;
      case 10:
        presenter = previewController;
        if (presenter != null) {
          presenter.switchCamera();
        }
      default:
        break;
    }
  }

  /**
   * Ignores sourceIndex, since only index 7 reports here. It returns the presenter's result, so
   * the press counts as consumed only when the presenter says so, and it returns false while no
   * presenter is set.
   */
  @Override
  public final boolean longClickItem(int sourceIndex, View clickTarget) {
    HandoverCameraPresenter presenter = previewController;
    boolean handled = false;
    if (presenter != null) {
      handled = presenter.doOnPermissionGranted();
    }

    return handled;
  }

  public void setCameraViewModel(HandoverCameraMarker viewModel) {
    captureHandler = viewModel;
  }

  /**
   * Stores the presenter that clickItem and longClickItem read, then sets bit 4096 and announces
   * the change under id 54, the same id that setVariable routes here.
   */
  public void setCameraActions(HandoverCameraPresenter actions) {
    previewController = actions;
    synchronized (this) {
      this.mDirtyFlags |= 4096;
    }

    this.notifyPropertyChanged(54);
    super.requestRebind();
  }

  /**
   * Bit 2048 is in every LiveData test, so the next pass re-reads all ten values from the new view
   * model and moves each registration to its LiveData. With null, every registration is dropped
   * and the values fall back to false, 0 or null.
   */
  public void setCameraItems(HandoverCameraViewModel viewModel) {
    this.cameraViewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 2048;
    }

    this.notifyPropertyChanged(55);
    super.requestRebind();
  }

  /**
   * Copies and clears the flags under the lock, then works from the copy, so a change that lands
   * mid-pass sets fresh bits and gets a pass of its own.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }

    // These are the defaults for values not read in this pass; safeUnbox also turns a null Boolean
    // or Integer into false or 0.
    int titleRes = 0;
    boolean errorVisible = false;
    int textButtonText = 0;
    boolean showActions = false;
    int textPhotoCount = 0;
    boolean flashVisible = false;
    boolean buttonVisible = false;
    String buttonText = null;
    String imagePath = null;
    boolean imageVisible = false;
    HandoverCameraViewModel viewData = cameraViewModel;
    // 11263 is 8192 + 2048 + 1023: a full invalidation, a new view model or any of the ten
    // LiveData bits. Bit 4096 on its own skips every read.
    if ((11263L & dirtyFlags) != 0L) {
      // Shared across the blocks; with a null view model it stays null, so each
      // updateLiveDataRegistration call drops that slot's old observer.
      LiveData liveData = null;
      // Each block tests 10240 (8192 + 2048) plus its own bit, e.g. 10241 for slot 0. Registering
      // keeps this binding observing the current LiveData, so later changes reach onFieldChange.
      if ((dirtyFlags & 10241L) != 0L) {
        if (viewData != null) {
          liveData = viewData.getFlashVisible();
        }

        this.updateLiveDataRegistration(0, liveData);
        Boolean flashVisibleValue = null;
        if (liveData != null) {
          flashVisibleValue = (Boolean) liveData.getValue();
        }

        flashVisible = ViewDataBinding.safeUnbox(flashVisibleValue);
      }

      if ((dirtyFlags & 10242L) != 0L) {
        if (viewData != null) {
          liveData = viewData.getSelectedDocument();
        }

        this.updateLiveDataRegistration(1, liveData);
        if (liveData != null) {
          // imagePath stays null when there is no selected document or no view model.
          HandoverCameraItemUI file = (HandoverCameraItemUI) liveData.getValue();
          if (file != null) {
            imagePath = file.getPictureUri();
          }
        }
      }

      if ((dirtyFlags & 10244L) != 0L) {
        if (viewData != null) {
          liveData = viewData.getDescription();
        }

        this.updateLiveDataRegistration(2, liveData);
        Integer descriptionValue = null;
        if (liveData != null) {
          descriptionValue = (Integer) liveData.getValue();
        }

        textPhotoCount = ViewDataBinding.safeUnbox(descriptionValue);
      }

      if ((dirtyFlags & 10248L) != 0L) {
        if (viewData != null) {
          liveData = viewData.getFlashIconRes();
        }

        this.updateLiveDataRegistration(3, liveData);
        Integer flashIconValue = null;
        if (liveData != null) {
          flashIconValue = (Integer) liveData.getValue();
        }

        // The flash-icon Integer ends up in setImageFromAttribute on mboundView2, not in any text.
        textButtonText = ViewDataBinding.safeUnbox(flashIconValue);
      }

      if ((dirtyFlags & 10256L) != 0L) {
        if (viewData != null) {
          liveData = viewData.getErrorVisible();
        }

        this.updateLiveDataRegistration(4, liveData);
        Boolean errorVisibleValue = null;
        if (liveData != null) {
          errorVisibleValue = (Boolean) liveData.getValue();
        }

        errorVisible = ViewDataBinding.safeUnbox(errorVisibleValue);
      }

      if ((dirtyFlags & 10272L) != 0L) {
        if (viewData != null) {
          liveData = viewData.getTitle();
        }

        this.updateLiveDataRegistration(5, liveData);
        Integer titleValue = null;
        if (liveData != null) {
          titleValue = (Integer) liveData.getValue();
        }

        titleRes = ViewDataBinding.safeUnbox(titleValue);
      }

      if ((dirtyFlags & 10304L) != 0L) {
        if (viewData != null) {
          liveData = viewData.getPlaceholderVisible();
        }

        this.updateLiveDataRegistration(6, liveData);
        Boolean placeholderVisibleValue = null;
        if (liveData != null) {
          placeholderVisibleValue = (Boolean) liveData.getValue();
        }

        // The placeholder LiveData drives buttonVisible, which is used in the block tested with
        // mask 10304.
        buttonVisible = ViewDataBinding.safeUnbox(placeholderVisibleValue);
      }

      if ((dirtyFlags & 10368L) != 0L) {
        if (viewData != null) {
          liveData = viewData.getShowActions();
        }

        this.updateLiveDataRegistration(7, liveData);
        Boolean showActionsValue = null;
        if (liveData != null) {
          showActionsValue = (Boolean) liveData.getValue();
        }

        showActions = ViewDataBinding.safeUnbox(showActionsValue);
      }

      if ((dirtyFlags & 10496L) != 0L) {
        if (viewData != null) {
          liveData = viewData.getButtonText();
        }

        this.updateLiveDataRegistration(8, liveData);
        if (liveData != null) {
          // buttonText may stay null; it is passed to captureButton as is.
          buttonText = (String) liveData.getValue();
        }
      }

      if ((dirtyFlags & 10752L) != 0L) {
        if (viewData != null) {
          liveData = viewData.getImageVisible();
        }

        this.updateLiveDataRegistration(9, liveData);
        Boolean imageVisibleValue = null;
        if (liveData != null) {
          imageVisibleValue = (Boolean) liveData.getValue();
        }

        imageVisible = ViewDataBinding.safeUnbox(imageVisibleValue);
      }
    }

    // Listeners are attached only on a full invalidation. They read previewController when clicked, so
    // presenter changes need no rewiring.
    if ((dirtyFlags & 8192L) != 0L) {
      ViewGroupBindings.bindClickListener(this.bottomBar, this.photoClickListener);
      this.flashIcon.setOnClickListener(this.doneClickListener);
      this.flashIcon.setOnLongClickListener(this.previewLongClickListener);
      this.switchIcon.setOnClickListener(this.skipClickListener);
      this.captureButton.setOnClickListener(this.flashClickListener);
      this.closeIcon.setOnClickListener(this.backClickListener);
      this.mboundView2.setOnClickListener(this.nextClickListener);
      this.mboundView3.setOnClickListener(this.switchClickListener);
      this.pictureDeleteButton.setOnClickListener(this.retakeClickListener);
      ToolbarBindings.bindNavigationClick(this.toolbar, this.closeClickListener);
    }

    // Each update below uses the same mask as the read that produced its value. For example,
    // imageVisible false makes bottomBar, closeIcon and mboundView3 gone and disables
    // captureButton.
    if ((dirtyFlags & 10752L) != 0L) {
      ViewBindings.bindVisibleOrGone(this.bottomBar, imageVisible);
      this.captureButton.setEnabled(imageVisible);
      ViewBindings.bindVisibleOrGone(this.closeIcon, imageVisible);
      ViewBindings.bindVisibleOrGone(this.mboundView3, imageVisible);
    }

    if ((dirtyFlags & 10304L) != 0L) {
      // placeholderGroup turns invisible and keeps its space, while previewView and both texts
      // turn gone.
      ViewBindings.bindVisibleOrInvisible(this.placeholderGroup, buttonVisible);
      ViewBindings.bindVisibleOrGone(this.previewView, buttonVisible);
      ViewBindings.bindVisibleOrGone(this.mboundView10, buttonVisible);
      ViewBindings.bindVisibleOrGone(this.mboundView11, buttonVisible);
    }

    if ((dirtyFlags & 10496L) != 0L) {
      TextViewBindingAdapter.setText(this.captureButton, buttonText);
    }

    if ((dirtyFlags & 10368L) != 0L) {
      ViewBindings.bindVisibleOrInvisible(this.permissionGroup, showActions);
    }

    if ((dirtyFlags & 10242L) != 0L) {
      // Loads the selected document's picture URI, or null, into closeIcon.
      ImageBinding.loadImage(this.closeIcon, imagePath, null, null, null, null, null, true);
    }

    if ((dirtyFlags & 10272L) != 0L) {
      // titleRes and textPhotoCount go to setText(int), which reads them as string resource ids.
      this.mboundView10.setText(titleRes);
    }

    if ((dirtyFlags & 10244L) != 0L) {
      this.mboundView11.setText(textPhotoCount);
    }

    if ((dirtyFlags & 10248L) != 0L) {
      ImageBinding.setImageFromAttribute(this.mboundView2, textButtonText);
    }

    if ((dirtyFlags & 10241L) != 0L) {
      ViewBindings.bindVisibleOrGone(this.mboundView2, flashVisible);
    }

    if ((dirtyFlags & 10256L) != 0L) {
      ViewBindings.bindVisibleOrGone(this.pictureControlsContainer, errorVisible);
    }

  }
}
