/*
 * Epoxy model for a review row holding one Rating, which SearchReviewModelBase writes into the
 * row's views when bound. Only the review, plus the bind listener by presence, take part in equals
 * and hashCode, so Epoxy rebinds the row when the rating changes. Pre-bind and post-bind hooks
 * check that the model was not changed after being added to a controller or while binding.
 */
package app.search.ui;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import cz.telsatia.smilecarweb.data.model.Rating;

/**
 * Epoxy model for one review row. setReview calls onMutation() before writing the field.
 */
public class SearchDetailReviewModel extends SearchReviewModelBase implements GeneratedModel, SearchReviewBuilder {

    private OnModelBoundListener onBindListener;

    @Override
    public SearchDetailReviewModel setId(CharSequence id) {
        // setId from SearchReviewBuilder forwards to Epoxy's CharSequence id.
        super.id(id);
        return this;
    }


    @Override
    public SearchDetailReviewModel id(long id) {
        super.id(id);
        return this;
    }


    @Override
    public SearchDetailReviewModel setReview(Rating review) {
        // onMutation runs before the write, so a change made after the model is added is reported.
        onMutation();
        super.review = review;
        return this;
    }


    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Validation runs against the controller the model was just added to.
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        return "SearchDetailReviewModel_{"+"item=" + super.review + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchDetailReviewModel)) return false;
        if (!super.equals(o)) return false;

        SearchDetailReviewModel that = (SearchDetailReviewModel) o;

        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        // Two null reviews are equal; otherwise Rating.equals decides.
        if (super.review != null ? !super.review.equals(that.review) : that.review != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal models hash equally.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 923521 * result + (super.review != null ? super.review.hashCode() : 0);
        return result;
    }



    public void onBindAfterAdd(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The listener runs before the check, so a change it makes during bind is reported.
     */
    public void handleBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        OnModelBoundListener listener = this.onBindListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePostBind(Object holder, int position) {
        handleBind((DataBindingEpoxyModel.DataBindingHolder) holder, position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
        onBindAfterAdd(viewHolder, (DataBindingEpoxyModel.DataBindingHolder) holder, position);
    }

}
