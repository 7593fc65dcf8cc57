/*
 * Holds the state of a personal-info form. Server profile data posted to oauthData fans out
 * through mapped LiveData into display texts and "missing" flags, while user input arrives in
 * separate MutableLiveData fields. saveEnabled combines the flags, and buildUpdateProfile reads
 * the current flag and input values so that it sends only the fields the server lacks. The
 * getter-only properties near the end re-expose the same LiveData under the names the form binds
 * to.
 */
package app.profile2

import app.access.PermissionSet
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base4.ViewModelState
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.model.request.UpdateProfile
import cz.telsatia.smilecarweb.ui.profile.personalinfo.PersonalInfoFragmentArgs
import features.AnalyticsFeature
import app.data.observable.NonNullLiveData
import org.joda.time.DateTime
import app.util.DateUtil
import app.util.UserOauthHelper
import app.util.booleanOrFalse
import app.util.booleanOrTrue
import app.util.combineFive
import app.util.formatDateString
import app.util.mergeWith
import app.util.startWithValue

class PersonalInfoViewModel(
        args: PersonalInfoFragmentArgs,
        private val settings: PermissionSet
) : ViewModelState {
    /**
     * This reads the permission set on every access and is not cached, so saveEnabled's combiner
     * sees the permission as it is when it runs.
     */
    val isBirthplaceRequired: Boolean
        get() = settings.hasPermission(AnalyticsFeature.PROFILE_BIRTHPLACE)

    /**
     * Both flags are read from the fragment arguments once, at construction.
     */
    val isNewUser = args.requestFocusDriverLicense
    val isEditMode = args.requestFocusBirthplace

    // Forename (Jméno)
    val oauthData = MutableLiveData<UserOauth>()

    val forenameLive = oauthData.map { oauth ->
        oauth.data?.forename ?: ""
    }

    // Surname
    val surnameLive = oauthData.map { profile ->
        profile.data?.surname ?: ""
    }

    // Phone
    val phoneLive = oauthData.map { profile ->
        profile.data?.phone ?: ""
    }

    // Email
    val emailLive = oauthData.map { profile ->
        profile.email ?: ""
    }

    // MARK: - Birth Number (Rodné číslo)

    // Birth Number Value
    val birthNumberValue = MutableLiveData<String>()

    // Birth number missing, show
    val birthNumberMissing = oauthData.map { oauth ->
        oauth.data?.birthNumber.orEmpty().isBlank() && (oauth.data?.birthNumberScreenSkipped).booleanOrFalse()
    }

    // MARK: - ID Card (Identifikační karta)

    // ID Card expiration
    val idCardExpirationLive = oauthData.map { oauth ->
        oauth.idCard?.expirationDate?.let { formatDateString(it) } ?: ""
    }

    /**
     * True only for a non-blank expiration date; a missing ID card or date gives false through
     * booleanOrFalse.
     */
    val idCardExpirationNotBlank = oauthData.map { oauth ->
        (oauth.idCard?.expirationDate?.isNotBlank()).booleanOrFalse()
    }

    // MARK: - Driving License (Řidiči průkaz)

    // Identification number (Číslo řidičského průkazu)
    val identificationNumberMissing = oauthData.map { oauth ->
        oauth.drivingLicense?.identificationNumber.isNullOrEmpty()
    }
    /**
     * The driving-licence number typed by the user; buildUpdateProfile sends it only while
     * identificationNumberMissing reads true.
     */
    val identificationNumber = MutableLiveData<String>()

    // Expiration date of Driving license (Platnost Řidičního průkazu)
    val licenseExpirationDate = MutableLiveData<DateTime?>(null)

    // Date picked by the user, merged with the one from the server
    val licenseExpiration = licenseExpirationDate.mergeWith(oauthData.map { oauth ->
        oauth.drivingLicense?.expirationDate?.let { DateUtil.parseIsoDate(it) }?.let { DateUtil.dateToDateTime(it) }
    })

    /**
     * True when the server has no licence expiration date; it also enables the date field through
     * drivingLicenseExpirationEnabled.
     */
    val licenseExpirationMissing = oauthData.map { oauth ->
        oauth.drivingLicense?.expirationDate.isNullOrEmpty()
    }

    /**
     * Maps the licence's hasExpirationDate flag, and a missing licence or flag gives true; it is
     * exposed as birthplaceContainerVisible and is separate from birthplaceMissingFlag.
     */
    val birthplaceMissing = oauthData.map { oauth ->
        oauth.drivingLicense?.hasExpirationDate.booleanOrTrue()
    }

    /**
     * Formats whichever date licenseExpiration currently holds, and a null date gives an empty
     * string.
     */
    val expirationText = licenseExpiration.map { time ->
        time?.let { DateUtil.formatDefaultDate(it) } ?: ""
    }.startWithValue("")

    /**
     * Feeds saveEnabled, where && binds tighter than ||. Save is on if a licence field is missing
     * on an active profile, if the birth number is missing, or if this flag is true and birthplace
     * is required. Example: inactive profile, licence number missing, birth number present, no
     * birthplace but not required gives false.
     */
    val birthplaceMissingFlag = oauthData.map { oauth ->
        oauth.data?.birthplace.isNullOrEmpty()
    }

    // Birthplace need to be input by user
    val birthplace = MutableLiveData<String?>(null)

    // MARK: - Dialogs

    // Should show date dialog
    val showDateDialog = NonNullLiveData(false)
    // Should show birthplace dialog
    val showBirthplaceDialog = NonNullLiveData(false)

    // Enabled while some required profile data is still missing
    val saveEnabled = combineFive(
            identificationNumberMissing,
            licenseExpirationMissing,
            birthNumberMissing,
            birthplaceMissingFlag,
            oauthData
    ) { identificationNumberMissing, licenseExpirationMissing, birthNumberMissing, birthplaceMissing, oauthData ->

        (identificationNumberMissing || licenseExpirationMissing)
                && UserOauthHelper.isActive(oauthData)
                || birthNumberMissing
                || birthplaceMissing && isBirthplaceRequired

    }.startWithValue(false)

    // What the form's binding reads, under its names.
    val userName get() = forenameLive
    /**
     * Each alias getter returns its source LiveData instance, so the binding and the code observe
     * the same stream.
     */
    val userSurname get() = surnameLive
    val phoneNumber get() = phoneLive
    val email get() = emailLive
    val personalIdExpiration get() = idCardExpirationLive
    val personalIdExpirationVisible get() = idCardExpirationNotBlank
    val drivingLicenseExpiration get() = expirationText
    /**
     * Unlike the getters around it, this is its own mapped LiveData, created once with the view
     * model.
     */
    val drivingLicenseExpirationVisible = oauthData.map { UserOauthHelper.isActive(it) }
    val drivingLicenseExpirationEnabled get() = licenseExpirationMissing
    val drivingLicenseEnabled get() = identificationNumberMissing
    val birthNumberEnabled get() = birthNumberMissing
    val birthplaceEnabled get() = birthplaceMissingFlag
    val birthplaceContainerVisible get() = birthplaceMissing
    val isBirthplaceVisible get() = isBirthplaceRequired
    val isLicenseFocusRequired get() = isNewUser
    /**
     * loading exposes the showBirthplaceDialog object itself, so a change to either is seen
     * through both.
     */
    val loading get() = showBirthplaceDialog
    fun defaultExpirationDate() = getDefaultExpirationDate()

    fun buildUpdateProfile(): UpdateProfile {
        // Null when no profile has been posted yet, which selects the second branch.
        val isOauthActive = oauthData.value?.let { UserOauthHelper.isActive(it) }
        val builder = if (isOauthActive == true) {
            UpdateProfile(
                    drivingLicenseNumber = if (identificationNumberMissing.value == true) {
                        // orEmpty sends an empty string rather than null when the user typed
                        // nothing.
                        identificationNumber.value.orEmpty()
                    } else null,
                    expiryDateOfDrivingLicense = if (licenseExpirationMissing.value == true) {
                        // Converted to an ISO string at start of day; null when neither the picker
                        // nor the server supplied a date.
                        licenseExpiration.value?.let { DateUtil.toIsoStartOfDay(it) }
                    } else null,
                    birthNumber = if (birthNumberMissing.value == true) {
                        birthNumberValue.value.orEmpty()
                    } else null,
                    birthplace = if (birthplaceMissingFlag.value == true) {
                        // Blank input becomes null, so a whitespace-only birthplace is never sent.
                        birthplace.value?.takeIf { it.isNotBlank() }
                    } else null
            )
        } else {
            // Without an active profile the licence fields are left out, and only the birth number
            // and birthplace can be sent.
            UpdateProfile(
                    birthNumber = if (birthNumberMissing.value == true) {
                        birthNumberValue.value.orEmpty()
                    } else null,
                    birthplace = if (birthplaceMissingFlag.value == true) {
                        birthplace.value?.takeIf { it.isNotBlank() }
                    } else null
            )
        }
        return builder
    }

    /**
     * Seven days ahead at midnight in the default zone: called at 15:30 on the 10th, it returns
     * 00:00 on the 17th.
     */
    fun getDefaultExpirationDate(): DateTime = DateTime.now().plusDays(7).withTimeAtStartOfDay()

    companion object
}
