/*
 * Chained setters for an onboarding page: an OnboardingListener callback, a Number varargs id and
 * a boxed Integer layout.
 */
package gardezo;

import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;

public interface OnboardingPageModelBuilderV {
    OnboardingPageModelBuilderV callback(OnboardingListener onboardingListener);

    OnboardingPageModelBuilderV id(Number... numberArr);

    OnboardingPageModelBuilderV layout(Integer layout);
}
