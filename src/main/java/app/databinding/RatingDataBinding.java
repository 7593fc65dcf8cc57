/*
 * Abstract binding for a rating row with three icons, two inner LinearLayouts and a title. Its one
 * RatingDataUI slot is filled through the abstract setRatingData, which each concrete subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.data.ui.RatingDataUI;

public abstract class RatingDataBinding extends ViewDataBinding {
  public final ImageView firstIcon;

  public final LinearLayout firstLayout;

  public final ImageView secondIcon;

  public final LinearLayout secondLayout;

  public final ImageView thirdIcon;

  public final TextView titleText;

  protected RatingDataUI mRatingData;

  protected RatingDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, LinearLayout firstLayout,
      LinearLayout secondLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.titleText = titleText;
  }

  /**
   * Abstract so a caller can hand RatingDataUI to any concrete rating binding through this base
   * type.
   */
  public abstract void setRatingData(RatingDataUI ratingData);
}
