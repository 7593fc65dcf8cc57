/*
 * Supplies a single int drawable resource id to use as an icon.
 */
package app.account;

public interface IconProvider {
    int getIcon();
}
