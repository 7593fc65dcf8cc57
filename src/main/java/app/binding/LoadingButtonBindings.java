/*
 * Data-binding adapter that passes a boolean enabled state to LoadingButton.setButtonEnabled.
 */
package app.binding;

import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

public abstract class LoadingButtonBindings {
    public static final void bindEnabled(LoadingButton loadingButton, boolean enabled) {
        loadingButton.setButtonEnabled(enabled);
    }
}
