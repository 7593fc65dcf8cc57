/*
 * Chained setters for a role choice in user registration: a UserRegistrationRoleUI, a
 * UserRoleListener passed as listener, and a CharSequence id.
 */
package gardezo;

import cz.telsatia.smilecarweb.data.ui.UserRegistrationRoleUI;
import cz.telsatia.smilecarweb.ui.userregistration.userrole.UserRoleListener;

public interface UserRoleModelBuilder {
    UserRoleModelBuilder id(CharSequence charSequence);

    UserRoleModelBuilder listener(UserRoleListener userRoleListener);

    UserRoleModelBuilder role(UserRegistrationRoleUI userRegistrationRoleUI);
}
