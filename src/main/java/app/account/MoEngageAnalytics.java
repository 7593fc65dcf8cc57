/*
 * Sets up the MoEngage SDK when the ANALYTICS_MOENGAGE permission is present: it builds a
 * configured MoEngage instance and registers it as the default instance with an enabled or
 * disabled SDK state. BuildInfo drives two choices, extra log configuration on debug builds and
 * the SDK state, and the IconProvider supplies the notification icons.
 */
package app.account;

import android.app.Application;

import app.access.PermissionSet;
import app.core.BuildInfo;
import features.AnalyticsFeature;

import com.moengage.core.MoEngage;

import cz.telsatia.smilecarweb.ui.onboarding.OnboardingActivity;
import cz.telsatia.smilecarweb.ui.splash.SplashActivity;

import kotlin.collections.SetsKt;

public final class MoEngageAnalytics implements AnalyticsInitializer {
    private final Application application;
    private final BuildInfo buildInfo;
    private final PermissionSet featureFlags;
    private final IconProvider iconProvider;

    public MoEngageAnalytics(Application application, BuildInfo buildInfo, PermissionSet featureFlags, IconProvider iconProvider) {
        this.application = application;
        this.buildInfo = buildInfo;
        this.featureFlags = featureFlags;
        this.iconProvider = iconProvider;
    }

    @Override
    public void initialize() {
        // Without the permission nothing is built or registered, so this call leaves no default
        // MoEngage instance behind.
        if (!this.featureFlags.hasPermission(AnalyticsFeature.ANALYTICS_MOENGAGE)) {
            timber.log.Timber.i("MoEngage analytics is not enabled for this client.");
            return;
        }
        MoEngage.Companion companion = MoEngage.Companion;
        MoEngage.Builder builder = new MoEngage.Builder(this.application, "doplnit", com.moengage.core.DataCenter.DATA_CENTER_2);
        // debugBuilder is the same builder object, so configureLogs() affects the instance built below.
        MoEngage.Builder debugBuilder = this.buildInfo.isDebugBuild() ? builder : null;
        if (debugBuilder != null) {
            debugBuilder.configureLogs(new com.moengage.core.config.LogConfig(5, true));
        }
        // Both notification icon arguments come from separate getIcon() calls, and the in-app
        // config receives SplashActivity and OnboardingActivity as its activity set.
        MoEngage moEngage = builder.configureFcm(new com.moengage.core.config.FcmConfig(false)).configureInApps(new com.moengage.core.config.InAppConfig(SetsKt.setOf(new Class<?>[]{SplashActivity.class, OnboardingActivity.class}))).configureNotificationMetaData(new com.moengage.core.config.NotificationConfig(this.iconProvider.getIcon(), this.iconProvider.getIcon(), android.R.color.white, true, false, true)).build();
        BuildInfo buildInfo = this.buildInfo;
        // Tracking is switched off only for staging release builds.
        boolean trackingDisabled = buildInfo.isStagingBuild() && !buildInfo.isDebugBuild();
        // For example, a staging release build gives DISABLED, a staging debug build gives
        // ENABLED, and any non-staging build gives ENABLED.
        companion.initialiseDefaultInstance(moEngage, trackingDisabled ? com.moengage.core.model.SdkState.DISABLED : com.moengage.core.model.SdkState.ENABLED);
    }
}
