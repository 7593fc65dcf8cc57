package cz.telsatia.smilecarweb.ui.braintree

import androidx.appcompat.app.AppCompatActivity

/**
 * Intentionally empty; only exists as the activity used for the Braintree browser switch.
 */
class BraintreeBrowserSwitchActivity : AppCompatActivity() {
}
