/*
 * Abstract binding base for the profile screen; it keeps the title text and two protected slots,
 * and declares abstract setters so callers can assign the view model and listener through this
 * type alone.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.events2.ProfileViewModel;

import cz.telsatia.smilecarweb.ui.profile.ProfileListener;

public abstract class ProfileBindingBase extends ViewDataBinding {

    protected ProfileListener profileListener;
    protected ProfileViewModel profileViewModel;
    public final TextView titleText;

    protected ProfileBindingBase(final Object bindingComponent, final View root, final int localFieldCount, final TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setProfileViewModel(final ProfileViewModel profileViewModel);

    public abstract void setProfileListener(final ProfileListener profileListener);
}
