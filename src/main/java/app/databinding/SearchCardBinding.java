/*
 * Abstract data-binding base for a search card layout. Its constructor forwards the binding
 * component, root and observable-slot count to ViewDataBinding. It keeps every view it receives as
 * a public final field: texts for title, price, make, model, year, fuel, seats, rating, location
 * and badge, several images, a feature list, and layout helpers. The item and listener are
 * protected and are set through the abstract setItem and setListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;

import cz.telsatia.smilecarweb.data.ui.SearchCardItemListener;
import cz.telsatia.smilecarweb.data.ui.SearchCardItemUI;

abstract public class SearchCardBinding extends ViewDataBinding {

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final ImageView thumbnailImage;

  /**
   * The guidelines, the barrier and the groups are ConstraintLayout helpers. They position the
   * views they reference or set their visibility, and draw nothing themselves.
   */
  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final ShapeableImageView photoImage;

  public final TextView makeText;

  public final TextView modelText;

  public final TextView yearText;

  public final TextView fuelText;

  public final TextView seatsText;

  public final Barrier contentBarrier;

  public final TextView ratingText;

  public final ImageView ratingIcon;

  public final TextView locationText;

  public final Group detailsGroup;

  public final TextView badgeText;

  public final Group badgeGroup;

  public final ImageView favoriteIcon;

  /**
   * This is an EpoxyRecyclerView, so its rows come from Epoxy models rather than from text set on
   * the view.
   */
  public final EpoxyRecyclerView featureList;

  // variables
  protected SearchCardItemUI item;

  protected SearchCardItemListener listener;

  protected SearchCardBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      TextView titleText,
      TextView subtitleText,
      TextView priceText,
      ImageView thumbnailImage,
      Guideline startGuideline,
      Guideline endGuideline,
      ShapeableImageView photoImage,
      TextView makeText,
      TextView modelText,
      TextView yearText,
      TextView fuelText,
      TextView seatsText,
      Barrier contentBarrier,
      TextView ratingText,
      ImageView ratingIcon,
      TextView locationText,
      Group detailsGroup,
      TextView badgeText,
      Group badgeGroup,
      ImageView favoriteIcon,
      EpoxyRecyclerView featureList
  ) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;

    this.subtitleText = subtitleText;

    this.priceText = priceText;

    this.thumbnailImage = thumbnailImage;

    this.startGuideline = startGuideline;

    this.endGuideline = endGuideline;

    this.photoImage = photoImage;

    this.makeText = makeText;

    this.modelText = modelText;

    this.yearText = yearText;

    this.fuelText = fuelText;

    this.seatsText = seatsText;

    this.contentBarrier = contentBarrier;

    this.ratingText = ratingText;

    this.ratingIcon = ratingIcon;

    this.locationText = locationText;

    this.detailsGroup = detailsGroup;

    this.badgeText = badgeText;

    this.badgeGroup = badgeGroup;

    this.favoriteIcon = favoriteIcon;

    this.featureList = featureList;
  }

  /**
   * The method is abstract, so each subclass defines how the item reaches the views. Callers
   * outside the package set the item through this method, because the field is protected.
   */
  public abstract void setItem(SearchCardItemUI item);

    public abstract void setListener(SearchCardItemListener listener);
}
