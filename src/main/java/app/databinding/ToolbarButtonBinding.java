/*
 * Holds the toolbar and action button of a small layout and three protected variable slots (a
 * header view model, a signup action and an account-exists state) for a subclass to fill; the
 * constructor stores the two views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.base.HeaderViewModel;
import app.base.SignupViewModel;
import app.base.AccountExistsData;

public abstract class ToolbarButtonBinding extends ViewDataBinding {
   public final MaterialButton actionButton;
   public final MaterialToolbar toolbar;

   /**
    * These start out null, since the constructor leaves them unset.
    */
   protected HeaderViewModel mViewModel;
   protected SignupViewModel mAction;
   protected AccountExistsData mUiState;

   protected ToolbarButtonBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton actionButton, MaterialToolbar toolbar) {
      super(bindingComponent, root, localFieldCount);
      this.actionButton = actionButton;
      this.toolbar = toolbar;
   }
}
