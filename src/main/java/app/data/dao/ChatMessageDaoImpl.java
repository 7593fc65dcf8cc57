/*
 * Implements chat storage on a Room database. Two insertion adapters turn ChatMessage and
 * ChatMessageDocument objects into INSERT OR REPLACE statements, and one DocumentTypeConverter
 * handles dates and the seenBy list. Reads bind a pooled RoomSQLiteQuery and run it on Room's
 * executor: getDocumentsForMessage runs it once, while observeMessages wraps it in a Flow that
 * re-runs whenever chat_message or chat_message_document changes. Writes go through
 * CoroutinesRoom.execute inside a transaction.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.screen.DocumentTypeConverter;

import cz.telsatia.smilecarweb.data.model.ChatMessage;
import cz.telsatia.smilecarweb.data.model.ChatMessageDocument;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ChatMessageDaoImpl implements ChatMessageDao {
  private final RoomDatabase __db;

  /**
   * Binds one ChatMessage per statement; a row that conflicts on a key is replaced, not rejected.
   */
  private final EntityInsertionAdapter __insertAdapterOfChatMessage;

  /**
   * Shared by both adapters and the message reader, so dates and seenBy are written and read back
   * with the same conversion.
   */
  private final DocumentTypeConverter __documentTypeConverter = new DocumentTypeConverter();

  private final EntityInsertionAdapter __insertAdapterOfChatMessageDocument;

  public ChatMessageDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfChatMessage = new EntityInsertionAdapter(__db) {
      @Override
      protected String createQuery() {
        // The nine placeholders are bound by position in bind below, so this column order and
        // those index numbers must stay in step.
        return "INSERT OR REPLACE INTO `chat_message` (`id`,`chatId`,`text`,`timestamp`,`type`,`mine`,`documentHash`,`documentUrl`,`seenBy`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Object entity) {
        // Narrows the untyped entity to a ChatMessage; any other type fails with
        // ClassCastException.
        bind(statement, (ChatMessage) entity);
      }

      protected void bind(final SupportSQLiteStatement statement, final ChatMessage entity) {
        // id, chatId, type and seenBy use bindString with no null check, and bindString throws on
        // null; the nullable columns bind SQL NULL instead.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getChatId());
        if (entity.getText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getText());
        }
        // Null when the converter returns null for the timestamp; such a row later makes
        // observeMessages throw, because it rejects a null date.
        final Long _tmp = __documentTypeConverter.dateToLong(entity.getTimestamp());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        statement.bindString(5, entity.getType());
        // Booleans are stored as 1 or 0.
        final int _tmp_1 = entity.getMine() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        if (entity.getDocumentHash() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDocumentHash());
        }
        if (entity.getDocumentUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDocumentUrl());
        }
        // seenBy is flattened to one string by joinToString and split back by splitToList when
        // read.
        statement.bindString(9, __documentTypeConverter.joinToString(entity.getSeenBy()));
      }
    };
    this.__insertAdapterOfChatMessageDocument = new EntityInsertionAdapter(__db) {
      @Override
      protected String createQuery() {
        // All three columns are bound with bindString, so each field must be non-null.
        return "INSERT OR REPLACE INTO `chat_message_document` (`chatId`,`messageId`,`documentUrl`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final Object entity) {
        bind(statement, (ChatMessageDocument) entity);
      }

      protected void bind(final SupportSQLiteStatement statement,
          final ChatMessageDocument entity) {
        statement.bindString(1, entity.getChatId());
        statement.bindString(2, entity.getMessageId());
        statement.bindString(3, entity.getDocumentUrl());
      }
    };
  }

  // This DAO needs no additional type converters.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getDocumentsForMessage(final String chatId,
      final String messageId,
      final Continuation<? super List<ChatMessageDocument>> arg2) {
    final String _sql = "SELECT * FROM chat_message_document WHERE chatId = ? AND messageId = ?";
    // Takes a pooled query with two arguments; it goes back to the pool in the finally below,
    // after the single read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, chatId);
    _argIndex = 2;
    _statement.bindString(_argIndex, messageId);
    // Lets Room cancel the running query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs without a transaction; the callable runs on Room's query executor
    // and its list resumes the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChatMessageDocument>>() {
      @Override
      public List<ChatMessageDocument> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so SELECT * works whatever the table's column
          // order; a missing column throws.
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUrl");
          // An empty list, never null, when no document matches.
          final List<ChatMessageDocument> _result = new ArrayList<ChatMessageDocument>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatMessageDocument _item;
            final String _tmpChatId;
            _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            final String _tmpDocumentUrl;
            _tmpDocumentUrl = _cursor.getString(_cursorIndexOfDocumentUrl);
            _item = new ChatMessageDocument(_tmpChatId,_tmpMessageId,_tmpDocumentUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs only once, so it returns to the pool as soon as the cursor is closed.
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public Flow<List<ChatMessage>> observeMessages(final String chatId) {
    // The LEFT JOIN keeps messages that have no document and gives them a null documentUrl, while
    // a message matched by two document rows appears twice. documentUrl comes from the document
    // table, not from the chat_message column the insert adapter writes. Results are ordered
    // newest first by timestamp.
    final String _sql = "SELECT m.id, m.chatId, m.text, m.timestamp, m.type, m.mine, m.documentHash, d.documentUrl, m.seenBy FROM chat_message AS m LEFT JOIN chat_message_document AS d ON m.id = d.messageId WHERE m.chatId = ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, chatId);
    // Re-runs the callable each time either listed table changes, so inserting a document on its
    // own refreshes the message list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"chat_message", "chat_message_document"},
        new Callable<List<ChatMessage>>() {
      @Override
      public List<ChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatMessage _item;
            final String _tmpId;
            // Columns are read by fixed positions 0 to 8 that match the SELECT list order;
            // reordering that list breaks the mapping.
            _tmpId = _cursor.getString(0);
            final String _tmpChatId;
            _tmpChatId = _cursor.getString(1);
            final String _tmpText;
            if (_cursor.isNull(2)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(2);
            }
            final Long _tmp;
            if (_cursor.isNull(3)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(3);
            }
            final Date _tmpTimestamp;
            // A null stored timestamp becomes an IllegalStateException, which fails the whole
            // emission instead of skipping the row.
            _tmpTimestamp = __documentTypeConverter.longToDate(_tmp);
            if (_tmpTimestamp == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              final String _tmpType;
              _tmpType = _cursor.getString(4);
              final boolean _tmpMine;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(5);
              // Any non-zero value counts as mine; for example, 1 and 2 both give true.
              _tmpMine = _tmp_1 != 0;
              final String _tmpDocumentHash;
              if (_cursor.isNull(6)) {
                _tmpDocumentHash = null;
              } else {
                _tmpDocumentHash = _cursor.getString(6);
              }
              final String _tmpDocumentUrl;
              if (_cursor.isNull(7)) {
                _tmpDocumentUrl = null;
              } else {
                _tmpDocumentUrl = _cursor.getString(7);
              }
              final List<String> _tmpSeenBy;
              final String _tmp_2;
              // Read with getString and no null check; the insert adapter always writes this
              // column with bindString.
              _tmp_2 = _cursor.getString(8);
              _tmpSeenBy = __documentTypeConverter.splitToList(_tmp_2);
              _item = new ChatMessage(_tmpId,_tmpChatId,_tmpText,_tmpTimestamp,_tmpType,_tmpMine,_tmpDocumentHash,_tmpDocumentUrl,_tmpSeenBy);
              _result.add(_item);
            }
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
  public Object insertDocument(final ChatMessageDocument chatMessageDocument,
      final Continuation<? super Unit> arg1) {
    // true makes Room run the callable in its transaction context; the suspended caller resumes
    // with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful() is reached only if the insert returns without throwing, and
        // endTransaction() runs in every case.
        __db.beginTransaction();
        try {
          // Replaces an existing chat_message_document row that conflicts on a key.
          __insertAdapterOfChatMessageDocument.insert(chatMessageDocument);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertDocuments(
      final List<ChatMessage> chatMessageDocuments,
      final Continuation<? super Unit> arg1) {
    // Uses the same transactional pattern as insertDocument, but writes chat_message rows.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes to the chat_message adapter in a single call, between the same
          // beginTransaction(), setTransactionSuccessful() and endTransaction() steps.
          __insertAdapterOfChatMessage.insert(chatMessageDocuments);
          // If any message in the list fails to bind or insert, this step is skipped and
          // endTransaction rolls back the messages already inserted in this call.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }
}
