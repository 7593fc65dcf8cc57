/*
 * Holds the views of a list screen as public final fields: an app bar, toolbar, scrolling content,
 * a title, an Epoxy list, a slider, pull-to-refresh, a filter grid, a search field, two buttons
 * and a progress indicator. It also declares three view model fields for subclasses to fill. The
 * class is abstract and does no binding itself; a subclass supplies the views already found in the
 * inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.handover.HandoverViewModel;
import app.handover.HandoverViewModel2;
import app.handover.ListViewModel;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ListScreenBinding extends ViewDataBinding {
    // views
    public final AppBarLayout appBar;
    public final MaterialToolbar toolbar;
    public final LinearLayout contentContainer;
    public final NestedScrollView scrollContent;
    public final TextView titleText;
    public final EpoxyRecyclerView recyclerView;
    public final Slider sliderView;
    public final SwipeRefreshLayout swipeRefresh;
    public final GridLayout filterGrid;
    public final TextInputEditText searchInput;
    public final MaterialButton buttonLeft;
    public final MaterialButton buttonRight;
    public final CircularProgressIndicator progressIndicator;

    /**
     * The constructor does not set these three fields, so they stay null until a subclass assigns
     * them.
     */
    protected HandoverViewModel mTertiaryViewModel;
    protected ListViewModel mPrimaryViewModel;
    protected HandoverViewModel2 mSecondaryViewModel;


    /**
     * Parameters are matched by position, so a subclass must pass the views in exactly this order,
     * which differs from the field order above.
     */
    protected ListScreenBinding(Object bindingComponent, View viewRoot, int localFieldCount,
                                MaterialButton buttonLeft, MaterialButton buttonRight, TextInputEditText searchInput, GridLayout filterGrid, AppBarLayout appBar,
                                NestedScrollView scrollContent, LinearLayout contentContainer, CircularProgressIndicator progressIndicator, Slider sliderView,
                                TextView titleText, MaterialToolbar toolbar, EpoxyRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        // localFieldCount goes to ViewDataBinding unchanged and sets how many observable
        // registration slots it keeps.
        super(bindingComponent, viewRoot, localFieldCount);
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.searchInput = searchInput;
        this.filterGrid = filterGrid;
        this.appBar = appBar;
        this.scrollContent = scrollContent;
        this.contentContainer = contentContainer;
        this.progressIndicator = progressIndicator;
        this.sliderView = sliderView;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

}
