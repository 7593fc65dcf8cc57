package cz.telsatia.smilecarweb.data.model

import java.util.Date

/**
 * Holds one chat message, with a default for every property so it can be built with no arguments;
 * only seenBy can be reassigned.
 */
data class FirebaseChatMessage(
    val text: String? = null,
    val timestamp: Date = Date(),
    val type: String = "",
    val userHash: String = "",
    val documentHash: String? = null,
    var seenBy: List<String> = listOf()
)
