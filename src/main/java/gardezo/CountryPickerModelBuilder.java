/*
 * Chained setters for a phone country picker row, pairing a CountryUI with a CountrySelectListener
 * and a CharSequence id.
 */
package gardezo;

import cz.telsatia.smilecarweb.data.ui.CountryUI;
import cz.telsatia.smilecarweb.ui.phone.CountrySelectListener;

public interface CountryPickerModelBuilder {
    CountryPickerModelBuilder phoneCountryCallback(CountrySelectListener countrySelectListener);

    CountryPickerModelBuilder country(CountryUI countryUI);

    CountryPickerModelBuilder id(CharSequence charSequence);
}
