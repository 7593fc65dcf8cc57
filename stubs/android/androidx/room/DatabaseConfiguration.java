// Stand-in for androidx.room.DatabaseConfiguration (Room runtime): what the builder gives the database.
package androidx.room;

import android.content.Context;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * This stub has no journal mode, multi-instance invalidation or prepackaged-database fields, all
 * of which Room's DatabaseConfiguration carries, so nothing built on it can choose write-ahead
 * logging or copy a database from assets.
 */
public class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final RoomDatabase.MigrationContainer migrationContainer;
    public final List<RoomDatabase.Callback> callbacks;
    public final boolean allowMainThreadQueries;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final boolean requireMigration;
    public final boolean allowDestructiveMigrationOnDowngrade;
    public final List<Object> typeConverters;
    public final List<AutoMigrationSpec> autoMigrationSpecs;
    private final Set<Integer> migrationNotRequiredFrom;

    public DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory,
            RoomDatabase.MigrationContainer migrationContainer, List<RoomDatabase.Callback> callbacks,
            boolean allowMainThreadQueries, Executor queryExecutor, Executor transactionExecutor,
            boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade, Set<Integer> migrationNotRequiredFrom,
            List<Object> typeConverters, List<AutoMigrationSpec> autoMigrationSpecs) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.migrationContainer = migrationContainer;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
        this.migrationNotRequiredFrom = migrationNotRequiredFrom;
        this.typeConverters = typeConverters;
        this.autoMigrationSpecs = autoMigrationSpecs;
    }

    /** Whether going from fromVersion to toVersion without a migration path is an error. */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        if (fromVersion > toVersion && allowDestructiveMigrationOnDowngrade) {
            return false;
        }
        return requireMigration && (migrationNotRequiredFrom == null || !migrationNotRequiredFrom.contains(fromVersion));
    }
}
