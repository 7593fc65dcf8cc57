/*
 * Gives typed access to a profile details layout of twelve text views, six labels and six values,
 * each assigned once in the constructor. A concrete subclass must implement setViewModel and
 * setProfile. This class declares the viewModel and profile fields but never writes them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.events2.ProfileData;
import cz.telsatia.smilecarweb.ui.profile.ProfileViewModel;

public abstract class ProfileDetailsBinding extends ViewDataBinding {
  public final TextView nameLabel;

  public final TextView emailLabel;

  public final TextView phoneLabel;

  public final TextView addressLabel;

  public final TextView birthdayLabel;

  public final TextView licenseLabel;

  public final TextView licenseValue;

  public final TextView addressValue;

  public final TextView phoneValue;

  public final TextView emailValue;

  public final TextView nameValue;

  public final TextView birthdayValue;

  protected ProfileViewModel viewModel;

  protected ProfileData profile;

  /**
   * All twelve parameters are TextView, so a pair passed in the wrong order still compiles. The
   * value parameters run license, address, phone, email, name, birthday, which is not the order of
   * the labels.
   */
  protected ProfileDetailsBinding(Object _descr, View _decorView, int _localFieldCount,
      TextView nameLabel, TextView emailLabel, TextView phoneLabel,
      TextView addressLabel, TextView birthdayLabel,
      TextView licenseLabel, TextView licenseValue,
      TextView addressValue, TextView phoneValue, TextView emailValue,
      TextView nameValue, TextView birthdayValue) {
    super(_descr, _decorView, _localFieldCount);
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

  public abstract void setViewModel(ProfileViewModel viewModel);

  public abstract void setProfile(ProfileData profile);
}
