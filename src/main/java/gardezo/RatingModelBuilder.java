package gardezo;

import com.airbnb.epoxy.L_2;

import cz.telsatia.smilecarweb.data.model.RatingExperience;

/**
 * Setters chain, for the id, a listener and the rated experience.
 */
public interface RatingModelBuilder {
    RatingModelBuilder id(CharSequence charSequence);

    RatingModelBuilder listener(L_2 l);

    RatingModelBuilder rating(RatingExperience ratingExperience);
}
