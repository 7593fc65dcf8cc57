/*
 * Stores search attributes (id, name and list type) in the search_attributes table through Room
 * and exposes them as flows. Writes are suspending calls that run in Room transactions: clearAll
 * deletes every row, insertAttribute inserts or replaces one row, and saveAttributes wraps the
 * superclass's bulk save in a single transaction. The two observe methods query the table again
 * and emit a fresh list each time Room reports that search_attributes changed. One converter
 * instance turns the list type into a stored string on write and turns it back into the enum on
 * read.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;

import app.screen.DocumentTypeConverter;

import cz.telsatia.smilecarweb.data.model.SearchAttribute;
import cz.telsatia.smilecarweb.data.model.SearchAttributeDao;
import cz.telsatia.smilecarweb.data.model.SearchAttributeDto;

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
public final class SearchAttributeDaoImpl extends SearchAttributeSync {
  // The insert binding and both readers share this one instance, so the string written for a list
  // type is the same one parsed back when rows are mapped.
  private final DocumentTypeConverter __documentTypeConverter = new DocumentTypeConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertAdapter;

  // All callers share one DELETE statement, and each must acquire it and release it when done.
  private final SharedSQLiteStatement __deleteAdapter;

  public SearchAttributeDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapter = new EntityInsertionAdapter<SearchAttributeDao>(__db) {
      @Override
      protected String createQuery() {
        // Because of OR REPLACE, a row that collides with an existing key overwrites it and the
        // insert does not fail.
        return "INSERT OR REPLACE INTO `search_attributes` (`id`,`name`,`listType`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final SearchAttributeDao entity) {
        // Parameter indexes 1 to 3 follow the column order in the INSERT text, and the list type
        // is stored in the converter's string form.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, __documentTypeConverter.searchAttributeTypeToString(entity.getListType()));
      }
    };
    this.__deleteAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_attributes";
        return _query;
      }
    };
  }

  // Reports no required converters, so the returned list is always empty.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  protected Object clearAll(final Continuation<? super Unit> arg0) {
    // The true flag marks the work as a transaction, so the callable runs away from the caller
    // while the coroutine suspends until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __deleteAdapter.acquire();
        try {
          // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
          // rolls the delete back.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The release sits in the outer finally, so the shared statement goes back for reuse
          // even when the transaction fails.
          __deleteAdapter.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Flow<List<SearchAttributeDao>> observeAttributes() {
    final String _sql = "SELECT * FROM search_attributes";
    // The query is acquired once here and reused every time the flow runs its callable again;
    // finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs the callable again and emits a new list whenever a write invalidates
    // search_attributes. The false flag means no transaction wraps the read.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"search_attributes"}, new Callable<List<SearchAttributeDao>>() {
      @Override
      public List<SearchAttributeDao> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter. A
          // missing column throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfListType = CursorUtil.getColumnIndexOrThrow(_cursor, "listType");
          final List<SearchAttributeDao> _result = new ArrayList<SearchAttributeDao>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final SearchAttributeDto.Type _tmpListType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfListType);
            _tmpListType = __documentTypeConverter.stringToSearchAttributeType(_tmp);
            _result.add(new SearchAttributeDao(_tmpId, _tmpName, _tmpListType));
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a failure partway through the mapping loop does
          // not leak it.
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
  public Flow<List<SearchAttributeDao>> observeAttributesByType(
      final SearchAttributeDto.Type type) {
    // This matches the same rows as listType = ?, so only rows whose stored string equals the
    // converter's output for type are emitted.
    final String _sql = "SELECT * FROM search_attributes where ? = listType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The type is converted and bound once, when the flow is created, and every later emission
    // reuses that same filter.
    final String _tmp = __documentTypeConverter.searchAttributeTypeToString(type);
    _statement.bindString(_argIndex, _tmp);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"search_attributes"}, new Callable<List<SearchAttributeDao>>() {
      @Override
      public List<SearchAttributeDao> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfListType = CursorUtil.getColumnIndexOrThrow(_cursor, "listType");
          final List<SearchAttributeDao> _result = new ArrayList<SearchAttributeDao>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final SearchAttributeDto.Type _tmpListType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfListType);
            _tmpListType = __documentTypeConverter.stringToSearchAttributeType(_tmp_1);
            _result.add(new SearchAttributeDao(_tmpId, _tmpName, _tmpListType));
          }
          return _result;
        } finally {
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
  protected Object insertAttribute(final SearchAttributeDao attribute,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert and the commit go together: if the adapter throws, setTransactionSuccessful
        // is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
          __insertAdapter.insert(attribute);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object saveAttributes(final List<SearchAttribute> attributes,
      final Continuation<? super Unit> arg1) {
    // withTransaction runs the superclass saveAttributes inside one Room transaction, so every
    // write it makes commits or rolls back together.
    return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation, Object>) (__cont) -> insertAllInternal(attributes, __cont), arg1);
  }

  // Calls the superclass saveAttributes rather than this override, so the transaction wrapper is
  // not entered a second time.
  private Object insertAllInternal(final List<SearchAttribute> attributeList,
      final Continuation<? super Unit> arg1) {
    return super.saveAttributes(attributeList, arg1);
  }
}
