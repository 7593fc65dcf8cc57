/*
 * Abstract binding whose only referenced view is a FrameLayout, exposed as the public final field
 * frame once the base binding has been constructed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;
  protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
  }
}
