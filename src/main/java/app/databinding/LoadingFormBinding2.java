/*
 * Abstract holder for a form screen's views: a loading button, a scroll view around a content
 * layout, two text views and a toolbar. The constructor copies the views handed in by a concrete
 * subclass into public final fields. Three protected fields keep the layout variables, which have
 * no setters in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;
import rating.trip.NavigationCallback;
import rating.trip.GalnoLixState;
import rating.trip.GalnoLixViewModel;

public abstract class LoadingFormBinding2  extends ViewDataBinding {

    public final LoadingButton loadingButton;
    public final NestedScrollView scrollView;
    public final ConstraintLayout contentLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final MaterialToolbar toolbar;
    protected NavigationCallback presenterTop;
    protected GalnoLixViewModel presenterBottom;
    protected GalnoLixState presenterForm;

    /**
     * Arguments are assigned by position, and the two TextViews become firstText and secondText in
     * that order. Passing them swapped compiles but binds the wrong views.
     */
    protected LoadingFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LoadingButton loadingButton, NestedScrollView nestedScrollView, ConstraintLayout constraintLayout
        , TextView textView, TextView textView2, MaterialToolbar materialToolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingButton = loadingButton;
        this.scrollView = nestedScrollView;
        this.contentLayout = constraintLayout;
        this.firstText = textView;
        this.secondText = textView2;
        this.toolbar = materialToolbar;
    }
}
