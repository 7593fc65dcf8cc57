// Stand-in for androidx.room.migration.AutoMigrationSpec (Room runtime): hooks of an automatic migration.
package androidx.room.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface AutoMigrationSpec {
    default void onPostMigrate(SupportSQLiteDatabase db) {
    }
}
