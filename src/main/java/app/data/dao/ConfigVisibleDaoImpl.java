package app.data.dao;

import K0.j_2;
import K0.r_2;
import K0.z_2;

import O0.k_2;

import cz.telsatia.smilecarweb.data.model.ConfigVisible;
import cz.telsatia.smilecarweb.data.model.ConfigVisibleDao;
import cz.telsatia.smilecarweb.data.model.ConfigVisibleDto;

import java.util.Collections;
import java.util.List;

public final class ConfigVisibleDaoImpl extends ConfigVisibleDaoBase {
  private final r_2 __db;

  private final j_2 __insertAdapterOfConfigVisibleDao;

  private final z_2 __preparedStmtOfDeleteAll;

  public ConfigVisibleDaoImpl(final r_2 __db) {
    this.__db = __db;
    this.__insertAdapterOfConfigVisibleDao = new j_2(__db) {
      @Override
      protected String e() {
        return "INSERT OR REPLACE INTO `config_visible` (`id`,`countryCode`,`value`,`transCode`,`unit`,`isPublic`,`valueType`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void i(final k_2 statement,
          final Object entity) {
        bind(statement, (ConfigVisibleDao) entity);
      }

      protected void bind(final k_2 statement,
          final ConfigVisibleDao entity) {
        // id, transCode and isPublic are bound without a null check. countryCode, value, unit and
        // valueType each have a null branch.
        statement.y0(1, entity.getId());
        if (entity.getCountryCode() == null) {
          statement.L0(2);
        } else {
          statement.q0(2, entity.getCountryCode());
        }
        if (entity.getValue() == null) {
          statement.L0(3);
        } else {
          statement.q0(3, entity.getValue());
        }
        statement.q0(4, entity.getTransCode());
        if (entity.getUnit() == null) {
          statement.L0(5);
        } else {
          // Enums are stored by these fixed names. A constant added to either enum without a
          // matching case here throws IllegalArgumentException on insert.
          final String _tmp = __convertConfigVisibleUnitToString(entity.getUnit());
          statement.q0(5, _tmp);
        }
        // Stored as 1 or 0.
        final int _tmp_1 = entity.isPublic() ? 1 : 0;
        statement.y0(6, _tmp_1);
        if (entity.getValueType() == null) {
          statement.L0(7);
        } else {
          final String _tmp_2 = __convertConfigVisibleValueTypeToString(entity.getValueType());
          statement.q0(7, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new z_2(__db) {
      @Override
      public String e() {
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
    // l() comes first, before the statement is taken from b() and before m().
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
      // The statement taken from b() is handed back to h() in the outer finally, even if executing
      // it throws.
      __preparedStmtOfDeleteAll.h(_stmt);
    }
  }

  @Override
  public void insert(final ConfigVisibleDao configVisibleDao) {
    __db.l();
    __db.m();
    try {
      __insertAdapterOfConfigVisibleDao.k(configVisibleDao);
      __db.L();
    } finally {
      __db.q();
    }
  }

  @Override
  public void insertAll(final List<ConfigVisible> configVisible) {
    // deleteAll and every insert run between one m() and q(). L() is reached only if all of them
    // return without throwing.
    __db.m();
    try {
      super.insertAll(configVisible);
      __db.L();
    } finally {
      __db.q();
    }
  }

  /**
   * Null never reaches this switch, because bind checks for null first.
   */
  private String __convertConfigVisibleUnitToString(
      final ConfigVisibleDto.ConfigVisibleUnit _value) {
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
