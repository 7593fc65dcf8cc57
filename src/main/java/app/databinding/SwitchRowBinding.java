/*
 * Abstract binding base for a row with a title text and a switch. It exposes both views as public
 * finals and holds three protected birth number objects that subclasses set and read.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class SwitchRowBinding extends ViewDataBinding {

    protected birthnumberlogic.BirthNumberView supportViewModel;
    protected birthnumberlogic.BirthNumberViewModel registrationHandler;
    protected birthnumberlogic.BirthNumberState viewModel;

    public final MaterialTextView titleText;

    public final SwitchMaterial enableSwitch;

    protected SwitchRowBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView titleText,
                               SwitchMaterial enableSwitch) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.enableSwitch = enableSwitch;
    }
}
