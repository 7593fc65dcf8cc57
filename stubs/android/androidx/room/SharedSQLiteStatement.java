// Stand-in for androidx.room.SharedSQLiteStatement (Room runtime): one compiled statement that a DAO
// reuses; a second user while it is taken gets a fresh one.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSQLiteStatement {
    private final RoomDatabase database;
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private volatile SupportSQLiteStatement stmt;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    protected abstract String createQuery();

    protected void assertNotMainThread() {
        database.assertNotMainThread();
    }

    private SupportSQLiteStatement getStmt(boolean canUseCached) {
        if (canUseCached) {
            if (stmt == null) stmt = database.compileStatement(createQuery());
            return stmt;
        }
        return database.compileStatement(createQuery());
    }

    public SupportSQLiteStatement acquire() {
        assertNotMainThread();
        return getStmt(lock.compareAndSet(false, true));
    }

    public void release(SupportSQLiteStatement statement) {
        if (statement == stmt) lock.set(false);
    }
}
