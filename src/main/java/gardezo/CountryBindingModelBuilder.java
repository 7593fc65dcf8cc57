package gardezo;

import cz.telsatia.smilecarweb.data.ui.CountryUI;
import cz.telsatia.smilecarweb.ui.country.CountrySelectionListener;

/**
 * Setters chain of the country picker row: the id, the country and the listener told of a tap.
 */
public interface CountryBindingModelBuilder {
    CountryBindingModelBuilder id(long id);

    CountryBindingModelBuilder id(CharSequence key);

    CountryBindingModelBuilder country(CountryUI country);

    CountryBindingModelBuilder countryCallback(CountrySelectionListener listener);
}
