/*
 * Holds one MaterialToolbar and three bindable variables (a navigation handler, screen events and
 * toolbar state) that the constructor leaves null. It forwards the component, root and
 * observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import prolong.owner.NavigationHandler;
import prolong.owner.OwnerDeclineInput;
import prolong.owner.ProlongDeclinePresenter;

public abstract class ToolbarBinding3 extends ViewDataBinding {
   protected NavigationHandler navigationHandler;
   protected OwnerDeclineInput screenEvents;
   protected ProlongDeclinePresenter toolbarState;
   public final MaterialToolbar toolbar;

   protected ToolbarBinding3(Object bindingComponent, View root, int localFieldCount, MaterialToolbar toolbar) {
      super(bindingComponent, root, localFieldCount);
      this.toolbar = toolbar;
   }
}
