/*
 * Callback receiving the role item the user selected.
 */
package cz.telsatia.smilecarweb.ui.userregistration.userrole;

import cz.telsatia.smilecarweb.data.ui.UserRegistrationRoleUI;

public interface UserRoleListener {
    void onRoleSelected(UserRegistrationRoleUI role);
}
