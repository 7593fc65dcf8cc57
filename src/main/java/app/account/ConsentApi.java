/*
 * Loads and saves consent data per id, language or Country; every method returns Flow<Result<?>>,
 * so callers must cast the wildcard payload themselves.
 */
package app.account;

import cz.telsatia.smilecarweb.data.model.Country;
import cz.telsatia.smilecarweb.data.model.request.ConsentsRequest;

import cz.telsatia.smilecarweb.data.remote.Result;

import kotlinx.coroutines.flow.Flow;

public interface ConsentApi {
    Flow<Result<?>> loadConsentStatus(String id);

    Flow<Result<?>> loadConsentText(String id, String language);

    Flow<Result<?>> loadCountryConsents(Country country);

    Flow<Result<?>> saveConsents(ConsentsRequest consentsRequest);

    Flow<Result<?>> saveCountryConsents(Country country, ConsentsRequest consentsRequest);
}
