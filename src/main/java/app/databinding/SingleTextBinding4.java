/*
 * Abstract binding exposing one TextView, named text, from its layout, assigned after the base
 * constructor has set up the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding4 extends ViewDataBinding {
  @NonNull
  public final TextView text;
  protected SingleTextBinding4(Object _bindingComponent, View _root, int _localFieldCount
      , TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }
}
