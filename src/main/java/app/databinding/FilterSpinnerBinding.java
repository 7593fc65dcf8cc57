/*
 * Abstract data binding for a row that holds a spinner and a label, with static helpers that
 * inflate the filter-spinner list-item layout into it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.AppResources;

public abstract class FilterSpinnerBinding extends ViewDataBinding {

  public final AppCompatSpinner spinner;

  public final TextView label;

  protected FilterSpinnerBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatSpinner spinner, TextView label) {
    super(bindingComponent, root, localFieldCount);
    this.spinner = spinner;
    this.label = label;
  }

  /**
   * Uses the default binding component.
   */
  public static FilterSpinnerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * inflateInternal inflates the fixed filter-spinner layout and returns its binding, which is
   * cast to this type. attachToRoot decides whether the inflated view is added to root.
   */
  public static FilterSpinnerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (FilterSpinnerBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.list_item_filter_spinner, root, attachToRoot, bindingComponent);
  }
}
