/*
 * Abstract binding for a list item holding a RangeSlider and two labels for its minimum and
 * maximum. Its static inflate overloads inflate list_item_filter_slider. The three-argument form
 * passes on the default binding component, and the four-argument form does the inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.RangeSlider;

import cz.telsatia.smilecarweb.R;

public abstract class FilterSliderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView maxLabel;

  @NonNull
  public final TextView minLabel;

  @NonNull
  public final RangeSlider rangeSlider;
  /**
   * The slider and labels are assigned after the base constructor has set up the root view.
   */
  protected FilterSliderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RangeSlider rangeSlider, TextView minLabel, TextView maxLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rangeSlider = rangeSlider;
    this.minLabel = minLabel;
    this.maxLabel = maxLabel;
  }
  /**
   * Convenience overload that inflates with the default binding component.
   */
  @NonNull
  public static FilterSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up and passed on
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates list_item_filter_slider through the base class and casts the result; the cast holds
   * only if that layout is bound to this class.
   */
  @NonNull
  public static FilterSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FilterSliderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_filter_slider, root, attachToRoot, bindingComponent);
  }
}
