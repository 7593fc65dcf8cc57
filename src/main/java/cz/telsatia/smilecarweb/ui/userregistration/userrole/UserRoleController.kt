/*
 * Turns a list of registration roles into one Epoxy row per role and sends every row's callbacks
 * to the given listener.
 */
package cz.telsatia.smilecarweb.ui.userregistration.userrole

import com.airbnb.epoxy.TypedEpoxyController
import cz.telsatia.smilecarweb.UserRegistrationRoleBindingModel
import cz.telsatia.smilecarweb.data.ui.UserRegistrationRoleUI

class UserRoleController(private val view: UserRoleListener) : TypedEpoxyController<List<UserRegistrationRoleUI>>() {

    override fun buildModels(data: List<UserRegistrationRoleUI>) {

        data.forEach {
            add(UserRegistrationRoleBindingModel()
                .id(it.userRole.value)
                .role(it)
                .userRoleCallback(view))
        }
    }
}
