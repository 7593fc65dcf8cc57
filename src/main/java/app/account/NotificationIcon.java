/*
 * Returns the fixed white notification drawable id as this provider's icon.
 */
package app.account;

import cz.telsatia.smilecarweb.design.assets.R;

public final class NotificationIcon implements IconProvider {
    @Override
    public int getIcon() {
        return R.drawable.ic_notification_white;
    }
}
