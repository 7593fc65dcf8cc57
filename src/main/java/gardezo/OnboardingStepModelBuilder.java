/*
 * Chained setters for an onboarding step: ids with Number varargs, a boxed Integer spanSize and an
 * OnboardingListener callback.
 */
package gardezo;

import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;

public interface OnboardingStepModelBuilder {
    OnboardingStepModelBuilder onboardingCallback(OnboardingListener onboardingListener);

    OnboardingStepModelBuilder ids(Number... numberArr);

    OnboardingStepModelBuilder spanSize(Integer spanSize);
}
