/*
 * Chained setters of one onboarding page model: its ids as Number varargs, span size and listener,
 * each returning the builder.
 */
package gardezo;

import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;

/**
 * Builder of the onboarding page 03 model.
 */
public interface OnboardingPage03ModelBuilder {
    OnboardingPage03ModelBuilder ids(Number... ids);

    OnboardingPage03ModelBuilder spanSize(Integer index);

    OnboardingPage03ModelBuilder onboardingCallback(OnboardingListener view);
}
