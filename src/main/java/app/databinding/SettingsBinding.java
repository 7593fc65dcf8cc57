/*
 * Declares the view references of a settings screen, including six switches, a toolbar, an avatar
 * image, and email and version text inside a constraint layout. Three protected fields hold the
 * layout variables (a handler, a view model and a listener from the notification settings package)
 * for a subclass to assign and bind. The constructor passes root and localFieldCount to
 * ViewDataBinding and stores each view as given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.notify.NotificationSettingsListener;
import app.notify.NotificationSettingsViewModel;
import app.notify.NotificationSettingsViewModel2;

public abstract class SettingsBinding extends ViewDataBinding {
   public final SwitchMaterial switchOne;
   public final SwitchMaterial switchTwo;
   public final SwitchMaterial switchThree;
   public final SwitchMaterial switchFour;
   public final ConstraintLayout rootLayout;
   public final TextView versionText;
   public final ImageFilterView avatarImage;
   public final TextView emailText;
   public final SwitchMaterial switchFive;
   public final SwitchMaterial switchSix;
   public final MaterialToolbar toolbar;
   /**
    * Nothing here assigns these; being protected, they are set and read by the subclass that
    * performs the binding.
    */
   protected NotificationSettingsViewModel2 mHandler;
   protected NotificationSettingsViewModel mViewModel;
   protected NotificationSettingsListener mListener;

   /**
    * The switches are not grouped in the parameter list (four come first, two near the end), so
    * callers must keep this exact argument order.
    */
   protected SettingsBinding(Object bindingComponent, View root, int localFieldCount, SwitchMaterial switchOne, SwitchMaterial switchTwo, SwitchMaterial switchThree, SwitchMaterial switchFour, ConstraintLayout rootLayout, TextView versionText, ImageFilterView avatarImage, TextView emailText, SwitchMaterial switchFive, SwitchMaterial switchSix, MaterialToolbar toolbar) {
      super(bindingComponent, root, localFieldCount);
      this.switchOne = switchOne;
      this.switchTwo = switchTwo;
      this.switchThree = switchThree;
      this.switchFour = switchFour;
      this.rootLayout = rootLayout;
      this.versionText = versionText;
      this.avatarImage = avatarImage;
      this.emailText = emailText;
      this.switchFive = switchFive;
      this.switchSix = switchSix;
      this.toolbar = toolbar;
   }
}
