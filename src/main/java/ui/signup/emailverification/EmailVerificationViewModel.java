/*
 * Holds screen state for e-mail verification: the fragment arguments, a mutable account stream,
 * derived e-mail and verified streams, and two non-null loading flags. Both derived streams are
 * mapped from oauthLiveData, so writing one UserOauth there updates the e-mail and verified values
 * together.
 */
package ui.signup.emailverification;

import app.base4.ViewModelState;
import app.data.observable.NonNullLiveData;
import app.util.BooleanUtilsKt;
import app.util.LiveDataCombiner;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import cz.telsatia.smilecarweb.data.model.UserOauth;
import cz.telsatia.smilecarweb.data.model.Verification;
import cz.telsatia.smilecarweb.ui.userregistration.emailverification.EmailVerificationFragmentArgs;

public final class EmailVerificationViewModel implements ViewModelState {

  private final EmailVerificationFragmentArgs host;

  private final MutableLiveData<UserOauth> oauthLiveData;

  private final LiveData<String> emailLiveData;

  private final LiveData<Boolean> verifiedLiveData;

  private final NonNullLiveData<Boolean> verifyAction;

  private final NonNullLiveData<Boolean> resendAction;

  public EmailVerificationViewModel(EmailVerificationFragmentArgs args) {
    host = args;

    oauthLiveData = new MutableLiveData<>();
    emailLiveData = Transformations.map(oauthLiveData, EmailVerificationViewModel::getEmailOrEmpty);
    // startWithValue makes the stream read false before any UserOauth arrives, which the
    // presenter's observer relies on.
    verifiedLiveData = LiveDataCombiner.startWithValue(Transformations.map(oauthLiveData, EmailVerificationViewModel::isEmailVerified), false);

    verifyAction = new NonNullLiveData<>(false);
    resendAction = new NonNullLiveData<>(false);
  }

  /**
   * A UserOauth without a verification block passes null to booleanOrFalse.
   */
  private static final boolean isEmailVerified(UserOauth it) {
    Verification verification = it.getVerification();
    Boolean emailVerified;
    if (verification != null) {
      emailVerified = verification.getEmail();
    } else {
      emailVerified = null;
    }

    return BooleanUtilsKt.booleanOrFalse(emailVerified);
  }

  /**
   * A null e-mail becomes an empty string, so observers of emailLiveData never receive null.
   */
  private static final String getEmailOrEmpty(UserOauth it) {
    String email = it.getEmail();
    return email == null ? "" : email;
  }

  public final EmailVerificationFragmentArgs getHost() {
    return this.host;
  }

  public final MutableLiveData<UserOauth> getOauthLiveData() {
    return this.oauthLiveData;
  }

  public final LiveData<String> getEmailLiveData() {
    return this.emailLiveData;
  }

  public final LiveData<Boolean> getVerifiedLiveData() {
    return this.verifiedLiveData;
  }

  /**
   * The presenter passes this to showLoadingWhile as the flag for the preference load.
   */
  public final NonNullLiveData getVerifyAction() {
    return this.verifyAction;
  }

  /**
   * The presenter passes this to showLoadingWhile for both the code verification and the
   * profile-status call.
   */
  public final NonNullLiveData getResendAction() {
    return this.resendAction;
  }
}
