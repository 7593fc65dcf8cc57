/*
 * Chained setters for an onboarding page that takes an OnboardingListener callback, a Number
 * varargs id and a boxed Integer layout.
 */
package gardezo;

import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;

public interface OnboardingPageModelBuilderZ {
    OnboardingPageModelBuilderZ callback(OnboardingListener onboardingListener);

    OnboardingPageModelBuilderZ id(Number... numberArr);

    OnboardingPageModelBuilderZ layout(Integer layout);
}
