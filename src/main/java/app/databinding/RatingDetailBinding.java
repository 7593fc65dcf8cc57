package app.databinding;

import androidx.annotation.NonNull;

/**
 * Exposes the rating layout's buttons, scroll container, texts and rating bar as final fields,
 * each set once in the constructor. The three protected variables are left for a subclass to
 * assign and bind.
 */
public abstract class RatingDetailBinding extends androidx.databinding.ViewDataBinding {

    protected carregistration.VehicleStepViewModel mReviewSubmitter;
    protected carregistration.DetailViewModel mReviewItem;
    protected carregistration.ProfileCallback mReviewState;

    @NonNull
    public final com.google.android.material.button.MaterialButton sendButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton cancelButton;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView ratingTitle;
    @NonNull
    public final android.widget.TextView ratingSubtitle;
    @NonNull
    public final android.widget.RatingBar ratingBar;

    protected RatingDetailBinding(Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , com.google.android.material.button.MaterialButton sendButton
        , com.google.android.material.button.MaterialButton cancelButton
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView ratingTitle
        , android.widget.TextView ratingSubtitle
        , android.widget.RatingBar ratingBar
) {
        // localFieldCount sizes the base class's table of observed objects.
        super(bindingComponent, root, localFieldCount);
        this.sendButton = sendButton;
        this.cancelButton = cancelButton;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.ratingTitle = ratingTitle;
        this.ratingSubtitle = ratingSubtitle;
        this.ratingBar = ratingBar;
    }
}
