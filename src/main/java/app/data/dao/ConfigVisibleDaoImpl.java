/*
 * Stores config_visible rows in Room. insert binds one ConfigVisibleDao through an INSERT OR
 * REPLACE adapter and converts the unit and value-type enums to their names, while deleteAll runs
 * a shared DELETE statement. insertAll wraps the base class's delete-then-insert loop in one outer
 * transaction, so the transactions that deleteAll and insert open nest inside it.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import cz.telsatia.smilecarweb.data.model.ConfigVisible;
import cz.telsatia.smilecarweb.data.model.ConfigVisibleDao;
import cz.telsatia.smilecarweb.data.model.ConfigVisibleDto;

import java.util.Collections;
import java.util.List;

public final class ConfigVisibleDaoImpl extends ConfigVisibleDaoBase {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertAdapterOfConfigVisibleDao;

  /**
   * A prepared DELETE reused across calls; every acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ConfigVisibleDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfConfigVisibleDao = new EntityInsertionAdapter(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `config_visible` (`id`,`countryCode`,`value`,`transCode`,`unit`,`isPublic`,`valueType`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final Object entity) {
        bind(statement, (ConfigVisibleDao) entity);
      }

      protected void bind(final SupportSQLiteStatement statement,
          final ConfigVisibleDao entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getCountryCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCountryCode());
        }
        if (entity.getValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getValue());
        }
        // transCode is bound without a null check, while the other nullable columns bind SQL NULL.
        statement.bindString(4, entity.getTransCode());
        // The null check must come before the converter, because switching on a null enum throws
        // NullPointerException.
        if (entity.getUnit() == null) {
          statement.bindNull(5);
        } else {
          final String _tmp = __convertConfigVisibleUnitToString(entity.getUnit());
          statement.bindString(5, _tmp);
        }
        // Stored as 1 or 0.
        final int _tmp_1 = entity.isPublic() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        if (entity.getValueType() == null) {
          statement.bindNull(7);
        } else {
          final String _tmp_2 = __convertConfigVisibleValueTypeToString(entity.getValueType());
          statement.bindString(7, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM config_visible";
        return _query;
      }
    };
  }

  // This DAO needs no additional type converters.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // assertNotSuspendingTransaction() comes first, before the statement is acquired and before
    // beginTransaction().
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every config_visible row; the count of affected rows is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The acquired statement is released in the outer finally, even if executing
      // it throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insert(final ConfigVisibleDao configVisibleDao) {
    // A standalone insert commits on its own; inside insertAll it nests within the outer
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfConfigVisibleDao.insert(configVisibleDao);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ConfigVisible> configVisible) {
    // deleteAll and every insert run between one beginTransaction() and endTransaction().
    // setTransactionSuccessful() is reached only if all of them return without throwing.
    __db.beginTransaction();
    try {
      super.insertAll(configVisible);
      // Example: with three items where the second fails to insert, this line is skipped, so the
      // delete and the first insert roll back and the previous rows remain. An empty list commits
      // an empty table.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private String __convertConfigVisibleUnitToString(
      final ConfigVisibleDto.ConfigVisibleUnit _value) {
    // Stores the enum by its constant name, so MONEY becomes "MONEY"; a constant not listed here
    // throws IllegalArgumentException.
    switch (_value) {
      case KM:
      return "KM";
      case MONEY:
      return "MONEY";
      case AGE:
      return "AGE";
      case PERCENTAGE:
      return "PERCENTAGE";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __convertConfigVisibleValueTypeToString(
      final ConfigVisibleDto.ConfigVisibleValueType _value) {
    // Value types follow the same scheme: NUMERIC or STRING, and anything else throws.
    switch (_value) {
      case NUMERIC:
      return "NUMERIC";
      case STRING:
      return "STRING";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
}
