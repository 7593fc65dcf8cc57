/*
 * Base binding for a bottom-sheet input dialog that holds a title, a text input, a content layout,
 * a submit button and a LoadingButton. Callers create it through inflate, which inflates the
 * dialog layout and returns the binding made for it. The one-argument form uses the default
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

public abstract class BindingBase extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final LoadingButton loadingButton;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final TextView titleText;

    protected BindingBase(Object bindingComponent, View root, int localFieldCount, @NonNull MaterialButton submitButton, @NonNull LoadingButton loadingButton, @NonNull LinearLayout contentLayout, @NonNull TextInputEditText inputField, @NonNull TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.loadingButton = loadingButton;
        this.contentLayout = contentLayout;
        this.inputField = inputField;
        this.titleText = titleText;
    }

    @NonNull
    public static BindingBase inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindingBase inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // The view is inflated with no parent and is not attached, so the caller must add the root
        // to its dialog or container. The cast holds only while the layout's binding class extends
        // this one.
        return (BindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_sheet_default_input, null, false, bindingComponent);
    }
}
