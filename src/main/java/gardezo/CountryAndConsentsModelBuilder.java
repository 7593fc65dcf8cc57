/*
 * Chained setters for a country row in the consents step; id accepts either a long or a
 * CharSequence key, and selection goes to the countryandconsents CountrySelectionListener.
 */
package gardezo;

import cz.telsatia.smilecarweb.data.ui.CountryUI;
import cz.telsatia.smilecarweb.ui.userregistration.countryandconsents.CountrySelectionListener;

public interface CountryAndConsentsModelBuilder {
    CountryAndConsentsModelBuilder country(CountryUI countryUI);

    CountryAndConsentsModelBuilder id(long id);

    CountryAndConsentsModelBuilder id(CharSequence charSequence);

    CountryAndConsentsModelBuilder countryAndConsentsCallback(CountrySelectionListener countrySelectionListener);
}
