/*
 * Abstract binding for a notifications dialog layout. It exposes the dialog's icon and two
 * buttons, and its static inflate helpers return this binding type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.telsatia.smilecarweb.R;

public abstract class NotificationsDialogBinding extends ViewDataBinding {

    public final ImageView icon;

    public final MaterialButton positiveButton;

    public final MaterialButton neutralButton;

    protected NotificationsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , MaterialButton positiveButton
        , MaterialButton neutralButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.positiveButton = positiveButton;
        this.neutralButton = neutralButton;
    }

    /**
     * Passes on the library's default binding component, so binding adapters set globally through
     * DataBindingUtil apply to this layout.
     */
    public static NotificationsDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    public static NotificationsDialogBinding inflate(LayoutInflater inflater
            , Object dataBindingComponent) {
        // Inflates with no parent and attachToParent false, so the returned root is detached and
        // the caller must place it, for example as a dialog's content view.
        return ((NotificationsDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_messages_list_notifications_dialog, null, false, dataBindingComponent));
    }
}
