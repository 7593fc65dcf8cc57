/*
 * Abstract binding for the profile note dialog layout, exposing its toolbar, save button and note
 * input as public finals. Callers get an instance through inflate, which inflates that layout and
 * returns the binding created for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import cz.telsatia.smilecarweb.AppResources;

public abstract class EditProfileNoteBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;

    public final MaterialButton saveButton;

    public final TextInputEditText noteInput;

    protected EditProfileNoteBinding(Object bindingComponent, View root, int localFieldCount, MaterialToolbar toolbar,
                                     MaterialButton saveButton, TextInputEditText noteInput) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.saveButton = saveButton;
        this.noteInput = noteInput;
    }

    public static EditProfileNoteBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot) {
        // Uses the application's default DataBindingComponent; root and attachToRoot are passed
        // through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EditProfileNoteBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on the binding created for this layout being a subclass of this type;
        // otherwise it throws ClassCastException.
        return (EditProfileNoteBinding)ViewDataBinding.inflateInternal(
                inflater, AppResources.layout.dialog_edit_profile_note, root, attachToRoot, bindingComponent);
    }
}
