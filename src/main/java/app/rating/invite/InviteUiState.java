/*
 * Holds the state of the invite screen shown after a rating: the owner flag and vehicle hash come
 * from navigation arguments, while the title is derived from user data. oauthData is the only
 * input that changes; it feeds countryData, which feeds inviteTitle. Both derived values are
 * Transformations.map results that recompute when oauthData changes while observed.
 */
package app.rating.invite;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.base4.ViewModelState;
import app.util.CountryMapperKt;
import app.util.UserOauthHelper;

import cz.telsatia.smilecarweb.data.model.Country;
import cz.telsatia.smilecarweb.data.model.UserOauth;
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI;
import cz.telsatia.smilecarweb.design.l10n.ResourceIds;
import cz.telsatia.smilecarweb.ui.rating.platform.success.RatingPlatformSuccessFragmentArgs;

import kotlin.jvm.functions.Function1;

public final class InviteUiState implements ViewModelState {
  private final boolean asOwner;
  private final LiveData inviteTitle;
  private final MutableLiveData oauthData;
  private final LiveData countryData;
  private final Resources resources;
  private final GalnoLixUI galnoLix;
  private final String vehicleHash;

  public final boolean getAsOwner() {
    return this.asOwner;
  }

  public final LiveData getInviteTitle() {
    return this.inviteTitle;
  }

  public final MutableLiveData getOauthData() {
    return this.oauthData;
  }

  /**
   * asOwner and vehicleHash are read from args once here; the fields are final and never change
   * afterwards.
   */
  public InviteUiState(RatingPlatformSuccessFragmentArgs args, Resources resources) {
    this.resources = resources;
    this.galnoLix = args.getGalnoLix();
    this.vehicleHash = this.galnoLix.getTripDetail().getVehicle().getHash();
    this.oauthData = new MutableLiveData();
    // Each oauth value becomes a country through getCountry and then orDefault before the title
    // uses it.
    this.countryData = Transformations.map(this.oauthData, (Function1<UserOauth, Country>) oauth ->
        CountryMapperKt.orDefault(UserOauthHelper.getCountry(oauth)));
    this.asOwner = this.galnoLix.getAsOwner();
    // The invite title embeds the amount that belongs to the user's country
    this.inviteTitle = Transformations.map(this.countryData, (Function1<Country, String>) country -> {
      // The amount string is resolved first and passed as the title string's only format argument.
      Object[] formatArgs = new Object[] {resources.getString(CountryMapperKt.getOwnerInviteAmountRes(country))};
      String title = resources.getString(ResourceIds.string.rating_platform_success_invite_title, formatArgs);

      return title;
    });
  }
}
