/*
 * Abstract binding for a single value text, with a nullable Boolean selection flag and a
 * RatingDataUI. Both setters are abstract, so the subclass decides how they change valueText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.data.ui.RatingDataUI;

public abstract class RatingSummaryBinding extends ViewDataBinding {
  public final TextView valueText;

  protected Boolean mSelected;

  protected RatingDataUI mRatingData;

  protected RatingSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueText = valueText;
  }

  public abstract void setSelected(Boolean selected);

  public abstract void setRatingData(RatingDataUI ratingData);
}
