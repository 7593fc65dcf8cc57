package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract base for a switch row. It exposes the title and switch views, plus three protected
 * model fields for subclasses.
 */
public abstract class SwitchRowBinding extends ViewDataBinding {

    protected app.switchrow.HeaderModel headerModel;
    protected app.switchrow.ItemModel itemModel;
    protected app.switchrow.DetailModel detailModel;

    public final MaterialTextView titleText;

    public final SwitchMaterial enableSwitch;

    protected SwitchRowBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView titleText,
                               SwitchMaterial enableSwitch) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.enableSwitch = enableSwitch;
    }
}
