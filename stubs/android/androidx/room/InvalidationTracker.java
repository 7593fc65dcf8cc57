// Stand-in for androidx.room.InvalidationTracker (Room runtime): triggers on each table mark it in a
// temporary log table; after a write transaction ends the log is read and the observers of the
// changed tables are told.
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public class InvalidationTracker {
    private static final String UPDATE_TABLE_NAME = "room_table_modification_log";
    private static final String[] TRIGGERS = {"UPDATE", "DELETE", "INSERT"};

    private final RoomDatabase database;
    private final String[] tablesNames;
    private final Map<String, Integer> tableIdLookup = new HashMap<>();
    private final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    private volatile boolean initialized;
    /** Keeps the LiveData that are being observed reachable while they track their tables. */
    final Set<LiveData<?>> liveDataContainer = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));
    private final Map<Observer, Map<Integer, String>> observerMap = Collections.synchronizedMap(new IdentityHashMap<>());

    /**
     * The viewTables argument is ignored here, so a view name given to addObserver or
     * createLiveData throws IllegalArgumentException; Room maps each view to the tables it reads
     * and tracks those instead.
     */
    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap,
            Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.tablesNames = new String[tableNames.length];
        for (int id = 0; id < tableNames.length; id++) {
            String name = tableNames[id].toLowerCase(Locale.US);
            tableIdLookup.put(name, id);
            String shadow = shadowTablesMap.get(tableNames[id]);
            tablesNames[id] = shadow != null ? shadow.toLowerCase(Locale.US) : name;
        }
    }

    /** Called when the database opens: creates the log table and the triggers that fill it. */
    void internalInit(SupportSQLiteDatabase db) {
        synchronized (this) {
            if (initialized) return;
            db.execSQL("PRAGMA temp_store = MEMORY;");
            db.execSQL("PRAGMA recursive_triggers='ON';");
            db.execSQL("CREATE TEMP TABLE IF NOT EXISTS " + UPDATE_TABLE_NAME
                    + " (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            // Triggers are made for every table when the database opens and stay there; Room
            // creates them only for tables some observer watches and drops them when none is left.
            for (int id = 0; id < tablesNames.length; id++) {
                db.execSQL("INSERT OR IGNORE INTO " + UPDATE_TABLE_NAME + " VALUES(" + id + ", 0)");
                for (String trigger : TRIGGERS) {
                    db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tablesNames[id] + "_" + trigger
                            + "` AFTER " + trigger + " ON `" + tablesNames[id] + "` BEGIN UPDATE " + UPDATE_TABLE_NAME
                            + " SET invalidated = 1 WHERE table_id = " + id + " AND invalidated = 0; END");
                }
            }
            initialized = true;
        }
    }

    public void addObserver(Observer observer) {
        Map<Integer, String> ids = new HashMap<>();
        for (String table : observer.tables) {
            Integer id = tableIdLookup.get(table.toLowerCase(Locale.US));
            if (id == null) {
                throw new IllegalArgumentException("There is no table with name " + table);
            }
            ids.put(id, table);
        }
        observerMap.putIfAbsent(observer, ids);
    }

    /**
     * Removing the last observer of a table leaves its triggers in place in this stub, while Room
     * drops them.
     */
    public void removeObserver(Observer observer) {
        observerMap.remove(observer);
    }

    /** Reads the log on the query executor, unless a read is already pending. */
    public void refreshVersionsAsync() {
        if (pendingRefresh.compareAndSet(false, true)) {
            database.getQueryExecutor().execute(this::refresh);
        }
    }

    /**
     * Room holds the database's close lock while it reads the log; this stub takes no lock, so
     * close can run during a refresh.
     */
    private void refresh() {
        Set<Integer> invalidated = new HashSet<>();
        try {
            if (!initialized || !database.isOpen()) return;
            if (!pendingRefresh.compareAndSet(true, false)) return;
            if (database.inTransaction()) return;
            SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
            db.beginTransactionNonExclusive();
            try {
                try (Cursor cursor = database.query(new SimpleSQLiteQuery("SELECT * FROM " + UPDATE_TABLE_NAME + " WHERE invalidated = 1;"))) {
                    while (cursor.moveToNext()) invalidated.add(cursor.getInt(0));
                }
                if (!invalidated.isEmpty()) {
                    db.execSQL("UPDATE " + UPDATE_TABLE_NAME + " SET invalidated = 0 WHERE invalidated = 1;");
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (IllegalStateException | SQLiteException e) {
            android.util.Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
        }
        if (invalidated.isEmpty()) return;
        Map<Observer, Map<Integer, String>> observers;
        synchronized (observerMap) {
            observers = new IdentityHashMap<>(observerMap);
        }
        for (Map.Entry<Observer, Map<Integer, String>> entry : observers.entrySet()) {
            Set<String> tables = new HashSet<>();
            for (Map.Entry<Integer, String> table : entry.getValue().entrySet()) {
                if (invalidated.contains(table.getKey())) tables.add(table.getValue());
            }
            if (!tables.isEmpty()) entry.getKey().onInvalidated(tables);
        }
    }

    public <T> LiveData<T> createLiveData(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
        for (String table : tableNames) {
            if (!tableIdLookup.containsKey(table.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException("There is no table with name " + table);
            }
        }
        return new RoomTrackingLiveData<>(database, this, inTransaction, computeFunction, tableNames);
    }

    public abstract static class Observer {
        final String[] tables;

        protected Observer(String firstTable, String... rest) {
            this(concat(firstTable, rest));
        }

        public Observer(String[] tables) {
            this.tables = Arrays.copyOf(tables, tables.length);
        }

        private static String[] concat(String first, String[] rest) {
            String[] all = new String[rest.length + 1];
            all[0] = first;
            System.arraycopy(rest, 0, all, 1, rest.length);
            return all;
        }

        public abstract void onInvalidated(Set<String> tables);
    }
}
