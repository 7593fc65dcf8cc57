/*
 * Abstract data binding base that keeps final references to a checkbox and two text views, which a
 * concrete binding passes in after locating them, and declares the click listener and
 * AdditionalServices variables that concrete setters fill.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import cz.telsatia.smilecarweb.data.model.AdditionalServices;

public abstract class AdditionalServiceBaseBinding extends ViewDataBinding {

    protected AdditionalServiceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCheckBox selectedCheckBox
            , TextView descriptionText
            , TextView priceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectedCheckBox = selectedCheckBox;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
    }

    public final MaterialCheckBox selectedCheckBox;
    public final TextView descriptionText;
    public final TextView priceText;

    protected View.OnClickListener mListener;

    /**
     * Like mListener, this starts null; the base never assigns or reads either variable.
     */
    protected AdditionalServices mServices;
}
