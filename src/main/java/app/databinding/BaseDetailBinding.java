/*
 * Declares the abstract view holder for a large data-bound detail layout, an extension of
 * ViewDataBinding that keeps a final reference to each view the layout exposes and three protected
 * slots for bound variables. A concrete subclass supplies every view through the single
 * constructor. That constructor forwards the binding component, root and observable slot count to
 * ViewDataBinding, then copies each argument into its field. No method here reads or changes the
 * views; the class only fixes the names and types under which code reaches them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import vehicledetail.SearchDetailState;
import vehicledetail.VehicleDetailScreen;
import app.search.ui.VehicleDetailViewModel;
import me.relex.circleindicator.CircleIndicator2;

public abstract class BaseDetailBinding
  extends ViewDataBinding
{
  /**
   * Every public view field is final and is set exactly once, by the constructor, so code may keep
   * a reference to it for as long as the binding lives.
   */
  public final MaterialButton actionButton;
  public final TextView actionText;
  public final AppBarLayout appBar;
  public final CircleIndicator2 bannerIndicator;
  public final EpoxyRecyclerView bannersRecycler;
  public final TextView badgeText;
  public final LinearLayout bottomSheetLayout;
  public final TextView brandText;
  public final FrameLayout contentFrame;
  public final ConstraintLayout contentLayout;
  public final EpoxyRecyclerView carsRecycler;
  public final EpoxyRecyclerView categoriesRecycler;
  public final TextView cancelText;
  public final EpoxyRecyclerView offersRecycler;
  public final CollapsingToolbarLayout collapsingToolbar;
  public final CoordinatorLayout coordinator;
  public final TextView counterText;
  public final TextView dateText;
  public final TextView distanceText;
  public final View divider;
  public final LinearLayout extraLayout;
  public final LinearLayout footerLayout;
  public final ConstraintLayout footerConstraint;
  public final TextView footnoteText;
  /**
   * The four card fields, like emptyState and promoBanner, hold objects of binding types rather
   * than plain views; they are filled from constructor arguments in the same way as the views.
   */
  public final DualTextBinding firstCard;
  public final ChipGroup filterChips;
  public final LinearLayout filterLayout;
  public final DualTextBinding secondCard;
  public final View secondDivider;
  public final MaterialButton secondaryButton;
  public final DualTextBinding fourthCard;
  public final LinearLayout headerLayout;
  public final TextView hintText;
  public final ImageView heroImage;
  public final TextView heroSubtitle;
  public final TextView heroTitle;
  public final DualTextBinding thirdCard;
  public final LinearLayout locationLayout;
  public final CircularProgressIndicator loadingIndicator;
  public final CircularProgressIndicator listProgress;
  public final NestedScrollView scrollView;
  public final MaterialButton primaryButton;
  public final CircularProgressIndicator mapProgress;
  public final MapView mapView;
  public final TextView modelText;
  public final TextView noticeText;
  public final LinearLayout tabLayout;
  public final TextView titleText;
  public final TextView timeText;
  public final EpoxyRecyclerView itemsRecycler;
  public final LinearLayout sortLayout;
  public final EpoxyRecyclerView suggestionsRecycler;
  public final TextView subtitleText;
  public final LinearLayout searchLayout;
  public final CircularProgressIndicator refreshProgress;
  public final CarDetailBinding2 emptyState;
  public final MaterialToolbar toolbar;
  public final TextView summaryText;
  public final View overlay;
  public final RatingBinding2 promoBanner;
  public final EpoxyRecyclerView historyRecycler;
  public final LinearLayout priceLayout;
  public final TextView priceText;
  public final LinearLayout statusLayout;
  public final TextView statusText;
  public final LinearLayout reservationLayout;
  public final LinearLayout priceFilterLayout;
  public final TextView errorText;
  public final CircleIndicator2 pageIndicator;
  /**
   * These three variable fields are never assigned in this class, so they stay null unless a
   * subclass writes them. Their declared types, not their names, tell what each holds:
   * homeStateModel is a SearchDetailState, homeItemsState a VehicleDetailViewModel and
   * homeViewModel a VehicleDetailScreen.
   */
  protected SearchDetailState homeStateModel;
  protected VehicleDetailViewModel homeItemsState;
  protected VehicleDetailScreen homeViewModel;
  
  /**
   * Arguments are matched by position, not by name, and many share a type, so a caller that swaps
   * two of them, for example textView1 and textView2, compiles but shows title content in
   * subtitleText. The assignment order also differs from the field declaration order, so check
   * each line when adding a view.
   */
  protected BaseDetailBinding(Object bindingComponent, View root, int localFieldCount, CircularProgressIndicator circularProgressIndicator1, EpoxyRecyclerView epoxyRecyclerView1, MaterialButton materialButton1, TextView textView1, TextView textView2, TextView textView3, MaterialButton materialButton2, MaterialButton materialButton3, EpoxyRecyclerView epoxyRecyclerView2, EpoxyRecyclerView epoxyRecyclerView3, EpoxyRecyclerView epoxyRecyclerView4, EpoxyRecyclerView epoxyRecyclerView5, EpoxyRecyclerView epoxyRecyclerView6, ChipGroup chipGroup, CircleIndicator2 circleIndicator1, CircleIndicator2 circleIndicator2, CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinatorLayout, View view1, View view2, FrameLayout frameLayout, LinearLayout linearLayout1, LinearLayout linearLayout2, ImageView imageView, TextView textView4, TextView textView5, LinearLayout linearLayout3, AppBarLayout appBarLayout, NestedScrollView nestedScrollView, LinearLayout linearLayout4, RatingBinding2 promoBannerModel, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, CarDetailBinding2 emptyStateModel, LinearLayout linearLayout8, LinearLayout linearLayout9, MapView mapView, CircularProgressIndicator circularProgressIndicator2, CircularProgressIndicator circularProgressIndicator3, EpoxyRecyclerView epoxyRecyclerView7, LinearLayout linearLayout10, CircularProgressIndicator circularProgressIndicator4, LinearLayout linearLayout11, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, DualTextBinding cardItemBinding1, DualTextBinding cardItemBinding2, DualTextBinding cardItemBinding3, DualTextBinding cardItemBinding4, LinearLayout linearLayout12, TextView textView6, LinearLayout linearLayout13, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, MaterialToolbar materialToolbar, TextView textView13, TextView textView14, View view3, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20)
  {
    // ViewDataBinding must be initialised before any field is set; localFieldCount tells it how
    // many observable slots the subclass will register.
    super(bindingComponent, root, localFieldCount);
    // Assignments follow parameter order: the first CircularProgressIndicator becomes
    // loadingIndicator, while the second, third and fourth go to mapProgress, listProgress and
    // refreshProgress further down.
    loadingIndicator = circularProgressIndicator1;
    itemsRecycler = epoxyRecyclerView1;
    actionButton = materialButton1;
    titleText = textView1;
    subtitleText = textView2;
    summaryText = textView3;
    secondaryButton = materialButton2;
    primaryButton = materialButton3;
    // The seven EpoxyRecyclerView arguments map as epoxyRecyclerView1 to itemsRecycler, 2 through
    // 6 here, and 7 to carsRecycler below.
    categoriesRecycler = epoxyRecyclerView2;
    offersRecycler = epoxyRecyclerView3;
    bannersRecycler = epoxyRecyclerView4;
    historyRecycler = epoxyRecyclerView5;
    suggestionsRecycler = epoxyRecyclerView6;
    filterChips = chipGroup;
    bannerIndicator = circleIndicator1;
    pageIndicator = circleIndicator2;
    collapsingToolbar = collapsingToolbarLayout;
    coordinator = coordinatorLayout;
    // view1 and view2 are plain View arguments; the third plain View, view3, later becomes
    // overlay.
    divider = view1;
    secondDivider = view2;
    contentFrame = frameLayout;
    headerLayout = linearLayout1;
    footerLayout = linearLayout2;
    heroImage = imageView;
    heroTitle = textView4;
    heroSubtitle = textView5;
    bottomSheetLayout = linearLayout3;
    appBar = appBarLayout;
    scrollView = nestedScrollView;
    searchLayout = linearLayout4;
    promoBanner = promoBannerModel;
    tabLayout = linearLayout5;
    locationLayout = linearLayout6;
    priceLayout = linearLayout7;
    emptyState = emptyStateModel;
    filterLayout = linearLayout8;
    sortLayout = linearLayout9;
    // The parameter has the same name as the field, so the this qualifier is needed; without it
    // the parameter would be assigned to itself and the final field would stay unset, which does
    // not compile.
    this.mapView = mapView;
    mapProgress = circularProgressIndicator2;
    listProgress = circularProgressIndicator3;
    carsRecycler = epoxyRecyclerView7;
    priceFilterLayout = linearLayout10;
    refreshProgress = circularProgressIndicator4;
    reservationLayout = linearLayout11;
    contentLayout = constraintLayout1;
    footerConstraint = constraintLayout2;
    // cardItemBinding1 to cardItemBinding4 fill firstCard, secondCard, thirdCard and fourthCard in
    // that order.
    firstCard = cardItemBinding1;
    secondCard = cardItemBinding2;
    thirdCard = cardItemBinding3;
    fourthCard = cardItemBinding4;
    statusLayout = linearLayout12;
    // textView6 through textView20 continue the TextView sequence after textView1 to textView5
    // were used above, so inserting a TextView parameter in the middle shifts every later mapping.
    statusText = textView6;
    extraLayout = linearLayout13;
    priceText = textView7;
    distanceText = textView8;
    dateText = textView9;
    timeText = textView10;
    brandText = textView11;
    modelText = textView12;
    toolbar = materialToolbar;
    actionText = textView13;
    cancelText = textView14;
    overlay = view3;
    noticeText = textView15;
    errorText = textView16;
    hintText = textView17;
    counterText = textView18;
    badgeText = textView19;
    footnoteText = textView20;
  }
}
