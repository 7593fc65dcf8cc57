/*
 * Abstract data-binding base that keeps a layout's icon image and label text as public final
 * fields and forwards the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class IconLabelBinding extends ViewDataBinding {

  public final ImageView iconImage;

  public final TextView labelText;

  protected IconLabelBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      ImageView iconImage,
      TextView labelText
  ) {
    super(bindingComponent, root, localFieldCount);
    this.iconImage = iconImage;

    this.labelText = labelText;
  }
}
