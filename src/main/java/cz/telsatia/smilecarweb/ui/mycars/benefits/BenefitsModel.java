/*
 * Epoxy list model for a single vehicle benefit row: it keeps the benefit and click listener from
 * BenefitModel, creates a BenefitViewHolder for each new view and offers chained setters through
 * BenefitsModelBuilder. Each setter calls onMutation before writing so Epoxy can flag a change
 * made after the model was added to a controller, and the pre- and post-bind hooks check that no
 * such change happened. Equality and hash code use the benefit's own equals but only whether each
 * listener is set, so swapping one listener for another does not make Epoxy rebind the row.
 */
package cz.telsatia.smilecarweb.ui.mycars.benefits;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import cz.telsatia.smilecarweb.data.model.MyVehicleBenefit;

public class BenefitsModel extends BenefitModel implements GeneratedModel,
	BenefitsModelBuilder {

	private OnModelBoundListener boundListener;

	public BenefitsModel() {
		super();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof BenefitsModel)) return false;
		if (!super.equals(o)) return false;
		BenefitsModel that = (BenefitsModel) o;
		if ((boundListener == null) != (that.boundListener == null)) return false;
		if (benefit != null ? !benefit.equals(that.benefit) : that.benefit != null) return false;
		return (clickListener == null) == (that.clickListener == null);
	}

	@Override
	protected BenefitViewHolder createNewHolder(ViewParent parent) {
		return new BenefitViewHolder();
	}

	@Override
	public void unbind(BenefitViewHolder item) {
		// Goes through bindItem, which runs BenefitModel's own unbind on the holder.
		bindItem(item);
	}

	@Override
	public void handlePreBind(EpoxyViewHolder viewHolder,
		Object item, int position) {
		warnModelChangedBeforeBind(viewHolder, (BenefitViewHolder) item, position);
	}

	@Override
	public void handlePostBind(Object holder, int position) {
		notifyBoundListener((BenefitViewHolder) holder,position);
	}

	/**
	 * Runs after Epoxy binds the holder; the bound listener, if any, is told first, and the check
	 * afterwards catches setters called from inside the bind.
	 */
	public void notifyBoundListener(BenefitViewHolder holder, int position) {
		if (boundListener != null) {
			boundListener.onModelBound(this,holder,position);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",position);
	}
	public void warnModelChangedBeforeBind(EpoxyViewHolder viewHolder,
		BenefitViewHolder holder, int position) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",position);
	}

	@Override
	public BenefitsModel id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (boundListener != null ? 1 : 0);
		// 923521 == 31^4
		result = 923521 * result + (benefit != null ? benefit.hashCode() : 0);
		result = 31 * result + (clickListener == null ? 0 : 1);
		return result;
	}

	@Override
	public BenefitsModel setTitle(CharSequence title) {
		// The title is turned into the Epoxy id, so two rows with the same title share an id.
		super.id(title);
		return this;
	}

	@Override
	public BenefitsModel setListener(
		BenefitClickFactory value) {
		onMutation();
		this.clickListener = value;
		return this;
	}

	@Override
	public BenefitsModel setItem(MyVehicleBenefit value) {
		onMutation();
		this.benefit = value;
		return this;
	}

	public void bindItem(BenefitViewHolder holder) {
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
		return "BenefitsModel_{" +
			"item=" + benefit + ", " +
			"listener=" + clickListener +
			"}"
			+ super.toString();
	}

}
