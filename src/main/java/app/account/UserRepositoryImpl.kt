package app.account

import android.graphics.Bitmap
import app.analytics.events.EventSink
import app.data.dao.UserOauthDaoBase
import app.prefs.AppPreferences
import app.util.UserOauthDtoMapper
import app.util.UserOauthHelper
import app.util.UserOauthMapper
import app.util.UserRegistrationRoleMapper
import app.util.createImagePart
import app.util.flatMapSuccess
import app.util.mapResult
import app.util.mapSuccess
import cz.telsatia.smilecarweb.data.model.Country
import cz.telsatia.smilecarweb.data.model.Credentials
import cz.telsatia.smilecarweb.data.model.Currency
import cz.telsatia.smilecarweb.data.model.DocumentType
import cz.telsatia.smilecarweb.data.model.Location
import cz.telsatia.smilecarweb.data.model.LocationType
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.model.UserOauthDto
import cz.telsatia.smilecarweb.data.model.UserRegistrationRole
import cz.telsatia.smilecarweb.data.model.request.BirthNumberRequest
import cz.telsatia.smilecarweb.data.model.request.UpdateCompanyInfo
import cz.telsatia.smilecarweb.data.model.request.UpdateEmail
import cz.telsatia.smilecarweb.data.model.request.UpdateProfile
import cz.telsatia.smilecarweb.data.model.request.UpdateProfileBaseInfo
import cz.telsatia.smilecarweb.data.model.request.UpdateUserRole
import cz.telsatia.smilecarweb.data.remote.Envelop
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.remote.and
import cz.telsatia.smilecarweb.data.ui.UserRegistrationRoleUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Repository that joins the remote service, the local profile table and the stored preferences.
 * Most methods wrap a single remote call in a cold flow that emits one result. Methods that fetch
 * the whole user also store its hashCode as the user id and save the profile, so later local reads
 * by that id find it.
 */
