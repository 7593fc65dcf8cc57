/*
 * Abstract ViewDataBinding base that exposes one MaterialButton as a public final field and keeps
 * header, click-handler and item models in protected fields for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.base7.ClickActions;
import app.base7.HeaderModel;
import app.base7.ItemModel;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBaseBinding extends ViewDataBinding {

    public final MaterialButton button;
    protected HeaderModel headerModel;
    protected ClickActions clickHandler;
    protected ItemModel itemModel;

    /**
     * Subclasses pass in the button view they have already located.
     */
    protected ButtonBaseBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton materialButton) {
        super(bindingComponent, root, localFieldCount);
        button = materialButton;
    }

}
