package app.data.dao;

import K0.j_2;
import K0.r_2;
import K0.u_2;
import K0.z_2;

import O0.k_2;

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
  private final r_2 __db;

  private final j_2 __insertAdapterOfCountryItemDao;

  private final DocumentTypeConverter __documentTypeConverter = new DocumentTypeConverter();

  private final z_2 __preparedStmtOfDeleteAll;

  public CountryDaoImpl(final r_2 __db) {
    this.__db = __db;
    this.__insertAdapterOfCountryItemDao = new j_2(__db) {
      @Override
      protected String e() {
        // A clashing row is replaced, not rejected.
        return "INSERT OR REPLACE INTO `country` (`iso_code`,`name`,`phone_prefix`,`accept_language_default`,`currency`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void i(final k_2 statement,
          final Object entity) {
        bind(statement, (CountryItemDao) entity);
      }

      protected void bind(final k_2 statement,
          final CountryItemDao entity) {
        // iso_code is bound without a null check. The other four columns each have a null branch.
        statement.q0(1, entity.getIsoCode());
        if (entity.getName() == null) {
          statement.L0(2);
        } else {
          statement.q0(2, entity.getName());
        }
        if (entity.getPhonePrefix() == null) {
          statement.L0(3);
        } else {
          statement.q0(3, entity.getPhonePrefix());
        }
        if (entity.getAcceptLanguageDefault() == null) {
          statement.L0(4);
        } else {
          statement.q0(4, entity.getAcceptLanguageDefault());
        }
        // Currency is stored as the string from currencyToString, and a null result takes the null
        // branch. stringToCurrencyItem reads it back.
        final String _tmp = __documentTypeConverter.currencyToString(entity.getCurrency());
        if (_tmp == null) {
          statement.L0(5);
        } else {
          statement.q0(5, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new z_2(__db) {
      @Override
      public String e() {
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
    // l() comes before the statement is taken. h() returns the statement in the outer finally,
    // even if executing it throws.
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
  public kotlinx.coroutines.flow.Flow observeAll() {
    // There is no ORDER BY, so SQLite decides the row order.
    final String _sql = "SELECT * FROM country";
    final u_2 _statement = u_2.Q(_sql, 0);
    return androidx.room.a_2.a(__db, false, new String[] {"country"},
        new Callable<List<CountryItemDao>>() {
      @Override
      public List<CountryItemDao> call() throws Exception {
        final Cursor _cursor = M0.b_2.c(__db, _statement, false, null);
        try {
          // SELECT * fixes no column order, so indexes are looked up by name.
          final int _cursorIndexOfIsoCode = M0.a_2.d(_cursor, "iso_code");
          final int _cursorIndexOfName = M0.a_2.d(_cursor, "name");
          final int _cursorIndexOfPhonePrefix = M0.a_2.d(_cursor, "phone_prefix");
          final int _cursorIndexOfAcceptLanguageDefault = M0.a_2.d(_cursor, "accept_language_default");
          final int _cursorIndexOfCurrency = M0.a_2.d(_cursor, "currency");
          final List<CountryItemDao> _result = new ArrayList<CountryItemDao>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CountryItemDao _item;
            final String _tmpIsoCode;
            // Read without a null check. Name, phone prefix, default language and currency may be
            // null.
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
            // Receives null when the currency column is null, and its result for null becomes the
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
        _statement.V();
      }
    });
  }

  @Override
  public kotlinx.coroutines.flow.Flow observeByIsoCode(final String isoCode) {
    // LIMIT 1 together with moveToFirst yields at most one item.
    final String _sql = "SELECT * FROM country WHERE iso_code = ? LIMIT 1";
    final u_2 _statement = u_2.Q(_sql, 1);
    int _argIndex = 1;
    _statement.q0(_argIndex, isoCode);
    return androidx.room.a_2.a(__db, false, new String[] {"country"}, new Callable<CountryItemDao>() {
      @Override
      public CountryItemDao call() throws Exception {
        final Cursor _cursor = M0.b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIsoCode = M0.a_2.d(_cursor, "iso_code");
          final int _cursorIndexOfName = M0.a_2.d(_cursor, "name");
          final int _cursorIndexOfPhonePrefix = M0.a_2.d(_cursor, "phone_prefix");
          final int _cursorIndexOfAcceptLanguageDefault = M0.a_2.d(_cursor, "accept_language_default");
          final int _cursorIndexOfCurrency = M0.a_2.d(_cursor, "currency");
          final CountryItemDao _result;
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
            _tmpCurrency = __documentTypeConverter.stringToCurrencyItem(_tmp);
            _result = new CountryItemDao(_tmpIsoCode,_tmpName,_tmpPhonePrefix,_tmpAcceptLanguageDefault,_tmpCurrency);
          } else {
            // No country has this iso_code, so observers get null rather than an exception.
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
        _statement.V();
      }
    });
  }

  @Override
  public void insert(final CountryItemDao countryItem) {
    __db.l();
    __db.m();
    try {
      __insertAdapterOfCountryItemDao.k(countryItem);
      __db.L();
    } finally {
      __db.q();
    }
  }

  /**
   * deleteAll and every insert run between one m() and q(). L() is reached only if none of them
   * throws.
   */
  @Override
  public void insertAll(final List<CountryItem> countryItems) {
    __db.m();
    try {
      super.insertAll(countryItems);
      __db.L();
    } finally {
      __db.q();
    }
  }
}
