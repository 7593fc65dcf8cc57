package app.account

import android.content.Context

import app.util.UserOauthHelper
import app.util.UserOauthMapper
import app.util.UserRegistrationRoleMapper

import cz.telsatia.smilecarweb.data.model.Country
import cz.telsatia.smilecarweb.data.model.Currency
import cz.telsatia.smilecarweb.data.model.Location
import cz.telsatia.smilecarweb.data.model.LocationType
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.model.UserOauthDao
import cz.telsatia.smilecarweb.data.model.UserRegistrationRole
import cz.telsatia.smilecarweb.data.model.request.UpdateCompanyInfo
import cz.telsatia.smilecarweb.data.model.request.UpdateProfile
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.remote.and

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class UserRepositoryImpl(
    context: Context,
) : BaseViewModel(context, null) {

    fun userOauthFlow(): Flow<UserOauth?> = loggedInOauthFlow().let { mapFlow ->
        UserOauthFlow(mapFlow)
    }

    private class UserOauthFlow(private val mapFlow: Flow<UserOauthDao?>) : Flow<UserOauth?> {
        override suspend fun collect(collector: FlowCollector<UserOauth?>) {
            mapFlow.collect(UserOauthCollector(collector))
        }

        class UserOauthCollector(private val collector: FlowCollector<UserOauth?>) : FlowCollector<UserOauthDao?> {
            override suspend fun emit(value: UserOauthDao?) {
                // A null row is passed on as null rather than skipped, so collectors also see the
                // logged-out state.
                val oauth = value?.let(UserOauthMapper::toUserOauth)
                collector.emit(oauth)
            }
        }
    }

    fun getRegistrationRoleItemsFlow(): Flow<List<DropDownItem<UserRegistrationRole>>> {
        return flow {
            // Emits a single list, in the order the enum declares its values, each time the flow
            // is collected.
            val items = UserRegistrationRole.values().map(UserRegistrationRoleMapper::toUi)
            emit(items)
        }
    }

    /**
     * A null request makes no call and returns null.
     */
    suspend fun patchLoggedInUser(updateProfile: UpdateProfile?): Result<*>? {
        return updateProfile?.let { service.patchLoggedInUser(it) }
    }

    /**
     * A null request makes no call and returns null.
     */
    suspend fun updateCompanyInfo(updateCompanyInfo: UpdateCompanyInfo?): Result<*>? {
        return updateCompanyInfo?.let { service.updateCompanyInfo(it) }
    }

    // Patches the existing location of each type, or adds it when it is missing or the patch gave no result.
    suspend fun syncHomeLocation(
        homeLocation: Location?,
        companyResidencyLocation: Location?,
    ): Any? {
        // A failed location fetch counts as no locations, so each given location is then added
        // rather than patched.
        val locations = service.userLocations().successData.orEmpty()
        return run {
            var result: Result<*>? = null

            if (homeLocation != null) {
                val existing = locations.find { it.type == LocationType.HOME.value }
                result = existing?.let { service.patchLocation(LocationType.HOME.value, homeLocation) }
                    ?: service.addNewLocation(LocationType.HOME.value, homeLocation)
            }
            // Stays null when no home location was given, so nothing is sent for it.
            result
        } and {
            var result: Result<*>? = null

            companyResidencyLocation?.let { location ->
                val existing = locations.find { it.type == LocationType.COMPANY_RESIDENCY.value }

                result = existing?.let { service.patchLocation(LocationType.COMPANY_RESIDENCY.value, location) }
                    ?: service.addNewLocation(LocationType.COMPANY_RESIDENCY.value, location)
            }
            result
        }
    }

    fun getCurrencyFlow(countryFlow: Flow<Country>): Flow<Currency> {
        return CountryCurrencyFlow(countryFlow, this)
    }

    private class CountryCurrencyFlow(
        private val countryFlow: Flow<Country>,
        private val repository: UserRepositoryImpl,
    ) : Flow<Currency> {
        override suspend fun collect(collector: FlowCollector<Currency>) {
            countryFlow.collect(CountryCurrencyCollector(collector, repository))
        }

        class CountryCurrencyCollector(
            private val collector: FlowCollector<Currency>,
            private val repository: UserRepositoryImpl,
        ) : FlowCollector<Country> {
            // The logged-in user's stored currency wins; otherwise it follows the country.
            override suspend fun emit(value: Country) {
                // The stored currency is read again for every country emitted, so it reflects the
                // session and storage at that moment.
                val currency = repository.userSession.getLoggedInUserId()
                    ?.let { repository.userOauthStorage.findByUserId(it) }
                    ?.let(UserOauthMapper::toUserOauth)
                    ?.let(UserOauthHelper::getCurrency)
                    ?: when (value) {
                        Country.CZECH -> Currency.CZK
                        Country.SLOVAKIA -> Currency.EUR
                    }
                collector.emit(currency)
            }
        }
    }
}
