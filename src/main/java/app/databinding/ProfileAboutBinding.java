/*
 * Abstract data-binding base for a profile about layout. It exposes no views and holds a UI model
 * and a listener, and it leaves how each setter updates the layout to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.data.ui.screens.profile.ProfileAboutListener;
import cz.telsatia.smilecarweb.data.ui.screens.profile.ProfileAboutUI;

abstract public class ProfileAboutBinding extends ViewDataBinding {

  // variables
  protected ProfileAboutUI uiModel;
  protected ProfileAboutListener listener;

  protected ProfileAboutBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setUiModel(ProfileAboutUI uiModel);

    public abstract void setListener(ProfileAboutListener listener);
}
