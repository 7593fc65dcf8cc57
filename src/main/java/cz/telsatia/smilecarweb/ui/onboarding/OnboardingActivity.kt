/*
 * Hosts the onboarding screen by inflating its layout and setting the root view to fullscreen. The
 * companion builds the intent that launches it.
 */
package cz.telsatia.smilecarweb.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base4.LocalizedActivity
import app.binding.ViewBindings
import cz.telsatia.smilecarweb.R

class OnboardingActivity : LocalizedActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        ViewBindings.bindFullscreen(findViewById<View>(R.id.onboarding_root), true)
    }

    companion object {

        fun createIntent(context: Context, bundle: Bundle?): Intent {
            return Intent(context, OnboardingActivity::class.java).also {
                // A null bundle leaves the intent without extras; otherwise the bundle's entries
                // are added to the intent as extras.
                bundle?.let(it::putExtras)
            }
        }
    }
}
