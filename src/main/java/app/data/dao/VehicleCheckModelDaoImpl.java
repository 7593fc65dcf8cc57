/*
 * Keeps vehicle model entries (name, manufacturer id and name, model id) in the
 * vehicle_used_models table through Room. clearAll empties the table and insertCheck inserts or
 * replaces one row, each as a suspending call in its own transaction. saveChecks runs the
 * superclass's bulk save inside one transaction. observeChecks returns a flow that queries the
 * rows for one manufacturer again whenever the table changes.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;

import cz.telsatia.smilecarweb.data.model.VehicleCheckModel;
import cz.telsatia.smilecarweb.data.model.VehicleCheckModelDao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleCheckModelDaoImpl extends VehicleCheckSync {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertAdapter;

  private final SharedSQLiteStatement __deleteAdapter;

  public VehicleCheckModelDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapter = new EntityInsertionAdapter<VehicleCheckModelDao>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that clashes with an existing key is overwritten and the insert
        // does not fail.
        return "INSERT OR REPLACE INTO `vehicle_used_models` (`name`,`manufacturerId`,`manufacturerName`,`modelId`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final VehicleCheckModelDao entity) {
        statement.bindString(1, entity.getName());
        // The int ids widen to long for binding, and observeChecks reads them back with getInt.
        statement.bindLong(2, entity.getManufacturerId());
        statement.bindString(3, entity.getManufacturerName());
        statement.bindLong(4, entity.getModelId());
      }
    };
    this.__deleteAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM vehicle_used_models";
        return _query;
      }
    };
  }

  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  protected Object clearAll(final Continuation<? super Unit> arg0) {
    // The delete runs as a transaction on Room's executor while the calling coroutine suspends.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __deleteAdapter.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The statement is released even when the delete throws, so the shared statement can be
          // used again.
          __deleteAdapter.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Flow<List<VehicleCheckModelDao>> observeChecks(final int manufacturerId) {
    final String _sql = "SELECT * FROM vehicle_used_models WHERE manufacturerId = ?";
    // The query is acquired once and kept for the life of the flow; finalize releases it when the
    // callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // For example, observeChecks(5) binds 5, so each emission lists only rows whose manufacturerId
    // is 5, or an empty list if there are none.
    _statement.bindLong(_argIndex, manufacturerId);
    // Any write to vehicle_used_models runs the query again, even a write touching other
    // manufacturers, and the resulting list is emitted.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"vehicle_used_models"}, new Callable<List<VehicleCheckModelDao>>() {
      @Override
      public List<VehicleCheckModelDao> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so a missing column throws instead of mapping the wrong
          // field.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfManufacturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturerId");
          final int _cursorIndexOfManufacturerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturerName");
          final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
          final List<VehicleCheckModelDao> _result = new ArrayList<VehicleCheckModelDao>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpManufacturerId;
            _tmpManufacturerId = _cursor.getInt(_cursorIndexOfManufacturerId);
            final String _tmpManufacturerName;
            _tmpManufacturerName = _cursor.getString(_cursorIndexOfManufacturerName);
            final int _tmpModelId;
            _tmpModelId = _cursor.getInt(_cursorIndexOfModelId);
            _result.add(new VehicleCheckModelDao(_tmpName, _tmpManufacturerId, _tmpManufacturerName, _tmpModelId));
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so an exception while mapping does not leak it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  protected Object insertCheck(final VehicleCheckModelDao check,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If setTransactionSuccessful is not reached, endTransaction rolls back, so a failed
        // insert leaves the table unchanged.
        __db.beginTransaction();
        try {
          __insertAdapter.insert(check);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object saveChecks(final List<VehicleCheckModel> checks,
      final Continuation<? super Unit> arg1) {
    // Every write the superclass saveChecks makes happens in one transaction and commits or rolls
    // back together.
    return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation, Object>) (__cont) -> insertAllInternal(checks, __cont), arg1);
  }

  // Reaches the superclass saveChecks, so the lambda does not re-enter this override and open the
  // transaction again.
  private Object insertAllInternal(final List<VehicleCheckModel> list,
      final Continuation<? super Unit> arg1) {
    return super.saveChecks(list, arg1);
  }
}
