/*
 * Abstract binding base that exposes a divider, a name text and a price text, each set once by the
 * constructor, and keeps selection, description and equipment values for a subclass to bind into
 * those views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import cz.telsatia.smilecarweb.data.model.RentableEquipmentForVehicle;

public abstract class EquipmentItemBinding extends androidx.databinding.ViewDataBinding {

    public final View divider;
    public final TextView nameText;
    public final TextView priceText;

    protected EquipmentItemBinding(Object bindingComponent, View root, int localFieldCount, View divider, TextView nameText, TextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    protected Boolean selected;
    protected String description;
    protected RentableEquipmentForVehicle equipment;

}
