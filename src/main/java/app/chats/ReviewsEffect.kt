package app.chats

import app.base4.UiEvent

/** A message for the user about the chat list (a failed load). */
class ReviewsEffect(val message: String) : UiEvent()
