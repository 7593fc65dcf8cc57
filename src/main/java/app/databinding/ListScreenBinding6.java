/*
 * Abstract binding for a screen with an Epoxy list, a loading button, a location label, an app
 * bar, a scrolling content area, a progress indicator and a toolbar. The constructor only stores
 * the seven views passed in by a subclass, and the three protected fields hold the variables that
 * subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.benefit.BenefitsHandler;
import app.benefit.ListStateHandler;
import app.benefit.VehicleBenefitsViewModel;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

public abstract class ListScreenBinding6 extends ViewDataBinding {

    public final EpoxyRecyclerView fav;
    public final LoadingButton list;
    public final TextView location;

    public final AppBarLayout appLayout;
    public final NestedScrollView flContent;
    public final CircularProgressIndicator loader;
    public final MaterialToolbar mapToolbar;

    protected BenefitsHandler mViewModel;

    protected VehicleBenefitsViewModel mCallbacks;

    protected ListStateHandler mListener;

    /**
     * Views arrive in parameter order and are assigned to the field of the same name, while the
     * local field count goes straight to ViewDataBinding.
     */
    protected ListScreenBinding6(Object bindingComponent, View root, int localFieldCount
            , EpoxyRecyclerView fav, LoadingButton list, TextView location, AppBarLayout appLayout
            , NestedScrollView flContent, CircularProgressIndicator loader, MaterialToolbar mapToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.fav = fav;
        this.list = list;
        this.location = location;
        this.appLayout = appLayout;
        this.flContent = flContent;
        this.loader = loader;
        this.mapToolbar = mapToolbar;
    }

}
