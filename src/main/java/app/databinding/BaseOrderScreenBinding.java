/*
 * Abstract base of the order summary binding. It stores fifteen public final view references
 * passed in by a subclass. It also keeps three protected variables that the subclass assigns and
 * reads when it binds: the booking summary view model, the owning OrderFragment and the order
 * services view model. No binding work happens here; the superclass only receives the binding
 * component, the root and the number of observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import booking.summary.BookingSummaryViewModel;
import booking.summary.OrderServicesViewModel;
import cz.telsatia.smilecarweb.ui.common.banner.Banner;
import cz.telsatia.smilecarweb.ui.order.OrderFragment;

/**
 * Binding of the order summary (fragment_order): the list, the price row with its texts and the
 * submit button.
 */
public abstract class BaseOrderScreenBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    /**
     * Banner is the app's own common banner view, held like the platform views beside it.
     */
    public final Banner banner;
    public final ConstraintLayout bottomBanner;
    public final FrameLayout container;
    public final CoordinatorLayout coordinator;
    public final ConstraintLayout orderRoot;
    public final TextView depositTextView;
    public final TextView totalPriceTextView;
    public final CircularProgressIndicator progressIndicator;
    /**
     * An EpoxyRecyclerView from the Epoxy library. Its rows are not built in this class.
     */
    public final EpoxyRecyclerView recyclerView;
    /**
     * A SwipeRefreshLayout, exposed so its refresh state can be driven from outside the binding.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialToolbar toolbar;
    public final MaterialButton submitButton;
    public final LinearLayout actionLayout;
    public final TextView underlinedTextView;

    /**
     * The three variables are protected and start null; only a subclass assigns them.
     */
    protected BookingSummaryViewModel viewModel;
    /**
     * Keeps the OrderFragment itself, so the subclass can reach the fragment while binding.
     */
    protected OrderFragment fragment;
    protected OrderServicesViewModel presenter;

    /**
     * Every parameter after localFieldCount arrives in field order and is assigned one to one.
     * None are annotated or checked for null.
     */
    protected BaseOrderScreenBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar,
            Banner banner, ConstraintLayout bottomBanner, FrameLayout container, CoordinatorLayout coordinator,
            ConstraintLayout orderRoot, TextView depositTextView, TextView totalPriceTextView,
            CircularProgressIndicator progressIndicator, EpoxyRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
            MaterialToolbar toolbar, MaterialButton submitButton, LinearLayout actionLayout, TextView underlinedTextView) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.banner = banner;
        this.bottomBanner = bottomBanner;
        this.container = container;
        this.coordinator = coordinator;
        this.orderRoot = orderRoot;
        this.depositTextView = depositTextView;
        this.totalPriceTextView = totalPriceTextView;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.submitButton = submitButton;
        this.actionLayout = actionLayout;
        this.underlinedTextView = underlinedTextView;
    }
}
