/*
 * View model with no data of its own. It returns the given EmptyState as its view state and turns
 * primary and secondary actions into singleton events pushed through pushState.
 */
package app.ui2;

import app.base4.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public final class NavigationViewModel extends BaseViewModel {
    private final EmptyState state;

    public NavigationViewModel(@NotNull EmptyState state) {
        super();
        this.state = state;
    }

    @NotNull
    @Override
    public EmptyState getViewState() {
        return this.state;
    }

    public final void onPrimaryAction() {
        // Each call pushes the same shared instance, so repeated taps emit identical events.
        this.pushState(PrimaryActionEvent.INSTANCE);
    }

    public final void onSecondaryAction() {
        this.pushState(SecondaryActionEvent.INSTANCE);
    }

}
