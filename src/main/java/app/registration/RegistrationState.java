/*
 * Holds the two live values that the registration presenter fills, the server messages list and
 * the current user, and derives yes/no answers from them. Each blocker check reads the messages
 * and negates a helper result, using booleanOrTrue when the list is null. Each has-check reads the
 * user and goes through booleanOrFalse when the user is null.
 */
package app.registration;

import app.base4.ViewModelState;

import app.util.BooleanUtilsKt;
import app.util.UserOauthHelper;

import androidx.lifecycle.MutableLiveData;

import cz.telsatia.smilecarweb.data.model.UserOauth;
import cz.telsatia.smilecarweb.data.remote.error.ErrorResponseKt;

import java.util.List;

public final class RegistrationState implements ViewModelState {
    /**
     * These are untyped LiveData fields that are cast on read, so callers must store a List in
     * this field and a UserOauth in the next one, or the checks will throw a ClassCastException.
     */
    private final MutableLiveData messages = new MutableLiveData();
    private final MutableLiveData userOauth = new MutableLiveData();

    public final MutableLiveData getMessages() {
        return this.messages;
    }

    public final MutableLiveData getUserOauth() {
        return this.userOauth;
    }

    /**
     * Reads the current LiveData value at the moment of the call, so the result reflects whatever
     * the presenter set most recently.
     */
    public final boolean isConsentFree() {
        List list = (List) this.messages.getValue();
        return !BooleanUtilsKt.booleanOrTrue(list != null ? Boolean.valueOf(ErrorResponseKt.getHasConsentsBlocker(list)) : null);
    }

    public final boolean isCountryAndConsentClear() {
        List list = (List) this.messages.getValue();
        return !BooleanUtilsKt.booleanOrTrue(list != null ? Boolean.valueOf(ErrorResponseKt.getHasCountryOrConsentsBlocker(list)) : null);
    }

    public final boolean isCountryClear() {
        List list = (List) this.messages.getValue();
        return !BooleanUtilsKt.booleanOrTrue(list != null ? Boolean.valueOf(ErrorResponseKt.getHasCountryBlocker(list)) : null);
    }

    /**
     * Only a verified email counts here; an email that is present but unverified does not satisfy
     * this check.
     */
    public final boolean hasEmail() {
        UserOauth oauth = (UserOauth) this.userOauth.getValue();
        return BooleanUtilsKt.booleanOrFalse(oauth != null ? Boolean.valueOf(UserOauthHelper.hasEmailVerified(oauth)) : null);
    }

    public final boolean hasPhone() {
        UserOauth oauth = (UserOauth) this.userOauth.getValue();
        return BooleanUtilsKt.booleanOrFalse(oauth != null ? Boolean.valueOf(UserOauthHelper.hasPhoneVerified(oauth)) : null);
    }

    /**
     * Personal data is decided solely by the presence of a birth number on the user.
     */
    public final boolean hasPersonalData() {
        UserOauth oauth = (UserOauth) this.userOauth.getValue();
        return BooleanUtilsKt.booleanOrFalse(oauth != null ? Boolean.valueOf(UserOauthHelper.hasBirthNumber(oauth)) : null);
    }

    public final boolean hasAddress() {
        UserOauth oauth = (UserOauth) this.userOauth.getValue();
        return BooleanUtilsKt.booleanOrFalse(oauth != null ? Boolean.valueOf(UserOauthHelper.hasLocation(oauth)) : null);
    }

    public final boolean hasUserRole() {
        UserOauth oauth = (UserOauth) this.userOauth.getValue();
        return BooleanUtilsKt.booleanOrFalse(oauth != null ? Boolean.valueOf(UserOauthHelper.hasRegistrationRole(oauth)) : null);
    }
}
