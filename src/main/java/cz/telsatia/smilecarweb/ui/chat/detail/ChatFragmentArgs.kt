/*
 * Reads the chat screen's navigation arguments from a Bundle; chatId is required and must not be
 * null, while participantProfileName is optional.
 */
package cz.telsatia.smilecarweb.ui.chat.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatFragmentArgs(val chatId: String, val participantProfileName: String?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = ChatFragmentArgs::class.java.classLoader
            val __chatId: String?
            if (bundle.containsKey("chatId")) {
                __chatId = bundle.getString("chatId")
                if (__chatId == null) {
                    throw IllegalArgumentException("Argument \"chatId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chatId\" is missing and does not have an android:defaultValue")
            }
            val __participantProfileName: String?
            __participantProfileName = if (bundle.containsKey("participantProfileName")) {
                bundle.getString("participantProfileName")
            } else {
                null
            }
            return ChatFragmentArgs(__chatId, __participantProfileName)
        }
    }
}
