/*
 * Root sealed type for user role screen events, based on the shared UiEvent.
 */
package cz.telsatia.smilecarweb.ui.userregistration.userrole

import app.base4.UiEvent

sealed class UserRoleEvent : UiEvent()
