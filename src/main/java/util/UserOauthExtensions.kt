package util

import app.util.UserOauthHelper
import cz.telsatia.smilecarweb.data.model.UserOauth

/**
 * Whether the user's account is active (see [UserOauthHelper.isActive]).
 */
val UserOauth.isActive: Boolean
    get() = UserOauthHelper.isActive(this)

fun UserOauth.isPendingRegistration(): Boolean = UserOauthHelper.isPendingRegistration(this)

/**
 * The text of the user's account state, as a string resource.
 */
fun UserOauth.getStateText(): Int = UserOauthHelper.getStateText(this)

/**
 * The icon of the user's account state, as a drawable resource.
 */
fun UserOauth.getStateIcon(): Int? = UserOauthHelper.getStateIcon(this)

/**
 * The colour of the user's account state, as a colour resource.
 */
fun UserOauth.getStateColor(): Int? = UserOauthHelper.getStateColor(this)
