/*
 * Declares the typed binding for the layout list_item_filter_chip_group, exposing its chip group
 * and label views. The static inflate methods build that layout through the data binding library.
 * The view fields are filled by whichever concrete subclass the library creates for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import cz.telsatia.smilecarweb.AppResources;

abstract public class FilterChipGroupBinding extends ViewDataBinding {

    public final ChipGroup chipGroup;

    public final TextView label;

    /**
     * The views arrive already resolved from the layout. The local field count is handed to
     * ViewDataBinding, which sizes its table of observed fields from it.
     */
    protected FilterChipGroupBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ChipGroup chipGroup, TextView label
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
        this.label = label;
    }

    @NonNull
    public static FilterChipGroupBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The three-argument form binds with the default binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static FilterChipGroupBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object bindingConfiguration
    ) {
        // inflateInternal inflates the layout with the given binding component and returns the
        // binding created for it. The cast relies on that binding being a subclass of this type.
        return (FilterChipGroupBinding) ViewDataBinding.inflateInternal(
                inflater,
                AppResources.layout.list_item_filter_chip_group,
                parent,
                attachToParent,
                bindingConfiguration
        );
    }


}
