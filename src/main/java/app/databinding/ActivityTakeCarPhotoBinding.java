/*
 * Binds the take-car-photo layout. setVariable stores the controller, the presenter and the
 * TakeCarPhotoViewModel. LiveData and variable changes set bits in mDirtyFlags, and
 * executeBindings takes and clears those bits to refresh only the views whose data changed. Every
 * button gets an IndexedClickListener that calls back into clickItem with its index, and clickItem
 * forwards the click to the presenter. The constructor calls invalidateAll, so the first pass
 * registers every LiveData and attaches the listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.camera.CameraController;
import app.camera.PhotoCapturePresenter;
import app.camera.TakeCarPhotoViewModel;
import app.listener.IndexedClickListener;

/**
 * Binds activity_take_car_photo: the title, the shutter and gallery while no photo is taken, the
 * photo's retake and confirm buttons once it is (confirm enabled while it can be uploaded), the
 * progress while it uploads; the other buttons go to the presenter.
 */
public class ActivityTakeCarPhotoBinding extends CameraPreviewBinding implements IndexedClickListener.ClickTarget {
    /**
     * Slot 0 stays empty; indices 1 to 8 match the click ids that clickItem handles.
     */
    private final View.OnClickListener[] clickListeners = new View.OnClickListener[9];
    // One bit per observed LiveData (0-4), then the state (5) and all (6).
    private long mDirtyFlags = -1L;

    public ActivityTakeCarPhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 15 views by binding index; the private constructor
        // casts the ones it needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, null));
    }

    private ActivityTakeCarPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots observed, matching bits 0 to 4 of mDirtyFlags.
        super(bindingComponent, root, 5, (ImageView) bindings[8], (MaterialButton) bindings[6],
                (CircularProgressIndicator) bindings[11], (ImageView) bindings[5], (PreviewView) bindings[3],
                (View) bindings[4], (FrameLayout) bindings[2], (ImageView) bindings[9], (ImageView) bindings[7],
                (MaterialToolbar) bindings[1], (TextView) bindings[12], (MaterialButton) bindings[10],
                (ImageView) bindings[13]);
        // Clears the tag on each mapped view; setRootTag then tags the root so the binding can be
        // found from it.
        for (Object view : bindings) {
            if (view instanceof View) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
        for (int i = 1; i < clickListeners.length; i++) {
            clickListeners[i] = new IndexedClickListener(this, i);
        }
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 6 alone, which executeBindings reads as every group plus
            // the click listeners.
            mDirtyFlags = 1L << 6;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 marks a slot dirty; any other id returns false and leaves the flags as
        // they are.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // For example, a change on slot 3 sets 1L << 3 = 8, which makes executeBindings
            // re-read only the canUpload data for confirmButton.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variables 53 and 54 are only stored; the presenter is read at click time by clickItem.
        if (53 == variableId) {
            this.cameraController = (CameraController) variable;
        } else if (54 == variableId) {
            this.imageCaptureHandler = (PhotoCapturePresenter) variable;
        } else if (55 == variableId) {
            this.permissionRequester = (TakeCarPhotoViewModel) variable;
            synchronized (this) {
                // Bit 5 makes executeBindings re-read every LiveData from the new view model and
                // move its observers to it.
                mDirtyFlags |= 1L << 5;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void clickItem(int id, View view) {
        PhotoCapturePresenter presenter = imageCaptureHandler;
        if (presenter == null) {
            return;
        }
        switch (id) {
            case 1:
            // The toolbar's navigation and the close button both call showEmptyState.
            case 8:
                presenter.showEmptyState();
                break;
            case 2:
                presenter.takePicture();
                break;
            case 3:
                presenter.resetCapture();
                break;
            case 4:
                presenter.submitPhoto(view.getContext());
                break;
            case 5:
                presenter.disableFlash();
                break;
            case 6:
                presenter.toggleCameraFacing();
                break;
            case 7:
                presenter.pickImage();
                break;
        }
    }

    private boolean bindBoolean(long dirtyFlags, int slot, LiveData<Boolean> liveData) {
        // Registering first makes the slot observe the new LiveData, or no LiveData when it is
        // null; a null LiveData or a null value binds as false.
        updateLiveDataRegistration(slot, liveData);
        return liveData != null && safeUnbox(liveData.getValue());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets changes that arrive during binding
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TakeCarPhotoViewModel state = permissionRequester;
        // Bits 5 and 6 refresh every group; otherwise each group refreshes on its own bit, so a
        // title change (bit 0, 1L) re-reads only the title.
        long all = (1L << 5) | (1L << 6);
        if ((dirtyFlags & (all | 1L)) != 0) {
            LiveData<String> title = state != null ? state.getTitleTextData() : null;
            updateLiveDataRegistration(0, title);
            TextViewBindingAdapter.setText(titleText, title != null ? title.getValue() : null);
        }
        if ((dirtyFlags & (all | 2L)) != 0) {
            boolean placeholder = bindBoolean(dirtyFlags, 1, state != null ? state.getShowPlaceholderData() : null);
            ViewBindings.bindVisibleOrGone(captureButton, placeholder);
            ViewBindings.bindVisibleOrGone(galleryButton, placeholder);
        }
        if ((dirtyFlags & (all | 4L)) != 0) {
            boolean hasPhoto = bindBoolean(dirtyFlags, 2, state != null ? state.getHasPhotoData() : null);
            ViewBindings.bindVisibleOrGone(backButton, hasPhoto);
            ViewBindings.bindVisibleOrGone(confirmButton, hasPhoto);
        }
        if ((dirtyFlags & (all | 8L)) != 0) {
            confirmButton.setEnabled(bindBoolean(dirtyFlags, 3, state != null ? state.getCanUploadData() : null));
        }
        if ((dirtyFlags & (all | 16L)) != 0) {
            ViewBindings.bindVisibleOrGone(progressIndicator, bindBoolean(dirtyFlags, 4, state != null ? state.isBusyState() : null));
        }
        // Listeners are attached only on the full pass, since they never change after
        // construction.
        if ((dirtyFlags & (1L << 6)) != 0) {
            ToolbarBindings.bindNavigationClick(toolbar, clickListeners[1]);
            captureButton.setOnClickListener(clickListeners[2]);
            backButton.setOnClickListener(clickListeners[3]);
            confirmButton.setOnClickListener(clickListeners[4]);
            flashButton.setOnClickListener(clickListeners[5]);
            switchCameraButton.setOnClickListener(clickListeners[6]);
            galleryButton.setOnClickListener(clickListeners[7]);
            closeButton.setOnClickListener(clickListeners[8]);
        }
    }
}
