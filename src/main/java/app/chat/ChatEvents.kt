package app.chat

/** Back from the chat (the toolbar's navigation). */
object CallEvent : SealedChatBase()

/** Call the other side of the trip. */
object BackEvent : SealedChatBase()

/** Attach a photo: ask for the media permissions, then pick a file. */
object RetryEvent : SealedChatBase()

/** Ask the user for the birthplace their profile lacks. */
object BirthplacePromptEvent : SealedChatBase()

class ErrorMessageEvent(val message: String) : SealedChatBase()

class InfoMessageEvent(val message: String) : SealedChatBase()

/** Open the trip with hash [tripDetail]. */
class OpenTripEvent(val tripDetail: String) : SealedChatBase()

/** Open the public profile of the user with hash [birthplace]. */
class BirthplaceEvent(val birthplace: String) : SealedChatBase()

/** Ask the owner why the prolong of trip [tripId] is declined. */
class ProlongDeclinedEvent(val tripId: String) : SealedChatBase()
