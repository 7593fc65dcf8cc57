/*
 * Holds the login screen's view state: two loading flags, each a non-null LiveData starting at
 * false, and whether Facebook and Google login are enabled, decided once from the given permission
 * set.
 */
package event.auth;

import app.access.PermissionSet;
import features.AnalyticsFeature;
import app.base4.ViewModelState;
import app.data.observable.NonNullLiveData;

public final class LoginState implements ViewModelState {

    private final PermissionSet featureFlags;
    private final NonNullLiveData<Boolean> googleLoading = new NonNullLiveData<>(false);
    private final NonNullLiveData<Boolean> facebookLoading = new NonNullLiveData<>(false);

    private final boolean facebookEnabled;
    private final boolean googleEnabled;

    /**
     * Both enabled flags are read only here, so later changes to the permission set are not
     * reflected.
     */
    public LoginState(PermissionSet featureFlags) {
        this.featureFlags = featureFlags;
        facebookEnabled = featureFlags.hasPermission(AnalyticsFeature.SOCIAL_LOGIN_FACEBOOK);
        googleEnabled = featureFlags.hasPermission(AnalyticsFeature.SOCIAL_LOGIN_GOOGLE);
    }

    public NonNullLiveData<Boolean> getFacebookLoading() {
        return facebookLoading;
    }

    public boolean getFacebookEnabled() {
        return facebookEnabled;
    }

    public NonNullLiveData<Boolean> getGoogleLoading() {
        return googleLoading;
    }

    public boolean getGoogleEnabled() {
        return googleEnabled;
    }
}
