/*
 * Epoxy model that carries a Date on top of DateFeedBaseModel and adds fluent setters, equality
 * and bind-time validation. Setters call onMutation before changing a field.
 * validateStateHasNotChangedSinceAdded runs before binding (handlePreBind to handleBindWithDiffs)
 * and again after it (handlePostBind to notifyBound), with a different message each time. equals
 * and hashCode both combine the superclass result, whether a bound listener is present, and the
 * date.
 */
package feed;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import java.util.Date;

public class FeedDateModel extends DateFeedBaseModel
        implements GeneratedModel, FeedDateModelBuilder {
    /**
     * equals and hashCode compare this only by whether it is null, never by which listener it is.
     */
    private OnModelBoundListener boundListener;


    /**
     * Goes through bindHolder, whose body calls super.unbind, so unbinding ends in
     * DateFeedBaseModel's unbind.
     */
    @Override
    public void unbind(DateFeedBaseModel.Holder object) {
        bindHolder(object);
    }

    @Override
    protected DateFeedBaseModel.Holder createNewHolder(ViewParent parent) {
        // Returns a fresh holder on each call; the parent view is not used.
        return new DateFeedBaseModel.Holder();
    }


    @Override
    public FeedDateModel date(Date date) {
        // onMutation() is called before the field changes, the same order as onClickListener in
        // FeedProfileModel.
        onMutation();
        this.date = date;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FeedDateModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FeedDateModel that = (FeedDateModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        // Null-safe date comparison: two null dates are equal, while a null date and a non-null
        // date are not.
        if (this.date != null
                ? !this.date.equals(that.date)
                : that.date != null) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder diff, Object obj, int position) {
        handleBindWithDiffs(diff, (DateFeedBaseModel.Holder) obj, position);
    }

    /**
     * The listener runs first, and validation then checks that nothing changed the model during
     * binding, including the listener itself.
     */
    public void notifyBound(DateFeedBaseModel.Holder holder, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded(
                "The model was changed during the bind call.",
                position);
    }


    public void handleBindWithDiffs(
            EpoxyViewHolder diff, DateFeedBaseModel.Holder holder, int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public FeedDateModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        // Example: with super.hashCode() = 7, a bound listener set and a null date, the result is
        // 31*7+1 = 218, then 923521*218+0 = 201327578.
        result = 923521 * result + (date != null ? date.hashCode() : 0);
        return result;
    }

    @Override
    public FeedDateModel title(CharSequence value) {
        // The text goes to super.id, so title sets the model id from the value; no title field is
        // stored here.
        super.id(value);
        return this;
    }

    public void bindHolder(DateFeedBaseModel.Holder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Debug validation runs only after the superclass has added the model to the controller.
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        return "FeedDateModel_{"
                + "date="
                + date
                + "}"
                + super.toString();
    }

    @Override
    public void handlePostBind(Object object, int position) {
        notifyBound((DateFeedBaseModel.Holder) object, position);
    }

}
