/*
 * Epoxy list model for one equipment row, holding the EquipmentItem and row listener from
 * EquipmentRowModel and creating an EquipmentRowHolder for each new view. Setters call onMutation
 * before writing so Epoxy can spot a change after the model was added, and the pre- and post-bind
 * hooks check that no such change happened. Equality and hash code compare the item by its own
 * equals but each listener only by whether it is set, so replacing the listener alone never forces
 * a rebind.
 */
package cz.telsatia.smilecarweb.ui.mycars.equipment;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import cz.telsatia.smilecarweb.data.ui.EquipmentItem;

public class EquipmentModel extends EquipmentRowModel implements GeneratedModel {

	private OnModelBoundListener boundListener;

	public EquipmentModel() {
		super();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof EquipmentModel)) return false;
		if (!super.equals(o)) return false;
		EquipmentModel that = (EquipmentModel) o;
		if ((boundListener == null) != (that.boundListener == null)) return false;
		if (equipmentItem != null ? !equipmentItem.equals(that.equipmentItem) : that.equipmentItem != null) return false;
		return (listener == null) == (that.listener == null);
	}

	@Override
	protected EquipmentRowHolder createNewHolder(ViewParent parent) {
		return new EquipmentRowHolder();
	}

	@Override
	public void unbind(EquipmentRowHolder item) {
		// Goes through bindItem, which runs EquipmentRowModel's own unbind on the holder.
		bindItem(item);
	}

	@Override
	public void handlePreBind(EpoxyViewHolder viewHolder,
		Object item, int position) {
		warnModelChangedBeforeBind(viewHolder, (EquipmentRowHolder) item, position);
	}

	@Override
	public void handlePostBind(Object holder, int position) {
		notifyBoundListener((EquipmentRowHolder) holder,position);
	}

	/**
	 * Runs after Epoxy binds the holder: the bound listener, if present, is notified first, and
	 * the check afterwards catches setters called during the bind.
	 */
	public void notifyBoundListener(EquipmentRowHolder holder, int position) {
		if (boundListener != null) {
			boundListener.onModelBound(this,holder,position);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",position);
	}
	public void warnModelChangedBeforeBind(EpoxyViewHolder viewHolder,
		EquipmentRowHolder holder, int position) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",position);
	}

	@Override
	public EquipmentModel id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (boundListener != null ? 1 : 0);
		// 923521 == 31^4
		result = 923521 * result + (equipmentItem != null ? equipmentItem.hashCode() : 0);
		result = 31 * result + (listener == null ? 0 : 1);
		return result;
	}

	public EquipmentModel setTitle(CharSequence title) {
		// The title becomes the Epoxy id, so rows with equal titles get the same id.
		super.id(title);
		return this;
	}

	public EquipmentModel rowListener(EquipmentRowListener value) {
		onMutation();
		this.listener = value;
		return this;
	}

	public EquipmentModel setItem(EquipmentItem value) {
		onMutation();
		this.equipmentItem = value;
		return this;
	}

	public void bindItem(EquipmentRowHolder holder) {
		super.unbind(holder);
	}

	@Override
	public void addTo(EpoxyController epoxyController) {
		super.addTo(epoxyController);
		// After the normal add, Epoxy's debug validation is attached for this controller.
		addWithDebugValidation(epoxyController);
	}

	@Override
	public String toString() {
		return "EquipmentModel_{" +
			"item=" + equipmentItem + ", " +
			"listener=" + listener +
			"}"
			+ super.toString();
	}

}
