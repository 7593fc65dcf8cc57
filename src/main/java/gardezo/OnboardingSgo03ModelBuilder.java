package gardezo;

import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;

/**
 * Builder of the partner brand's onboarding page 03 model.
 */
public interface OnboardingSgo03ModelBuilder {
    OnboardingSgo03ModelBuilder ids(Number... ids);

    OnboardingSgo03ModelBuilder spanSize(Integer index);

    OnboardingSgo03ModelBuilder onboardingCallback(OnboardingListener view);
}
