/*
 * Epoxy data-binding model for one row of the list_item_rentable_equipment_item layout, holding a
 * click listener, a title, a description and an added flag. Values arrive through the overridden
 * builder setters, which store into differently named fields and call Epoxy's onMutation first. At
 * bind time the four values go into the ViewDataBinding as data variables: all together, or only
 * those that changed when the view last showed another model of this class. equals and hashCode
 * use the same fields and compare listeners by nullness only. The pre-bind and post-bind hooks
 * check that the model was not changed after it was added to a controller.
 */
package cz.telsatia.smilecarweb.features.rentableequipment;

import app.ui.builders.LayoutIds;
import app.ui.builders.PhotoSheetBuilder;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

public class RentableEquipmentItemBindingModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, PhotoSheetBuilder {
    /**
     * Notified from handlePostBind after each bind when it is non-null; equals and hashCode
     * consider only whether it is null.
     */
    private OnModelBoundListener modelBoundListener;
    private View.OnClickListener onActionClick;
    private String title;
    private String description;
    /**
     * Boxed, so it may be null; equals, hashCode and the partial bind all treat null as a value
     * distinct from true and false.
     */
    private Boolean isAdded;

    @Override
    protected int getDefaultLayout() {
        return RentableEquipmentResources.layout.list_item_rentable_equipment_item;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        if (this.modelBoundListener != null) {
            this.modelBoundListener.onModelBound(this, holder, position);
        }

        // Runs after the listener, so a listener that changes the model during the bind call is
        // caught by this check.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public RentableEquipmentItemBindingModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Passes the text to id(CharSequence), so it sets the model's id and leaves the title field
     * alone; setBody is what fills title.
     */
    @Override
    public RentableEquipmentItemBindingModel setTitle(CharSequence title) {
        super.id(title);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof RentableEquipmentItemBindingModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            RentableEquipmentItemBindingModel that = (RentableEquipmentItemBindingModel) o;
            // Listeners count only by nullness, so two models with different non-null click
            // listeners still compare equal.
            if ((this.modelBoundListener == null) != (that.modelBoundListener == null)) {
                return false;
            } else if ((this.onActionClick == null) != (that.onActionClick == null)) {
                return false;
            } else if (this.title != null) {
                if (!this.title.equals(that.title)) {
                    return false;
                }
            } else if (that.title != null) {
                return false;
            }

            // Breaking out of the block means the descriptions match, either both null or equal;
            // falling through to the return means they differ.
            label61:
            {
                if (this.description != null) {
                    if (this.description.equals(that.description)) {
                        break label61;
                    }
                } else if (that.description == null) {
                    break label61;
                }

                return false;
            }

            // The isAdded comparison decides the final result once every earlier field has
            // matched.
            if (this.isAdded != null) {
                if (this.isAdded.equals(that.isAdded)) {
                    return true;
                }
            } else if (that.isAdded == null) {
                return true;
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Each listener adds only 1 or 0, matching equals. For example, with super.hashCode() 0,
        // only onActionClick set and everything else null, the result goes 0, 1, 31, 961, 29791.
        int result = super.hashCode();
        result = 31 * result + (this.modelBoundListener != null ? 1 : 0);
        // 923521 is 31 to the fourth power
        result = 923521 * result + (this.onActionClick != null ? 1 : 0);
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        result = 31 * result + (this.description != null ? this.description.hashCode() : 0);
        result = 31 * result + (this.isAdded != null ? this.isAdded.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The listener that runs after binding is left out of this text.
        return "RentableEquipmentItemBindingModel_{" +
                "onActionClick=" + this.onActionClick +
                ", title=" + this.title +
                ", description=" + this.description +
                ", isAdded=" + this.isAdded +
                "}" + super.toString();
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {

        // setVariable returns false when the layout declares no such variable. A layout missing
        // any of these four therefore fails here, naming the first missing variable in this order.
        if (!dataBinding.setVariable(LayoutIds.onActionClick, this.onActionClick)) {
            throw new IllegalStateException("The attribute onActionClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(LayoutIds.title, this.title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(LayoutIds.description, this.description)) {
            throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(LayoutIds.isAdded, this.isAdded)) {
            throw new IllegalStateException("The attribute isAdded was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previouslyBoundModel) {
        // A null or differently typed previous model fails instanceof and gets a full bind of all
        // four variables.
        if (!(previouslyBoundModel instanceof RentableEquipmentItemBindingModel)) {
            this.setDataBindingVariables(dataBinding);
        } else {
            RentableEquipmentItemBindingModel oldModel = (RentableEquipmentItemBindingModel) previouslyBoundModel;
            // The click listener is set again only when its nullness changes, so replacing one
            // non-null listener with another keeps the earlier one in the binding. Unlike the full
            // bind, this path ignores the return values of setVariable.
            if ((this.onActionClick == null) != (oldModel.onActionClick == null)) {
                dataBinding.setVariable(LayoutIds.onActionClick, this.onActionClick);
            }
            if (this.title != null) {
                if (!this.title.equals(oldModel.title)) {
                    dataBinding.setVariable(LayoutIds.title, this.title);
                }
            } else if (oldModel.title != null) {
                dataBinding.setVariable(LayoutIds.title, this.title);
            }

            if (this.description != null) {
                if (!this.description.equals(oldModel.description)) {
                    dataBinding.setVariable(LayoutIds.description, this.description);
                }
            } else if (oldModel.description != null) {
                dataBinding.setVariable(LayoutIds.description, this.description);
            }

            // isAdded is handled last, so returning early when it is unchanged skips nothing else.
            if (this.isAdded != null) {
                if (this.isAdded.equals(oldModel.isAdded)) {
                    return;
                }
            } else if (oldModel.isAdded == null) {
                return;
            }

            dataBinding.setVariable(LayoutIds.isAdded, this.isAdded);
        }
    }

    @Override
    public RentableEquipmentItemBindingModel setOnClickListener(View.OnClickListener onClickListener) {
        // onMutation runs before the field changes, as it does in every setter below.
        this.onMutation();
        this.onActionClick = onClickListener;
        return this;
    }

    /**
     * setBody writes the title field, setLabel writes the description field and setEnabled writes
     * the isAdded field.
     */
    @Override
    public RentableEquipmentItemBindingModel setBody(String body) {
        this.onMutation();
        this.title = body;
        return this;
    }

    @Override
    public RentableEquipmentItemBindingModel setLabel(String label) {
        this.onMutation();
        this.description = label;
        return this;
    }

    @Override
    public RentableEquipmentItemBindingModel setEnabled(Boolean enabled) {
        this.onMutation();
        this.isAdded = enabled;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // addWithDebugValidation pairs with the validateStateHasNotChangedSinceAdded calls in
        // handlePreBind and handlePostBind.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
}
