/*
 * Holds the views of a layout with an icon and a description text. It also keeps protected slots
 * for a product description and two Function0 click handlers, which a concrete subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.data.model.AdditionalServiceProductDescription;

import kotlin.jvm.functions.Function0;

public abstract class AdditionalServiceProductBinding extends ViewDataBinding {
  public final TextView descriptionText;

  public final ImageView icon;

  protected Function0 mClickHandler;

  protected AdditionalServiceProductDescription productDescription;

  protected kotlin.jvm.functions.Function0 clickHandler;

  /**
   * Hands the component, root and observable-field count to ViewDataBinding, then stores the two
   * views it is given.
   */
  protected AdditionalServiceProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.descriptionText = descriptionText;
  }
}
