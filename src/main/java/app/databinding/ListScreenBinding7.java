/*
 * Exposes the views of a list screen: an app bar with toolbar and banner, two constraint
 * containers, a content frame, a coordinator layout, and title, subtitle and footer texts. It also
 * holds a recycler inside a swipe-to-refresh layout, plus an action button and its button
 * container. The protected constructor forwards the binding component, root and observable-field
 * count to ViewDataBinding, then stores all fourteen views in final fields that stay fixed for the
 * binding's life. Three protected variables hold a navigator, an error handler and the
 * prolong-summary view model. They are left null until a subclass sets them, so subclass code
 * reading them must handle null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import cz.telsatia.smilecarweb.ui.common.banner.Banner;
import app.prolong.summary.ErrorHandler;
import app.prolong.summary.Navigator;
import app.prolong.summary.ProlongSummaryViewModel;

public abstract class ListScreenBinding7 extends ViewDataBinding {

    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Banner banner;
    @NonNull
    public final ConstraintLayout topContainer;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ConstraintLayout bottomContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final TextView footerText;
    // variables
    protected Navigator mScreenViewModel;
    protected ErrorHandler mScreenHandler;
    protected ProlongSummaryViewModel mScreenStateHolder;


    /**
     * Parameters are assigned in field order. Several parameters share a type (two
     * ConstraintLayouts and three TextViews), so a subclass that passes views in the wrong order
     * still compiles but puts the wrong views in the fields. For example, swapping titleText and
     * footerText would make title updates change the footer.
     */
    protected ListScreenBinding7(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , AppBarLayout appBar
        , Banner banner
        , ConstraintLayout topContainer
        , FrameLayout contentFrame
        , CoordinatorLayout coordinatorLayout
        , ConstraintLayout bottomContainer
        , TextView titleText
        , TextView subtitleText
        , EpoxyRecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
        , MaterialToolbar toolbar
        , MaterialButton actionButton
        , LinearLayout buttonContainer
        , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.banner = banner;
        this.topContainer = topContainer;
        this.contentFrame = contentFrame;
        this.coordinatorLayout = coordinatorLayout;
        this.bottomContainer = bottomContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
        this.buttonContainer = buttonContainer;
        this.footerText = footerText;
    }

}
