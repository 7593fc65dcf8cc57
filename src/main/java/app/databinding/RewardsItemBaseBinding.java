/*
 * Abstract base for a rewards list item binding that keeps final references to its texts, divider
 * and icon, plus a protected RewardsItemUI slot that a subclass assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;

import cz.telsatia.smilecarweb.data.ui.RewardsItemUI;

public abstract class RewardsItemBaseBinding extends ViewDataBinding {
    protected RewardsItemUI rewardItem;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView dateText;
    public final MaterialDivider divider;
    public final ImageView iconImage;
    public final TextView descriptionText;

    /**
     * Views are assigned by position; four TextView parameters share a type, so swapped arguments
     * compile but bind the wrong text.
     */
    protected RewardsItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , TextView valueText
        , TextView dateText
        , MaterialDivider divider
        , ImageView iconImage
        , TextView descriptionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
        this.dateText = dateText;
        this.divider = divider;
        this.iconImage = iconImage;
        this.descriptionText = descriptionText;
    }
}
