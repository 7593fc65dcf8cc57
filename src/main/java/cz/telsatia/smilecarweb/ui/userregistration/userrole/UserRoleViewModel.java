/*
 * Holds the role-selection screen state as three non-null LiveData values: the role items, an
 * "other" flag and a next-enabled flag. The selection queries scan the current role list each time
 * they are called.
 */
package cz.telsatia.smilecarweb.ui.userregistration.userrole;

import app.base4.ViewModelState;

import app.data.observable.NonNullLiveData;

import cz.telsatia.smilecarweb.data.model.UserRegistrationRole;
import cz.telsatia.smilecarweb.data.ui.UserRegistrationRoleUI;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserRoleViewModel implements ViewModelState {

    /**
     * Initial values are false, an empty list and false, so getValue has a value before anything
     * is posted.
     */
    private final NonNullLiveData<Boolean> otherSelected = new NonNullLiveData<>(false);

    private final NonNullLiveData<List<UserRegistrationRoleUI>> roles = new NonNullLiveData<>(CollectionsKt.emptyList());

    private final NonNullLiveData<Boolean> nextEnabled = new NonNullLiveData<>(false);

    public NonNullLiveData<List<UserRegistrationRoleUI>> getRoles() {
        return roles;
    }

    /**
     * Returns the role of the first checked item in list order, or null when the list is empty or
     * nothing is checked. If several items are checked, only the first one counts.
     */
    public UserRegistrationRole getSelectedRole() {
        Iterator<UserRegistrationRoleUI> iterator = roles.getValue().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return null;
            }
            UserRegistrationRoleUI element = iterator.next();
            if (element.isChecked()) {
                return element.getUserRole();
            }
        }
    }

    public NonNullLiveData<Boolean> getOtherSelected() {
        return otherSelected;
    }

    /**
     * True only when no listed role is checked and otherSelected is true. For example, two
     * unchecked roles with the flag true give true, but checking either role gives false.
     */
    public boolean isOtherOnlySelected() {
        Iterable<UserRegistrationRoleUI> iterable = roles.getValue();
        // The emptiness check only skips the loop, so an empty list falls straight through to the
        // flag.
        if ((!(iterable instanceof Collection) || !((Collection) iterable).isEmpty())) {
            for (UserRegistrationRoleUI role : iterable) {
                if (role.isChecked()) {
                    return false;
                }
            }
        }

        return otherSelected.getValue();
    }

    /**
     * Ignores otherSelected; an empty list, or one with no checked item, gives false.
     */
    public boolean hasSelectedRole() {
        Iterable<UserRegistrationRoleUI> iterable = roles.getValue();
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (UserRegistrationRoleUI role : iterable) {
                if (role.isChecked()) {
                    return true;
                }
            }
        }
        return false;
    }

    public NonNullLiveData<Boolean> getNextEnabled() {
        return nextEnabled;
    }
}
