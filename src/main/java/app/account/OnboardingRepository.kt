/*
 * Decides whether the vehicle registration onboarding should appear and supplies its six pages as
 * a ScreenRefresher. isEnabled reads three flags from AppPreferences. loadData builds the pages
 * from string and drawable resources when its flow is collected. refresh writes the show flag in
 * the same preferences that isEnabled reads, so the two methods share state only through that
 * store.
 */
package app.account

import android.content.res.Resources
import app.prefs.AppPreferences
import cz.telsatia.smilecarweb.data.ui.VehicleRegistrationOnboardingPage
import cz.telsatia.smilecarweb.design.l10n.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Provides the vehicle registration onboarding pages.
 */
class OnboardingRepository(
    private val vehicleStore: AppPreferences,
    private val resources: Resources,
) : ScreenRefresher {

    override fun isEnabled(): Boolean {
        // All three checks must hold: onboarding enabled, the show flag set and no dismissal
        // recorded; any one failing makes this false.
        return vehicleStore.isVehicleOnboardingEnabled() && vehicleStore.shouldShowVehicleOnboarding() &&
            !vehicleStore.isVehicleOnboardingDismissed()
    }

    override fun loadData(): Flow<List<VehicleRegistrationOnboardingPage>> {
        // Strings are resolved inside the flow block, so each collection reads them again from the
        // held Resources at that moment.
        return flow {
                // Page one has only a title, pages two to five add a description, and page six
                // also carries button text and a trailing positional false.
                emit(
                listOf(
                    VehicleRegistrationOnboardingPage(
                        title = resources.getString(R.string.my_cars_onboarding_one_title),
                        pageImage = cz.telsatia.smilecarweb.design.assets.R.drawable.ic_my_cars_onboarding_page_1
                    ),
                    VehicleRegistrationOnboardingPage(
                        title = resources.getString(R.string.my_cars_onboarding_two_title),
                        description = resources.getString(R.string.my_cars_onboarding_two_description),
                        pageImage = cz.telsatia.smilecarweb.design.assets.R.drawable.ic_my_cars_onboarding_page_2
                    ),
                    VehicleRegistrationOnboardingPage(
                        title = resources.getString(R.string.my_cars_onboarding_three_title),
                        description = resources.getString(R.string.my_cars_onboarding_three_description),
                        pageImage = cz.telsatia.smilecarweb.design.assets.R.drawable.ic_my_cars_onboarding_page_3
                    ),
                    VehicleRegistrationOnboardingPage(
                        title = resources.getString(R.string.my_cars_onboarding_four_title),
                        description = resources.getString(R.string.my_cars_onboarding_four_description),
                        pageImage = cz.telsatia.smilecarweb.design.assets.R.drawable.ic_my_cars_onboarding_page_4
                    ),
                    VehicleRegistrationOnboardingPage(
                        title = resources.getString(R.string.my_cars_onboarding_five_title),
                        description = resources.getString(R.string.my_cars_onboarding_five_description),
                        pageImage = cz.telsatia.smilecarweb.design.assets.R.drawable.ic_my_cars_onboarding_page_5
                    ),
                    VehicleRegistrationOnboardingPage(
                        title = resources.getString(R.string.my_cars_onboarding_six_title),
                        description = resources.getString(R.string.my_cars_onboarding_six_description),
                        buttonText = resources.getString(R.string.my_cars_onboarding_six_button_title),
                        pageImage = cz.telsatia.smilecarweb.design.assets.R.drawable.ic_my_cars_onboarding_page_6,
                        false
                    ),
                )
                )
            }
    }

    override fun refresh() {
        // Only writes the show flag; the enabled and dismissed flags that isEnabled also checks
        // are left untouched.
        vehicleStore.setShowVehicleOnboarding(false)
    }
}
