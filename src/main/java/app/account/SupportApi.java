/*
 * Loads the support contact or the support screen content for a given SupportScreenType.
 */
package app.account;

import cz.telsatia.smilecarweb.data.ui.SupportScreenType;

import kotlinx.coroutines.flow.Flow;

public interface SupportApi {
    Flow loadSupportContact(SupportScreenType supportScreenType);

    Flow loadSupportScreen(SupportScreenType supportScreenType);
}
