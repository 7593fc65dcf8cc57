package gardezo;

import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;

/**
 * Builder of the partner brand's onboarding page 01 model.
 */
public interface OnboardingSgo01ModelBuilder {
    OnboardingSgo01ModelBuilder ids(Number... ids);

    OnboardingSgo01ModelBuilder spanSize(Integer index);

    OnboardingSgo01ModelBuilder onboardingCallback(OnboardingListener view);
}
