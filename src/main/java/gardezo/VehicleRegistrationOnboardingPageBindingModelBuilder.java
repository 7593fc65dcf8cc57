package gardezo;

import cz.telsatia.smilecarweb.data.ui.VehicleRegistrationOnboardingPage;
import cz.telsatia.smilecarweb.ui.mycars.onboarding.OnboardingNavigator;

/**
 * Setters chain; ids takes Number varargs, spanSize a boxed Integer (the page index) and page the
 * onboarding page.
 */
public interface VehicleRegistrationOnboardingPageBindingModelBuilder {
    VehicleRegistrationOnboardingPageBindingModelBuilder id(long id);

    VehicleRegistrationOnboardingPageBindingModelBuilder ids(Number... numberArr);

    VehicleRegistrationOnboardingPageBindingModelBuilder spanSize(Integer spanSize);

    VehicleRegistrationOnboardingPageBindingModelBuilder onboardingCallback(OnboardingNavigator onboardingNavigator);

    VehicleRegistrationOnboardingPageBindingModelBuilder page(VehicleRegistrationOnboardingPage vehicleRegistrationOnboardingPage);
}
