/*
 * Abstract data-binding holder that keeps final references to a confirm button, a cancel button
 * and a message text view, plus three protected slots for bound variables that subclasses fill;
 * the constructor forwards the binding component, root and observed-field count to ViewDataBinding
 * and stores the three views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.core3.ButtonStateHolder;
import app.core3.ForceUpdateUiState;
import app.core3.ForceUpdateViewModel;

public abstract class CommonBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final android.widget.TextView messageText;
    protected ButtonStateHolder clickHelper;
    protected ForceUpdateViewModel imageHelper;
    protected ForceUpdateUiState textHelper;
    protected CommonBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton confirmButton, MaterialButton cancelButton, android.widget.TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
    }
}
