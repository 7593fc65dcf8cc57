/*
 * Maps each UserOauth to its country through UserOauthHelper. A null record throws
 * IllegalStateException, which ends collection of the flow.
 */
package app.payment2

import app.util.UserOauthHelper
import cz.telsatia.smilecarweb.data.model.Country
import cz.telsatia.smilecarweb.data.model.UserOauth
import kotlinx.coroutines.flow.FlowCollector

class OauthCountryCollector(private val collector: FlowCollector<Country>) : FlowCollector<UserOauth?> {
    override suspend fun emit(value: UserOauth?) {
        collector.emit(value?.let { UserOauthHelper.getCountry(it) } ?: throw IllegalStateException("Unexpected state"))
    }
}
