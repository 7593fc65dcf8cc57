/*
 * Abstract data-binding base with no views or variables; it only forwards construction to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class PlainBinding extends ViewDataBinding {

  protected PlainBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
