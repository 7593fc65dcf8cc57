/*
 * Abstract data binding base that stores a screen's app bar, frame, progress views, toolbar and a
 * ViewStubProxy as public final fields. A concrete subclass hands these in after it maps the
 * layout. The three protected variable fields are not assigned here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.calendar.CalendarState2;
import app.calendar.CalendarViewModel;
import app.calendar.ListHandler;

public abstract class BaseScreenBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.FrameLayout frame;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    protected CalendarViewModel mController;
    protected CalendarState2 mListener;
    protected ListHandler mPresenter;

    /**
     * localFieldCount is passed straight to ViewDataBinding, which sizes its tracking of observed
     * fields from it. The views are stored as received, with no null check.
     */
    protected BaseScreenBinding(Object bindingComponent, View root, int localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBar
            , android.widget.FrameLayout frame
            , android.widget.ProgressBar progressBar
            , com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator
            , com.google.android.material.appbar.MaterialToolbar toolbar
            , androidx.databinding.ViewStubProxy stub

    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.frame = frame;
        this.progressBar = progressBar;
        this.progressIndicator = progressIndicator;
        this.toolbar = toolbar;
        this.stub = stub;
    }

    @NonNull
    public final androidx.databinding.ViewStubProxy stub;
}
