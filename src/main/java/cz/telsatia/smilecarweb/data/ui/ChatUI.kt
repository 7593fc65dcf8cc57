/*
 * Holds one chat row: its id, an optional trip, participant and last message, and a date-time
 * string formatted for display.
 */
package cz.telsatia.smilecarweb.data.ui

import cz.telsatia.smilecarweb.data.model.ChatLastMessage
import cz.telsatia.smilecarweb.data.model.ChatParticipant
import cz.telsatia.smilecarweb.data.model.ChatTrip

data class ChatUI(val chatId: String,
                  val trip: ChatTrip?,
                  val participantProfile: ChatParticipant?,
                  val lastMessage: ChatLastMessage?,
                  val formattedDateTime: String?)
