/*
 * Abstract base for a feed card binding that exposes the card's views as public final fields and
 * keeps the FeedCardHandoverUI and FeedCardHandoverCallback that a subclass binds to them. The
 * constructor passes the root and local field count to ViewDataBinding, then stores each view
 * argument in the field of the same name. Only actionButton, iconImage and titleText are marked
 * @NonNull. Most of the others are @Nullable, while the two guidelines, detailsGroup and
 * topBarrier carry no annotation.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.telsatia.smilecarweb.data.ui.FeedCardHandoverCallback;
import cz.telsatia.smilecarweb.data.ui.FeedCardHandoverUI;

public abstract class FeedCardHandoverBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;

    /**
     * This field and the next three carry no nullness annotation, so nothing here states whether
     * they can be null.
     */
    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final Group detailsGroup;

    public final Barrier topBarrier;

    @Nullable
    public final Barrier bottomBarrier;

    @NonNull
    public final ImageView iconImage;

    @Nullable
    public final ImageView logoImage;

    @Nullable
    public final MaterialButton primaryButton;

    @Nullable
    public final MaterialButton secondaryButton;

    @Nullable
    public final MaterialButton tertiaryButton;

    @Nullable
    public final MaterialButton cancelButton;

    @Nullable
    public final MaterialButton confirmButton;

    @Nullable
    public final View dividerTop;

    @Nullable
    public final View dividerBottom;

    @Nullable
    public final View dividerStart;

    @Nullable
    public final View dividerEnd;

    @Nullable
    public final View divider;

    @Nullable
    public final ImageView arrowImage;

    @Nullable
    public final ImageView chevronImage;

    @Nullable
    public final ImageView badgeImage;

    @Nullable
    public final Group badgeGroup;

    @NonNull
    public final TextView titleText;

    @Nullable
    public final TextView subtitleText;

    /**
     * Unlike the other fields this holds a nested ViewRatingBinding, not a view; reach its views
     * through that binding.
     */
    @Nullable
    public final ViewRatingBinding statusView;

    @Nullable
    public final TextView dateText;

    @Nullable
    public final TextView timeText;

    @Nullable
    public final TextView priceText;

    @Nullable
    public final TextView currencyText;

    @Nullable
    public final TextView routeText;

    @Nullable
    public final TextView addressText;

    @Nullable
    public final TextView noteText;

    @Nullable
    public final TextView countText;

    @Nullable
    public final TextView labelText;

    @Nullable
    public final Barrier labelBarrier;

    @Nullable
    public final TextView footerText;

    @Nullable
    public final ImageView footerImage;

    @Nullable
    public final Group footerGroup;

    /**
     * Left for a subclass to set; this class never reads or writes the model or the callback
     * itself.
     */
    protected FeedCardHandoverUI mHandoverUi;

    protected FeedCardHandoverCallback mHandoverCallback;

    /**
     * The argument order must match what a subclass passes, because two parameters of the same
     * type, such as two TextViews, could be swapped without a compile error.
     */
    protected FeedCardHandoverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton actionButton
        , Guideline startGuideline
        , Guideline endGuideline
        , Group detailsGroup
        , Barrier topBarrier
        , Barrier bottomBarrier
        , ImageView iconImage
        , ImageView logoImage
        , MaterialButton primaryButton
        , MaterialButton secondaryButton
        , MaterialButton tertiaryButton
        , MaterialButton cancelButton
        , MaterialButton confirmButton
        , View dividerTop
        , View dividerBottom
        , View dividerStart
        , View dividerEnd
        , View divider
        , ImageView arrowImage
        , ImageView chevronImage
        , ImageView badgeImage
        , Group badgeGroup
        , TextView titleText
        , TextView subtitleText
        , ViewRatingBinding statusView
        , TextView dateText
        , TextView timeText
        , TextView priceText
        , TextView currencyText
        , TextView routeText
        , TextView addressText
        , TextView noteText
        , TextView countText
        , TextView labelText
        , Barrier labelBarrier
        , TextView footerText
        , ImageView footerImage
        , Group footerGroup
    ) {
        // The parent constructor runs first, then each argument is assigned to the field of the
        // same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.detailsGroup = detailsGroup;
        this.topBarrier = topBarrier;
        this.bottomBarrier = bottomBarrier;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerStart = dividerStart;
        this.dividerEnd = dividerEnd;
        this.divider = divider;
        this.arrowImage = arrowImage;
        this.chevronImage = chevronImage;
        this.badgeImage = badgeImage;
        this.badgeGroup = badgeGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusView = statusView;
        this.dateText = dateText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.currencyText = currencyText;
        this.routeText = routeText;
        this.addressText = addressText;
        this.noteText = noteText;
        this.countText = countText;
        this.labelText = labelText;
        this.labelBarrier = labelBarrier;
        this.footerText = footerText;
        this.footerImage = footerImage;
        this.footerGroup = footerGroup;
    }

}
