/*
 * Abstract holder for the views and layout variables of a camera scan screen, built on the data
 * binding ViewDataBinding base. A concrete subclass passes the inflated views to the constructor,
 * which stores each one in a public final field so screen code can reach it directly. The three
 * protected fields hold layout variables, and no setters are declared here, so subclasses assign
 * and read them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public abstract class CameraScanBaseBinding  extends ViewDataBinding {

    public final Barrier barrier;
    public final TextView firstText;
    public final TextView secondText;
    public final Group firstGroup;
    public final PreviewView previewView;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextView thirdText;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final CircularProgressIndicator progressIndicator;
    public final Group secondGroup;
    public final ImageView thirdImage;
    public final MaterialCardView cardView;
    public final MaterialToolbar toolbar;
    /**
     * Layout variables with no setters in this class; they stay null until a subclass assigns
     * them.
     */
    protected CaptureState captureState;
    protected DocumentCapturePresenter capturePresenter;
    protected CarDetailListener detailListener;

    /**
     * Views arrive by position, so a subclass must pass them in this exact order. The three
     * TextViews become firstText, secondText and thirdText, and the three ImageViews become
     * firstImage, secondImage and thirdImage. Swapping two arguments of the same type still
     * compiles but points the fields at the wrong views.
     */
    protected CameraScanBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier, TextView textView, TextView textView2, Group group, PreviewView previewView
        , ImageView imageView, ImageView imageView2, TextView textView3, MaterialButton materialButton
        , MaterialButton materialButton2, CircularProgressIndicator circularProgressIndicator, Group group2
        , ImageView imageView3, MaterialCardView materialCardView, MaterialToolbar materialToolbar
        ) {
        // The base class records the binding component, the root view and how many observable
        // fields subclasses may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.firstText = textView;
        this.secondText = textView2;
        this.firstGroup = group;
        this.previewView = previewView;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.thirdText = textView3;
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.progressIndicator = circularProgressIndicator;
        this.secondGroup = group2;
        this.thirdImage = imageView3;
        this.cardView = materialCardView;
        this.toolbar = materialToolbar;
    }
}
