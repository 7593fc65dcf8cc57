/*
 * Fetches the full country list from the remote service, stores it through the country DAO, and
 * exposes the stored rows as UI models. The list flows first run that fetch-and-store, then follow
 * the rows the DAO observes. search and loadMore are built on these flows rather than calling the
 * service directly.
 */
package app.account

import cz.telsatia.smilecarweb.data.model.Country
import cz.telsatia.smilecarweb.data.model.CountryItem
import cz.telsatia.smilecarweb.data.model.CountryItemDao
import cz.telsatia.smilecarweb.data.model.CountryItemDto
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.ui.CountryUI
import app.data.dao.CountryDaoBase
import app.util.mapResult
import app.util.toDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

internal class CountryRepository(
    private val service: RemoteService,
    private val countryDao: CountryDaoBase,
) : VehicleListSource {

    private fun List<CountryItemDto>.convert(): List<CountryItem> =
        map { it.toDao() }

    override fun loadVehicles(): Flow<Result<List<CountryItem>>> = flow {
        // Each fetched DTO is converted to a DAO item; rows are inserted only when successData is
        // non-null, and the Result is emitted after that whether it succeeded or not.
        val result = service.getAllCountries(true).mapResult { it.convert() }
        result.successData?.let { countryDao.insertAll(it) }
        emit(result)
    }

    /**
     * Keeps only countries whose iso also appears in Country.LIST; for example, three stored
     * countries with one iso in that list yield a one-item list.
     */
    override fun loadMore(): Flow<List<CountryUI>> =
        clearSearch().filterCountry()

    /**
     * The query is matched as an ISO code through observeByIsoCode, so each stored change for that
     * code emits a new CountryUI.
     */
    override fun search(query: String): Flow<CountryUI> =
        countryDao.observeByIsoCode(query).toCountryUi()

    // The countries are fetched and stored first; the stored list is then observed.
    override fun clearSearch(): Flow<List<CountryUI>> =
        countryDao.observeAll().toListCountryUi().onStart {
            // The emitted Result is dropped; collecting only drives the fetch and insert before
            // observeAll's rows are mapped.
            loadVehicles().collect()
        }

    private fun Flow<List<CountryUI>>.filterCountry(): Flow<List<CountryUI>> = map { data ->
        data.filter { country -> Country.LIST.any { it.iso == country.iso } }
    }

    private fun Flow<CountryItemDao>.toCountryUi(): Flow<CountryUI> = map {
        // A null name or phone prefix becomes an empty string, so CountryUI never receives null
        // text.
        CountryUI(it.isoCode, it.name.orEmpty(), it.phonePrefix.orEmpty())
    }

    private fun Flow<List<CountryItemDao>>.toListCountryUi(): Flow<List<CountryUI>> = map { list ->
        list.map { CountryUI(it.isoCode, it.name.orEmpty(), it.phonePrefix.orEmpty()) }
    }
}
