package app.data.dao;

import K0.j_2;
import K0.r_2;
import K0.u_2;
import K0.z_2;

import O0.k_2;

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
  private final r_2 __db;

  private final j_2 __insertAdapterOfHistorySuggestionDao;

  private final DocumentTypeConverter __documentTypeConverter = new DocumentTypeConverter();

  private final z_2 __preparedStmtOfDeleteAll;

  public HistorySuggestionDaoImpl(final r_2 __db) {
    this.__db = __db;
    this.__insertAdapterOfHistorySuggestionDao = new j_2(__db) {
      @Override
      protected String e() {
        // The placeholder order must match bind: address, dateFrom, dateTo, longitude, latitude,
        // createdAt.
        return "INSERT OR REPLACE INTO `history_suggestions` (`googleLocationAddress`,`dateFrom`,`dateTo`,`longitude`,`latitude`,`createdAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void i(final k_2 statement,
          final Object entity) {
        bind(statement, (HistorySuggestionDao) entity);
      }

      protected void bind(final k_2 statement,
          final HistorySuggestionDao entity) {
        statement.q0(1, entity.getGoogleLocationAddress());
        // Dates go through dateToLong, and a null result takes the null branch, so either date may
        // be absent.
        final Long _tmp = __documentTypeConverter.dateToLong(entity.getDateFrom());
        if (_tmp == null) {
          statement.L0(2);
        } else {
          statement.y0(2, _tmp);
        }
        final Long _tmp_1 = __documentTypeConverter.dateToLong(entity.getDateTo());
        if (_tmp_1 == null) {
          statement.L0(3);
        } else {
          statement.y0(3, _tmp_1);
        }
        // Coordinates are bound as doubles with no null branch. createdAt is bound without a null
        // check.
        statement.u(4, entity.getLongitude());
        statement.u(5, entity.getLatitude());
        statement.q0(6, entity.getCreatedAt());
      }
    };
    this.__preparedStmtOfDeleteAll = new z_2(__db) {
      @Override
      public String e() {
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
    __db.l();
    final k_2 _stmt = __preparedStmtOfDeleteAll.b();
    try {
      __db.m();
      try {
        _stmt.r();
        __db.L();
      } finally {
        __db.q();
      }
    } finally {
      __preparedStmtOfDeleteAll.h(_stmt);
    }
  }

  @Override
  public LiveData observeLast(final int limit) {
    // SQLite treats a negative LIMIT as no limit, so observeLast(-1) returns every row. A limit of
    // 0 returns none.
    final String _sql = "SELECT * FROM history_suggestions LIMIT ?";
    final u_2 _statement = u_2.Q(_sql, 1);
    int _argIndex = 1;
    _statement.y0(_argIndex, limit);
    return __db.u().e(new String[] {"history_suggestions"}, false, new Callable<List<HistorySuggestionDao>>() {
      @Override
      public List<HistorySuggestionDao> call() throws Exception {
        final Cursor _cursor = M0.b_2.c(__db, _statement, false, null);
        try {
          // SELECT * fixes no column order, so indexes are looked up by name.
          final int _cursorIndexOfGoogleLocationAddress = M0.a_2.d(_cursor, "googleLocationAddress");
          final int _cursorIndexOfDateFrom = M0.a_2.d(_cursor, "dateFrom");
          final int _cursorIndexOfDateTo = M0.a_2.d(_cursor, "dateTo");
          final int _cursorIndexOfLongitude = M0.a_2.d(_cursor, "longitude");
          final int _cursorIndexOfLatitude = M0.a_2.d(_cursor, "latitude");
          final int _cursorIndexOfCreatedAt = M0.a_2.d(_cursor, "createdAt");
          final List<HistorySuggestionDao> _result = new ArrayList<HistorySuggestionDao>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HistorySuggestionDao _item;
            final String _tmpGoogleLocationAddress;
            _tmpGoogleLocationAddress = _cursor.getString(_cursorIndexOfGoogleLocationAddress);
            final Date _tmpDateFrom;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateFrom)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateFrom);
            }
            // longToDate receives null for a null column, so dateFrom and dateTo may come back
            // null.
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
            // Read without a null check.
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
        _statement.V();
      }
    });
  }

  @Override
  protected void insert(final HistorySuggestionDao suggestion) {
    __db.l();
    __db.m();
    try {
      __insertAdapterOfHistorySuggestionDao.k(suggestion);
      __db.L();
    } finally {
      __db.q();
    }
  }

  @Override
  public void insertAll(final List<HistorySuggestion> listHistorySuggestions) {
    // deleteAll and each insert run between one m() and q(). L() is reached only if all of them
    // return.
    __db.m();
    try {
      super.insertAll(listHistorySuggestions);
      __db.L();
    } finally {
      __db.q();
    }
  }
}
