/*
 * Abstract binding for a collapsing app-bar header that exposes the collapsing layout, app bar,
 * toolbar, image, content layout, title and subtitle views. Both setters are abstract, so each
 * concrete subclass decides how a HeaderDetail and a VehicleFavoriteViewModel are written into
 * those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.vehicle.favorites.HeaderDetail;
import app.vehicle.favorites.VehicleFavoriteViewModel;

public abstract class CollapsingToolbarBinding extends ViewDataBinding {
  public final CollapsingToolbarLayout collapsingToolbar;

  public final ImageView toolbarImage;

  public final AppBarLayout appBar;

  public final LinearLayout contentLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final MaterialToolbar toolbar;

  protected HeaderDetail mHeaderDetail;

  protected VehicleFavoriteViewModel mHeaderData;

  /**
   * Each view argument is stored by position into the field of the same name, so a subclass must
   * pass views in exactly this parameter order.
   */
  protected CollapsingToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbar, ImageView toolbarImage, AppBarLayout appBar,
      LinearLayout contentLayout, TextView titleText, TextView subtitleText,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.toolbarImage = toolbarImage;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }

  /**
   * Declared abstract so callers can set the header detail through this base type without knowing
   * the concrete binding.
   */
  public abstract void setHeaderDetail(HeaderDetail headerDetail);

  /**
   * Same contract as setHeaderDetail, for the VehicleFavoriteViewModel kept in mHeaderData.
   */
  public abstract void setHeaderData(VehicleFavoriteViewModel headerData);
}
