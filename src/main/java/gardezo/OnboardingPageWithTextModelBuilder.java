/*
 * Chained setters for an onboarding page with a String title; ids takes Number varargs, spanSize
 * takes a boxed Integer, and onboardingCallback takes an OnboardingListener.
 */
package gardezo;

import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;

public interface OnboardingPageWithTextModelBuilder {
    OnboardingPageWithTextModelBuilder onboardingCallback(OnboardingListener onboardingListener);

    OnboardingPageWithTextModelBuilder ids(Number... numberArr);

    OnboardingPageWithTextModelBuilder spanSize(Integer spanSize);

    OnboardingPageWithTextModelBuilder title(String title);
}
