/*
 * Stores the settings section's six label and six value text views and two variables, and leaves
 * their binding to a subclass through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.ui.profile.ProfileViewModel;

/**
 * Binding of layout_profile_detail_settings: the profile's list of settings rows.
 */
public abstract class ProfileDetailSettingsBinding extends ViewDataBinding {
    public final TextView nameLabel;
    public final TextView emailLabel;
    public final TextView phoneLabel;
    public final TextView addressLabel;
    public final TextView birthdayLabel;
    public final TextView licenseLabel;
    /**
     * The values are declared, and taken by the constructor, in a different order from the labels:
     * license, address, phone, email, name, birthday.
     */
    public final TextView licenseValue;
    public final TextView addressValue;
    public final TextView phoneValue;
    public final TextView emailValue;
    public final TextView nameValue;
    public final TextView birthdayValue;

    /**
     * Two types from different packages share the simple name ProfileViewModel, so this one is
     * written with its full package.
     */
    protected app.events2.ProfileViewModel profile;

    protected ProfileViewModel viewModel;

    /**
     * Every parameter after the count is a TextView, so a swapped pair still compiles but shows
     * its text in the wrong view; callers must match this order exactly.
     */
    protected ProfileDetailSettingsBinding(Object bindingComponent, View root, int localFieldCount,
            TextView nameLabel, TextView emailLabel, TextView phoneLabel, TextView addressLabel,
            TextView birthdayLabel, TextView licenseLabel, TextView licenseValue, TextView addressValue,
            TextView phoneValue, TextView emailValue, TextView nameValue, TextView birthdayValue) {
        super(bindingComponent, root, localFieldCount);
        this.nameLabel = nameLabel;
        this.emailLabel = emailLabel;
        this.phoneLabel = phoneLabel;
        this.addressLabel = addressLabel;
        this.birthdayLabel = birthdayLabel;
        this.licenseLabel = licenseLabel;
        this.licenseValue = licenseValue;
        this.addressValue = addressValue;
        this.phoneValue = phoneValue;
        this.emailValue = emailValue;
        this.nameValue = nameValue;
        this.birthdayValue = birthdayValue;
    }

    public abstract void setProfile(app.events2.ProfileViewModel profile);

    public abstract void setViewModel(ProfileViewModel viewModel);
}
