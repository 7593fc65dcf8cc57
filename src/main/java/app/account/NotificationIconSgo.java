/*
 * Returns the fixed sgo variant of the white notification drawable as icon.
 */
package app.account;

import cz.telsatia.smilecarweb.design.assets.R;

public final class NotificationIconSgo implements IconProvider {
    @Override
    public int getIcon() {
        return R.drawable.ic_notification_white_sgo;
    }
}
