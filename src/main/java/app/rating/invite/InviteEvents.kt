package app.rating.invite

import app.base4.UiEvent

/** Closes the platform rating's end screen. */
object NavigateBackEvent : UiEvent()

/** Opens the referrals, to invite friends. */
object InviteClickEvent : UiEvent()

/** The platform rating's end screen as its layout's handler variable. */
interface SubtitleViewModel
