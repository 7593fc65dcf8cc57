/*
 * Stores history suggestions in Room's history_suggestions table. Writes go through an INSERT OR
 * REPLACE adapter that turns dateFrom and dateTo into longs with DocumentTypeConverter.
 * observeLast reads rows back into a LiveData that re-queries when the table changes. insertAll
 * wraps the inherited delete-then-insert loop in one transaction, and the transactions that
 * deleteAll and insert open nest inside it.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.screen.DocumentTypeConverter;

import cz.telsatia.smilecarweb.data.model.HistorySuggestion;
import cz.telsatia.smilecarweb.data.model.HistorySuggestionDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class HistorySuggestionDaoImpl extends HistorySuggestionDaoBase {
  private final RoomDatabase __db;

  /**
   * Writes one HistorySuggestionDao per statement and replaces rows that conflict on a key.
   */
  private final EntityInsertionAdapter __insertAdapterOfHistorySuggestionDao;

  private final DocumentTypeConverter __documentTypeConverter = new DocumentTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HistorySuggestionDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfHistorySuggestionDao = new EntityInsertionAdapter(__db) {
      @Override
      protected String createQuery() {
        // The six placeholders are bound by position in bind below.
        return "INSERT OR REPLACE INTO `history_suggestions` (`googleLocationAddress`,`dateFrom`,`dateTo`,`longitude`,`latitude`,`createdAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final Object entity) {
        bind(statement, (HistorySuggestionDao) entity);
      }

      protected void bind(final SupportSQLiteStatement statement,
          final HistorySuggestionDao entity) {
        // googleLocationAddress and createdAt use bindString with no null check, so both must be
        // non-null.
        statement.bindString(1, entity.getGoogleLocationAddress());
        // A null date, or one the converter maps to null, is stored as SQL NULL and read back
        // through longToDate.
        final Long _tmp = __documentTypeConverter.dateToLong(entity.getDateFrom());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Long _tmp_1 = __documentTypeConverter.dateToLong(entity.getDateTo());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        // Coordinates are stored as REAL values through bindDouble.
        statement.bindDouble(4, entity.getLongitude());
        statement.bindDouble(5, entity.getLatitude());
        statement.bindString(6, entity.getCreatedAt());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM history_suggestions";
        return _query;
      }
    };
  }

  // This DAO needs no additional type converters.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  protected void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes every suggestion.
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
  public LiveData<List<HistorySuggestionDao>> observeLast(final int limit) {
    // The limit is a bound argument: 5 returns at most five rows, 0 returns none, and SQLite
    // treats a negative value as no limit.
    final String _sql = "SELECT * FROM history_suggestions LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // The LiveData re-runs the callable when history_suggestions changes while it is observed;
    // false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"history_suggestions"}, false, new Callable<List<HistorySuggestionDao>>() {
      @Override
      public List<HistorySuggestionDao> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions are resolved by column name, so SELECT * does not depend on the table's
          // column order.
          final int _cursorIndexOfGoogleLocationAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "googleLocationAddress");
          final int _cursorIndexOfDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom");
          final int _cursorIndexOfDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final List<HistorySuggestionDao> _result = new ArrayList<HistorySuggestionDao>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HistorySuggestionDao _item;
            final String _tmpGoogleLocationAddress;
            _tmpGoogleLocationAddress = _cursor.getString(_cursorIndexOfGoogleLocationAddress);
            final Date _tmpDateFrom;
            final Long _tmp;
            // NULL dates become a null Long before conversion, because getLong would read NULL as
            // 0.
            if (_cursor.isNull(_cursorIndexOfDateFrom)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateFrom);
            }
            _tmpDateFrom = __documentTypeConverter.longToDate(_tmp);
            final Date _tmpDateTo;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateTo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDateTo);
            }
            _tmpDateTo = __documentTypeConverter.longToDate(_tmp_1);
            final double _tmpLongitude;
            // Coordinates are read as primitives, so a NULL column would come back as 0.0.
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            _item = new HistorySuggestionDao(_tmpGoogleLocationAddress,_tmpDateFrom,_tmpDateTo,_tmpLongitude,_tmpLatitude,_tmpCreatedAt);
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
  protected void insert(final HistorySuggestionDao suggestion) {
    // A standalone insert commits on its own; inside insertAll it nests within the outer
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfHistorySuggestionDao.insert(suggestion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<HistorySuggestion> listHistorySuggestions) {
    // deleteAll and each insert run between one beginTransaction() and endTransaction().
    // setTransactionSuccessful() is reached only if all of them return.
    __db.beginTransaction();
    try {
      super.insertAll(listHistorySuggestions);
      // If any mapped suggestion fails to insert, this step is skipped, and the delete rolls back
      // together with the earlier inserts, so the old history is kept.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
