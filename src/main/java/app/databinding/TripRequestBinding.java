/*
 * Abstract binding for a chat trip-request item that exposes an action button, a barrier, a
 * divider view and four texts as final fields. It keeps a ChatTripRequest and a
 * ChatTripRequestCallback in protected fields, null until a subclass sets them. The constructor
 * forwards its first three arguments to ViewDataBinding and assigns each view from the matching
 * argument.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.telsatia.smilecarweb.data.ui.ChatTripRequest;
import cz.telsatia.smilecarweb.data.ui.ChatTripRequestCallback;

public abstract class TripRequestBinding extends ViewDataBinding {

  public final MaterialButton actionButton;

  public final Barrier barrier;

  public final View divider;

  public final TextView firstText;

  public final TextView fourthText;

  public final TextView secondText;

  public final TextView thirdText;

  protected ChatTripRequestCallback callback;

  protected ChatTripRequest request;

  protected TripRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, MaterialButton actionButton, View divider, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.actionButton = actionButton;
    this.divider = divider;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}
