/*
 * Exposes the views of a detail screen: a toolbar and app bar, a title, a scroll view, a recycler
 * list, a circular progress indicator and a loading button. Subclasses resolve those views and
 * pass them to the protected constructor, which initialises ViewDataBinding and then stores each
 * view in a final field. Three protected variables hold a cars callback, a cars view model and a
 * detail handler for subclass binding code.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.equipment.CarsCallback;
import app.equipment.CarsViewModel;
import app.equipment.DetailHandler;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

public abstract class DetailScreenBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EpoxyRecyclerView  recyclerView;
    @NonNull
    public final LoadingButton loadingButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppBarLayout  appBar;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final MaterialToolbar toolbar;
    // variables
    protected CarsCallback mDetailHandler;
    protected CarsViewModel mDetailViewModel;
    protected DetailHandler mDetailViewModelHolder;


    /**
     * The arguments are assigned in the same order as the fields are declared, so a subclass must
     * pass the views in that order.
     */
    protected DetailScreenBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , EpoxyRecyclerView  recyclerView
        , LoadingButton loadingButton
        , TextView titleText
        , AppBarLayout  appBar
        , NestedScrollView scrollView
        , CircularProgressIndicator progressIndicator
        , MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.loadingButton = loadingButton;
        this.titleText = titleText;
        this.appBar = appBar;
        this.scrollView = scrollView;
        this.progressIndicator = progressIndicator;
        this.toolbar = toolbar;
    }

}
