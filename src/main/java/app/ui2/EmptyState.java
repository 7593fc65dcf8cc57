/*
 * A ViewModelState with no fields, used as the state of NavigationViewModel.
 */
package app.ui2;

import app.base4.ViewModelState;

public final class EmptyState implements ViewModelState {
    public EmptyState() {
        super();
    }

}
