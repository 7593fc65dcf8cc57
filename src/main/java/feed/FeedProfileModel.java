package feed;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
/**
 * equals and hashCode look only at whether boundListener and listener are set, never at which
 * listener. Swapping one click listener for another keeps the model equal.
 */
public class FeedProfileModel extends ProfileFeedBaseModel
        implements GeneratedModel, FeedProfileModelBuilder {
    private OnModelBoundListener boundListener;


    /**
     * The object must be a Holder; any other type fails the cast with ClassCastException.
     */
    @Override
    public void R1(Object object) {
        bindHolder((Holder) object);
    }

    @Override
    protected Holder W1(ViewParent parent) {
        return new Holder();
    }

    /**
     * boundListener, when set, runs before the S1 call.
     */
    public void notifyBound(ProfileFeedBaseModel.Holder holder, int position) {
        if (boundListener != null) {
            boundListener.a(this, holder, position);
        }
        S1(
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
    public void f1(EpoxyViewHolder diff, Object object, int position) {
        handleBindWithDiffs(diff, (Holder) object, position);
    }

    public void handleBindWithDiffs(
            EpoxyViewHolder diff, ProfileFeedBaseModel.Holder holder, int position) {
        S1(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public FeedProfileModel E1(long id) {
        super.E1(id);
        return this;
    }


    @Override
    public FeedProfileModel title(CharSequence value) {
        super.F1(value);
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        // Example with super hash h, no bound listener and a click listener set: 923521 * (31 * h
        // + 0) + 1. Only presence counts, which matches equals.
        result = 923521 * result + (listener != null ? 1 : 0);
        return result;
    }


    @Override
    public FeedProfileModel onClickListener(View.OnClickListener onClickListener) {
        L1();
        this.listener = onClickListener;
        return this;
    }


    public void bindHolder(ProfileFeedBaseModel.Holder holder) {
        super.a2(holder);
    }

    @Override
    public void r1(EpoxyController controller) {
        super.r1(controller);
        s1(controller);
    }

    @Override
    public String toString() {
        // Prints listener but not boundListener.
        return "FeedProfileModel_{"
                + "listener="
                + listener
                + "}"
                + super.toString();
    }

    @Override
    public void u(Object object, int position) {
        notifyBound((Holder) object, position);
    }

}
