package gardezo;

import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;

/**
 * Every setter returns this builder type, so calls can be chained.
 */
public interface OnboardingStepModelBuilder {
    OnboardingStepModelBuilder callback(OnboardingListener onboardingListener);

    OnboardingStepModelBuilder id(Number... numberArr);

    OnboardingStepModelBuilder layout(Integer num);
}
