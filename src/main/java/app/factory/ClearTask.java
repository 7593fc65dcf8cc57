/*
 * Runnable that holds a UiAction and an InAppHelper and, when run, passes both to
 * InAppHelper.execute with null as the first argument.
 */
package app.factory;

import actions.UiAction;

import app.ui.events.EventListener;

public final class ClearTask implements Runnable {
    public final UiAction request;
    public final InAppHelper owner;

    public ClearTask(EventListener payload, UiAction request, InAppHelper viewModel) {
        this.request = request;
        this.owner = viewModel;
    }

    @Override
    public final void run() {
        InAppHelper.execute(null, this.request, this.owner);
    }
}
