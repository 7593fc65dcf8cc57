// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory (androidx.sqlite):
// SupportSQLiteOpenHelper over the platform's android.database.sqlite.
package androidx.sqlite.db.framework;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FrameworkSQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelper(configuration);
    }
}
