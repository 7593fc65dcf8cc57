/*
 * Callbacks for the end of onboarding and for its close button.
 */
package cz.telsatia.smilecarweb.ui.handover.onboarding;

public interface OnboardingListener {

    void onFinished();

    void onCloseButtonClick();

}
