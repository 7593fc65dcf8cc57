/*
 * Keeps direct references to the views of a constraint layout: a barrier, the container, a button,
 * an icon and three text views, each handed in by a subclass constructor and assigned once. No
 * bindable variables are declared, so the class only gives typed access to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarrierBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final ConstraintLayout container;

  public final MaterialButton button;

  public final ImageView icon;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView actionText;

  protected ButtonBarrierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout container, MaterialButton button,
      ImageView icon, TextView titleText, TextView subtitleText,
      TextView actionText) {
    // Java requires the superclass call first, and because the view fields are final each is
    // assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.container = container;
    this.button = button;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }
}
