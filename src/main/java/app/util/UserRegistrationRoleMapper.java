/*
 * Turns a registration role into its UI model, built from a text resource, an icon resource, two
 * false flags and the role itself, with one branch per role.
 */
package app.util;

import cz.telsatia.smilecarweb.data.model.UserRegistrationRole;
import cz.telsatia.smilecarweb.data.ui.UserRegistrationRoleUI;
import cz.telsatia.smilecarweb.design.assets.DrawableResources;
import cz.telsatia.smilecarweb.design.l10n.ResourceIds;

import kotlin.NoWhenBranchMatchedException;

public abstract class UserRegistrationRoleMapper {
    /**
     * DRIVER, OWNER, BOTH and UNKNOWN each get their own string and drawable, and both boolean
     * arguments are false in every branch. Switching on a null enum throws NullPointerException,
     * so the role must not be null.
     */
    public static final UserRegistrationRoleUI toUi(UserRegistrationRole userRegistrationRole) {
        switch (userRegistrationRole) {
            case DRIVER:
                return new UserRegistrationRoleUI(
                        ResourceIds.string.user_registration_role_driver,
                        DrawableResources.drawable.ic_user_registration_role_driver,
                        false,
                        userRegistrationRole,
                        false
                );
            case OWNER:
                return new UserRegistrationRoleUI(
                        ResourceIds.string.user_registration_role_owner,
                        DrawableResources.drawable.ic_user_registration_role_owner,
                        false,
                        userRegistrationRole,
                        false
                );
            case BOTH:
                return new UserRegistrationRoleUI(
                        ResourceIds.string.user_registration_role_both,
                        DrawableResources.drawable.ic_user_registration_role_both,
                        false,
                        userRegistrationRole,
                        false
                );
            case UNKNOWN:
                return new UserRegistrationRoleUI(
                        ResourceIds.string.user_registration_role_unknown,
                        DrawableResources.drawable.ic_user_registration_role_unknown,
                        false,
                        userRegistrationRole,
                        false
                );
        }

        // Reached only for a role constant with no case above. Throwing here gives the method a
        // result on every path, which Java requires after a switch without a default.
        throw new NoWhenBranchMatchedException();
    }
}
