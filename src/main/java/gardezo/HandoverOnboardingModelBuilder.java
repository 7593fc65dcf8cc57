package gardezo;

import cz.telsatia.smilecarweb.data.ui.HandoverOnboardingPage;
import cz.telsatia.smilecarweb.ui.handover.onboarding.OnboardingListener;

/**
 * Setters chain; id takes Number varargs, index a boxed Integer and page the onboarding page.
 */
public interface HandoverOnboardingModelBuilder {
    HandoverOnboardingModelBuilder id(Number... numberArr);

    HandoverOnboardingModelBuilder index(Integer index);

    HandoverOnboardingModelBuilder onboardingCallback(OnboardingListener onboardingListener);

    HandoverOnboardingModelBuilder page(HandoverOnboardingPage handoverOnboardingPage);
}
