/*
 * Abstract base holding three bindable variables for subclasses to set and bind: a ChipItem, a
 * RegistrationPresenter and a RegistrationState. It declares no views and forwards its constructor
 * arguments unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.registration.ChipItem;
import app.registration.RegistrationPresenter;
import app.registration.RegistrationState;

public abstract class ThreeViewBindingBase extends ViewDataBinding {

    @Bindable
    protected ChipItem primaryView;
    @Bindable
    protected RegistrationState tertiaryView;
    @Bindable
    protected RegistrationPresenter secondaryView;

    protected ThreeViewBindingBase(
            Object _bindingComponent,
            View _root,
            int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
