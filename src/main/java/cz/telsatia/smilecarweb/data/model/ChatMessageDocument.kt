/*
 * Ties a message in a chat to its attached document's URL.
 */
package cz.telsatia.smilecarweb.data.model

data class ChatMessageDocument(
    val chatId: String,
    val messageId: String,
    val documentUrl: String
)
