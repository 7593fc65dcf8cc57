/*
 * Drives a button row in an Epoxy list through data binding. actionText and clickListener set
 * title and listener, addTo adds the model to a controller, and binding writes both into
 * list_item_global_button. Every setter calls onMutation first, and the pre-bind and post-bind
 * hooks verify that nothing changed after addTo, so both setters belong before adding. title is
 * compared by value everywhere, while the click listener and the bound listener count only as null
 * or non-null, which also limits when the incremental bind pushes a new click listener.
 */
package cz.telsatia.smilecarweb;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import gardezo.ActionModelBuilder;

public class GlobalButtonBindingModel extends DataBindingEpoxyModel implements GeneratedModel, ActionModelBuilder {
    /**
     * Optional listener run from notifyBound after binding. Equality and hashing see only whether
     * it is set.
     */
    private OnModelBoundListener<GlobalButtonBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

    /**
     * Button text bound under id 45 and compared with String.equals.
     */
    private String title;
    /**
     * Click handler bound under id 22. Only its null-ness takes part in equals, hashCode and the
     * incremental bind.
     */
    private View.OnClickListener listener;


    /**
     * Checks run in this order: identity, type, superclass, bound-listener presence, title by
     * value, then click-listener presence. Two models with the same title and different non-null
     * click listeners are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GlobalButtonBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        GlobalButtonBindingModel that = (GlobalButtonBindingModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Pre-bind hook. The cast requires a DataBindingHolder.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        warnChangedBeforeBind(holder, (DataBindingEpoxyModel.DataBindingHolder) object, position);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binder) {
        // title (id 45) is checked before listener (id 22). A false setVariable result throws, naming the
        // missing variable, and setDataBindingVariables(binding, previousModel) must use the same ids.
        if (!binder.setVariable(45, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binder.setVariable(22, listener)) {
            throw new IllegalStateException("The attribute listener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binder, EpoxyModel previousModel) {
        // A previous model of another class gets a full setDataBindingVariables(binding).
        if (!(previousModel instanceof GlobalButtonBindingModel)) {
            setDataBindingVariables(binder);
            return;
        }
        GlobalButtonBindingModel that = (GlobalButtonBindingModel) previousModel;
        if (title != null ? !title.equals(that.title) : that.title != null) {
            binder.setVariable(45, title);
        }
        // Only null-ness is compared, so a new non-null click listener replacing an old one is not
        // pushed to the binding. setVariable's result is ignored here.
        if ((listener == null) != (that.listener == null)) {
            binder.setVariable(22, listener);
        }
    }

    /**
     * Follows the equals order. For example, with a super hash of 1, no bound listener, title "a"
     * (hash 97) and a click listener set, the steps give 31*1+0 = 31, then 923521*31+97 =
     * 28629248, then 31*28629248+1 = 887506689. int arithmetic wraps on overflow.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        // 923521 == 31^4
        result = 923521 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
        super.unbind(dataBinding);
    }

    public void notifyBound(DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
        // The bound listener is optional. When set, it runs before validateStateHasNotChangedSinceAdded.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Reached from handlePreBind, with only position used.
     */
    public void warnChangedBeforeBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Both id overloads return GlobalButtonBindingModel for chaining.
     */
    @Override
    public GlobalButtonBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public GlobalButtonBindingModel id(CharSequence key) {
        super.id(key); return this;
    }

    @Override
    public GlobalButtonBindingModel clickListener(android.view.View.OnClickListener listener) {
        // onMutation() precedes each field write.
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public GlobalButtonBindingModel actionText(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * After super.addTo, addWithDebugValidation records the state that later
     * validateStateHasNotChangedSinceAdded calls compare to. Setters used after this point are
     * flagged by those checks.
     */
    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    /**
     * Prints title and listener, then appends the superclass string.
     */
    @Override
    public String toString() {
        return "GlobalButtonBindingModel_{" +
                "title=" + title +
                ", listener=" + listener +
                "}" + super.toString();
    }

    /**
     * Post-bind hook. It casts to DataBindingHolder and calls notifyBound.
     */
    @Override
    public void handlePostBind(Object dataBinding, int position) {
        notifyBound((DataBindingEpoxyModel.DataBindingHolder) dataBinding, position);
    }

    /**
     * The binding of this layout must declare variables with ids 45 and 22, or the full bind
     * throws IllegalStateException.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_global_button;
    }
}
