/*
 * Declares country storage: Flows of all countries and of one country by ISO code, plus insertAll,
 * which clears the table and then inserts each CountryItem after mapping it to CountryItemDao.
 */
package app.data.dao;

import app.util.CountryItemMapper;

import cz.telsatia.smilecarweb.data.model.CountryItem;
import cz.telsatia.smilecarweb.data.model.CountryItemDao;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public abstract class CountryDaoBase {
  public abstract void deleteAll();

  public abstract Flow<List<CountryItemDao>> observeAll();

  public abstract Flow<CountryItemDao> observeByIsoCode(String isoCode);

  public abstract void insert(CountryItemDao countryItem);

  public void insertAll(List<CountryItem> countryItems) {
    deleteAll();
    for (CountryItem countryItem : countryItems) {
      insert(CountryItemMapper.toCountryItemDao(countryItem));
    }
  }
}
