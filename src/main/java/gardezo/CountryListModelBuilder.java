/*
 * Chained setters for a country list row; its CountrySelectionListener comes from the country
 * package, not the same-named one in countryandconsents.
 */
package gardezo;

import cz.telsatia.smilecarweb.data.ui.CountryUI;
import cz.telsatia.smilecarweb.ui.country.CountrySelectionListener;

public interface CountryListModelBuilder {
    CountryListModelBuilder callback(CountrySelectionListener countrySelectionListener);

    CountryListModelBuilder country(CountryUI countryUI);

    CountryListModelBuilder id(CharSequence charSequence);
}
