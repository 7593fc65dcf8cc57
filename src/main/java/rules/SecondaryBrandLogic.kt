package rules

import app.access.PermissionSet
import features.AnalyticsFeature
import java.util.EnumSet

/**
 * The partner brand signs in through its own accounts only: no Facebook or Google sign-in and no
 * Facebook analytics.
 */
class SecondaryBrandLogic : PermissionSet {
    private val features: Set<AnalyticsFeature> = EnumSet.complementOf(
        EnumSet.of(
            AnalyticsFeature.ANALYTICS_FACEBOOK,
            AnalyticsFeature.SOCIAL_LOGIN_FACEBOOK,
            AnalyticsFeature.SOCIAL_LOGIN_GOOGLE,
        )
    )

    override fun getPermissions(): Set<AnalyticsFeature> = features

    override fun hasPermission(analyticsFeature: AnalyticsFeature): Boolean = analyticsFeature in features
}
