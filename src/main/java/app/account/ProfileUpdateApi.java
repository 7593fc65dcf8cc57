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

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public interface ProfileUpdateApi {

    /**
     * Bridge for Kotlin default arguments: each set bit in mask marks an argument the caller left
     * out.
     */
    abstract class DefaultImpls {
        /**
         * Bits 1, 2, 4, 8 and 16 map to the five parameters in order, and omitted ones become
         * null. Example: mask 6 nulls updateProfile and location.
         */
        public static Flow updateUserProfile$default(ProfileUpdateApi profileUpdateApi, UpdateProfileBaseInfo updateProfileBaseInfo, UpdateProfile updateProfile, Location location, UpdateCompanyInfo updateCompanyInfo, Location secondLocation, int mask, Object obj) {
            // A non-null last argument marks a super call, which this bridge rejects.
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

    Flow deleteProfileField(String field);

    Flow deleteProfilePhoto();

    Flow loadAvatar();

    Flow loadCompanyInfo();

    Flow loadCountries();

    Flow<UserOauth> loadDocuments();

    Flow loadLocations();

    Flow loadPreferences();

    Flow loadProfileByUserId(String userId);

    Flow<Currency> loadProfileOptions();

    Flow loadProfileStatus();

    Flow loadRegistrationStatus();

    Flow loadUserRoles();

    kotlinx.coroutines.Deferred profilePager(kotlinx.coroutines.CoroutineScope coroutineScope);

    Object refreshProfile(Continuation continuation);

    Flow saveProfile(UpdateProfile updateProfile);

    Flow updateBaseInfo(UpdateProfileBaseInfo updateProfileBaseInfo);

    Flow updateLocation(Location location);

    Flow updateProfileEmail(String email);

    Flow updateProfilePhone(String phone);

    Flow updateProfilePhoto(Bitmap bitmap);

    Flow updateRegistrationRole(UserRegistrationRole userRegistrationRole);

    Flow updateUserProfile(UpdateProfileBaseInfo updateProfileBaseInfo, UpdateProfile updateProfile, Location location, UpdateCompanyInfo updateCompanyInfo, Location secondLocation);

    Flow loadBirthNumber();

    Flow updateBirthNumber(BirthNumberRequest birthNumberRequest);
}
