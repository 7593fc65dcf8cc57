/*
 * Backs a handover card in an Epoxy feed with data binding. handoverCard and handoverCallback fill
 * item and view, addTo adds the model to a controller, and binding writes both into
 * list_item_feed_card_handover. Setters call onMutation before writing, and the pre-bind and
 * post-bind hooks each check that the state recorded at addTo is unchanged, so the model must be
 * fully configured before it is added. The card data is compared by value in equals, hashCode and
 * incremental binding. The callback and the bound listener count only as present or absent.
 */
package cz.telsatia.smilecarweb;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import cz.telsatia.smilecarweb.data.ui.FeedCardHandoverCallback;
import cz.telsatia.smilecarweb.data.ui.FeedCardHandoverUI;
import gardezo.FeedCardHandoverModelBuilder;

public class FeedCardHandoverBindingModel extends DataBindingEpoxyModel implements GeneratedModel, FeedCardHandoverModelBuilder {
    /**
     * Optional listener run by notifyBound after binding. Equality and hashing use only its
     * presence.
     */
    private OnModelBoundListener<FeedCardHandoverBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

    /**
     * Callback bound under id 53. The full bind sets it before item, and comparisons use only
     * whether it is null.
     */
    private FeedCardHandoverCallback view;
    /**
     * Card data bound under id 20. Its own equals decides equality and whether an incremental bind
     * pushes it.
     */
    private FeedCardHandoverUI item;


    /**
     * Checks run in this order: identity, type, superclass, bound-listener presence, callback
     * presence, then item by value. For example, two models with equal items and different
     * non-null callbacks are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FeedCardHandoverBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FeedCardHandoverBindingModel that = (FeedCardHandoverBindingModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((view == null) != (that.view == null)) {
            return false;
        }
        if (item != null ? !item.equals(that.item) : that.item != null) {
            return false;
        }
        return true;
    }

    /**
     * Runs before bind. The object must be a DataBindingHolder, or the cast throws
     * ClassCastException.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        warnChangedBeforeBind(holder, (DataBindingEpoxyModel.DataBindingHolder) object, position);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binder) {
        // view is bound before item, so a layout missing both reports view. A false setVariable result
        // throws, and ids 53 and 20 must match setDataBindingVariables(binding, previousModel).
        if (!binder.setVariable(53, view)) {
            throw new IllegalStateException("The attribute view was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binder.setVariable(20, item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binder, EpoxyModel previousModel) {
        // Any previous model of another class triggers a full setDataBindingVariables(binding).
        if (!(previousModel instanceof FeedCardHandoverBindingModel)) {
            setDataBindingVariables(binder);
            return;
        }
        FeedCardHandoverBindingModel that = (FeedCardHandoverBindingModel) previousModel;
        // A different non-null callback is not pushed, since only a change in null-ness counts
        // here. setVariable's result is ignored on this path.
        if ((view == null) != (that.view == null)) {
            binder.setVariable(53, view);
        }
        if (item != null ? !item.equals(that.item) : that.item != null) {
            binder.setVariable(20, item);
        }
    }

    /**
     * Follows the field order of equals. For example, with a super hash of 1, no bound listener,
     * view set and item null, the steps give 31*1+0 = 31, then 923521*31+1 = 28629152, then
     * 31*28629152+0 = 887503712. Overflow wraps as normal int arithmetic.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        // 923521 == 31^4
        result = 923521 * result + (view != null ? 1 : 0);
        result = 31 * result + (item != null ? item.hashCode() : 0);
        return result;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
        super.unbind(dataBinding);
    }

    public void notifyBound(DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
        // The bound listener is optional and runs before validateStateHasNotChangedSinceAdded when present.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Reached from handlePreBind. Only position is used, and holder and object are ignored.
     */
    public void warnChangedBeforeBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The id overloads return this class so builder chains keep their type.
     */
    @Override
    public FeedCardHandoverBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FeedCardHandoverBindingModel id(CharSequence key) {
        super.id(key); return this;
    }

    @Override
    public FeedCardHandoverBindingModel handoverCard(FeedCardHandoverUI item) {
        // onMutation() is called before each field write.
        onMutation();
        this.item = item;
        return this;
    }

    @Override
    public FeedCardHandoverBindingModel handoverCallback(FeedCardHandoverCallback view) {
        onMutation();
        this.view = view;
        return this;
    }

    /**
     * super.addTo registers the model first. addWithDebugValidation then records the state against
     * which later validateStateHasNotChangedSinceAdded calls compare, so setters called afterwards
     * are flagged.
     */
    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    /**
     * Prints view, then item, each through its own toString, with the superclass string appended
     * after the brace.
     */
    @Override
    public String toString() {
        return "FeedCardHandoverBindingModel_{" +
                "view=" + view +
                ", item=" + item +
                "}" + super.toString();
    }

    /**
     * Runs after bind. The object is cast to DataBindingHolder and passed to notifyBound.
     */
    @Override
    public void handlePostBind(Object dataBinding, int position) {
        notifyBound((DataBindingEpoxyModel.DataBindingHolder) dataBinding, position);
    }

    /**
     * This layout's binding must declare the variables used under ids 53 and 20, or the full bind
     * throws.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_feed_card_handover;
    }
}
