/*
 * Decides whether onboarding should be shown and supplies its pages for the current brand source.
 * isActive reads three preference flags, loadState emits one page list chosen by source, and reset
 * writes a separate flag.
 */
package app.account

import cz.telsatia.smilecarweb.data.ui.Onboarding01
import cz.telsatia.smilecarweb.data.ui.Onboarding02
import cz.telsatia.smilecarweb.data.ui.Onboarding03
import cz.telsatia.smilecarweb.data.ui.Onboarding04
import cz.telsatia.smilecarweb.data.ui.Onboarding05
import cz.telsatia.smilecarweb.data.ui.OnboardingPage
import app.prefs.AppPreferences
import app.source.SourceProvider
import product.types.GoProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class OnboardingPagesRepository(
    private val settings: AppPreferences,
    private val brandProvider: SourceProvider,
) : ScreenToggle {

    /**
     * Onboarding is active only when it is allowed and neither done nor skipped.
     */
    override fun isActive(): Boolean =
        settings.isOnboardingAllowed && !settings.isOnboardingDone && !settings.isOnboardingSkipped

    override fun loadState(): Flow<List<OnboardingPage>> = flow {
        // The when has no else branch, so every GoProduct value needs its own case here.
        val pages = when (brandProvider.getSource()) {
            // Five pages, with true passed only to the fourth.
            GoProduct.HOPPY_GO -> listOf(
                Onboarding01(false),
                Onboarding02(false),
                Onboarding03(false),
                Onboarding04(true),
                Onboarding05("H@PPYSTART", false),
            )

            // Three pages, with true passed to the first and third.
            GoProduct.SKODA_GO -> listOf(
                Onboarding01(true),
                Onboarding02(false),
                Onboarding03(true),
            )
        }
        // One list is emitted per collection, then the flow completes.
        emit(pages)
    }

    /**
     * Marks onboarding as shown, so it is not offered again.
     */
    override fun reset() {
        settings.isShowOnboarding = false
    }
}
