/*
 * Abstract binding base that exposes a single message text view and has no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {

  @NonNull
  public final TextView messageText;

  protected SingleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }
}
