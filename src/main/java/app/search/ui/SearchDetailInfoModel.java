/*
 * Epoxy model that fills a vehicle detail-info row from a VehicleDetailInfo, a divider flag and
 * the base class's highlight state. Setters return this so rows can be built by chaining. equals
 * and hashCode cover the same fields, so Epoxy's diffing rebinds a row only when one of them
 * changes. Around binding, handlePreBind and handlePostBind check that the model was not changed
 * after it was added to the controller.
 */
package app.search.ui;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import cz.telsatia.smilecarweb.data.ui.VehicleDetailInfo;

/**
 * Epoxy model for a vehicle detail-info row. Every field setter calls onMutation() before writing.
 */
public class SearchDetailInfoModel extends VehicleDetailInfoModel implements GeneratedModel, SearchDetailInfoBuilder {

    /**
     * Takes part in equals and hashCode only by whether it is set, not by identity.
     */
    private OnModelBoundListener onBindListener;


    @Override
    public SearchDetailInfoModel id(long id) {
        super.id(id);
        return this;
    }


    @Override
    public SearchDetailInfoModel setSpanSizes(Number... spanSizes) {
        super.id(spanSizes);
        return this;
    }


    @Override
    public SearchDetailInfoModel setDetailInfo(VehicleDetailInfo vehicleDetailInfo) {
        // onMutation runs before the write, so a change to a model that is already added to a
        // controller is reported instead of silently altering a bound row.
        onMutation();
        super.vehicleDetailInfo = vehicleDetailInfo;
        return this;
    }

    @Override
    public SearchDetailInfoModel setShowDivider(boolean showDivider) {
        onMutation();
        super.setDividerVisible(showDivider);
        return this;
    }

    public void bindViews2(VehicleDetailInfoModel.VehicleDetailInfoHolder holder) {
        // unbind routes here, so unbinding ends in the parent's unbind.
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The model is added first, then Epoxy's debug validation runs against the controller it
        // was just added to.
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        return "SearchDetailInfoModel_{"+"item=" + super.vehicleDetailInfo + ", showDivider=" + isDividerVisible() + ", showAcceptedButtons=" + isHighlighted() + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchDetailInfoModel)) return false;
        // Parent state such as the id is compared first, and only then the fields set through this
        // model.
        if (!super.equals(o)) return false;

        SearchDetailInfoModel that = (SearchDetailInfoModel) o;

        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if (super.vehicleDetailInfo != null ? !super.vehicleDetailInfo.equals(that.vehicleDetailInfo) : that.vehicleDetailInfo != null) {
            return false;
        }
        if (isDividerVisible() != that.isDividerVisible()) {
            return false;
        }
        if (isHighlighted() != that.isHighlighted()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the same fields as equals, so equal models hash equally; the listener counts only
        // as set or unset.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 923521 * result + (super.vehicleDetailInfo != null ? super.vehicleDetailInfo.hashCode() : 0);
        result = 31 * result + (isDividerVisible() ? 1 : 0);
        result = 31 * result + (isHighlighted() ? 1 : 0);
        return result;
    }


    @Override
    public void unbind(VehicleDetailInfoModel.VehicleDetailInfoHolder holder) {
        bindViews2(holder);
    }

    public void onBindAfterAdd(EpoxyViewHolder viewHolder, VehicleDetailInfoModel.VehicleDetailInfoHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs before the check, so a listener that changes the model during bind
     * is caught by the validation.
     */
    public void handleBind(VehicleDetailInfoModel.VehicleDetailInfoHolder holder, int position) {
        OnModelBoundListener listener = this.onBindListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    protected VehicleDetailInfoModel.VehicleDetailInfoHolder createNewHolder(ViewParent parent) {
        return new VehicleDetailInfoModel.VehicleDetailInfoHolder();
    }

    @Override
    public void handlePostBind(Object holder, int position) {
        handleBind((VehicleDetailInfoModel.VehicleDetailInfoHolder) holder, position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
        // Runs the after-add check before the view is bound.
        onBindAfterAdd(viewHolder, (VehicleDetailInfoModel.VehicleDetailInfoHolder) holder, position);
    }


}