class UserRepositoryImpl(
    private val service: RemoteService,
    private val database: UserOauthDaoBase,
    private val prefs: AppPreferences,
    private val session: UserDataCleaner,
    private val profileSource: AppLanguageApi,
    private val tokenStore: EventSink,
) : ProfileUpdateApi {
    /**
     * Used for every user coming back from the service before it is saved or emitted.
     */
    private fun mapUserOauth(dto: UserOauthDto): UserOauth = UserOauthDtoMapper.toUserOauth(dto)
    /**
     * Only the data is converted; the envelope's messages are passed through unchanged.
     */
    private fun mapEnvelope(envelope: Envelop<UserOauthDto>): Envelop<UserOauth> =
        Envelop(mapUserOauth(envelope.data), envelope.messages)

    /**
     * Returns null without calling the service when there is nothing to patch.
     */
    private suspend fun patchProfile(patchData: UpdateProfile?): Result<Unit?>? =
        patchData?.let { service.patchLoggedInUser(it) }

    private suspend fun updateCompanyInfo(companyInfo: UpdateCompanyInfo?): Result<Unit?>? =
        companyInfo?.let { service.updateCompanyInfo(it) }

    // Patches the existing location of the type, or adds it when it is missing.
    private suspend fun syncLocation(type: LocationType, location: Location?): Result<Unit?>? {
        // A null location returns before the locations request, so no network call is made for
        // that type.
        location ?: return null
        // A failed location fetch counts as no locations, so the location is then added rather
        // than patched.
        val locations = service.userLocations().successData.orEmpty()
        // Saved locations carry the type as its raw value, so the match compares against
        // type.value.
        val existing = locations.find { it.type == type.value }
        return existing?.let { service.patchLocation(type.value, location) }
            ?: service.addNewLocation(type.value, location)
    }

    /**
     * Each update step is chained with [and]; the combined result is emitted once. A step whose
     * data is null makes no request.
     */
    override fun updateUserProfile(
        baseInfo: UpdateProfileBaseInfo?,
        updateProfile: UpdateProfile?,
        registrationRequest: Location?,
        updateCompanyInfo: UpdateCompanyInfo?,
        updateAddress: Location?,
    ): Flow<Result<Unit?>> = flow {
        // When baseInfo is null, the chain starts from null instead of from a request result.
        val result = baseInfo?.let { service.patchUserBaseInfo(it) }
            .and { patchProfile(updateProfile) }
            .and { updateCompanyInfo(updateCompanyInfo) }
            .and {
                // The home location and the company residency are joined first, so the outer
                // chain sees them as one step.
                syncLocation(LocationType.HOME, registrationRequest)
                    .and { syncLocation(LocationType.COMPANY_RESIDENCY, updateAddress) }
            }
        emit(result)
    }

    /**
     * The language flow is cast unchecked to a flow of nullable countries, so a value of another
     * type would fail only when it is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun loadProfileOptions(): Flow<Currency> = CountryCurrencyFlow(profileSource.loadLanguage() as Flow<Country?>, this)

    /**
     * A hand-written cold flow. Each collect starts a new collection of the country flow, so every
     * country value produces exactly one currency for the downstream collector.
     */
    private class CountryCurrencyFlow(
        private val countryFlow: Flow<Country?>,
        private val repository: UserRepositoryImpl,
    ) : Flow<Currency> {
        override suspend fun collect(collector: FlowCollector<Currency>) {
            countryFlow.collect(CountryCurrencyCollector(collector, repository))
        }

        // Sits between the country flow and the downstream collector and turns each country into a
        // currency.
        class CountryCurrencyCollector(
            private val collector: FlowCollector<Currency>,
            private val repository: UserRepositoryImpl,
        ) : FlowCollector<Country?> {
            // The logged-in user's stored currency wins; otherwise it follows the country.
            override suspend fun emit(value: Country?) {
                // Any null along the chain falls through to the country: no user id, no saved row
                // or no currency on the profile. Example: no one is logged in and the value is
                // SLOVAKIA, so EUR is emitted; a null country is first replaced by
                // Country.DEFAULT.
                val currency = repository.prefs.getUserId()
                    ?.let { withContext(Dispatchers.IO) { repository.database.getById(it) } }
                    ?.let(UserOauthMapper::toUserOauth)
                    ?.let(UserOauthHelper::getCurrency)
                    ?: when (value ?: Country.DEFAULT) {
                        Country.CZECH -> Currency.CZK
                        Country.SLOVAKIA -> Currency.EUR
                    }
                collector.emit(currency)
            }
        }
    }

    /**
     * On success, the new tokens, the user id and the profile are stored before the result is
     * emitted; a failed result is emitted without touching local state.
     */
    override fun updateProfileEmail(email: String) = flow {
        val result = service.editUserEmail(UpdateEmail(email))
        result.successData?.data?.let { data ->
            prefs.saveCredentials(Credentials(data.accessToken, data.refreshToken, data.expires))
            // The user's hashCode field becomes the key that later getById and observeById lookups
            // use.
            prefs.saveUserId(data.user.hashCode)
            database.save(mapUserOauth(data.user))
        }
        emit(result)
    }

    /**
     * Emits the single result of sendVerificationSms.
     */
    override fun loadCountries() = flow { emit(service.sendVerificationSms()) }

    /**
     * The patch result goes through flatMapSuccess into loadPreferences, which fetches the user
     * again and saves it. The fresh user is then passed to the event sink.
     */
    override fun saveProfile(updateProfile: UpdateProfile) = flow { emit(service.patchLoggedInUser(updateProfile)) }
        .flatMapSuccess { loadPreferences() }
        .mapSuccess { user ->
            tokenStore.identifyUser(UserOauthHelper.toUserSummary(user))
            // The user is wrapped again so the flow keeps emitting Result values.
            Result.Success(user)
        }

    /**
     * Reuses saveProfile with only the phone set, so the refetch and identify steps also run.
     */
    override fun updateProfilePhone(phone: String) = saveProfile(UpdateProfile(phone = phone))

    /**
     * Emits the single result of verifyPhone for the given id.
     */
    override fun loadProfileByUserId(userId: String) = flow { emit(service.verifyPhone(userId)) }

    override fun loadProfileStatus() = flow { emit(service.sendVerificationEmail()) }

    /**
     * The role is sent as its raw value.
     */
    override fun updateRegistrationRole(userRegistrationRole: UserRegistrationRole) =
        flow { emit(service.updateUserRole(UpdateUserRole(userRegistrationRole.value))) }

    override fun updateBaseInfo(updateProfileBaseInfo: UpdateProfileBaseInfo) = flow { emit(service.patchUserBaseInfo(updateProfileBaseInfo)) }

    /**
     * Saves the envelope's user locally but emits the whole envelope, so the messages still reach
     * the caller.
     */
    override fun loadCompanyInfo() = flow {
        val result = service.getUserWithBlockers().mapResult(::mapEnvelope)
        result.successData?.let { envelope ->
            prefs.saveUserId(envelope.data.hashCode)
            database.save(envelope.data)
        }
        emit(result)
    }

    /**
     * Goes through flatMapSuccess into loadPreferences, which fetches the user again after
     * verifyEmail.
     */
    override fun deleteProfileField(field: String) =
        flow { emit(service.verifyEmail(field)) }.flatMapSuccess { loadPreferences() }

    /**
     * The remote logout runs only while logged in; otherwise the result is treated as success.
     * Local data is cleared in both cases, even when the remote call fails.
     */
    override fun loadAvatar() = flow {
        val result = if (prefs.isLoggedIn()) service.logOut() else Result.Success(Unit)
        // Clearing runs before the emit, so the caller sees the result only after local data is
        // gone. flowOn below moves the login check, the logout and the clearing onto the IO
        // dispatcher.
        session.clearAllUserData()
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * Reads only the local table and returns null when no row matches the stored user id.
     */
    override suspend fun refreshProfile(): UserOauth? = withContext(Dispatchers.IO) {
        database.getById(prefs.getUserId().orEmpty())?.let { UserOauthMapper.toUserOauth(it) }
    }

    /**
     * Takes only the first cached value. When that value is null, the flow completes without
     * emitting anything.
     */
    override fun loadUserRoles(): Flow<Boolean> = flow {
        val profile = loadDocuments().first()
        profile?.let { emit(UserOauthHelper.isApproved(it)) }
    }

    /**
     * The user id is read once, when this is called. A user id saved later does not change which
     * row this flow observes.
     */
    override fun loadDocuments(): Flow<UserOauth?> = database.observeById(prefs.getUserId().orEmpty())
        .map { savedProfile -> savedProfile?.let { UserOauthMapper.toUserOauth(it) } }

    override fun loadLocations() = flow { emit(service.getCompanyLocation()) }

    /**
     * The result is always emitted. The local profile gets the new avatar document only when the
     * upload succeeded and a saved profile exists.
     */
    override fun updateProfilePhoto(bitmap: Bitmap) = flow {
        val result = service.uploadUserDocument(DocumentType.AVATAR_PHOTO, createImagePart(bitmap))
        database.getById(prefs.getUserId().orEmpty())?.let { profile ->
            result.successData?.let { document -> database.insert(profile.copy(avatarDocument = document)) }
        }
        emit(result)
    }

    /**
     * Emits the single result of getUserInfo.
     */
    override fun deleteProfilePhoto() = flow { emit(service.getUserInfo()) }

    /**
     * Emits the cached profile first, if one exists, and then the network result. A collector can
     * therefore receive one or two values, for example two Success values when both are present.
     */
    override fun loadRegistrationStatus(): Flow<Result<UserOauth>> = flow {
        database.getById(prefs.getUserId().orEmpty())?.let { savedProfile ->
            val profile = UserOauthMapper.toUserOauth(savedProfile)
            emit(Result.Success(profile))
        }
        // Collects into this same collector, so the fetch results are emitted straight through.
        loadPreferences().collect(this)
    }

    override fun updateLocation(location: Location) = flow {
        // Patch the saved location of the same type, otherwise add a new one
        val existingLocation = (service.userLocations().successData ?: emptyList<Location>()).firstOrNull { it.type == location.type }
        // A location with a null type is matched above against saved locations whose type is also
        // null, but it is sent under the HOME type value.
        val result = existingLocation?.let { service.patchLocation(location.type ?: LocationType.HOME.value, location) } ?: service.addNewLocation(location.type ?: LocationType.HOME.value, location)
        emit(result)
    }.flatMapSuccess { loadPreferences() }

    /**
     * Emits the single result of updateBirthNumber.
     */
    override fun updateBirthNumber(birthNumberRequest: BirthNumberRequest) =
        flow { emit(service.updateBirthNumber(birthNumberRequest)) }

    /**
     * Built locally from all roles in enum order, with no network call.
     */
    override fun loadBirthNumber(): Flow<List<UserRegistrationRoleUI>> = flow {
        emit(UserRegistrationRole.values().map(UserRegistrationRoleMapper::toUi))
    }

    /**
     * Runs in the caller's scope on IO, so it is cancelled with that scope. The profile is read
     * when the async block runs, not when the Deferred is awaited.
     */
    override fun profilePager(coroutineScope: CoroutineScope): Deferred<UserOauth?> = coroutineScope.async(Dispatchers.IO) {
        database.getById(prefs.getUserId().orEmpty())?.let { UserOauthMapper.toUserOauth(it) }
    }

    /**
     * The shared fetch that several methods chain into. On success it saves the user id and the
     * profile before emitting.
     */
    override fun loadPreferences(): Flow<Result<UserOauth>> = flow {
        val result = service.getUser().mapResult(::mapUserOauth)
        result.successData?.let { profile ->
            prefs.saveUserId(profile.hashCode)
            database.save(profile)
        }
        emit(result)
    }
}
