/*
 * Keeps stored history suggestions: observeLast exposes a LiveData of up to limit rows, and
 * insertAll replaces the whole set by calling deleteAll and then inserting each suggestion mapped
 * with toDao.
 */
package app.data.dao;

import app.util.HistorySuggestionDaoMapperKt;

import androidx.lifecycle.LiveData;

import cz.telsatia.smilecarweb.data.model.HistorySuggestion;
import cz.telsatia.smilecarweb.data.model.HistorySuggestionDao;

import java.util.List;

public abstract class HistorySuggestionDaoBase {
  public abstract LiveData<List<HistorySuggestionDao>> observeLast(int limit);

  protected abstract void deleteAll();

  protected abstract void insert(HistorySuggestionDao suggestion);

  public void insertAll(List<HistorySuggestion> listHistorySuggestions) {
    deleteAll();
    for (HistorySuggestion historySuggestion : listHistorySuggestions) {
      insert(HistorySuggestionDaoMapperKt.toDao(historySuggestion));
    }
  }
}
