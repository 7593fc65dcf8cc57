// Stand-in for androidx.work.NetworkType (WorkManager): the network a piece of work needs.
package androidx.work;

public enum NetworkType {
    NOT_REQUIRED,
    CONNECTED
}
