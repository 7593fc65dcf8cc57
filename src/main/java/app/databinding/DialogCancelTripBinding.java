/*
 * Declares the binding for the cancel-trip dialog and exposes its two buttons, its root layout and
 * its two text views as public final fields for callers to wire up. The static inflate methods
 * build it from the dialog_cancel_trip_1st layout, with no parent and without attaching it to one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.telsatia.smilecarweb.AppResources;

public abstract class DialogCancelTripBinding extends ViewDataBinding {

    public final MaterialButton mCancelButton;
    public final MaterialButton mConfirmButton;
    public final LinearLayout mRootLayout;
    public final TextView mTitleText;
    public final TextView mMessageText;

    protected DialogCancelTripBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton cancelButton, MaterialButton confirmButton, LinearLayout rootLayout, TextView titleText, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        mCancelButton = cancelButton;
        mConfirmButton = confirmButton;
        mRootLayout = rootLayout;
        mTitleText = titleText;
        mMessageText = messageText;
    }

    public static DialogCancelTripBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with the default binding component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogCancelTripBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // The null parent with false means the caller attaches the root itself. The cast holds
        // only if the binding made for this layout extends this class; otherwise a
        // ClassCastException is thrown.
        return (DialogCancelTripBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.dialog_cancel_trip_1st, null, false, bindingComponent);
    }
}
