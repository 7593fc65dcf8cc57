/*
 * Abstract binding base for a rating layout that combines ConstraintLayout helpers, buttons,
 * separators, text fields, a star rating bar and two nested bindings. It holds one final reference
 * per view, set once in the constructor from views a concrete subclass maps, plus one protected
 * RatingDataUI slot. Callers assign data only through the abstract setRatingData, and the subclass
 * decides which of these views are bound from it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import cz.telsatia.smilecarweb.data.ui.RatingDataUI;

public abstract class RatingBindingBase extends ViewDataBinding {

    public final Barrier barrier;
    public final ImageView iconView;
    public final ImageButton imageButtonEnd;
    public final ImageButton imageButtonStart;
    public final TextView averageText;
    public final TextView countText;
    /**
     * Group comes from ConstraintLayout and applies a visibility change to every view it
     * references, so these two groups let a subclass show or hide several views through one call.
     */
    public final Group detailsGroup;
    public final TextView descriptionText;
    public final TextView footerText;
    public final TextView hintText;
    /**
     * Typed as binding classes rather than views, switchable and ratingSummary represent included
     * layouts whose own views are reached through them.
     */
    public final SwitchableBinding switchable;
    public final ViewRatingBinding ratingSummary;
    public final TextView labelText;
    public final LinearLayout leftContainer;
    public final TextView counterText;
    public final MaterialButton actionButton;
    public final LinearLayout rightContainer;
    public final SimpleRatingBar ratingBar;
    public final TextView subtitleText;
    public final View separator;
    public final View separatorMiddle;
    public final View separatorBottom;
    public final Group summaryGroup;
    public final MaterialButton tertiaryButton;
    public final TextView titleLabel;
    public final TextView titleText;
    public final TextView valueText;
    public final MaterialButton primaryButton;
    protected RatingDataUI ratingData;
    public final MaterialButton secondaryButton;

    /**
     * Parameters follow the layout's mapping order, not the field order above. There are many
     * parameters of the same type, TextView and MaterialButton, so swapping two of them in a
     * subclass still compiles but binds the wrong views.
     */
    protected RatingBindingBase(final Object bindingComponent, final View root, final int localFieldCount, final Barrier barrier, final ImageButton imageButtonStart, final ImageButton imageButtonEnd, final MaterialButton primaryButton, final MaterialButton secondaryButton, final MaterialButton tertiaryButton, final View separator, final View separatorMiddle, final View separatorBottom, final TextView titleText, final Group detailsGroup, final Group summaryGroup, final ImageView iconView, final TextView averageText, final TextView countText, final TextView labelText, final TextView descriptionText, final TextView valueText, final SwitchableBinding switchable, final ViewRatingBinding ratingSummary, final LinearLayout leftContainer, final LinearLayout rightContainer, final TextView titleLabel, final TextView subtitleText, final TextView counterText, final TextView hintText, final TextView footerText, final MaterialButton actionButton, final SimpleRatingBar ratingBar) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.imageButtonStart = imageButtonStart;
        this.imageButtonEnd = imageButtonEnd;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.separator = separator;
        this.separatorMiddle = separatorMiddle;
        this.separatorBottom = separatorBottom;
        this.titleText = titleText;
        this.detailsGroup = detailsGroup;
        this.summaryGroup = summaryGroup;
        this.iconView = iconView;
        this.averageText = averageText;
        this.countText = countText;
        this.labelText = labelText;
        this.descriptionText = descriptionText;
        this.valueText = valueText;
        this.switchable = switchable;
        this.ratingSummary = ratingSummary;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.titleLabel = titleLabel;
        this.subtitleText = subtitleText;
        this.counterText = counterText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.actionButton = actionButton;
        this.ratingBar = ratingBar;
    }

    /**
     * Declared abstract so callers can set the rating data through this base type without knowing
     * which subclass stores it in ratingData.
     */
    public abstract void setRatingData(final RatingDataUI ratingData);
}
