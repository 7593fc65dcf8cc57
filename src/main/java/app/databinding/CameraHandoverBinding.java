/*
 * Holds typed references to the views of the handover camera screen, which a subclass constructor
 * finds and passes in, plus three protected variables for the screen's view model, presenter and
 * marker. The constructor hands the binding component, root and field count to ViewDataBinding
 * before storing the views as final public fields, so callers read them directly without lookups.
 * Only the view model variable has a getter here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import cz.telsatia.smilecarweb.ui.handover.camera.HandoverCameraMarker;
import cz.telsatia.smilecarweb.ui.handover.camera.HandoverCameraPresenter;
import cz.telsatia.smilecarweb.ui.handover.camera.HandoverCameraViewModel;

/**
 * Binds the views of the handover camera screen.
 */
public abstract class CameraHandoverBinding extends ViewDataBinding {
    public final Barrier actionBarrier;
    public final LinearLayout bottomBar;
    public final Group placeholderGroup;
    public final PreviewView previewView;
    public final ImageView flashIcon;
    public final ImageView switchIcon;
    public final MaterialButton captureButton;
    public final Group permissionGroup;
    public final ImageView closeIcon;
    public final EpoxyRecyclerView resultsList;
    public final MaterialToolbar toolbar;
    public final ConstraintLayout rootLayout;
    /**
     * The constructor leaves these three variables unset, so each holds null until assigned, and
     * getCameraViewModel returns null until then.
     */
    protected HandoverCameraViewModel cameraViewModel;
    protected HandoverCameraPresenter previewController;
    protected HandoverCameraMarker captureHandler;

    /**
     * localFieldCount goes unchanged to ViewDataBinding as the number of observed fields.
     */
    protected CameraHandoverBinding(Object bindingComponent, View root, int localFieldCount, Barrier actionBarrier, LinearLayout bottomBar, Group placeholderGroup, PreviewView previewView, ImageView flashIcon, ImageView switchIcon, MaterialButton captureButton, Group permissionGroup, ImageView closeIcon, EpoxyRecyclerView resultsList, MaterialToolbar toolbar, ConstraintLayout rootLayout) {
        // Java requires the superclass call first; the view fields are stored only after
        // ViewDataBinding is set up.
        super(bindingComponent, root, localFieldCount);
        this.actionBarrier = actionBarrier;
        this.bottomBar = bottomBar;
        this.placeholderGroup = placeholderGroup;
        this.previewView = previewView;
        this.flashIcon = flashIcon;
        this.switchIcon = switchIcon;
        this.captureButton = captureButton;
        this.permissionGroup = permissionGroup;
        this.closeIcon = closeIcon;
        this.resultsList = resultsList;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
    }

    /**
     * Returns the camera view model bound to this binding.
     *
     * @return the {@link HandoverCameraViewModel} backing the screen.
     */
    public HandoverCameraViewModel getCameraViewModel() {
        return this.cameraViewModel;
    }
}
