/*
 * Chained setters of one onboarding page model: its ids as Number varargs, span size and listener,
 * each returning the builder.
 */
package gardezo;

import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;

/**
 * Builder of the onboarding page 01 model.
 */
public interface OnboardingPage01ModelBuilder {
    OnboardingPage01ModelBuilder ids(Number... ids);

    OnboardingPage01ModelBuilder spanSize(Integer index);

    OnboardingPage01ModelBuilder onboardingCallback(OnboardingListener view);
}
