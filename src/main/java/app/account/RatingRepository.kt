/*
 * Wraps the rating calls of RemoteService as cold flows, each emitting one Result when collected;
 * nothing is sent before collection. The driver-or-vehicle rating can be chained to an experience
 * rating that uses the same hash. The user and vehicle review loads query a target id first and
 * fall back to a query by hash, then map success to UI models on Dispatchers.IO. The review count
 * is built from a one-item user query by folding its per-type totals into a map.
 */
package app.account

import app.util.flatMapSuccess
import app.util.mapResult
import app.util.mapSuccess
import app.util.mapSuccessKeepingBlockers
import app.util.toReviewsUI
import cz.telsatia.smilecarweb.data.model.NewRating
import cz.telsatia.smilecarweb.data.model.NewRatingItem
import cz.telsatia.smilecarweb.data.model.RatingExperience
import cz.telsatia.smilecarweb.data.model.RatingFeedEvent
import cz.telsatia.smilecarweb.data.model.RatingType
import cz.telsatia.smilecarweb.data.model.RatingTypeFrom
import cz.telsatia.smilecarweb.data.model.response.SetRatingResponse
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.ui.ReviewsCountUI
import cz.telsatia.smilecarweb.data.ui.ReviewsUI
import cz.telsatia.smilecarweb.tools.constant.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RatingRepository(
    private val service: RemoteService
) : RatingApi {

    /**
     * Set by setRatingHash and returned by getHash; each request method here takes its hash as a
     * parameter instead of reading this field.
     */
    private var ratingHash: String? = null
    private var reviewObjectType: Constants.ReviewObjectType? = null

    override fun setRatingHash(value: String?) {
        ratingHash = value
    }

    override fun getHash(): String? = ratingHash

    override fun setReviewObjectType(value: Constants.ReviewObjectType) {
        reviewObjectType = value
    }

    override fun loadRatings(
        hash: String,
        commentText: String,
        value: Int
    ): Flow<Result<SetRatingResponse>> = flow {
        // Posts a PLATFORM rating carrying both the comment and the numeric value.
        emit(service.postRating(hash, RatingType.PLATFORM, NewRating(commentText, value)))
    }

    override fun loadRatingsFiltered(
        hash: String,
        isDriver: Boolean,
        commentText: String,
        value: Int,
        values: List<NewRatingItem>
    ): Flow<Result<SetRatingResponse>> {
        // The lambda receives the first post's response. With an empty list it re-emits that
        // response as Success, so postExperienceRatings, which throws on an empty list, is never
        // called with one.
        return postDriverOrVehicleRating(hash, isDriver, commentText, value).flatMapSuccess { response ->
            if (values.isEmpty()) flow { emit(Result.Success(response)) }
            else postExperienceRatings(hash, values)
        }
    }

    fun postRatingOfType(
        hash: String,
        type: RatingType,
        commentText: String,
        value: Int
    ): Flow<Result<SetRatingResponse>> = flow {
        emit(service.postRating(hash, type, NewRating(commentText, value)))
    }

    fun postDriverOrVehicleRating(
        hash: String,
        isDriver: Boolean,
        commentText: String,
        value: Int
    ): Flow<Result<SetRatingResponse>> {
        // Any false flag posts as VEHICLE, so there is no third target type here.
        val type = if (isDriver) RatingType.DRIVER else RatingType.VEHICLE
        return postRatingOfType(hash, type, commentText, value)
    }

    fun postExperienceRatings(
        hash: String,
        values: List<NewRatingItem>
    ): Flow<Result<SetRatingResponse>> = flow {
        // Because this runs inside the flow builder, the exception is thrown on collection, not
        // when the method is called.
        if (values.isEmpty()) throw IllegalArgumentException("Experience values cannot be empty")

        // A null comment and value leave the item list as the only payload.
        emit(
            service.postRating(
                hash,
                RatingType.EXPERIENCE,
                NewRating(null, null, values)
            )
        )
    }

    override fun loadRatingSummary(hash: String): Flow<Result<List<RatingExperience>>> =
        flow { emit(service.getRatingExperienceList(hash).mapResult { it.values }) }

    override fun loadRatingTypes(): Flow<Result<List<RatingFeedEvent>>> = flow {
        emit(service.getRatingEvents())
    }

    override fun loadRatingsByType(
        hash: String,
        from: RatingType
    ): Flow<Result<Unit>> {
        return flow {
            emit(service.postRatingSkip(hash, from))
        }
    }

    override fun loadUserRatingsByType(
        hash: String,
        from: RatingTypeFrom,
        targetUser: String?
    ): Flow<Result<ReviewsUI>> =
        flow {
            // Falls back to the ratings of the given hash when no target user yields a result
            if (targetUser != null) {
                // A null from the target query falls through to the hash query. return@flow ends
                // the builder, so one Result is emitted either way. The target query does not pass
                // the from type.
                service.getUserRatingsByType(targetUser)?.let { emit(it); return@flow }
            }
            emit(service.getUserRatingsByType(hash, from))
        }.mapSuccessKeepingBlockers { it.toReviewsUI(from) }
            .flowOn(Dispatchers.IO)

    override fun loadVehicleRatings(
        hash: String,
        targetVehicle: String?,
        pageSize: Int?
    ): Flow<Result<ReviewsUI>> {
        return flow {
            // Falls back to the ratings of the given hash when no target vehicle yields a result
            if (targetVehicle != null) {
                // The target query passes no limit, so pageSize applies only to the hash fallback.
                service.getVehicleRatings(targetVehicle)?.let { emit(it); return@flow }
            }
            emit(service.getVehicleRatings(vehicleHash = hash, limit = pageSize))
        }.mapSuccessKeepingBlockers { it.toReviewsUI() }
            .flowOn(Dispatchers.IO)
    }

    override fun submitRating(hash: String): Flow<Result<ReviewsCountUI>> {
        return flow {
            // limit = 1 keeps the fetched list small, since only the aggregate fields are read
            // below.
            emit(
                service.getUserRatingsByType(
                    userHash = hash,
                    ratingTypeFrom = RatingTypeFrom.FROM_DRIVERS,
                    limit = 1
                )
            )
        }.mapSuccessKeepingBlockers { reviewsCountRaw ->
            ReviewsCountUI(
                items = reviewsCountRaw.ratingByType.associate { it.type to it.total },
                averageRating = reviewsCountRaw.averageRating,
                total = reviewsCountRaw.total
            )
        }
    }
}
