/*
 * Stores countries in Room's country table. An INSERT OR REPLACE adapter writes CountryItemDao
 * rows and turns the currency into a string through DocumentTypeConverter. The two observe methods
 * turn rows back with stringToCurrencyItem inside Flows that re-query whenever country changes.
 * insertAll runs the base delete-then-insert loop in one outer transaction, and the transactions
 * that deleteAll and insert open nest inside it.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;

import app.screen.DocumentTypeConverter;

import cz.telsatia.smilecarweb.data.model.CountryItem;
import cz.telsatia.smilecarweb.data.model.CountryItemDao;
import cz.telsatia.smilecarweb.data.model.CurrencyItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class CountryDaoImpl extends CountryDaoBase {
  private final RoomDatabase __db;

  /**
   * Writes one CountryItemDao per statement; a row that conflicts on a key is replaced.
   */
  private final EntityInsertionAdapter __insertAdapterOfCountryItemDao;

  /**
   * Shared by the writer and both readers, so the currency is stored and parsed with one
   * converter.
   */
  private final DocumentTypeConverter __documentTypeConverter = new DocumentTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CountryDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCountryItemDao = new EntityInsertionAdapter(__db) {
      @Override
      protected String createQuery() {
        // The five placeholders are bound by position in bind, so this column list and those
        // indexes must match.
        return "INSERT OR REPLACE INTO `country` (`iso_code`,`name`,`phone_prefix`,`accept_language_default`,`currency`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final Object entity) {
        bind(statement, (CountryItemDao) entity);
      }

      protected void bind(final SupportSQLiteStatement statement,
          final CountryItemDao entity) {
        // iso_code goes through bindString with no null check, so it must be non-null; name,
        // phone_prefix and accept_language_default bind SQL NULL when absent.
        statement.bindString(1, entity.getIsoCode());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getPhonePrefix() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPhonePrefix());
        }
        if (entity.getAcceptLanguageDefault() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAcceptLanguageDefault());
        }
        // The converter turns the currency object into text, and a null result is stored as SQL
        // NULL.
        final String _tmp = __documentTypeConverter.currencyToString(entity.getCurrency());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM country";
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
    // assertNotSuspendingTransaction() comes before the statement is taken. release() returns the
    // statement in the outer finally, even if executing it throws.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Clears every country row.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flow<List<CountryItemDao>> observeAll() {
    final String _sql = "SELECT * FROM country";
    // The query takes no arguments and is reused by every run of the Flow's callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means reads run outside a transaction; the callable re-runs after any write to
    // country, including deleteAll and insert.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"country"},
        new Callable<List<CountryItemDao>>() {
      @Override
      public List<CountryItemDao> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are found by name, so the table's column order does not matter; a missing
          // column throws IllegalArgumentException.
          final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhonePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_prefix");
          final int _cursorIndexOfAcceptLanguageDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_language_default");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          // The list is empty when the table is empty, for example just after deleteAll.
          final List<CountryItemDao> _result = new ArrayList<CountryItemDao>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CountryItemDao _item;
            final String _tmpIsoCode;
            // Read without a null check, matching the non-null write in bind.
            _tmpIsoCode = _cursor.getString(_cursorIndexOfIsoCode);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPhonePrefix;
            if (_cursor.isNull(_cursorIndexOfPhonePrefix)) {
              _tmpPhonePrefix = null;
            } else {
              _tmpPhonePrefix = _cursor.getString(_cursorIndexOfPhonePrefix);
            }
            final String _tmpAcceptLanguageDefault;
            if (_cursor.isNull(_cursorIndexOfAcceptLanguageDefault)) {
              _tmpAcceptLanguageDefault = null;
            } else {
              _tmpAcceptLanguageDefault = _cursor.getString(_cursorIndexOfAcceptLanguageDefault);
            }
            final CurrencyItem _tmpCurrency;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCurrency);
            }
            // A NULL column reaches the converter as null, and its result for null decides the
            // item's currency.
            _tmpCurrency = __documentTypeConverter.stringToCurrencyItem(_tmp);
            _item = new CountryItemDao(_tmpIsoCode,_tmpName,_tmpPhonePrefix,_tmpAcceptLanguageDefault,_tmpCurrency);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released once the observer is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<CountryItemDao> observeByIsoCode(final String isoCode) {
    // LIMIT 1 returns at most one row, even if several rows share the code.
    final String _sql = "SELECT * FROM country WHERE iso_code = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, isoCode);
    // Emits again whenever country changes, including after the matching row is deleted, when it
    // emits null.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"country"}, new Callable<CountryItemDao>() {
      @Override
      public CountryItemDao call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhonePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_prefix");
          final int _cursorIndexOfAcceptLanguageDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_language_default");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final CountryItemDao _result;
          // moveToFirst is false on an empty result, so an absent code yields null instead of
          // throwing.
          if (_cursor.moveToFirst()) {
            final String _tmpIsoCode;
            _tmpIsoCode = _cursor.getString(_cursorIndexOfIsoCode);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPhonePrefix;
            if (_cursor.isNull(_cursorIndexOfPhonePrefix)) {
              _tmpPhonePrefix = null;
            } else {
              _tmpPhonePrefix = _cursor.getString(_cursorIndexOfPhonePrefix);
            }
            final String _tmpAcceptLanguageDefault;
            if (_cursor.isNull(_cursorIndexOfAcceptLanguageDefault)) {
              _tmpAcceptLanguageDefault = null;
            } else {
              _tmpAcceptLanguageDefault = _cursor.getString(_cursorIndexOfAcceptLanguageDefault);
            }
            final CurrencyItem _tmpCurrency;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCurrency);
            }
            // Parses the currency the same way as observeAll.
            _tmpCurrency = __documentTypeConverter.stringToCurrencyItem(_tmp);
            _result = new CountryItemDao(_tmpIsoCode,_tmpName,_tmpPhonePrefix,_tmpAcceptLanguageDefault,_tmpCurrency);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released once the observer is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insert(final CountryItemDao countryItem) {
    // A blocking call that Room's check rejects inside a suspending transaction; on its own it
    // commits as a one-row transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfCountryItemDao.insert(countryItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * deleteAll and every insert run between one beginTransaction() and endTransaction().
   * setTransactionSuccessful() is reached only if none of them throws.
   */
  @Override
  public void insertAll(final List<CountryItem> countryItems) {
    __db.beginTransaction();
    try {
      // Example: with five countries where the fifth insert throws, the delete and the four
      // inserts roll back and the previous rows stay. An empty list commits an empty table.
      super.insertAll(countryItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
