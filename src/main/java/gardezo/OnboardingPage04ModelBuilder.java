/*
 * Chained setters of one onboarding page model: its ids as Number varargs, span size and listener,
 * each returning the builder.
 */
package gardezo;

import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;

/**
 * Builder of the onboarding page 04 model.
 */
public interface OnboardingPage04ModelBuilder {
    OnboardingPage04ModelBuilder ids(Number... ids);

    OnboardingPage04ModelBuilder spanSize(Integer index);

    OnboardingPage04ModelBuilder onboardingCallback(OnboardingListener view);
}
