/*
 * Backs a rating card in an Epoxy feed through data binding. ratingCard and ratingCallback set
 * item and view, addTo places the model in a controller, and binding writes both into
 * list_item_feed_rating. Each setter calls onMutation first, and handlePreBind and handlePostBind
 * both check that nothing changed after addTo, so configuration has to be finished before adding.
 * item is compared by value throughout, while the callback and the bound listener count only by
 * null-ness in equals, hashCode and the incremental bind.
 */
package cz.telsatia.smilecarweb;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import cz.telsatia.smilecarweb.data.ui.FeedCardRatingCallback;
import cz.telsatia.smilecarweb.data.ui.FeedCardRatingUI;
import gardezo.FeedCardRatingModelBuilder;

public class FeedRatingBindingModel extends DataBindingEpoxyModel implements GeneratedModel, FeedCardRatingModelBuilder {
    /**
     * Optional listener called from notifyBound after a bind. Only whether it is set takes part in
     * equals and hashCode.
     */
    private OnModelBoundListener<FeedRatingBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

    /**
     * Rating callback bound under id 53 and set before item in the full bind. Only its null-ness
     * is compared.
     */
    private FeedCardRatingCallback view;
    /**
     * Rating data bound under id 20. FeedCardRatingUI.equals decides both equality and whether an
     * incremental bind pushes it.
     */
    private FeedCardRatingUI item;


    /**
     * Compares identity, type, superclass state, bound-listener presence, callback presence, then
     * item by value. Two models with equal items and distinct non-null callbacks are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FeedRatingBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FeedRatingBindingModel that = (FeedRatingBindingModel) o;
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
     * Pre-bind hook. A holder object other than DataBindingHolder makes the cast throw
     * ClassCastException.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        warnChangedBeforeBind(holder, (DataBindingEpoxyModel.DataBindingHolder) object, position);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binder) {
        // If setVariable returns false for view (id 53) or item (id 20), an IllegalStateException is thrown,
        // with view checked first. These ids must agree with setDataBindingVariables(binding, previousModel).
        if (!binder.setVariable(53, view)) {
            throw new IllegalStateException("The attribute view was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binder.setVariable(20, item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binder, EpoxyModel previousModel) {
        // A previous model of a different class gets the full setDataBindingVariables(binding) with its checks.
        if (!(previousModel instanceof FeedRatingBindingModel)) {
            setDataBindingVariables(binder);
            return;
        }
        FeedRatingBindingModel that = (FeedRatingBindingModel) previousModel;
        // Only a null/non-null change of the callback is pushed, and setVariable's result is not checked
        // here.
        if ((view == null) != (that.view == null)) {
            binder.setVariable(53, view);
        }
        if (item != null ? !item.equals(that.item) : that.item != null) {
            binder.setVariable(20, item);
        }
    }

    /**
     * Matches the equals fields. For example, with a super hash of 1, a bound listener set, view
     * null and item null, the steps give 31*1+1 = 32, then 923521*32+0 = 29552672, then
     * 31*29552672+0 = 916132832. int overflow wraps.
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

    /**
     * Any bound listener runs first. The state check follows, so a listener that calls a setter is
     * caught.
     */
    public void notifyBound(DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Reached from handlePreBind. Only position feeds the check.
     */
    public void warnChangedBeforeBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * These overrides narrow the return type to FeedRatingBindingModel for chaining.
     */
    @Override
    public FeedRatingBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FeedRatingBindingModel id(CharSequence key) {
        super.id(key); return this;
    }

    @Override
    public FeedRatingBindingModel ratingCard(FeedCardRatingUI item) {
        // As with every setter, onMutation() is called before the field is assigned.
        onMutation();
        this.item = item;
        return this;
    }

    @Override
    public FeedRatingBindingModel ratingCallback(FeedCardRatingCallback view) {
        onMutation();
        this.view = view;
        return this;
    }

    /**
     * After super.addTo, addWithDebugValidation records the state that the later
     * validateStateHasNotChangedSinceAdded calls compare with. Setters used after adding are
     * flagged there.
     */
    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    /**
     * Prints view and item via their toString, followed by the superclass string.
     */
    @Override
    public String toString() {
        return "FeedRatingBindingModel_{" +
                "view=" + view +
                ", item=" + item +
                "}" + super.toString();
    }

    /**
     * Post-bind hook. It casts to DataBindingHolder and hands off to notifyBound.
     */
    @Override
    public void handlePostBind(Object dataBinding, int position) {
        notifyBound((DataBindingEpoxyModel.DataBindingHolder) dataBinding, position);
    }

    /**
     * The binding generated for this layout must declare variables with ids 53 and 20, or the full
     * bind throws.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_feed_rating;
    }
}
