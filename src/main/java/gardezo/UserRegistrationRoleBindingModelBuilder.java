package gardezo;

import cz.telsatia.smilecarweb.data.ui.UserRegistrationRoleUI;
import cz.telsatia.smilecarweb.ui.userregistration.userrole.UserRoleListener;

/**
 * Setters of the user role row model, each returning the builder for chaining.
 */
public interface UserRegistrationRoleBindingModelBuilder {
    UserRegistrationRoleBindingModelBuilder id(long id);

    UserRegistrationRoleBindingModelBuilder id(CharSequence id);

    UserRegistrationRoleBindingModelBuilder role(UserRegistrationRoleUI role);

    UserRegistrationRoleBindingModelBuilder userRoleCallback(UserRoleListener view);
}
