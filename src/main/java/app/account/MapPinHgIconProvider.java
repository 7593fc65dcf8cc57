/*
 * Supplies the ic_map_pin_hg drawable as the icon resource id.
 */
package app.account;

import cz.telsatia.smilecarweb.design.assets.R;

public final class MapPinHgIconProvider implements NotificationIconProvider {
    @Override
    public int getIcon() {
        return R.drawable.ic_map_pin_hg;
    }
}
