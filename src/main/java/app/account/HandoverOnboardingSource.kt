/*
 * Decides whether the handover onboarding should be shown and supplies its pages, using the
 * AuthStateHolder contract for that purpose. isLoggedIn reads three flags from AppPreferences.
 * loadAuthState builds six pages from string resources and illustration attributes. clearAuthState
 * writes the enabled flag back to false, so isLoggedIn returns false afterwards.
 */
package app.account

import android.content.res.Resources
import app.prefs.AppPreferences
import cz.telsatia.smilecarweb.data.ui.HandoverOnboardingPage
import cz.telsatia.smilecarweb.design.assets.illustrations.R as IllustrationsR
import cz.telsatia.smilecarweb.design.l10n.R as ResourceIds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class HandoverOnboardingSource(
    private val preferences: AppPreferences,
    private val resources: Resources
) : AuthStateHolder {
    /**
     * True only when onboarding is enabled, the handover feature is enabled and onboarding has not
     * been dismissed. Because && stops at the first false, later flags are not read once one check
     * fails.
     */
    override fun isLoggedIn(): Boolean =
        preferences.isHandoverOnboardingEnabled() &&
                preferences.isHandoverFeatureEnabled() &&
                !preferences.isHandoverOnboardingDismissed()

    /**
     * The flow is cold: strings are resolved from resources each time it is collected, and exactly
     * one list is emitted before it completes.
     */
    override fun loadAuthState(): Flow<List<HandoverOnboardingPage>> = flow {
        // Pages are in display order. The first five pass only title, description and image. The
        // sixth also passes button text as its third argument and a trailing false, both handled
        // by HandoverOnboardingPage.
        val pages = listOf(
            HandoverOnboardingPage(
                resources.getString(ResourceIds.string.handover_onboarding_1_title),
                resources.getString(ResourceIds.string.handover_onboarding_1_description),
                pageImage = IllustrationsR.attr.illustrations_key_handover
            ),
            HandoverOnboardingPage(
                resources.getString(ResourceIds.string.handover_onboarding_2_title),
                resources.getString(ResourceIds.string.handover_onboarding_2_description),
                pageImage = IllustrationsR.attr.illustrations_handover_take_picture2
            ),
            HandoverOnboardingPage(
                resources.getString(ResourceIds.string.handover_onboarding_3_title),
                resources.getString(ResourceIds.string.handover_onboarding_3_description),
                pageImage = IllustrationsR.attr.illustrations_km_fuel3
            ),
            HandoverOnboardingPage(
                resources.getString(ResourceIds.string.handover_onboarding_4_title),
                resources.getString(ResourceIds.string.handover_onboarding_4_description),
                pageImage = IllustrationsR.attr.illustrations_id_document
            ),
            HandoverOnboardingPage(
                resources.getString(ResourceIds.string.handover_onboarding_5_title),
                resources.getString(ResourceIds.string.handover_onboarding_5_description),
                pageImage = IllustrationsR.attr.illustrations_document_check
            ),
            HandoverOnboardingPage(
                resources.getString(ResourceIds.string.handover_onboarding_6_title),
                resources.getString(ResourceIds.string.handover_onboarding_6_description),
                resources.getString(ResourceIds.string.handover_onboarding_6_button),
                pageImage = IllustrationsR.attr.illustrations_handover_success,
                false
            )
        )

        emit(pages)
    }

    /**
     * Only the enabled flag changes and the dismissed flag is left as it was. The false enabled
     * flag alone is enough to make isLoggedIn return false.
     */
    override fun clearAuthState() {
        preferences.setHandoverOnboardingEnabled(false)
    }
}
