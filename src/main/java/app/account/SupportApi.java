package app.account;

import cz.telsatia.smilecarweb.data.ui.SupportScreenType;

import ge.g_2;

/**
 * Both calls are keyed by SupportScreenType, so each screen type has its own data.
 */
public interface SupportApi {
    g_2 loadSupportContact(SupportScreenType supportScreenType);

    g_2 loadSupportScreen(SupportScreenType supportScreenType);
}
