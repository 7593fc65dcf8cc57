package app.payment2

import cz.telsatia.smilecarweb.data.model.Country
import cz.telsatia.smilecarweb.data.model.UserOauth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each emitted user OAuth record to that user's country.
class OauthCountryFlow(
    private val source: Flow<UserOauth?>
) : Flow<Country> {
    /**
     * Each collection collects the source again, and errors from the mapping end this flow.
     */
    override suspend fun collect(collector: FlowCollector<Country>) {
        source.collect(OauthCountryCollector(collector))
    }
}
