package cz.telsatia.smilecarweb.ui.userregistration.consents;

import cz.telsatia.smilecarweb.data.ui.ConsentItemUI;

/**
 * Callback for a consent item.
 */
public interface ConsentItemListener {
    /**
     * Called when the user checks or unchecks a consent item.
     *
     * @param consentItem The consent item that changed.
     */
    void onConsentToggled(ConsentItemUI consentItem);
}
