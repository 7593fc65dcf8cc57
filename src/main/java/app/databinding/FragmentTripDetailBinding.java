/*
 * Abstract data binding base for the trip detail screen, holding a final reference to every view
 * the layout exposes. These include the app bar and collapsing toolbar, a header, scrolling
 * content, many action buttons, a map, two lists and text rows. The only behavior is the
 * constructor, which takes each view as a positional argument, passes the root and field count to
 * ViewDataBinding, and copies every argument into its field. Three protected state objects are
 * declared for subclasses, which decide how they reach these views; this class declares no setters
 * for them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;
import cz.telsatia.smilecarweb.ui.components.HandoverProgressView;
import cz.telsatia.smilecarweb.ui.tripdetail.TripDetailMessageListener;
import cz.telsatia.smilecarweb.ui.tripdetail.TripDetailEarlyViewModel;
import cz.telsatia.smilecarweb.ui.tripdetail.TripDetailViewModel2;

import me.relex.circleindicator.CircleIndicator2;

public abstract class FragmentTripDetailBinding extends ViewDataBinding {
    /**
     * All view fields are public and final. They are assigned once in the constructor and never
     * reassigned, so callers may cache them for the life of the binding.
     */
    public final AppBarLayout appBar;
    public final ConstraintLayout contentLayout;
    public final MaterialButton primaryButton;
    public final ImageView backIcon;
    public final MaterialButton secondaryButton;
    /**
     * Typed as the project's LoadingButton rather than a MaterialButton, unlike the buttons around
     * it.
     */
    public final LoadingButton submitButton;
    public final MaterialButton tertiaryButton;
    public final ImageView closeIcon;
    public final CircleIndicator2 pageIndicator;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final FrameLayout headerContainer;
    public final HandoverProgressView handoverProgress;
    public final ImageView statusIcon;
    public final ImageView arrowIcon;
    public final ImageView shareIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout detailsContainer;
    /**
     * Several LinearLayout containers come in sequence. Like the buttons further down, they are
     * told apart only by their position in the constructor.
     */
    public final LinearLayout routeContainer;
    public final LinearLayout priceContainer;
    public final NestedScrollView scrollView;
    /**
     * This field and extrasSection, driverSection and vehicleSection are typed as classes from
     * this package rather than views, so their inner views are reached through those objects.
     */
    public final ContainerBinding2 bookingSummary;
    public final LinearLayout paymentContainer;
    public final RatingDataBinding extrasSection;
    public final LinearLayout insuranceContainer;
    public final LinearLayout costContainer;
    public final LinearLayout footerContainer;
    public final LinearLayout notesContainer;
    public final LinearLayout dateContainer;
    /**
     * progressContainer and errorContainer are plain FrameLayouts. Nothing in this class shows or
     * hides them.
     */
    public final FrameLayout progressContainer;
    public final FrameLayout errorContainer;
    public final GroupedTextBinding driverSection;
    public final LinearLayout vehicleContainer;
    /**
     * A Google Maps MapView draws only when its owner forwards lifecycle calls such as onCreate
     * and onResume to it. This class keeps the reference and forwards nothing.
     */
    public final MapView mapView;
    public final TripProlongBinding4 vehicleSection;
    public final CircularProgressIndicator progressIndicator;
    /**
     * Two lists are kept: this plain RecyclerView and epoxyList. Nothing in this class attaches an
     * adapter or a controller to either.
     */
    public final RecyclerView recyclerView;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView priceText;
    public final TextView durationText;
    public final TextView distanceText;
    public final TextView statusText;
    public final TextView idText;
    public final MaterialToolbar toolbar;
    public final EpoxyRecyclerView epoxyList;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView emptyText;
    public final TextView hintText;
    /**
     * Both barriers are ConstraintLayout helpers that position other views and show no content.
     */
    public final Barrier topBarrier;
    public final Barrier bottomBarrier;
    /**
     * Eight MaterialButton fields follow in a row. Because the constructor takes them
     * positionally, swapping two of them still compiles and silently mixes up their views.
     */
    public final MaterialButton cancelButton;
    public final MaterialButton editButton;
    public final MaterialButton confirmButton;
    public final MaterialButton rejectButton;
    public final MaterialButton acceptButton;
    public final MaterialButton callButton;
    public final MaterialButton messageButton;
    public final MaterialButton navigateButton;
    /**
     * divider and separator are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    public final View divider;
    public final LinearLayout actionsContainer;
    public final MaterialButton shareButton;
    public final View separator;
    public final LinearLayout legalContainer;
    public final TextView legalText;
    public final TextView feeText;
    public final TextView taxText;
    /**
     * feeText, taxText and totalText only hold references; no amount is computed or formatted in
     * this class.
     */
    public final TextView totalText;
    public final TextView noteText;

    /**
     * Java leaves these null until a subclass assigns them; no setter is declared in this class.
     */
    protected TripDetailMessageListener tripDetailViewModel;
    protected TripDetailEarlyViewModel tripDetailPresenter;
    protected TripDetailViewModel2 tripDetailHandler;

    /**
     * Each argument must arrive in the same order as the field it fills. Many neighbours share a
     * type, such as the runs of TextView and MaterialButton, so the compiler cannot catch a swap.
     */
    protected FragmentTripDetailBinding(Object _bindingComponent, android.view.View _root,
            int _localFieldCount, AppBarLayout appBar, ConstraintLayout contentLayout,
            MaterialButton primaryButton, ImageView backIcon, MaterialButton secondaryButton,
            LoadingButton submitButton, MaterialButton tertiaryButton, ImageView closeIcon,
            CircleIndicator2 pageIndicator, CollapsingToolbarLayout collapsingToolbar,
            FrameLayout headerContainer, HandoverProgressView handoverProgress,
            ImageView statusIcon, ImageView arrowIcon, ImageView shareIcon, TextView titleText,
            TextView subtitleText, LinearLayout detailsContainer, LinearLayout routeContainer,
            LinearLayout priceContainer, NestedScrollView scrollView,
            ContainerBinding2 bookingSummary, LinearLayout paymentContainer,
            RatingDataBinding extrasSection, LinearLayout insuranceContainer,
            LinearLayout costContainer, LinearLayout footerContainer, LinearLayout notesContainer,
            LinearLayout dateContainer, FrameLayout progressContainer, FrameLayout errorContainer,
            GroupedTextBinding driverSection, LinearLayout vehicleContainer, MapView mapView,
            TripProlongBinding4 vehicleSection, CircularProgressIndicator progressIndicator,
            RecyclerView recyclerView, TextView dateText, TextView timeText, TextView priceText,
            TextView durationText, TextView distanceText, TextView statusText, TextView idText,
            MaterialToolbar toolbar, EpoxyRecyclerView epoxyList, CoordinatorLayout coordinatorLayout,
            TextView emptyText, TextView hintText, Barrier topBarrier, Barrier bottomBarrier,
            MaterialButton cancelButton, MaterialButton editButton, MaterialButton confirmButton,
            MaterialButton rejectButton, MaterialButton acceptButton, MaterialButton callButton,
            MaterialButton messageButton, MaterialButton navigateButton, View divider,
            LinearLayout actionsContainer, MaterialButton shareButton, View separator,
            LinearLayout legalContainer, TextView legalText, TextView feeText, TextView taxText,
            TextView totalText, TextView noteText) {
        // Java requires this call before the assignments. It registers the root and sizes the
        // slots for tracked observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain one-to-one copies with no null checks, so a missing view only surfaces when its
        // field is used.
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.primaryButton = primaryButton;
        this.backIcon = backIcon;
        this.secondaryButton = secondaryButton;
        this.submitButton = submitButton;
        this.tertiaryButton = tertiaryButton;
        this.closeIcon = closeIcon;
        this.pageIndicator = pageIndicator;
        this.collapsingToolbar = collapsingToolbar;
        this.headerContainer = headerContainer;
        this.handoverProgress = handoverProgress;
        this.statusIcon = statusIcon;
        this.arrowIcon = arrowIcon;
        this.shareIcon = shareIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailsContainer = detailsContainer;
        this.routeContainer = routeContainer;
        this.priceContainer = priceContainer;
        this.scrollView = scrollView;
        this.bookingSummary = bookingSummary;
        this.paymentContainer = paymentContainer;
        this.extrasSection = extrasSection;
        this.insuranceContainer = insuranceContainer;
        this.costContainer = costContainer;
        this.footerContainer = footerContainer;
        this.notesContainer = notesContainer;
        this.dateContainer = dateContainer;
        this.progressContainer = progressContainer;
        this.errorContainer = errorContainer;
        this.driverSection = driverSection;
        this.vehicleContainer = vehicleContainer;
        this.mapView = mapView;
        this.vehicleSection = vehicleSection;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.dateText = dateText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.durationText = durationText;
        this.distanceText = distanceText;
        this.statusText = statusText;
        this.idText = idText;
        this.toolbar = toolbar;
        this.epoxyList = epoxyList;
        this.coordinatorLayout = coordinatorLayout;
        this.emptyText = emptyText;
        this.hintText = hintText;
        this.topBarrier = topBarrier;
        this.bottomBarrier = bottomBarrier;
        this.cancelButton = cancelButton;
        this.editButton = editButton;
        this.confirmButton = confirmButton;
        this.rejectButton = rejectButton;
        this.acceptButton = acceptButton;
        this.callButton = callButton;
        this.messageButton = messageButton;
        this.navigateButton = navigateButton;
        this.divider = divider;
        this.actionsContainer = actionsContainer;
        this.shareButton = shareButton;
        this.separator = separator;
        this.legalContainer = legalContainer;
        this.legalText = legalText;
        this.feeText = feeText;
        this.taxText = taxText;
        this.totalText = totalText;
        this.noteText = noteText;
    }
}
