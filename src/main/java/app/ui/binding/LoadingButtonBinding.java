/*
 * Base binding for the loading button layout, holding its material button and progress bar. The
 * inflate overloads build it from the view_loading_button layout, using either the default binding
 * component or one the caller supplies.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.telsatia.smilecarweb.core.ui.R;

public abstract class LoadingButtonBinding extends ViewDataBinding {
   public final MaterialButton button;
   public final ProgressBar progressBar;

   protected LoadingButtonBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, MaterialButton button) {
      super(bindingComponent, root, localFieldCount);
      this.progressBar = progressBar;
      this.button = button;
   }

   /**
    * Passes the default binding component returned by getDefaultComponent.
    */
   public static LoadingButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      Object defaultComponent = DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, defaultComponent);
   }

   /**
    * Casts the result of inflateInternal, so the layout must produce a LoadingButtonBinding. As
    * with LayoutInflater, attachToRoot decides whether the inflated view is added to root.
    */
   public static LoadingButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
      return (LoadingButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_loading_button, root, attachToRoot, bindingComponent);
   }
}
