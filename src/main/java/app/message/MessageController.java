/*
 * Steps a MessageViewModel through its two modes. The first advance() moves the status from INFO
 * to MESSAGE, and a later advance() in MESSAGE hands off to the subclass's onMessageShown().
 * close() pushes a CloseEvent whose flag is false.
 */
package app.message;

import app.base4.BaseViewModel;
import app.util.StateUtils;

import kotlin.NoWhenBranchMatchedException;

public abstract class MessageController extends BaseViewModel {

    private final MessageViewModel viewModel;

    public MessageController(MessageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public MessageViewModel getViewState() {
        return viewModel;
    }

    public abstract void onMessageShown();

    public final void advance() {
        // The cast assumes the status holds a MessageMode; MessageViewModel sets it to INFO on
        // creation.
        MessageMode mode = (MessageMode) getViewState().getStatus().f();
        switch (mode) {
            case INFO: {
                StateUtils.setMutableValue(getViewState().getStatus(), MessageMode.MESSAGE);
                break;
            }
            case MESSAGE: {
                onMessageShown();
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    public final void close() {
        pushState(new CloseEvent(false));
    }
}
