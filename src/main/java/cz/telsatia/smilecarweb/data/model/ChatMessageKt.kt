@file:JvmName("ChatMessageKt")

package cz.telsatia.smilecarweb.data.model

/**
 * Firebase chat message object to Chat message object
 */
fun FirebaseChatMessage.toChatMessage(
    id: String,
    chatId: String,
    userHash: String
) = ChatMessage(
    id,
    chatId,
    text,
    timestamp = timestamp,
    type = this.type,
    mine = this.userHash == userHash,
    documentHash = documentHash,
    documentUrl = null,
    seenBy = this.seenBy
)
