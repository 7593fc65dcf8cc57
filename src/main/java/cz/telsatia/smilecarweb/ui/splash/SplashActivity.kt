/*
 * Starts a remote config fetch when created and then routes to either the main screen or
 * onboarding, based on events from its view model. Once the binding exists, two observers are
 * registered on the same events stream. Each observer reacts only to its own event type: it
 * launches the target screen with the launch intent's extras, closes this screen and applies a
 * fade.
 */
package cz.telsatia.smilecarweb.ui.splash

import android.os.Bundle
import app.base4.BindingFragment
import app.databinding.FrameBinding2
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.core.remoteconfig.RemoteConfigManager
import cz.telsatia.smilecarweb.ui.main.MainActivity
import cz.telsatia.smilecarweb.ui.onboarding.OnboardingActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import splash.DetailsState
import splash.ListState
import splash.SummaryState
import splash.ToMain
import splash.ToOnboarding
import util.observeNonNull

class SplashActivity : BindingFragment<SummaryState, ListState, FrameBinding2>(), DetailsState {

    private val splashViewModel: SummaryState by viewModel()
    override fun getViewModel(): SummaryState = splashViewModel
    override fun getLayoutId(): Int = R.layout.activity_splash

    private val remoteConfig: RemoteConfigManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate on every creation, including recreation from saved state.
        remoteConfig.fetchConfig()
    }

    override fun onBindingCreated() {

        // Every event reaches both observers, and each one ignores events that are not its own
        // type.
        viewModel.events.observeNonNull(this) { event ->
            if (event is ToMain) {
                // The extras, which may be null, are passed on so that data this screen was
                // started with reaches the next screen.
                startActivity(MainActivity.createIntent(this, intent.extras))
                // Finishing removes this screen from the back stack, so Back does not return to
                // it.
                finish()
                // This is called after startActivity and finish so the fade replaces the default
                // transition for this switch.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
        viewModel.events.observeNonNull(this) { event ->
            if (event is ToOnboarding) {
                startActivity(OnboardingActivity.createIntent(this, intent.extras))
                finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }
}
