/*
 * Holds the reviews-screen state built from navigation arguments: object type, name, vehicle flag
 * and public or private mode, plus LiveData for the selected tab, loading and raw counts. The
 * count label and the has-reviews flag are both derived from reviewsData, so posting one
 * ReviewsCountUI updates both.
 */
package app.reviews;

import app.analytics.events.RatingEvent;

import app.base4.ViewModelState;
import app.data.observable.NonNullLiveData;
import app.util.NumberDefaultsKtKt;
import app.util.LiveDataCombiner;
import app.util.RatingMapperKt;
import app.util.StringUtilsKt;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import cz.telsatia.smilecarweb.data.ui.ReviewsCountUI;
import cz.telsatia.smilecarweb.tools.constant.Constants;
import cz.telsatia.smilecarweb.ui.reviews.ReviewTab;
import cz.telsatia.smilecarweb.ui.reviews.ReviewsFragmentArgs;

import kotlin.jvm.functions.Function1;

public final class ReviewsViewState implements ViewModelState {
    private final Resources resources;
    private final NonNullLiveData<ReviewTab> tabSelection;
    private final LiveData<CharSequence> reviewsCountLabel;
    private final Constants.ReviewObjectType objectType;
    private final String objectName;
    private final boolean vehicle;
    private final NonNullLiveData<Boolean> isLoading;
    private final MutableLiveData<ReviewsCountUI> reviewsData;
    private final LiveData<Boolean> hasReviewsLiveData;
    private final RatingEvent.RatingTabButton.RatingTab visibility;

    public final NonNullLiveData<ReviewTab> getTabSelection() {
        return tabSelection;
    }

    public final LiveData<CharSequence> getReviewsCountLabel() {
        return reviewsCountLabel;
    }

    public final String getObjectName() {
        return objectName;
    }

    public final NonNullLiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public final Resources getResources() {
        return resources;
    }

    public final MutableLiveData<ReviewsCountUI> getReviewsData() {
        return reviewsData;
    }

    public final Constants.ReviewObjectType getObjectType() {
        return objectType;
    }

    public final LiveData<Boolean> getHasReviewsLiveData() {
        return hasReviewsLiveData;
    }

    public final RatingEvent.RatingTabButton.RatingTab getVisibility() {
        return visibility;
    }

    public final boolean isVehicle() {
        return vehicle;
    }

    public ReviewsViewState(ReviewsFragmentArgs args, Resources resources) {
        this.resources = resources;
        Constants.ReviewObjectType objectType = args.getReviewType();
        this.objectType = objectType;
        // True only for the VEHICLE review type.
        this.vehicle = objectType == Constants.ReviewObjectType.VEHICLE;
        objectName = args.getHashCode();
        // The screen starts on the AS_OWNER tab and not loading; reviewsData stays empty until
        // counts are posted.
        tabSelection = new NonNullLiveData<>(ReviewTab.AS_OWNER);
        isLoading = new NonNullLiveData<>(false);
        reviewsData = new MutableLiveData<>();
        // Transformations.map emits only once reviewsData has a value, so startWithValue gives the
        // label an empty string until then.
        reviewsCountLabel = LiveDataCombiner.startWithValue(Transformations.map(reviewsData, (Function1<ReviewsCountUI, CharSequence>) (ui) -> { return formatCount(this, ui); } ), StringUtilsKt.emptyString());
        // No starting value is supplied here, so this stays unset until reviewsData first receives
        // a value.
        hasReviewsLiveData = Transformations.map(reviewsData, (Function1<ReviewsCountUI, Boolean>) (ui) -> { return hasReviews(ui); } );
        // asPublic false gives PRIVATE and true gives PUBLIC.
        visibility = !args.getAsPublic() ? RatingEvent.RatingTabButton.RatingTab.PRIVATE : RatingEvent.RatingTabButton.RatingTab.PUBLIC;
    }

    private static final boolean hasReviews(ReviewsCountUI ui) {
        // A null ui counts as zero, so it gives false. Example: total 0 gives false and total 3
        // gives true.
        return NumberDefaultsKtKt.orZero(ui != null ? Integer.valueOf(ui.getTotal()) : null) > 0;
    }

    /**
     * Static, so it takes the instance explicitly to reach its Resources.
     */
    private static final CharSequence formatCount(ReviewsViewState instance, ReviewsCountUI countUi) {
        return RatingMapperKt.getRatingText(countUi, instance.resources);
    }
}
