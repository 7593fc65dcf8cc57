/*
 * Holds the referral screen's observable state as a chain of LiveData. userOauthState and
 * referralState are the two writable inputs, and every other value is derived from them through
 * Transformations.map or LiveDataCombiner. From the UserOauth it derives the country, a
 * country-specific amount string, the formatted title and whether the invitation code is missing.
 * From the Referral it derives the code and the edit flag. ReferralPresenter fills the inputs and
 * reads resources, the code and the share amount when it builds the share text.
 */
package referral;

import app.util.CountryMapperKt;
import app.util.LiveDataCombiner;
import app.util.UserOauthHelper;

import app.base4.ViewModelState;

import app.data.observable.NonNullLiveData;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import cz.telsatia.smilecarweb.data.model.Country;
import cz.telsatia.smilecarweb.data.model.Referral;
import cz.telsatia.smilecarweb.data.model.UserOauth;
import cz.telsatia.smilecarweb.design.l10n.ResourceIds;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ReferralViewModel implements ViewModelState {

    @NotNull
    private final Resources resources;

    @NotNull
    private final MutableLiveData userOauthState;

    /**
     * Country of the user, taken from UserOauthHelper.getCountry and passed through
     * CountryMapperKt.orDefault.
     */
    @NotNull
    private final LiveData country;

    /**
     * Holds the string resolved from getOwnerInviteAmountRes for the country. titleText formats
     * this string into the screen title.
     */
    @NotNull
    private final LiveData countryName;

    @NotNull
    private final LiveData titleText;

    @NotNull
    private final MutableLiveData referralState;

    @NotNull
    private final LiveData referralCode;

    /**
     * True when the UserOauth has a null or empty invitation code. False is passed as the start
     * value for the time before any UserOauth arrives.
     */
    @NotNull
    private final LiveData hasInvitationCode;

    /**
     * Starts false, and nothing in this class changes it.
     */
    @NotNull
    private final NonNullLiveData shareAllowed;

    @NotNull
    private final LiveData isEditable;

    public ReferralViewModel(@NotNull Resources resources) {
        this.resources = resources;
        this.userOauthState = new MutableLiveData();
        // Each map stage runs only after its source gets a value, and the presenter sets only
        // non-null values. That is why the static helpers below take their argument without null
        // checks.
        this.country = Transformations.map(
            this.userOauthState,
            ((Function1<UserOauth, Country>) (
                (Function1<UserOauth, Country>) (oauth) -> {
                    return (Country) getCountry(oauth);
                }
            ))
        );
        // Chain order is userOauthState, then country, then countryName, then titleText. Each
        // stage recomputes when the one before it changes.
        this.countryName = Transformations.map(
            this.country,
            ((Function1<Country, String>) (it -> (String) getCountryName(this, it)))
        );
        this.titleText = Transformations.map(
            this.countryName,
            ((Function1<String, String>) (it -> (String) getTitleText(this, it)))
        );
        this.referralState = new MutableLiveData();
        // Recomputed whenever the presenter stores a new Referral, so the code and isEditable
        // always reflect the same referral.
        this.referralCode = Transformations.map(
            this.referralState,
            ((Function1<Referral, String>) (it -> getReferralCode(it)))
        );
        this.hasInvitationCode = LiveDataCombiner.startWithValue(
            Transformations.map(
                this.userOauthState,
                ((Function1<UserOauth, Boolean>) (it -> (Boolean) hasNoInvitationCode(it)))
            ),
            false
        );
        this.shareAllowed = new NonNullLiveData(false);
        this.isEditable = Transformations.map(
            this.referralState,
            ((Function1<Referral, Boolean>) (it -> (Boolean) isEditable(it)))
        );
    }

    @NotNull
    public final MutableLiveData getUserOauthState() {
        return this.userOauthState;
    }

    @NotNull
    public final LiveData getHasInvitationCode() {
        return this.hasInvitationCode;
    }

    @NotNull
    public final LiveData getCountry() {
        return this.country;
    }

    @NotNull
    public final MutableLiveData getReferralState() {
        return this.referralState;
    }

    @NotNull
    public final LiveData getReferralCode() {
        return this.referralCode;
    }

    @NotNull
    public final LiveData getTitleText() {
        return this.titleText;
    }

    @NotNull
    public final NonNullLiveData getShareAllowed() {
        return this.shareAllowed;
    }

    @NotNull
    public final LiveData isEditable() {
        return this.isEditable;
    }

    @NotNull
    public final Resources getResources() {
        return this.resources;
    }

    /**
     * Reads country's current value directly. A Transformations.map result keeps that value
     * current only while it has an active observer. Without a country the method returns an empty
     * string, never null.
     */
    @NotNull
    public final String getShareText() {
        Country currentCountry = (Country) this.country.getValue();
        String text;
        if (currentCountry != null) {
            // Uses the driver amount resource, while countryName uses the owner amount resource
            // for the same country.
            text = this.resources.getString(CountryMapperKt.getDriverInviteAmountRes(currentCountry));
        } else {
            text = null;
        }

        return text == null ? "" : text;
    }

    private static final String getReferralCode(Referral it) {
        return it.getCode();
    }

    private static final String getCountryName(ReferralViewModel this$0, Country it) {
        return this$0.resources.getString(CountryMapperKt.getOwnerInviteAmountRes(it));
    }

    private static final Country getCountry(UserOauth it) {
        return CountryMapperKt.orDefault(UserOauthHelper.getCountry(it));
    }

    private static final String getTitleText(ReferralViewModel this$0, String it) {
        return (String) this$0.resources.getString(ResourceIds.string.referrals_main_title, it);
    }

    private static final boolean isEditable(Referral it) {
        return it.isEditable();
    }

    private static final boolean hasNoInvitationCode(UserOauth it) {
        CharSequence invitationCode = (CharSequence) it.getInvitationCode();
        // Null and zero-length codes count alike. For example, null gives true, "" gives true and
        // "AB12" gives false.
        return invitationCode == null || invitationCode.length() == 0;
    }
}
