/*
 * Abstract binding holding one bindable boolean, enabled; subclasses implement setEnabledState to
 * update it for their own layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchableBinding extends ViewDataBinding {
  @Bindable
  protected boolean enabled;
  protected SwitchableBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setEnabledState(boolean enabled);
}
