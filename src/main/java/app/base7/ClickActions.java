/*
 * Exposes a fixed ItemModel as view state and, on navigateBack, pushes the shared DismissEffect
 * instance through BaseViewModel's pushState.
 */
package app.base7;

import app.base4.BaseViewModel;

public final class ClickActions extends BaseViewModel {
    private final ItemModel state;

    public ClickActions(ItemModel viewState) {
        this.state = viewState;
    }

    @Override
    public ItemModel getViewState() {
        return state;
    }

    public final void navigateBack() {
        pushState(DismissEffect.INSTANCE);
    }
}
