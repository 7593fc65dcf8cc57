package app.account;

import android.graphics.Bitmap;

import cz.telsatia.smilecarweb.data.model.Location;
import cz.telsatia.smilecarweb.data.model.UserRegistrationRole;
import cz.telsatia.smilecarweb.data.model.request.BirthNumberRequest;
import cz.telsatia.smilecarweb.data.model.request.UpdateCompanyInfo;
import cz.telsatia.smilecarweb.data.model.request.UpdateProfile;
import cz.telsatia.smilecarweb.data.model.request.UpdateProfileBaseInfo;

import ge.g_2;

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
        public static g_2 updateUserProfile$default(ProfileUpdateApi profileUpdateApi, UpdateProfileBaseInfo updateProfileBaseInfo, UpdateProfile updateProfile, Location location, UpdateCompanyInfo updateCompanyInfo, Location secondLocation, int mask, Object obj) {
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

    g_2 deleteProfileField(String field);

    g_2 deleteProfilePhoto();

    g_2 loadAvatar();

    g_2 loadCompanyInfo();

    g_2 loadCountries();

    g_2 loadDocuments();

    g_2 loadLocations();

    g_2 loadPreferences();

    g_2 loadProfileByUserId(String userId);

    g_2 loadProfileOptions();

    g_2 loadProfileStatus();

    g_2 loadRegistrationStatus();

    g_2 loadUserRoles();

    de.T_2 profilePager(de.L_2 coroutineScope);

    Object refreshProfile(Continuation continuation);

    g_2 saveProfile(UpdateProfile updateProfile);

    g_2 updateBaseInfo(UpdateProfileBaseInfo updateProfileBaseInfo);

    g_2 updateLocation(Location location);

    g_2 updateProfileEmail(String email);

    g_2 updateProfilePhone(String phone);

    g_2 updateProfilePhoto(Bitmap bitmap);

    g_2 updateRegistrationRole(UserRegistrationRole userRegistrationRole);

    g_2 updateUserProfile(UpdateProfileBaseInfo updateProfileBaseInfo, UpdateProfile updateProfile, Location location, UpdateCompanyInfo updateCompanyInfo, Location secondLocation);

    g_2 loadBirthNumber();

    g_2 updateBirthNumber(BirthNumberRequest birthNumberRequest);
}
