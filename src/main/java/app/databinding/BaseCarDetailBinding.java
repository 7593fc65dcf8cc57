/*
 * Keeps public final references to the fifteen views of the capture layout, plus three protected
 * variables that a subclass fills and binds. Nothing here reads or changes them, so all binding
 * logic sits in the subclass. The variables stay null until the subclass sets them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.camera2.CarDetailListener;
import app.camera2.CaptureState;
import app.camera2.DocumentCapturePresenter;

/**
 * Base of the document capture layout's binding: the camera preview and the photo in a card, the
 * capture buttons, the texts and the toolbar, with the state, the presenter and the listener that
 * the layout binds. The views are set once, in parameter order.
 */
public abstract class BaseCarDetailBinding extends ViewDataBinding {
    @NonNull
    public final Barrier bottomBarrier;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView groupContent;
    @NonNull
    public final Group groupHeader;
    /**
     * A CameraX PreviewView, the androidx.camera.view widget that shows the live camera image.
     */
    @NonNull
    public final PreviewView imageBack;
    @NonNull
    public final ImageView imageFront;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextView buttonPrimary;
    @NonNull
    public final MaterialButton previewView;
    @NonNull
    public final MaterialButton progressIndicator;
    @NonNull
    public final CircularProgressIndicator buttonSecondary;
    @NonNull
    public final Group subtitleText;
    @NonNull
    public final ImageView titleText;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Holds the bound CaptureState. It is protected so that the subclass can read it while
     * binding.
     */
    protected CaptureState viewModel;
    /**
     * Holds the DocumentCapturePresenter the layout binds. It is null until the subclass assigns
     * it.
     */
    protected DocumentCapturePresenter viewState;
    /**
     * Holds the CarDetailListener the layout binds. The base never calls it.
     */
    protected CarDetailListener detailListener;

    /**
     * localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     * The view parameters follow in the same order as the fields they fill.
     */
    protected BaseCarDetailBinding(Object bindingComponent, View root, int localFieldCount,
            Barrier bottomBarrier, TextView labelText, TextView groupContent, Group groupHeader,
            PreviewView imageBack, ImageView imageFront, ImageView imageIcon, TextView buttonPrimary,
            MaterialButton previewView, MaterialButton progressIndicator,
            CircularProgressIndicator buttonSecondary, Group subtitleText, ImageView titleText,
            MaterialCardView cardView, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.bottomBarrier = bottomBarrier;
        this.labelText = labelText;
        this.groupContent = groupContent;
        this.groupHeader = groupHeader;
        this.imageBack = imageBack;
        this.imageFront = imageFront;
        this.imageIcon = imageIcon;
        this.buttonPrimary = buttonPrimary;
        this.previewView = previewView;
        this.progressIndicator = progressIndicator;
        this.buttonSecondary = buttonSecondary;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.cardView = cardView;
        this.toolbar = toolbar;
    }
}
