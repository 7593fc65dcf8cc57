/*
 * Returns an icon as an int resource id; the map pin classes implement it.
 */
package app.account;

public interface NotificationIconProvider {
    int getIcon();
}
