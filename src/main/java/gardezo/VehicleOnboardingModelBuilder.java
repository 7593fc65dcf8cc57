/*
 * Chained setters for a vehicle registration onboarding page; its callback is an
 * OnboardingNavigator rather than an OnboardingListener, set alongside the page data, a boxed
 * Integer layout and a Number varargs id.
 */
package gardezo;

import cz.telsatia.smilecarweb.data.ui.VehicleRegistrationOnboardingPage;
import cz.telsatia.smilecarweb.ui.mycars.onboarding.OnboardingNavigator;

public interface VehicleOnboardingModelBuilder {
    VehicleOnboardingModelBuilder id(Number... numberArr);

    VehicleOnboardingModelBuilder layout(Integer layout);

    VehicleOnboardingModelBuilder onboardingCallback(OnboardingNavigator onboardingNavigator);

    VehicleOnboardingModelBuilder page(VehicleRegistrationOnboardingPage vehicleRegistrationOnboardingPage);
}
