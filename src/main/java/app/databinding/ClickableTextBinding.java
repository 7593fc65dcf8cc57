/*
 * Holds one TextView together with the label text and click listener that are bound to it.
 * Subclasses supply the code that applies both values to the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected CharSequence labelText;

  protected View.OnClickListener clickListener;

  protected ClickableTextBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
