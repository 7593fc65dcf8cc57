/*
 * An Epoxy model for the vehicle photo toolbar row, extending PhotoToolbarModel with the
 * generated-model hooks. Setters call onMutation before writing a field and return the model for
 * chaining. Epoxy calls handlePreBind, which only checks that the model was not changed after
 * being added. It then calls handlePostBind, which notifies the bound listener and checks again.
 * equals and hashCode compare the document by value but compare listeners only by whether they are
 * set.
 */
package app.vehicle;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import cz.telsatia.smilecarweb.data.model.Document;

public class VehicleToolbarPhotoModel extends PhotoToolbarModel implements GeneratedModel, VehiclePhotoToolbarModelBuilder {
    private OnModelBoundListener modelBoundListener;

    /**
     * unbind goes through bindHolder, which hands the holder to the superclass unbind.
     */
    @Override
    public void unbind(PhotoViewHolder object) {
        bindHolder(object);
    }

    @Override
    protected PhotoViewHolder createNewHolder(ViewParent view) {
        return new PhotoViewHolder();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VehicleToolbarPhotoModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        VehicleToolbarPhotoModel adapterRowVehicleToolbarPhotoModel = (VehicleToolbarPhotoModel) obj;
        // Listeners are compared only by presence, so two models with different non-null bound or
        // click listeners still count as equal.
        if ((this.modelBoundListener == null) != (adapterRowVehicleToolbarPhotoModel.modelBoundListener == null)) {
            return false;
        }
        Document document = this.document;
        if (document == null ? adapterRowVehicleToolbarPhotoModel.document != null : !document.equals(adapterRowVehicleToolbarPhotoModel.document)) {
            return false;
        }
        return (this.clickListener == null) == (adapterRowVehicleToolbarPhotoModel.clickListener == null);
    }

    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder w_2Var, Object object, int i) {
        bindWithHolder(w_2Var, (PhotoViewHolder) object, i);
    }

    public void bindWithCallback(PhotoViewHolder photoViewHolder, int i) {
        OnModelBoundListener l_2 = this.modelBoundListener;
        if (l_2 != null) {
            // The listener runs before the validation, so a change it makes to the model during
            // binding is caught.
            l_2.onModelBound(this, photoViewHolder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    public void bindWithHolder(EpoxyViewHolder w_2Var, PhotoViewHolder photoViewHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public VehicleToolbarPhotoModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public int hashCode() {
        // Worked example: with super.hashCode() 1, a bound listener set, document null and click
        // listener null, the first step gives ((1*31)+1)*923521 = 29552672. The second step gives
        // 29552672*31 + 0 = 916132832.
        int hashCode = ((super.hashCode() * 31) + (this.modelBoundListener != null ? 1 : 0)) * 923521;
        Document document = this.document;
        return ((hashCode + (document != null ? document.hashCode() : 0)) * 31) + (this.clickListener == null ? 0 : 1);
    }

    @Override
    public VehicleToolbarPhotoModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public VehicleToolbarPhotoModel setDocument(Document document) {
        // onMutation runs before the write so Epoxy can check that the model is not changed once
        // added to a controller.
        onMutation();
        this.document = document;
        return this;
    }

    @Override
    public VehicleToolbarPhotoModel onClickListener2(View.OnClickListener onClickListener) {
        onMutation();
        this.clickListener = onClickListener;
        return this;
    }

    public void bindHolder(PhotoViewHolder photoViewHolder) {
        super.unbind(photoViewHolder);
    }

    @Override
    public void addTo(EpoxyController n_2Var) {
        super.addTo(n_2Var);
        // After the normal add, the controller is passed again to addWithDebugValidation.
        addWithDebugValidation(n_2Var);
    }

    @Override
    public String toString() {
        // The label text is fixed and is followed by the superclass's own toString.
        return "AdapterRowVehicleToolbarPhotoModel_{item=" + this.document + ", listener=" + this.clickListener + "}" + super.toString();
    }

    @Override
    public void handlePostBind(Object object, int i) {
        // This post-bind step casts the bound object to PhotoViewHolder, then runs the listener
        // and the second validation.
        bindWithCallback((PhotoViewHolder) object, i);
    }
}
