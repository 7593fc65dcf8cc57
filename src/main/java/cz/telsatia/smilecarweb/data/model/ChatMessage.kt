/*
 * Holds one displayable chat message, with mine set by comparing the sender's hash to the current
 * user's.
 */
package cz.telsatia.smilecarweb.data.model

import java.util.Date

data class ChatMessage(
    val id: String,
    val chatId: String,
    val text: String?,
    val timestamp: Date,
    val type: String,
    val mine: Boolean,
    val documentHash: String?,
    val documentUrl: String?,
    val seenBy: List<String>
)
