/*
 * Chained setters for an onboarding step: a Number varargs id, a boxed Integer layout and an
 * OnboardingListener callback.
 */
package gardezo;

import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;

public interface OnboardingStepBuilderB {
    OnboardingStepBuilderB id(Number... numberArr);

    OnboardingStepBuilderB layout(Integer layout);

    OnboardingStepBuilderB stepCallback(OnboardingListener onboardingListener);
}
