/*
 * Chained setters of one onboarding page model: its ids as Number varargs, span size and listener,
 * each returning the builder.
 */
package gardezo;

import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;

/**
 * Builder of the onboarding page 02 model.
 */
public interface OnboardingPage02ModelBuilder {
    OnboardingPage02ModelBuilder ids(Number... ids);

    OnboardingPage02ModelBuilder spanSize(Integer index);

    OnboardingPage02ModelBuilder onboardingCallback(OnboardingListener view);
}
