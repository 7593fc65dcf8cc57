// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (androidx.sqlite): the database Room works on.
package androidx.sqlite.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SupportSQLiteDatabase extends Closeable {
    SupportSQLiteStatement compileStatement(String sql);

    void beginTransaction();

    void beginTransactionNonExclusive();

    void endTransaction();

    void setTransactionSuccessful();

    boolean inTransaction();

    Cursor query(String query);

    Cursor query(SupportSQLiteQuery query);

    Cursor query(SupportSQLiteQuery query, CancellationSignal cancellationSignal);

    void execSQL(String sql);

    boolean isOpen();
}
