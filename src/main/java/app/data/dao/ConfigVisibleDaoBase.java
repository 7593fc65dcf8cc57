/*
 * Replaces the stored visible-config set: insertAll clears the table, then maps each ConfigVisible
 * to a ConfigVisibleDao and inserts it, while subclasses supply deleteAll and insert.
 */
package app.data.dao;

import app.util.ConfigVisibleMapperKt;

import cz.telsatia.smilecarweb.data.model.ConfigVisible;
import cz.telsatia.smilecarweb.data.model.ConfigVisibleDao;

import java.util.List;

public abstract class ConfigVisibleDaoBase {
  public abstract void deleteAll();

  public abstract void insert(ConfigVisibleDao configVisibleDao);

  public void insertAll(List<ConfigVisible> configVisible) {
    deleteAll();
    for (ConfigVisible configVisibleItem : configVisible) {
      insert(ConfigVisibleMapperKt.toConfigVisibleDao(configVisibleItem));
    }
  }
}
