/*
 * Epoxy model over ProfileFeedBaseModel whose extra state is a click listener, with the same
 * fluent, validation and equality scheme as FeedDateModel. onClickListener calls onMutation before
 * it stores the listener. Both the pre-bind and post-bind hooks run
 * validateStateHasNotChangedSinceAdded, and post-bind first calls the bound listener if one is
 * set. equals and hashCode check only whether the bound listener and the click listener are
 * present, so swapping one click listener for another keeps the model equal.
 */
package feed;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
public class FeedProfileModel extends ProfileFeedBaseModel
        implements GeneratedModel, FeedProfileModelBuilder {
    private OnModelBoundListener boundListener;


    @Override
    public void unbind(Holder object) {
        // Unbinding passes through bindHolder and ends in ProfileFeedBaseModel's unbind.
        bindHolder(object);
    }

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    /**
     * boundListener, when set, runs before the validateStateHasNotChangedSinceAdded call.
     */
    public void notifyBound(ProfileFeedBaseModel.Holder holder, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded(
                "The model was changed during the bind call.",
                position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FeedProfileModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FeedProfileModel that = (FeedProfileModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder diff, Object object, int position) {
        handleBindWithDiffs(diff, (Holder) object, position);
    }

    public void handleBindWithDiffs(
            EpoxyViewHolder diff, ProfileFeedBaseModel.Holder holder, int position) {
        // Catches changes made to the model after addTo and before this bind.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public FeedProfileModel id(long id) {
        super.id(id);
        return this;
    }


    @Override
    public FeedProfileModel title(CharSequence value) {
        // The text becomes the model id through super.id; no title field is set here.
        super.id(value);
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        // Example: with super.hashCode() = 7 and both listeners set, the result is 31*7+1 = 218,
        // then 923521*218+1 = 201327579.
        result = 923521 * result + (listener != null ? 1 : 0);
        return result;
    }


    /**
     * Replaces the listener. toString prints it, but equals and hashCode count only whether it is
     * present.
     */
    @Override
    public FeedProfileModel onClickListener(View.OnClickListener onClickListener) {
        onMutation();
        this.listener = onClickListener;
        return this;
    }


    public void bindHolder(ProfileFeedBaseModel.Holder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        // Only the listener is printed, followed by the superclass's own text.
        return "FeedProfileModel_{"
                + "listener="
                + listener
                + "}"
                + super.toString();
    }

    @Override
    public void handlePostBind(Object object, int position) {
        notifyBound((Holder) object, position);
    }

}
