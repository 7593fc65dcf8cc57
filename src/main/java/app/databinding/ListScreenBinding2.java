/*
 * Abstract binding base for a list screen. It exposes nine views as public finals and holds three
 * handover review objects as protected variables for a subclass to set and bind. The constructor
 * only stores the views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;

import app.handover.review.HandoverReviewListener;
import app.handover.review.HandoverReviewPresenter;
import app.handover.review.HandoverReviewViewModel;

public abstract class ListScreenBinding2 extends ViewDataBinding {

    /**
     * These variables belong to subclasses; nothing in this class reads or writes them.
     */
    protected HandoverReviewListener listViewModel;
    protected HandoverReviewPresenter detailViewModel;
    protected HandoverReviewViewModel statusViewModel;

    public final MaterialButton actionButton;

    public final AppBarLayout appBar;

    public final Slider slider;

    public final NestedScrollView scrollView;

    public final LinearLayout container;

    public final CircularProgressIndicator progressIndicator;

    public final MaterialToolbar toolbar;

    public final EpoxyRecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Views arrive in a fixed parameter order that differs from the field declaration order:
     * slider comes after progressIndicator, so subclasses must pass their arguments in exactly
     * this order.
     */
    protected ListScreenBinding2(Object bindingComponent,
                                 View root,
                                 int localFieldCount,
                                 MaterialButton actionButton,
                                 AppBarLayout appBar,
                                 NestedScrollView scrollView,
                                 LinearLayout container,
                                 CircularProgressIndicator progressIndicator,
                                 Slider slider,
                                 MaterialToolbar toolbar,
                                 EpoxyRecyclerView recyclerView,
                                 SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.appBar = appBar;
        this.scrollView = scrollView;
        this.container = container;
        this.progressIndicator = progressIndicator;
        this.slider = slider;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
