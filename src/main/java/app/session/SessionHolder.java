/*
 * View model whose state is the ModelHolder passed in at construction; getViewState always returns
 * that same instance.
 */
package app.session;

import app.base4.BaseViewModel;

public final class SessionHolder extends BaseViewModel {
    private final ModelHolder viewState;

    public SessionHolder(ModelHolder modelHolder) {
        this.viewState = modelHolder;
    }

    @Override // app.base4.BaseViewModel
    public ModelHolder getViewState() {
        return this.viewState;
    }
}
