/*
 * Holds sync settings: an int id, a long interval, a type string and an optional PersistableBundle
 * of extras. The three-argument constructor leaves extras null, and toString then prints
 * "extras=null".
 */
package sync;

import android.os.PersistableBundle;

public final class SyncMeta {
    private final int id;
    private final long syncInterval;
    private final String syncType;
    private final PersistableBundle extras;

    public SyncMeta(int id, long syncInterval, String syncType, PersistableBundle extras) {
        this.id = id;
        this.syncInterval = syncInterval;
        this.syncType = syncType;
        this.extras = extras;
    }

    public SyncMeta(int id, long syncInterval, String syncType) {
        this(id, syncInterval, syncType, null);
    }

    public final PersistableBundle getExtras() {
        return this.extras;
    }

    public final int getId() {
        return this.id;
    }

    public final long getSyncInterval() {
        return this.syncInterval;
    }

    public final String getSyncType() {
        return this.syncType;
    }

    @Override
    public String toString() {
        // syncType is the only value wrapped in single quotes; the bundle is printed through its
        // own toString.
        return "SyncMeta(id=" + this.id + ", syncInterval=" + this.syncInterval + ", syncType='" + this.syncType + "', extras=" + this.extras + ')';
    }
}
