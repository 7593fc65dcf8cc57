/*
 * Chained setters for a rating experience row: the RatingExperience, a CharSequence id and an
 * Epoxy OnModelBoundListener typed to RatingExperienceItemModel, which Epoxy calls after the row
 * is bound.
 */
package gardezo;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

import cz.telsatia.smilecarweb.RatingExperienceItemModel;
import cz.telsatia.smilecarweb.data.model.RatingExperience;

public interface RatingModelBuilder {
    RatingModelBuilder id(CharSequence charSequence);

    RatingModelBuilder listener(OnModelBoundListener<RatingExperienceItemModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    RatingModelBuilder rating(RatingExperience ratingExperience);
}
