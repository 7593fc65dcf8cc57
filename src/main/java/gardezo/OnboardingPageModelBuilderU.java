/*
 * Chained setters for an onboarding page, taking an OnboardingListener callback, a Number varargs
 * id and a boxed Integer layout.
 */
package gardezo;

import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;

public interface OnboardingPageModelBuilderU {
    OnboardingPageModelBuilderU callback(OnboardingListener onboardingListener);

    OnboardingPageModelBuilderU id(Number... numberArr);

    OnboardingPageModelBuilderU layout(Integer layout);
}
