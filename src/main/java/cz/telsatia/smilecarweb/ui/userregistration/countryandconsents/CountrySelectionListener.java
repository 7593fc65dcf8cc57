package cz.telsatia.smilecarweb.ui.userregistration.countryandconsents;

import cz.telsatia.smilecarweb.data.ui.CountryUI;
import cz.telsatia.smilecarweb.ui.userregistration.consents.ConsentItemListener;

/**
 * Callback for the country and consent items in the consents screen.
 */
public interface CountrySelectionListener extends ConsentItemListener {
    /**
     * Called with the country item the user picked.
     */
    void onCountrySelected(CountryUI countryItem);
}
