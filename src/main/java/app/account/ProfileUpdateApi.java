/*
 * Reads and updates the current user's profile. Most calls return Flow<Result<...>>, with
 * exceptions such as the Deferred from profilePager and the suspend-style refreshProfile, which
 * takes a Continuation and returns Object. updateUserProfile takes five optional parts, and
 * DefaultImpls fills in omitted ones as null.
 */
package app.account;

import android.graphics.Bitmap;

import cz.telsatia.smilecarweb.data.model.Currency;
import cz.telsatia.smilecarweb.data.model.Location;
import cz.telsatia.smilecarweb.data.model.UserOauth;
import cz.telsatia.smilecarweb.data.model.UserRegistrationRole;
import cz.telsatia.smilecarweb.data.model.request.BirthNumberRequest;
import cz.telsatia.smilecarweb.data.model.request.UpdateCompanyInfo;
import cz.telsatia.smilecarweb.data.model.request.UpdateProfile;
import cz.telsatia.smilecarweb.data.model.request.UpdateProfileBaseInfo;

import cz.telsatia.smilecarweb.data.model.CompanyAddress;
import cz.telsatia.smilecarweb.data.model.Currency;
import cz.telsatia.smilecarweb.data.model.Document;
import cz.telsatia.smilecarweb.data.model.OauthData;
import cz.telsatia.smilecarweb.data.model.UserInfo;
import cz.telsatia.smilecarweb.data.model.UserOauth;
import cz.telsatia.smilecarweb.data.remote.Envelop;
import cz.telsatia.smilecarweb.data.remote.Result;
import cz.telsatia.smilecarweb.data.ui.UserRegistrationRoleUI;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ProfileUpdateApi {

    abstract class DefaultImpls {
        /**
         * Applies Kotlin-style default arguments for updateUserProfile. Each mask bit marks one
         * omitted parameter in order, from 1 for updateProfileBaseInfo up to 16 for
         * secondLocation, and an omitted one becomes null. For example, mask 6 (2 + 4) nulls
         * updateProfile and location and passes the other three as given, while mask 31 passes all
         * nulls. A non-null obj throws UnsupportedOperationException.
         */
        public static Flow updateUserProfile$default(ProfileUpdateApi profileUpdateApi, UpdateProfileBaseInfo updateProfileBaseInfo, UpdateProfile updateProfile, Location location, UpdateCompanyInfo updateCompanyInfo, Location secondLocation, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateUserProfile");
            }
            if ((mask & 1) != 0) {
                updateProfileBaseInfo = null;
            }
            if ((mask & 2) != 0) {
                updateProfile = null;
            }
            if ((mask & 4) != 0) {
                location = null;
            }
            if ((mask & 8) != 0) {
                updateCompanyInfo = null;
            }
            if ((mask & 16) != 0) {
                secondLocation = null;
            }
            return profileUpdateApi.updateUserProfile(updateProfileBaseInfo, updateProfile, location, updateCompanyInfo, secondLocation);
        }
    }

    Flow<Result<UserOauth>> deleteProfileField(String field);

    Flow<Result<UserInfo>> deleteProfilePhoto();

    Flow<Result<Unit>> loadAvatar();

    Flow<Result<Envelop<UserOauth>>> loadCompanyInfo();

    Flow<Result<Unit>> loadCountries();

    /**
     * Returns a bare Flow<UserOauth> with no Result wrapper, unlike most methods here.
     */
    Flow<UserOauth> loadDocuments();

    Flow<Result<CompanyAddress>> loadLocations();

    Flow<Result<UserOauth>> loadPreferences();

    Flow<Result<Unit>> loadProfileByUserId(String userId);

    Flow<Currency> loadProfileOptions();

    Flow<Result<Unit>> loadProfileStatus();

    Flow<Result<UserOauth>> loadRegistrationStatus();

    /**
     * Emits Boolean values directly, not wrapped in a Result.
     */
    Flow<Boolean> loadUserRoles();

    /**
     * Uses the caller's CoroutineScope and returns a Deferred rather than a Flow.
     */
    Deferred<UserOauth> profilePager(CoroutineScope coroutineScope);

    /**
     * Suspend-style: the UserOauth result is delivered through the Continuation, and the Object
     * return follows the Kotlin coroutine convention.
     */
    Object refreshProfile(Continuation<? super UserOauth> continuation);

    Flow<Result<UserOauth>> saveProfile(UpdateProfile updateProfile);

    Flow<Result<Unit>> updateBaseInfo(UpdateProfileBaseInfo updateProfileBaseInfo);

    Flow<Result<UserOauth>> updateLocation(Location location);

    Flow<Result<Envelop<OauthData>>> updateProfileEmail(String email);

    Flow<Result<UserOauth>> updateProfilePhone(String phone);

    Flow<Result<Document>> updateProfilePhoto(Bitmap bitmap);

    Flow<Result<Unit>> updateRegistrationRole(UserRegistrationRole userRegistrationRole);

    /**
     * Any of the five parts may be null; DefaultImpls passes null for each one that is omitted.
     */
    Flow<Result<Unit>> updateUserProfile(UpdateProfileBaseInfo updateProfileBaseInfo, UpdateProfile updateProfile, Location location, UpdateCompanyInfo updateCompanyInfo, Location secondLocation);

    Flow<List<UserRegistrationRoleUI>> loadBirthNumber();

    Flow<Result<Unit>> updateBirthNumber(BirthNumberRequest birthNumberRequest);
}
