/*
 * Base binding for a screen with a toolbar in an app bar, a swipe-to-refresh layout, a scrolling
 * content column, a slider, a progress indicator and an action button. It only stores the views it
 * is handed and declares three protected variable slots for a subclass to fill and bind.
 */
package app.databinding;

import androidx.annotation.NonNull;

public abstract class MainScreenBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Variable slots left for a subclass's setters; nothing in this class reads them.
     */
    protected app.handover2.LoadingState mController;
    protected app.handover2.MileageFuelViewModel mScreenController;
    protected app.handover2.HandoverViewModel mSwipeController;

    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
    @NonNull
    public final com.google.android.material.slider.Slider slider;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    /**
     * The views arrive already found and cast by the subclass, in this parameter order, and are
     * kept as non-null public fields; localFieldCount sizes the observable slots in
     * ViewDataBinding.
     */
    protected MainScreenBinding(Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , com.google.android.material.button.MaterialButton actionButton
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.LinearLayout contentLayout
        , com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator
        , com.google.android.material.slider.Slider slider
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.appBar = appBar;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.progressIndicator = progressIndicator;
        this.slider = slider;
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
    }
}
