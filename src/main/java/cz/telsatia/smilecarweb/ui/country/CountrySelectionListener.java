/*
 * Receives the CountryUI that was selected.
 */
package cz.telsatia.smilecarweb.ui.country;

import cz.telsatia.smilecarweb.data.ui.CountryUI;

public interface CountrySelectionListener {
    void onCountrySelected(CountryUI country);
}
