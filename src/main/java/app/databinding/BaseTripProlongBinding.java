/*
 * Abstract base for a trip extension item's binding. It takes seven views once, in constructor
 * order, and keeps a request and a listener that only a subclass assigns and uses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import cz.telsatia.smilecarweb.data.ui.ChatTripProlongRequest;
import cz.telsatia.smilecarweb.data.ui.TripProlongConfirmationListener;

/**
 * Holds a ChatTripProlongRequest and its TripProlongConfirmationListener as bound variables, next to
 * the seven view references that TripProlongBinding3 passes in this order.
 */
public abstract class BaseTripProlongBinding extends ViewDataBinding {
  public final Barrier barrier;
  public final MaterialButton confirmButton;
  public final View divider;
  public final TextView durationTitle;
  public final TextView dateText;
  public final TextView earningTitle;
  public final TextView messageText;
  /**
   * Null until the subclass binds a request; nothing in this class reads it.
   */
  protected ChatTripProlongRequest request;
  /**
   * Set by the subclass together with the request; the base never calls it.
   */
  protected TripProlongConfirmationListener confirmationListener;

  /**
   * The underscore-prefixed parameters go straight to ViewDataBinding, and the seven views follow
   * in field order.
   */
  protected BaseTripProlongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, MaterialButton confirmButton, View divider, TextView durationTitle,
      TextView dateText, TextView earningTitle, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.confirmButton = confirmButton;
    this.divider = divider;
    this.durationTitle = durationTitle;
    this.dateText = dateText;
    this.earningTitle = earningTitle;
    this.messageText = messageText;
  }
}
