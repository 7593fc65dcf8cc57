package app.account;

import cz.telsatia.smilecarweb.data.model.Country;
import cz.telsatia.smilecarweb.data.model.request.ConsentsRequest;

import kotlinx.coroutines.flow.Flow;

/**
 * Consents can be saved globally or per country; country variants take a Country.
 */
public interface ConsentApi {
    Flow loadConsentStatus(String id);

    Flow loadConsentText(String id, String language);

    Flow loadCountryConsents(Country country);

    Flow saveConsents(ConsentsRequest consentsRequest);

    Flow saveCountryConsents(Country country, ConsentsRequest consentsRequest);
}
