/*
 * Wraps a single label text view, plus two protected slots for a text and a click listener that
 * this class leaves unset.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableTextBinding2 extends ViewDataBinding {
  public final TextView label;

  protected CharSequence text;

  protected View.OnClickListener clickListener;

  protected ClickableTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }
}
