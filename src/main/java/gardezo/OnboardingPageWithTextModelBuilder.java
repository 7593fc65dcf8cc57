package gardezo;

import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;

/**
 * Adds a String title to the callback, id and layout setters; all of them chain.
 */
public interface OnboardingPageWithTextModelBuilder {
    OnboardingPageWithTextModelBuilder callback(OnboardingListener onboardingListener);

    OnboardingPageWithTextModelBuilder id(Number... numberArr);

    OnboardingPageWithTextModelBuilder layout(Integer num);

    OnboardingPageWithTextModelBuilder title(String str);
}
