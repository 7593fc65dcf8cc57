package app.account;

import cz.telsatia.smilecarweb.data.model.Country;
import cz.telsatia.smilecarweb.data.model.request.ConsentsRequest;

import ge.g_2;

/**
 * Consents can be saved globally or per country; country variants take a Country.
 */
public interface ConsentApi {
    g_2 loadConsentStatus(String id);

    g_2 loadConsentText(String id, String language);

    g_2 loadCountryConsents(Country country);

    g_2 saveConsents(ConsentsRequest consentsRequest);

    g_2 saveCountryConsents(Country country, ConsentsRequest consentsRequest);
}
