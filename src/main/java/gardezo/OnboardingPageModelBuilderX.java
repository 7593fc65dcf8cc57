/*
 * Chained setters for an onboarding page, with an OnboardingListener callback, a Number varargs id
 * and a boxed Integer layout.
 */
package gardezo;

import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;

public interface OnboardingPageModelBuilderX {
    OnboardingPageModelBuilderX callback(OnboardingListener onboardingListener);

    OnboardingPageModelBuilderX id(Number... numberArr);

    OnboardingPageModelBuilderX layout(Integer layout);
}
