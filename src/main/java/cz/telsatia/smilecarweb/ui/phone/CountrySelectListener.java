/*
 * Callback receiving the country a user picks, always passed non-null.
 */
package cz.telsatia.smilecarweb.ui.phone;

import androidx.annotation.NonNull;

import cz.telsatia.smilecarweb.data.ui.CountryUI;

public interface CountrySelectListener {
    void onCountrySelected(@NonNull CountryUI country);
}
