package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.telsatia.smilecarweb.R;

/**
 * Data binding for R.layout.dialog_cancel_trip_limit
 *
 * <p>Use {@link #inflate(LayoutInflater)} to inflate a DataBinding object.</p>
 */
public abstract class DialogCancelTripLimitBinding extends ViewDataBinding {
    /**
     * Assigned once by the subclass constructor and final afterwards.
     */
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    public final LinearLayout contentLayout;
    public final TextView messageText;

    protected DialogCancelTripLimitBinding(Object bindingComponent, View viewRoot, int localFieldCount,
                                           MaterialButton positiveButton, MaterialButton negativeButton, LinearLayout contentLayout,
                                           TextView messageText) {
        // localFieldCount is the number of observable slots the subclass tracks.
        super(bindingComponent, viewRoot, localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
    }

    /**
     * Inflates the layout without a binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @return The inflated binding object.
     */
    public static DialogCancelTripLimitBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     *
     * @param inflater         The LayoutInflater used to inflate the binding layout.
     * @param bindingComponent The binding component to be used to inflate the root layout.
     * @return The inflated binding object.
     */
    public static DialogCancelTripLimitBinding inflateWithComponent(LayoutInflater inflater,
                                                                    Object bindingComponent) {
        // Inflated with no parent and attachToRoot false, so the caller must add the root view
        // itself. The cast holds only for a binding generated from this layout.
        return (DialogCancelTripLimitBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_cancel_trip_limit, null, false, bindingComponent);
    }
}
