package app.util

import cz.telsatia.smilecarweb.data.model.CountryItem
import cz.telsatia.smilecarweb.data.model.CountryItemDto

/**
 * A country as the server sends it, in the form the country table stores.
 */
fun CountryItemDto.toDao(): CountryItem = CountryItem(isoCode, name, phonePrefix, acceptLanguageDefault, currency)
