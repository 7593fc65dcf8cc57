/*
 * Holds the views of the profile layout as public final fields, along with three variable slots
 * that a concrete binding fills in and reads when it binds. The constructor only stores what a
 * subclass passes in. Callers hand in the screen's data, its actions and its status model through
 * the three abstract setters, and it is up to the subclass how those values reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import cz.telsatia.smilecarweb.ui.profile.ProfileViewModel;
import events.ProfileView;

public abstract class ProfileBinding extends ViewDataBinding {

  /**
   * Kept protected so the concrete binding's executeBindings() can read them. Each one has the
   * type of one abstract setter's parameter: ProfileView for setDataModel(), the ui.profile
   * ProfileViewModel for setActions() and the app.events2 ProfileViewModel for setViewModel().
   */
  protected ProfileView profileViewModel;
  protected ProfileViewModel profileActions;
  /**
   * Two classes named ProfileViewModel are in use, so this one is written with its package to tell
   * it apart from the imported one.
   */
  protected app.events2.ProfileViewModel statusViewModel;
  public final ImageView avatarView;
  public final TextView nameText;
  public final TextView emailText;
  public final TextView phoneText;
  public final TextView addressText;
  public final ImageView editAvatarButton;
  public final ImageView backButton;
  public final ImageView shareButton;
  public final NestedScrollView contentScroll;
  /**
   * Bindings of nested layouts, kept as their own binding objects rather than as plain views.
   */
  public final ProfileAboutBinding vehicleSection;
  public final ProfileChecklistBinding reviewsSection;
  public final ProfileMissingDlBinding bookingsSection;
  public final ProfileDetailSettingsBinding settingsSection;
  public final LinearLayout actionsContainer;
  public final SwipeRefreshLayout refreshLayout;
  public final MaterialToolbar toolbar;
  public final CircularProgressIndicator loadingIndicator;
  public final TextView titleText;
  public final TextView statusText;
  public final TextView ratingText;
  public final TextView countText;

  /**
   * localFieldCount goes to ViewDataBinding unchanged and sets how many observable slots the
   * subclass may register.
   */
  protected ProfileBinding(Object bindingComponent, View root, int
          localFieldCount, ImageView avatarView, TextView nameText, TextView
          emailText, TextView phoneText, TextView addressText, ImageView
          editAvatarButton, ImageView backButton, ImageView shareButton,
      NestedScrollView contentScroll, ProfileAboutBinding vehicleSection,
      ProfileChecklistBinding reviewsSection, ProfileMissingDlBinding
          bookingsSection, ProfileDetailSettingsBinding settingsSection,
      LinearLayout actionsContainer, SwipeRefreshLayout refreshLayout,
      MaterialToolbar toolbar, CircularProgressIndicator loadingIndicator,
      TextView titleText, TextView statusText, TextView ratingText, TextView
          countText) {
    super(bindingComponent, root, localFieldCount);
    this.avatarView = avatarView;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.editAvatarButton = editAvatarButton;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.contentScroll = contentScroll;
    this.vehicleSection = vehicleSection;
    this.reviewsSection = reviewsSection;
    this.bookingsSection = bookingsSection;
    this.settingsSection = settingsSection;
    this.actionsContainer = actionsContainer;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.loadingIndicator = loadingIndicator;
    this.titleText = titleText;
    this.statusText = statusText;
    this.ratingText = ratingText;
    this.countText = countText;
  }

  public abstract void setDataModel(ProfileView dataModel);

  public abstract void setActions(ProfileViewModel actions);

  public abstract void setViewModel(app.events2.ProfileViewModel viewModel);
}
