package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.data.ui.RatingDataUI;

/**
 * Binding of view_rating: the rating text, bound from the rating data and whether it is shown
 * as selected.
 */
public abstract class ViewRatingBinding extends ViewDataBinding {
    public final TextView valueText;

    protected Boolean selected;

    protected RatingDataUI ratingData;

    protected ViewRatingBinding(Object bindingComponent, View root, int localFieldCount, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.valueText = valueText;
    }

    public abstract void setSelected(Boolean selected);

    public abstract void setRatingData(RatingDataUI ratingData);
}
