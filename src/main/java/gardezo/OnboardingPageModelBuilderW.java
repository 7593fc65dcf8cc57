/*
 * Chained setters for an onboarding page, set by an OnboardingListener callback, a Number varargs
 * id and a boxed Integer layout.
 */
package gardezo;

import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;

public interface OnboardingPageModelBuilderW {
    OnboardingPageModelBuilderW callback(OnboardingListener onboardingListener);

    OnboardingPageModelBuilderW id(Number... numberArr);

    OnboardingPageModelBuilderW layout(Integer layout);
}
