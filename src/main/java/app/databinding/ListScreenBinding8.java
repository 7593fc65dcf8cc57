/*
 * Holds direct references to the views of a list screen, together with a nested binding for an
 * included layout. The views include a title, a scrolling area inside a coordinator layout, a
 * header, a progress indicator, an Epoxy recycler view and seven labels. Three protected fields
 * hold the layout variables (a presenter, a view model and a header detail) for subclasses to set
 * and bind. The constructor only stores what it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.vehicle.favorites.HeaderPresenter;
import app.vehicle.favorites.VehicleFavoriteViewModel;
import app.vehicle.favorites.HeaderDetail;

public abstract class ListScreenBinding8 extends ViewDataBinding {
   public final TextView titleView;
   public final NestedScrollView scrollView;
   public final CoordinatorLayout coordinatorLayout;
   /**
    * This is a binding object rather than a View, standing for an included layout whose own views
    * are reached through it.
    */
   public final CollapsingToolbarBinding emptyState;
   public final LinearLayout headerLayout;
   public final CircularProgressIndicator progressIndicator;
   public final EpoxyRecyclerView recyclerView;
   public final TextView labelOne;
   public final TextView labelTwo;
   public final TextView labelThree;
   public final TextView labelFour;
   public final TextView labelFive;
   public final TextView labelSix;
   public final TextView labelSeven;
   /**
    * Protected, so only subclasses assign and read these variables; nothing in this class sets
    * them.
    */
   protected HeaderPresenter mListener;
   protected VehicleFavoriteViewModel mViewModel;
   protected HeaderDetail mAdapter;

   protected ListScreenBinding8(Object bindingComponent, View root, int localFieldCount, TextView titleView, NestedScrollView scrollView, CoordinatorLayout coordinatorLayout, CollapsingToolbarBinding emptyState, LinearLayout headerLayout, CircularProgressIndicator progressIndicator, EpoxyRecyclerView recyclerView, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven) {
      // localFieldCount goes to ViewDataBinding as the number of observable slots a subclass may
      // register.
      super(bindingComponent, root, localFieldCount);
      this.titleView = titleView;
      this.scrollView = scrollView;
      this.coordinatorLayout = coordinatorLayout;
      this.emptyState = emptyState;
      this.headerLayout = headerLayout;
      this.progressIndicator = progressIndicator;
      this.recyclerView = recyclerView;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.labelFour = labelFour;
      this.labelFive = labelFive;
      this.labelSix = labelSix;
      this.labelSeven = labelSeven;
   }
}
