/*
 * Binds a search result card to a SearchCardItemUI and routes its clicks to a
 * SearchCardItemListener. There are no observable fields: setting the item or listener sets a
 * dirty bit and requests a rebind. executeBindings rewrites every data-driven view on a new item
 * or a full rebind (mask 0x5). It adds click listeners and text decorations only on a full rebind
 * (0x4). Optional texts are hidden when empty, and the two rating-dependent groups are shown as
 * opposites.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindings;
import app.binding.ViewGroupBindings;
import app.binding.TextViewBindings;
import app.binding.ImageBinding;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.data.ui.SearchCardItemListener;
import cz.telsatia.smilecarweb.data.ui.SearchCardItemUI;
import cz.telsatia.smilecarweb.design.assets.DrawableResources;

/**
 * ClickTarget receives the three callbacks created with indexes 1 to 3.
 */
public class SearchCardItemBinding extends SearchCardBinding implements IndexedClickListener.ClickTarget {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // This table fills slots 15 to 22 of the 23-entry mapBindings array; slots 0 to 14 are not in
    // it.
    sViewsWithIds.put(AppResources.ViewIds.tags_layout, 15);
    sViewsWithIds.put(AppResources.ViewIds.guideline_start, 16);
    sViewsWithIds.put(AppResources.ViewIds.guideline_end, 17);
    sViewsWithIds.put(AppResources.ViewIds.rating, 18);
    sViewsWithIds.put(AppResources.ViewIds.ratingNotRatedIcon, 19);
    sViewsWithIds.put(AppResources.ViewIds.ratingNotRated, 20);
    sViewsWithIds.put(AppResources.ViewIds.price_section, 21);
    sViewsWithIds.put(AppResources.ViewIds.pricePerDayTitle, 22);
  }

  /**
   * The bits are 0x1 (item set), 0x2 (listener set) and 0x4 (full rebind). Every bit is set until
   * the constructor's invalidateAll runs.
   */
  private long dirtyFlags = -1L;

  // views
  @NonNull
  private final MaterialCardView cardView;
  @NonNull
  private final FrameLayout cardContainer;

  // listeners
  @NonNull
  private final View.OnClickListener itemClickCallback;
  @NonNull
  private final View.OnClickListener favoriteClickCallback;
  @NonNull
  private final View.OnClickListener priceClickCallback;

  public SearchCardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private SearchCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (ImageView) bindings[4]
        , (Guideline) bindings[16]
        , (Guideline) bindings[17]
        , (ShapeableImageView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[13]
        , (TextView) bindings[22]
        , (TextView) bindings[12]
        , (Barrier) bindings[21]
        , (TextView) bindings[14]
        , (ImageView) bindings[18]
        , (TextView) bindings[11]
        , (Group) bindings[9]
        , (TextView) bindings[20]
        , (Group) bindings[10]
        , (ImageView) bindings[19]
        , (EpoxyRecyclerView) bindings[15]
    );
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.priceText.setTag(null);
    this.thumbnailImage.setTag(null);
    this.photoImage.setTag(null);
    // Slots 0 and 3 are held by this class rather than passed to the base constructor;
    // executeBindings uses them only to attach click callbacks.
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.cardContainer = (FrameLayout) bindings[3];
    this.cardContainer.setTag(null);
    this.makeText.setTag(null);
    this.modelText.setTag(null);
    this.yearText.setTag(null);
    this.seatsText.setTag(null);
    this.ratingText.setTag(null);
    this.locationText.setTag(null);
    this.detailsGroup.setTag(null);
    this.badgeGroup.setTag(null);
    setRootTag(root);

    // listeners
    itemClickCallback = new IndexedClickListener(this, 1);
    favoriteClickCallback = new IndexedClickListener(this, 2);
    priceClickCallback = new IndexedClickListener(this, 3);
    // Runs after the callbacks exist, because the full pass attaches them.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment loses nothing, since 0x4 is in both masks, 0x5 and 0x4.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 20 and 22 are the same ones the setters pass to notifyPropertyChanged.
    if (20 == variableId) {
      setItem((SearchCardItemUI) variable);
    } else if (22 == variableId) {
      setListener((SearchCardItemListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SearchCardItemUI item) {
    this.item = item;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public final void clickItem(int indexId, View view) {
    // Index 1 is the card view and index 2 the card container, and both call onItemClick. Index 3
    // is the thumbnail image and calls onAddToFavoriteClick. The current item is passed even if
    // null; only the listener is null-checked.
    switch (indexId) {
      case 1: {
        SearchCardItemUI ui = this.item;
        SearchCardItemListener listener = this.listener;
        if (listener != null) {
          listener.onItemClick(ui);
        }
        break;
      }
      case 2: {
        SearchCardItemUI ui = this.item;
        SearchCardItemListener listener = this.listener;
        if (listener != null) {
          listener.onItemClick(ui);
        }
        break;
      }
      case 3: {
        SearchCardItemUI ui = this.item;
        SearchCardItemListener listener = this.listener;
        if (listener != null) {
          listener.onAddToFavoriteClick(ui);
        }
        break;
      }
    }
  }

  @Override
  public void setListener(@Nullable SearchCardItemListener listener) {
    this.listener = listener;
    synchronized (this) {
      // 0x2 matches neither 0x5 nor 0x4, so no view is rewritten; the listener is read only in
      // clickItem.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking a snapshot and clearing it under the lock keeps bits set during this pass for the
      // next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SearchCardItemUI ui = this.item;
    CharSequence uiDiscountPercentage = null;
    CharSequence uiPriceTotal = null;
    CharSequence uiPricePerDay = null;
    String uiRatingAvgText = null;
    boolean uiHasRating = false;
    boolean uiPriceTotalNotEmpty = false;
    // !ui.hasRating
    boolean cUiHasRating = false;
    boolean uiDiscountPercentageNotEmpty = false;
    CharSequence uiExtraKm = null;
    boolean uiExtraKmNotEmpty = false;
    boolean uiShowPricePerDayWithoutDiscount = false;
    String uiImageUrl = null;
    CharSequence uiMileage = null;
    boolean uiMileageNotEmpty = false;
    CharSequence uiDistance = null;
    boolean uiDistanceNotEmpty = false;
    CharSequence uiPricePerDayWithoutDiscount = null;
    int loadingPlaceholder = 0;
    boolean uiFavorite = false;
    CharSequence uiVehicleName = null;

    // 0x5 is 0x4 | 0x1. With a null item, every value keeps its default: null texts and false
    // flags. Optional views are then hidden and badgeGroup is shown, because !false is true.
    if ((dirtyFlags & 0x5L) != 0) {
      loadingPlaceholder = DrawableResources.drawable.ic_car_loading_placeholder;
      if (ui != null) {
        uiImageUrl = ui.getImageUrl();
        uiDiscountPercentage = ui.getDiscountPercentage();
        uiPriceTotal = ui.getPriceTotal();
        uiPricePerDay = ui.getPricePerDay();
        uiRatingAvgText = ui.getRatingAvgText();
        uiHasRating = ui.getHasRating();
        uiExtraKm = ui.getExtraKm();
        uiShowPricePerDayWithoutDiscount = ui.getShowPricePerDayWithoutDiscount();
        uiMileage = ui.getMileage();
        uiFavorite = ui.isFavorite();
        uiDistance = ui.getDistance();
        uiPricePerDayWithoutDiscount = ui.getPricePerDayWithoutDiscount();
        uiVehicleName = ui.getVehicleName();
      }
      // TextUtils.isEmpty treats null as empty, so a distance of "" or null hides subtitleText.
      uiDiscountPercentageNotEmpty = !TextUtils.isEmpty(uiDiscountPercentage);
      uiPriceTotalNotEmpty = !TextUtils.isEmpty(uiPriceTotal);
      // If hasRating is true, detailsGroup is visible and badgeGroup is gone; if false, the
      // reverse. Exactly one of the two shows.
      cUiHasRating = !uiHasRating;
      uiExtraKmNotEmpty = !TextUtils.isEmpty(uiExtraKm);
      uiMileageNotEmpty = !TextUtils.isEmpty(uiMileage);
      uiDistanceNotEmpty = !TextUtils.isEmpty(uiDistance);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // titleText shows the discount percentage, subtitleText the distance and priceText the extra
      // km. Each is hidden when its own text is empty.
      TextViewBindingAdapter.setText(this.titleText, uiDiscountPercentage);
      ViewBindings.bindVisibleOrGone(this.titleText, uiDiscountPercentageNotEmpty);
      TextViewBindingAdapter.setText(this.subtitleText, uiDistance);
      ViewBindings.bindVisibleOrGone(this.subtitleText, uiDistanceNotEmpty);
      TextViewBindingAdapter.setText(this.priceText, uiExtraKm);
      ViewBindings.bindVisibleOrGone(this.priceText, uiExtraKmNotEmpty);
      // The thumbnail's selected state mirrors the favorite flag, and clicking it calls
      // onAddToFavoriteClick.
      this.thumbnailImage.setSelected(uiFavorite);
      // Passes the image URL and the loading placeholder drawable; the other arguments are null or
      // false.
      ImageBinding.loadImage(this.photoImage, uiImageUrl, null, loadingPlaceholder, null, null, null, false);
      TextViewBindingAdapter.setText(this.makeText, uiMileage);
      ViewBindings.bindVisibleOrGone(this.makeText, uiMileageNotEmpty);
      TextViewBindingAdapter.setText(this.modelText, uiVehicleName);
      // modelText and yearText have no visibility binding. seatsText is shown by
      // showPricePerDayWithoutDiscount, not by whether its text is empty.
      TextViewBindingAdapter.setText(this.yearText, uiPricePerDay);
      TextViewBindingAdapter.setText(this.seatsText, uiPricePerDayWithoutDiscount);
      ViewBindings.bindVisibleOrGone(this.seatsText, uiShowPricePerDayWithoutDiscount);
      TextViewBindingAdapter.setText(this.ratingText, uiPriceTotal);
      ViewBindings.bindVisibleOrGone(this.ratingText, uiPriceTotalNotEmpty);
      TextViewBindingAdapter.setText(this.locationText, uiRatingAvgText);
      ViewBindings.bindVisibleOrGone(this.detailsGroup, uiHasRating);
      ViewBindings.bindVisibleOrGone(this.badgeGroup, cUiHasRating);
    }
    // The callbacks and decorations never change, so they are applied only on a full pass.
    if ((dirtyFlags & 0x4L) != 0) {
      this.thumbnailImage.setOnClickListener(this.priceClickCallback);
      ViewGroupBindings.bindClickListener(this.cardView, this.itemClickCallback);
      ViewGroupBindings.bindClickListener(this.cardContainer, this.favoriteClickCallback);
      // seatsText, which shows the price without discount, gets a strike-through. ratingText,
      // which shows the total price, gets an underline.
      TextViewBindings.bindStrikeThrough(this.seatsText, true);
      TextViewBindings.bindUnderline(this.ratingText, true);
    }
  }

}
