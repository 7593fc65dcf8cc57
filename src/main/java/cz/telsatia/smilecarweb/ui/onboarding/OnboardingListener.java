/*
 * Callback contract reporting a selected onboarding page index and the end of onboarding.
 */
package cz.telsatia.smilecarweb.ui.onboarding;

public interface OnboardingListener {

    void onPageSelected2(int index);

    void onFinished();
}
