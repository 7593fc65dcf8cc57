/*
 * Abstract binding for a trip-prolong layout that exposes fourteen views as final fields: texts, a
 * root ConstraintLayout, an EpoxyRecyclerView history list and confirm and cancel buttons. Two
 * pairs of protected fields hold a TripDetailViewModel2 and a TripProlongConfirmationListener:
 * prologListener with viewModel, and mViewModel with mProlongListener, the second pair declared
 * next to the abstract setters. Subclasses implement setProlongListener and setViewModel; the
 * constructor only forwards to ViewDataBinding and assigns the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;

import cz.telsatia.smilecarweb.data.ui.TripProlongConfirmationListener;
import cz.telsatia.smilecarweb.ui.tripdetail.TripDetailViewModel2;

public abstract class TripProlongBinding4 extends ViewDataBinding {

  protected TripProlongConfirmationListener prologListener;

  protected TripDetailViewModel2 viewModel;

  public final MaterialButton cancelButton;

  public final MaterialButton confirmButton;

  public final TextView dateText;

  public final TextView durationText;

  public final TextView extraText;

  public final TextView feeText;

  public final EpoxyRecyclerView historyList;

  public final TextView infoText;

  public final TextView locationText;

  public final TextView noteText;

  public final TextView priceText;

  public final TextView returnText;

  public final ConstraintLayout rootLayout;

  public final TextView totalText;

  /**
   * Arguments run in their own order, not the field order above, and each is assigned to the field
   * of the same name.
   */
  protected TripProlongBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, TextView priceText, TextView totalText, TextView durationText,
      TextView returnText, TextView locationText, ConstraintLayout rootLayout, TextView infoText,
      TextView noteText, TextView extraText, TextView feeText, EpoxyRecyclerView historyList,
      MaterialButton confirmButton, MaterialButton cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.priceText = priceText;
    this.totalText = totalText;
    this.durationText = durationText;
    this.returnText = returnText;
    this.locationText = locationText;
    this.rootLayout = rootLayout;
    this.infoText = infoText;
    this.noteText = noteText;
    this.extraText = extraText;
    this.feeText = feeText;
    this.historyList = historyList;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  /** The view model and listener the subclass binds; null until set. */
  protected TripDetailViewModel2 mViewModel;

  protected TripProlongConfirmationListener mProlongListener;

  /**
   * Abstract, so code that holds only this type can still supply the listener; how it is stored
   * and bound is left to the subclass.
   */
  public abstract void setProlongListener(TripProlongConfirmationListener prolongListener);

  public abstract void setViewModel(TripDetailViewModel2 viewModel);
}
