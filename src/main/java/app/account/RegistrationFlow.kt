package app.account

import cz.telsatia.smilecarweb.data.model.Country
import cz.telsatia.smilecarweb.data.model.RegistrationStep
import cz.telsatia.smilecarweb.data.model.UserRegistrationRole
import cz.telsatia.smilecarweb.data.remote.Result
import app.util.flatMapSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import java.util.EnumSet

internal class RegistrationFlow(
    private val userRepository: ProfileUpdateApi,
    private val settingsStore: ConsentApi
) : RegistrationStepTracker {
    /**
     * All five steps are always reported as completed. The same EnumSet instance is returned on
     * every call, so a caller that mutates it changes later results.
     */
    private val steps = EnumSet.of(
        RegistrationStep.CONSENT,
        RegistrationStep.EMAIL,
        RegistrationStep.PHONE,
        RegistrationStep.ADDRESS,
        RegistrationStep.SUMSUB
    )

    override fun getCompletedSteps(): EnumSet<RegistrationStep> {
        return steps
    }

    override fun runOnStepCompleted(w: () -> Unit) {
            // Blocks the caller until the driver role has been stored
            runBlocking(Dispatchers.IO) {
                // The role update is chained through flatMapSuccess on the consent result.
                // last() drains the chain before w runs.
                val stored = settingsStore.loadCountryConsents(Country.SLOVAKIA)
                    .flatMapSuccess {
                        userRepository.updateRegistrationRole(UserRegistrationRole.DRIVER)
                    }
                    .last() is Result.Success

                // w runs on a Dispatchers.IO thread inside runBlocking, not on the caller's
                // thread, and only once the role has been stored.
                if (stored) w()
            }
    }
}
