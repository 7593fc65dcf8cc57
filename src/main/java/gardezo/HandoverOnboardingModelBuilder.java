package gardezo;

import cz.telsatia.smilecarweb.data.ui.HandoverOnboardingPage;
import cz.telsatia.smilecarweb.ui.handover.onboarding.HandoverOnboardingListener;

/**
 * Setters chain; id takes Number varargs, layout a boxed Integer and page the onboarding page.
 */
public interface HandoverOnboardingModelBuilder {
    HandoverOnboardingModelBuilder id(Number... numberArr);

    HandoverOnboardingModelBuilder layout(Integer num);

    HandoverOnboardingModelBuilder onboardingCallback(HandoverOnboardingListener handoverOnboardingListener);

    HandoverOnboardingModelBuilder page(HandoverOnboardingPage handoverOnboardingPage);
}
