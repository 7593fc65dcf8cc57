/*
 * Abstract data-binding holder for an icon, a label and a LinearLayout container, each stored in a
 * final field once ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBindingBase2
  extends ViewDataBinding
{
  public final ImageView icon;
  public final LinearLayout container;
  public final TextView label;
  
  protected IconTextBindingBase2(Object bindingComponent, View root, int localFieldCount, ImageView imageView, LinearLayout linearLayout, TextView textView)
  {
    super(bindingComponent, root, localFieldCount);
    icon = imageView;
    container = linearLayout;
    label = textView;
  }
}
