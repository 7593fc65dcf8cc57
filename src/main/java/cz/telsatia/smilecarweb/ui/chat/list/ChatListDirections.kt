/*
 * Builds the direction from the chat list to a single chat, carrying the chat id and the
 * participant's name in its Bundle under the keys chatId and participantProfileName; equality and
 * hash cover both values.
 */
package cz.telsatia.smilecarweb.ui.chat.list

import android.os.Bundle
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R

abstract class ChatListDirections {
    private class ActionToChat(
        private val chatId: String,
        private val participantProfileName: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_chat

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("chatId", chatId)
                // A null name is stored as a null entry under the key rather than left out.
                result.putString("participantProfileName", participantProfileName)
                return result
            }

        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is ActionToChat -> false
            chatId != other.chatId -> false
            participantProfileName != other.participantProfileName -> false
            else -> true
        }

        override fun hashCode(): Int {
            val result = chatId.hashCode() * 31
            // A null name adds 0, so toChat("x", null) hashes to the hash of "x" times 31.
            return result + (participantProfileName?.hashCode() ?: 0)
        }

        override fun toString(): String =
            "ActionToChat(chatId=$chatId, participantProfileName=$participantProfileName)"
    }

    companion object {
        fun toChat(chatId: String, participantProfileName: String?): NavDirections =
            ActionToChat(chatId, participantProfileName)
    }
}
