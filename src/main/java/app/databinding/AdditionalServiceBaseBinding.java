package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import cz.telsatia.smilecarweb.data.model.AdditionalServices;

/**
 * Holds the checkbox row's views. The click listener and service stay null until a subclass
 * assigns them.
 */
public abstract class AdditionalServiceBaseBinding extends ViewDataBinding {

    protected AdditionalServiceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCheckBox mCheckBox
            , TextView mTitleText
            , TextView mDescriptionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCheckBox = mCheckBox;
        this.mTitleText = mTitleText;
        this.mDescriptionText = mDescriptionText;
    }

    public final MaterialCheckBox mCheckBox;
    public final TextView mTitleText;
    public final TextView mDescriptionText;

    protected View.OnClickListener mClickListener;

    protected AdditionalServices mService;
}
