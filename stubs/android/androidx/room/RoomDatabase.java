// Stand-in for androidx.room.RoomDatabase (Room runtime): base of the generated database class. It
// opens the database through RoomOpenHelper, runs transactions, enforces Room's threading rules and
// owns the InvalidationTracker that tells observers which tables changed.
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class RoomDatabase {
    protected volatile SupportSQLiteDatabase mDatabase;
    protected List<Callback> mCallbacks;

    private SupportSQLiteOpenHelper openHelper;
    private Executor queryExecutor;
    private Executor transactionExecutor;
    private boolean allowMainThreadQueries;
    private final InvalidationTracker invalidationTracker;
    /** Set on the thread that runs a suspending transaction (see RoomDatabaseKt.withTransaction). */
    final ThreadLocal<Integer> suspendingTransactionId = new ThreadLocal<>();

    public RoomDatabase() {
        invalidationTracker = createInvalidationTracker();
    }

    public void init(DatabaseConfiguration configuration) {
        openHelper = createOpenHelper(configuration);
        Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs = new HashMap<>();
        // Room also throws when a provided auto migration spec matches no required one; this stub
        // accepts unused specs silently.
        for (Class<? extends AutoMigrationSpec> required : getRequiredAutoMigrationSpecs()) {
            AutoMigrationSpec found = null;
            for (AutoMigrationSpec provided : configuration.autoMigrationSpecs) {
                if (required.isAssignableFrom(provided.getClass())) found = provided;
            }
            if (found == null) {
                throw new IllegalArgumentException("A required auto migration spec (" + required.getCanonicalName()
                        + ") is missing in the database configuration.");
            }
            specs.put(required, found);
        }
        for (Migration migration : getAutoMigrations(specs)) {
            if (!configuration.migrationContainer.contains(migration.startVersion, migration.endVersion)) {
                configuration.migrationContainer.addMigrations(migration);
            }
        }
        // The matched converters are not stored here, and a provided converter that nothing
        // requires is not rejected, whereas Room keeps each one for getTypeConverter and throws
        // for unexpected ones.
        for (Map.Entry<Class<?>, List<Class<?>>> entry : getRequiredTypeConverters().entrySet()) {
            for (Class<?> converter : entry.getValue()) {
                boolean provided = false;
                for (Object candidate : configuration.typeConverters) {
                    if (converter.isAssignableFrom(candidate.getClass())) provided = true;
                }
                if (!provided) {
                    throw new IllegalArgumentException("A required type converter (" + converter + ") for "
                            + entry.getKey().getCanonicalName() + " is missing in the database configuration.");
                }
            }
        }
        // Room also sets write-ahead logging on the open helper from the configured journal mode
        // during init; this stub never calls that.
        mCallbacks = configuration.callbacks;
        queryExecutor = configuration.queryExecutor;
        transactionExecutor = configuration.transactionExecutor;
        allowMainThreadQueries = configuration.allowMainThreadQueries;
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }

    protected abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    protected abstract InvalidationTracker createInvalidationTracker();

    public abstract void clearAllTables();

    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return Collections.emptyMap();
    }

    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return Collections.emptySet();
    }

    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Collections.emptyList();
    }

    public InvalidationTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    public Executor getQueryExecutor() {
        return queryExecutor;
    }

    public Executor getTransactionExecutor() {
        return transactionExecutor;
    }

    public boolean isOpen() {
        SupportSQLiteDatabase db = mDatabase;
        return db != null && db.isOpen();
    }

    /**
     * Room takes a write lock before closing so that a running invalidation refresh finishes
     * first; this stub closes the helper without any lock.
     */
    public void close() {
        if (isOpen()) {
            openHelper.close();
        }
    }

    public void assertNotMainThread() {
        if (allowMainThreadQueries) return;
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void assertNotSuspendingTransaction() {
        if (!inTransaction() && suspendingTransactionId.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
    }

    public Cursor query(SupportSQLiteQuery query) {
        return query(query, null);
    }

    public Cursor query(SupportSQLiteQuery query, CancellationSignal signal) {
        assertNotMainThread();
        assertNotSuspendingTransaction();
        SupportSQLiteDatabase db = openHelper.getWritableDatabase();
        return signal != null ? db.query(query, signal) : db.query(query);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        assertNotMainThread();
        assertNotSuspendingTransaction();
        return openHelper.getWritableDatabase().compileStatement(sql);
    }

    public void beginTransaction() {
        assertNotMainThread();
        // Room syncs the tracker's triggers first and begins a non-exclusive transaction when
        // write-ahead logging is on; this stub always begins an exclusive one.
        openHelper.getWritableDatabase().beginTransaction();
    }

    public void endTransaction() {
        openHelper.getWritableDatabase().endTransaction();
        if (!inTransaction()) {
            // The outermost transaction has ended: let observers know what it changed.
            invalidationTracker.refreshVersionsAsync();
        }
    }

    public void setTransactionSuccessful() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    public boolean inTransaction() {
        return openHelper.getWritableDatabase().inTransaction();
    }

    protected void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        invalidationTracker.internalInit(db);
    }

    public static class Callback {
        public void onCreate(SupportSQLiteDatabase db) {
        }

        public void onOpen(SupportSQLiteDatabase db) {
        }

        public void onDestructiveMigration(SupportSQLiteDatabase db) {
        }
    }

    /** Migrations by start version, then end version. */
    public static class MigrationContainer {
        private final Map<Integer, TreeMap<Integer, Migration>> migrations = new HashMap<>();

        public void addMigrations(Migration... toAdd) {
            for (Migration migration : toAdd) {
                migrations.computeIfAbsent(migration.startVersion, k -> new TreeMap<>()).put(migration.endVersion, migration);
            }
        }

        boolean contains(int start, int end) {
            TreeMap<Integer, Migration> targets = migrations.get(start);
            return targets != null && targets.containsKey(end);
        }

        /** The migrations that lead from start to end, taking the longest step each time; null if there is no path. */
        public List<Migration> findMigrationPath(int start, int end) {
            List<Migration> result = new ArrayList<>();
            boolean upgrade = end > start;
            while (upgrade ? start < end : start > end) {
                TreeMap<Integer, Migration> targets = migrations.get(start);
                if (targets == null) return null;
                boolean found = false;
                for (int target : upgrade ? targets.descendingKeySet() : targets.keySet()) {
                    if (upgrade ? target <= end && target > start : target >= end && target < start) {
                        result.add(targets.get(target));
                        start = target;
                        found = true;
                        break;
                    }
                }
                if (!found) return null;
            }
            return result;
        }
    }

    public static class Builder<T extends RoomDatabase> {
        private static ExecutorService ioExecutor;
        private final Context context;
        private final Class<T> klass;
        private final String name;
        private final MigrationContainer migrationContainer = new MigrationContainer();
        private boolean requireMigration = true;

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        /** Without a migration path, all tables are dropped and created again. */
        public Builder<T> fallbackToDestructiveMigration() {
            requireMigration = false;
            return this;
        }

        public T build() {
            Executor query = ioExecutor();
            // The configuration is fixed here: no migrations, callbacks, type converters or auto
            // migration specs can be added, and main-thread queries are always refused, whereas
            // Room's builder has a method for each; so any required converter or spec makes init
            // throw.
            DatabaseConfiguration configuration = new DatabaseConfiguration(context, name, new FrameworkSQLiteOpenHelperFactory(),
                    migrationContainer, new ArrayList<>(), false, query, new SerialExecutor(query), requireMigration,
                    false, null, new ArrayList<>(), new ArrayList<>());
            T db = Room.getGeneratedImplementation(klass, "_Impl");
            db.init(configuration);
            return db;
        }

        private static synchronized Executor ioExecutor() {
            if (ioExecutor == null) {
                AtomicInteger count = new AtomicInteger();
                ioExecutor = Executors.newFixedThreadPool(4, r -> {
                    Thread thread = new Thread(r, "arch_disk_io_" + count.getAndIncrement());
                    thread.setDaemon(true);
                    return thread;
                });
            }
            return ioExecutor;
        }
    }

    /** Runs its tasks one after another on the given executor (Room's transaction executor). */
    static final class SerialExecutor implements Executor {
        private final Executor executor;
        private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        private Runnable active;

        SerialExecutor(Executor executor) {
            this.executor = executor;
        }

        @Override
        public synchronized void execute(Runnable command) {
            tasks.offer(() -> {
                try {
                    command.run();
                } finally {
                    scheduleNext();
                }
            });
            if (active == null) scheduleNext();
        }

        private synchronized void scheduleNext() {
            active = tasks.poll();
            if (active != null) executor.execute(active);
        }
    }
}
