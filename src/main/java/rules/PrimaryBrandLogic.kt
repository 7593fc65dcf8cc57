/*
 * Grants every AnalyticsFeature: the set is built once from all enum values, so any constant of
 * the enum is granted, and hasPermission checks membership in it.
 */
package rules

import app.access.PermissionSet
import features.AnalyticsFeature
import java.util.EnumSet

/**
 * The app's own brand has every feature.
 */
class PrimaryBrandLogic : PermissionSet {
    private val features: Set<AnalyticsFeature> = EnumSet.allOf(AnalyticsFeature::class.java)

    override fun getPermissions(): Set<AnalyticsFeature> = features

    override fun hasPermission(analyticsFeature: AnalyticsFeature): Boolean = analyticsFeature in features
}
