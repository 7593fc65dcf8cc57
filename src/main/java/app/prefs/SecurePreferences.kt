/*
 * Stores app settings and OAuth credentials in three EncryptedSharedPreferences files, all keyed
 * by one AES-256 GCM master key from the Android keystore. The oauth2 file holds tokens, the
 * anonymous flag and the user hash code. The user file holds the push token, the notification and
 * onboarding flags and the search and vehicle counters. The global file holds the first-run
 * onboarding flag and the device ID. Each file opens lazily on first access, after construction
 * has built the master key, and writes go through the core-ktx edit block, which applies
 * asynchronously by default.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import cz.telsatia.smilecarweb.data.model.Credentials
import java.util.UUID

class SecurePreferences(context: Context) : AppPreferences {

    /**
     * 256-bit AES key for GCM with no padding, the only padding the keystore allows with GCM; the
     * alias is the default one that MasterKey.Builder expects, so the builder accepts the spec.
     */
    private val masterKeySpec = KeyGenParameterSpec.Builder(MasterKey.DEFAULT_MASTER_KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT).apply {
        setBlockModes(KeyProperties.BLOCK_MODE_GCM)
        setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
        setKeySize(256)
    }.build()

    /**
     * Declared after masterKeySpec because property initializers run in order; StrongBox backing
     * is not requested.
     */
    private val masterKey = MasterKey.Builder(context).apply {
        setKeyGenParameterSpec(masterKeySpec)
        setRequestStrongBoxBacked(false)
    }.build()

    private fun createOauth2Prefs(context: Context, securePreferences: SecurePreferences) =
            EncryptedSharedPreferences(
                    context,
                    oauth2Preferences,
                    securePreferences.masterKey
            )

    private fun createUserPrefs(context: Context, securePreferences: SecurePreferences) =
            EncryptedSharedPreferences(
                    context,
                    userPreferences,
                    securePreferences.masterKey
            )

    /**
     * Lives in the global file and defaults to true, so a fresh install shows onboarding; clearAll
     * leaves it untouched.
     */
    override var isShowOnboarding: Boolean
        set(showOnboarding) {
            globalPrefs
                    .edit {
                        putBoolean(
                                "show_onboarding",
                                showOnboarding
                        )
                    }
        }
        get() = globalPrefs.getBoolean(
                "show_onboarding",
                true
        )

    /**
     * Lazy, so the encrypted file is opened only on first read or write, by which time masterKey
     * is initialised.
     */
    private val oauth2Prefs: SharedPreferences by lazy {
        createOauth2Prefs(
                context,
                this
        )
    }

    private val userPrefs: SharedPreferences by lazy {
        createUserPrefs(
                context,
                this
        )
    }

    /**
     * createGlobalPrefs sits in the companion but still takes this instance so it can reach its
     * private masterKey.
     */
    private val globalPrefs: SharedPreferences by lazy {
        createGlobalPrefs(
                context,
                this
        )
    }

    /**
     * False until setAnonymous writes the key, and false again after clearAnonymous or clearAll
     * removes it.
     */
    override val isAnonymous: Boolean
        get() = oauth2Prefs.getBoolean(
                "anonymous",
                false
        )

    /**
     * Writing null through putString removes the key, so the getter returns null again.
     */
    override var pushToken: String?
        set(token) {
            userPrefs
                    .edit {
                        putString(
                                "push_token",
                                token
                        )
                    }
        }
        get() = userPrefs.getString(
                "push_token",
                null
        )

    override var isNotificationPermissionDenied: Boolean
        set(isDenied) {
            userPrefs
                    .edit {
                        putBoolean(
                                "notification_permission_denied",
                                isDenied
                        )
                    }
        }
        get() = userPrefs.getBoolean(
                "notification_permission_denied",
                false
        )

    /**
     * Defaults to true, so the dialog is offered until the flag is set to false; the
     * car-registration and handover flags below follow the same pattern.
     */
    override var isMessagesListShowNotificationDialog: Boolean
        set(showNotificationDialog) {
            userPrefs
                    .edit {
                        putBoolean("messages_list_show_notification_dialog", showNotificationDialog)
                    }
        }
        get() = userPrefs.getBoolean(
                "messages_list_show_notification_dialog",
                true
        )

    /**
     * Generated once: the first read with no stored ID creates a random UUID and saves it in the
     * global file. clearAll does not touch that file, so later reads return the same value after a
     * logout.
     */
    override val deviceId: String
        get() {
            var deviceId = globalPrefs.getString("device_id", null)
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString()
                globalPrefs
                        .edit {
                            putString(
                                    "device_id",
                                    deviceId
                            )
                        }
            }
            return deviceId
        }

    override fun setAnonymous(anonymous: Boolean) {
        oauth2Prefs
                .edit {
                    putBoolean(
                            "anonymous",
                            anonymous
                    )
                }
    }

    /**
     * The setter writes all three fields in one edit; the getter maps each missing key to an empty
     * string, so an unset store reads as Credentials("", "", "").
     */
    override var credentials: Credentials
        set(credentials) {
            oauth2Prefs
                    .edit {
                        putString(
                                "access_token",
                                credentials.accessToken
                        )
                        putString(
                                "refresh_token",
                                credentials.refreshToken
                        )
                        putString(
                                "expires",
                                credentials.expires
                        )
                    }
        }
        get() =
            Credentials(
                    oauth2Prefs.getString(
                            "access_token",
                            ""
                    ) ?: "",
                    oauth2Prefs.getString(
                            "refresh_token",
                            ""
                    ) ?: "",
                    oauth2Prefs.getString(
                            "expires",
                            ""
                    ) ?: ""
            )

    override var isShowCarRegistrationOnboarding: Boolean
        set(show) {
            userPrefs
                    .edit {
                        putBoolean("show_car_registration_onboarding", show)
                    }
        }
        get() = userPrefs.getBoolean(
                "show_car_registration_onboarding",
                true
        )

    override fun clearAnonymous() {
        oauth2Prefs
                .edit {
                    remove("anonymous")
                }
    }

    /**
     * Empties only the oauth2 and user files; the global file keeps deviceId and the onboarding
     * flag.
     */
    override fun clearAll() {
        oauth2Prefs
                .edit {
                    clear()
                }
        userPrefs
                .edit {
                    clear()
                }
    }

    override var searchAttrs: Long
        set(searchAttrs) {
            userPrefs
                    .edit {
                        putLong("searchAttrs", searchAttrs)
                    }
        }
        get() = userPrefs.getLong("searchAttrs", 0)

    /**
     * Stores 0 rather than removing the key; the getter's default is also 0, so both read the
     * same.
     */
    override fun resetSearchAttrs() {
        searchAttrs = 0
    }

    override var isShowHandoverOnboarding: Boolean
        set(show) {
            userPrefs
                    .edit { putBoolean("show_handover_onboarding", show) }
        }
        get() = userPrefs.getBoolean("show_handover_onboarding", true)

    override var userHashCode: String?
        set(userHashCode) {
            oauth2Prefs
                    .edit {
                        putString(
                                "user_hash_code",
                                userHashCode
                        )
                    }
        }
        get() = oauth2Prefs.getString(
                "user_hash_code",
                null
        )

    /**
     * Reads 0L when the counter is unset or after clearAll.
     */
    override var vehicleUsedModels: Long
        set(models) {
            userPrefs
                    .edit {
                        putLong(
                                "vehicleUsedModels",
                                models
                        )
                    }
        }
        get() = userPrefs.getLong(
                "vehicleUsedModels",
                0L
        )

    /**
     * Reads the full credentials; a missing refresh token comes back as "" and therefore gives
     * false.
     */
    override val hasRefreshToken: Boolean
        get() = credentials.refreshToken.isNotEmpty()

    /**
     * File names for the three stores; changing one points the store at a new, empty file.
     */
    companion object {

        private const val oauth2Preferences = "com.hoppygo.android.oauth2_preferences"
        private const val userPreferences = "com.hoppygo.android.user_preferences"
        private const val globalPreferences = "com.hoppygo.android.global_preferences"

        private fun createGlobalPrefs(context: Context, securePreferences: SecurePreferences) =
                EncryptedSharedPreferences(
                        context,
                        globalPreferences,
                        securePreferences.masterKey
                )
    }
}
