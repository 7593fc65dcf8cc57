/*
 * Declares public references to the 29 views of a collapsing-toolbar detail screen, plus three
 * protected variable fields. The constructor forwards the binding component, root view and local
 * field count to ViewDataBinding, then stores each view in the final field of the same name, so
 * callers read a view directly, as in binding.toolbar, without a lookup. The class is abstract and
 * implements none of ViewDataBinding's abstract binding methods, so a concrete subclass must
 * supply executeBindings, setVariable, invalidateAll, hasPendingBindings and onFieldChange.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.vehicle.OwnerCarDetailViewModel;
import app.vehicle.UiState;
import app.vehicle.VehicleDetailViewModel;

import me.relex.circleindicator.CircleIndicator2;

public abstract class CollapsingListScreenBinding extends ViewDataBinding {
  public final MaterialButton primaryButton;

  public final TextView headerText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final LinearLayout contentLayout;

  public final MaterialButton cancelButton;

  public final MaterialButton confirmButton;

  public final LinearLayout footerLayout;

  public final LinearLayout headerLayout;

  public final TextView durationText;

  public final TextView distanceText;

  public final CircleIndicator2 pageIndicator;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final ImageView heroImage;

  public final TextView statusText;

  public final AppBarLayout appBar;

  public final ConstraintLayout summaryLayout;

  public final LinearLayout detailsLayout;

  public final EpoxyRecyclerView recyclerView;

  public final CircularProgressIndicator loadingIndicator;

  public final CoordinatorLayout coordinatorLayout;

  public final NestedScrollView scrollView;

  public final TextView firstDetailText;

  public final TextView secondDetailText;

  public final TextView thirdDetailText;

  public final TextView fourthDetailText;

  public final TextView footnoteText;

  public final TextView hintText;

  public final MaterialToolbar toolbar;

  /**
   * The three variable fields are protected and are not set by the constructor, so they stay null
   * until a subclass assigns them; code reading them earlier must handle null.
   */
  protected VehicleDetailViewModel listState;

  protected UiState uiState;

  protected OwnerCarDetailViewModel eventState;

  /**
   * Views arrive in a fixed positional order. Several parameters share a type, such as the twelve
   * TextViews and the four LinearLayouts, so swapping two arguments of the same type still
   * compiles but stores the wrong view in a field.
   */
  protected CollapsingListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, TextView headerText, TextView subtitleText, TextView priceText,
      LinearLayout contentLayout, MaterialButton cancelButton, MaterialButton confirmButton,
      LinearLayout footerLayout, LinearLayout headerLayout, TextView durationText, TextView distanceText,
      CircleIndicator2 pageIndicator, CollapsingToolbarLayout collapsingToolbar, ImageView heroImage,
      TextView statusText, AppBarLayout appBar, ConstraintLayout summaryLayout,
      LinearLayout detailsLayout, EpoxyRecyclerView recyclerView, CircularProgressIndicator loadingIndicator,
      CoordinatorLayout coordinatorLayout, NestedScrollView scrollView, TextView firstDetailText,
      TextView secondDetailText, TextView thirdDetailText, TextView fourthDetailText, TextView footnoteText,
      TextView hintText, MaterialToolbar toolbar) {
    // _localFieldCount tells ViewDataBinding how many observable local fields it tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.contentLayout = contentLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.durationText = durationText;
    this.distanceText = distanceText;
    this.pageIndicator = pageIndicator;
    this.collapsingToolbar = collapsingToolbar;
    this.heroImage = heroImage;
    this.statusText = statusText;
    this.appBar = appBar;
    this.summaryLayout = summaryLayout;
    this.detailsLayout = detailsLayout;
    this.recyclerView = recyclerView;
    this.loadingIndicator = loadingIndicator;
    this.coordinatorLayout = coordinatorLayout;
    this.scrollView = scrollView;
    this.firstDetailText = firstDetailText;
    this.secondDetailText = secondDetailText;
    this.thirdDetailText = thirdDetailText;
    this.fourthDetailText = fourthDetailText;
    this.footnoteText = footnoteText;
    this.hintText = hintText;
    this.toolbar = toolbar;
  }
}
