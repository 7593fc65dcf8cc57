package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout with a title text view and a linear layout container. A concrete
 * subclass locates both views and passes them to the constructor, and the public fields keep them
 * for callers.
 */
public abstract class ContentLayoutBinding extends ViewDataBinding {
   public final LinearLayout linearLayout;
   public final TextView titleView;

   protected ContentLayoutBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout, TextView titleView) {
      super(bindingComponent, root, localFieldCount);
      this.linearLayout = linearLayout;
      this.titleView = titleView;
   }
}
