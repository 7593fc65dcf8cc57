package util

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.util.navigateUp
import cz.telsatia.smilecarweb.R

/**
 * The screen's toolbar (id toolbar), where its layout has one, leads up the navigation.
 */
fun Fragment.setupToolbar() {
    view?.findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener { navigateUp() }
}
