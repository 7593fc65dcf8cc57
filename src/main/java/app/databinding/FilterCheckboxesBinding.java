/*
 * Abstract binding for a filter list item that holds a title TextView and eight Material
 * checkboxes, each passed in by a subclass constructor and kept as a final public field. The
 * static inflate methods inflate list_item_filter_checkboxes through
 * ViewDataBinding.inflateInternal and return the result cast to this type, after which callers
 * work with the checkbox fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.AppResources;

/**
 * Binding for the list_item_filter_checkboxes layout.
 */
public abstract class FilterCheckboxesBinding extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.checkbox.MaterialCheckBox checkFuel;

    public final com.google.android.material.checkbox.MaterialCheckBox checkDiesel;

    public final com.google.android.material.checkbox.MaterialCheckBox checkElectric;

    public final com.google.android.material.checkbox.MaterialCheckBox checkHybrid;

    public final com.google.android.material.checkbox.MaterialCheckBox checkPetrol;

    public final com.google.android.material.checkbox.MaterialCheckBox checkManual;

    public final com.google.android.material.checkbox.MaterialCheckBox checkAutomatic;

    public final com.google.android.material.checkbox.MaterialCheckBox checkSuv;

    public final android.widget.TextView titleView;


    /**
     * Stores each view as given; the fields are final, so a binding keeps the same view references
     * for its whole life, and nothing here checks them for null.
     */
    protected FilterCheckboxesBinding(Object bindingComponent, View root, int localFieldCount, com.google.android.material.checkbox.MaterialCheckBox checkFuel, com.google.android.material.checkbox.MaterialCheckBox checkDiesel, com.google.android.material.checkbox.MaterialCheckBox checkElectric, com.google.android.material.checkbox.MaterialCheckBox checkHybrid, com.google.android.material.checkbox.MaterialCheckBox checkPetrol, com.google.android.material.checkbox.MaterialCheckBox checkManual, com.google.android.material.checkbox.MaterialCheckBox checkAutomatic, com.google.android.material.checkbox.MaterialCheckBox checkSuv, android.widget.TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.checkFuel = checkFuel;
        this.checkDiesel = checkDiesel;
        this.checkElectric = checkElectric;
        this.checkHybrid = checkHybrid;
        this.checkPetrol = checkPetrol;
        this.checkManual = checkManual;
        this.checkAutomatic = checkAutomatic;
        this.checkSuv = checkSuv;
        this.titleView = titleView;
    }

    /**
     * Delegates to the four-argument inflate with a null component object.
     */
    public static FilterCheckboxesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * The attachToParent flag is passed on as the attach-to-parent choice. The cast assumes this layout
     * always inflates to a FilterCheckboxesBinding.
     */
    public static FilterCheckboxesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // With attachToParent true the inflated root is added to parent at once; with false,
        // parent only supplies layout parameters and the caller adds the root later, as a
        // RecyclerView adapter does.
        return ((FilterCheckboxesBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.list_item_filter_checkboxes, parent, attachToParent, component));
    }

}
