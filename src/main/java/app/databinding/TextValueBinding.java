/*
 * Abstract binding base with no views beyond its root, holding one nullable string slot that a
 * subclass binds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextValueBinding extends ViewDataBinding {

  @Nullable
  protected String valueText;

  protected TextValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
