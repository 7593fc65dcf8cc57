/*
 * Rating and review operations for users and vehicles, mostly as Flow<Result<...>>. It also holds
 * synchronous state: a hash read by getHash and written by setRatingHash, and a review object
 * type. DefaultImpls supplies null defaults for the filter of loadUserRatingsByType and for the
 * filter and page of loadVehicleRatings.
 */
package app.account;

import cz.telsatia.smilecarweb.data.model.NewRatingItem;
import cz.telsatia.smilecarweb.data.model.RatingExperience;
import cz.telsatia.smilecarweb.data.model.RatingFeedEvent;
import cz.telsatia.smilecarweb.data.model.RatingType;
import cz.telsatia.smilecarweb.data.model.RatingTypeFrom;
import cz.telsatia.smilecarweb.data.model.response.SetRatingResponse;
import cz.telsatia.smilecarweb.data.remote.Result;
import cz.telsatia.smilecarweb.data.ui.ReviewsCountUI;
import cz.telsatia.smilecarweb.data.ui.ReviewsUI;
import cz.telsatia.smilecarweb.tools.constant.Constants;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface RatingApi {

    abstract class DefaultImpls {
        /**
         * Only bit 4, for the third parameter filter, has a default; id and ratingTypeFrom are
         * always passed through. Mask 4 calls loadUserRatingsByType(id, ratingTypeFrom, null), and
         * a non-null obj throws.
         */
        public static Flow loadUserRatingsByType$default(RatingApi ratingApi, String id, RatingTypeFrom ratingTypeFrom, String filter, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadUserRatingsByType");
            }
            if ((mask & 4) != 0) {
                filter = null;
            }
            return ratingApi.loadUserRatingsByType(id, ratingTypeFrom, filter);
        }

        /**
         * Bit 2 nulls filter and bit 4 nulls page, so mask 6 gives loadVehicleRatings(vehicleId,
         * null, null); vehicleId has no default.
         */
        public static Flow loadVehicleRatings$default(RatingApi ratingApi, String vehicleId, String filter, Integer page, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadVehicleRatings");
            }
            if ((mask & 2) != 0) {
                filter = null;
            }
            if ((mask & 4) != 0) {
                page = null;
            }
            return ratingApi.loadVehicleRatings(vehicleId, filter, page);
        }
    }

    String getHash();

    Flow<Result<List<RatingExperience>>> loadRatingSummary(String id);

    Flow<Result<List<RatingFeedEvent>>> loadRatingTypes();

    Flow<Result<SetRatingResponse>> loadRatings(String id, String filter, int page);

    Flow<Result<Unit>> loadRatingsByType(String id, RatingType ratingType);

    Flow<Result<SetRatingResponse>> loadRatingsFiltered(String id, boolean flag, String filter, int page, List<NewRatingItem> list);

    Flow<Result<ReviewsUI>> loadUserRatingsByType(String id, RatingTypeFrom ratingTypeFrom, String filter);

    /**
     * page is a boxed Integer so it can be null, whereas loadRatings takes a primitive int page.
     */
    Flow<Result<ReviewsUI>> loadVehicleRatings(String vehicleId, String filter, Integer page);

    void setRatingHash(String hash);

    void setReviewObjectType(Constants.ReviewObjectType reviewObjectType);

    Flow<Result<ReviewsCountUI>> submitRating(String id);
}
