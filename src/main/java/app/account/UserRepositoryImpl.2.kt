package app.account

import cz.telsatia.smilecarweb.data.model.Location
import cz.telsatia.smilecarweb.data.model.request.UpdateCompanyInfo
import cz.telsatia.smilecarweb.data.model.request.UpdateProfile
import cz.telsatia.smilecarweb.data.model.request.UpdateProfileBaseInfo
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.remote.and
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserRepositoryImpl(private val remoteSource: RemoteService) {

	/**
	 * Null patch data makes no request and yields null.
	 */
	private suspend fun patchProfile(patchData: UpdateProfile?): Result? =
		patchData?.let { remoteSource.patchUserProfile(it) }

	private suspend fun updateCompanyInfo(companyInfo: UpdateCompanyInfo?): Result? =
		companyInfo?.let { remoteSource.patchCompanyInfo(it) }

	fun updateProfile(
		info: UpdateProfileBaseInfo? = null,
		patchData: UpdateProfile? = null,
		companyInfo: UpdateCompanyInfo? = null,
		location: Location? = null,
		homeLocation: Location? = null
	): Flow<Result> = flow {
		// Each update step is chained with [and]; the combined result is emitted once.
		val result = info?.let {
			// Without base info, the chain starts from null instead of a request result.
			remoteSource.patchUserBaseInfo(it)
		}
			.and { patchProfile(patchData) }
			.and { updateCompanyInfo(companyInfo) }
			.and {
				// Location and home location are joined first, so the outer chain sees them as one
				// step.
				location?.let { remoteSource.updateLocation(it) }
					.and { homeLocation?.let { remoteSource.updateHomeLocation(it) } }
			}
		emit(result)
	}
}
