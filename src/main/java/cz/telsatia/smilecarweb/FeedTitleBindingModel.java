/*
 * Shows a section heading in an Epoxy feed through data binding. heading stores the text, addTo
 * places the model in a controller, and binding writes title into list_item_feed_title. onMutation
 * runs before the write, and the pre-bind and post-bind hooks check that the state recorded at
 * addTo is unchanged, so heading must be called before addTo. title is compared by value in
 * equals, hashCode and the incremental bind, and the bound listener only by presence.
 */
package cz.telsatia.smilecarweb;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import gardezo.FeedTitleBindingModelBuilder;

public class FeedTitleBindingModel extends DataBindingEpoxyModel implements GeneratedModel, FeedTitleBindingModelBuilder {
    /**
     * Optional listener run by notifyBound after binding. Only its presence counts in equals and
     * hashCode.
     */
    private OnModelBoundListener<FeedTitleBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

    /**
     * Heading text bound under id 45. String.equals decides equality and whether a rebind pushes
     * it.
     */
    private String title;


    /**
     * Compares identity, type, superclass, bound-listener presence, then title by value, so null
     * equals null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FeedTitleBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FeedTitleBindingModel that = (FeedTitleBindingModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        return true;
    }

    /**
     * Pre-bind hook. The cast throws ClassCastException for an object that is not a
     * DataBindingHolder.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        warnChangedBeforeBind(holder, (DataBindingEpoxyModel.DataBindingHolder) object, position);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binder) {
        // A false result from setVariable throws an IllegalStateException, so the layout from getDefaultLayout must
        // declare the variable under id 45, the same id setDataBindingVariables(binding, previousModel) uses.
        if (!binder.setVariable(45, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binder, EpoxyModel previousModel) {
        // A previous model of another class gets the full setDataBindingVariables(binding), checks included.
        if (!(previousModel instanceof FeedTitleBindingModel)) {
            setDataBindingVariables(binder);
            return;
        }
        FeedTitleBindingModel that = (FeedTitleBindingModel) previousModel;
        // title is pushed only when it differs from the previous model's. Null to null is no
        // change, and setVariable's result is ignored here.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            binder.setVariable(45, title);
        }
    }

    /**
     * For example, with a super hash of 1, no bound listener and title "a" (String hash 97), the
     * steps give 31*1+0 = 31, then 923521*31+97 = 28629248. A null title adds 0. Overflow wraps as
     * int.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        // 923521 == 31^4
        result = 923521 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
        super.unbind(dataBinding);
    }

    public void notifyBound(DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
        // With no bound listener set, only validateStateHasNotChangedSinceAdded runs.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Called from handlePreBind. Only position is used.
     */
    public void warnChangedBeforeBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The id overloads return FeedTitleBindingModel so builder chains keep this type.
     */
    @Override
    public FeedTitleBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FeedTitleBindingModel id(CharSequence key) {
        super.id(key); return this;
    }

    @Override
    public FeedTitleBindingModel heading(String title) {
        // onMutation() runs before the field is written.
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * super.addTo registers the model. addWithDebugValidation then records the state that later
     * validateStateHasNotChangedSinceAdded calls check, so a heading call after adding is flagged.
     */
    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    /**
     * The superclass string is appended after the closing brace.
     */
    @Override
    public String toString() {
        return "FeedTitleBindingModel_{" +
                "title=" + title +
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
     * This layout's binding must declare the variable with id 45, or the full bind throws.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_feed_title;
    }
}
