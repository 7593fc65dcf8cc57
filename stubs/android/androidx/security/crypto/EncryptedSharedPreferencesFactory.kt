// Stand-in for the Kotlin entry point of androidx.security.crypto (security-crypto-ktx).
@file:JvmName("EncryptedSharedPreferencesKt")

package androidx.security.crypto

import android.content.Context
import android.content.SharedPreferences

/**
 * Nothing is encrypted in this stub, unlike the library's version.
 */
fun EncryptedSharedPreferences(
    context: Context,
    fileName: String,
    masterKey: MasterKey,
    prefKeyEncryptionScheme: EncryptedSharedPreferences.PrefKeyEncryptionScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
    prefValueEncryptionScheme: EncryptedSharedPreferences.PrefValueEncryptionScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
): SharedPreferences = EncryptedSharedPreferences.create(context, fileName, masterKey, prefKeyEncryptionScheme, prefValueEncryptionScheme)
