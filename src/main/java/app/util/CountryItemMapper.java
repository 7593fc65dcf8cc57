package app.util;

import cz.telsatia.smilecarweb.data.model.CountryItem;
import cz.telsatia.smilecarweb.data.model.CountryItemDao;

/**
 * Field-for-field copy of a country into the row stored in the country table.
 */
public abstract class CountryItemMapper {
    public static final CountryItemDao toCountryItemDao(CountryItem countryItem) {
        return new CountryItemDao(countryItem.getIsoCode(), countryItem.getName(), countryItem.getPhonePrefix(), countryItem.getAcceptLanguageDefault(), countryItem.getCurrency());
    }
}
