package cz.telsatia.smilecarweb.ui.login

import app.databinding.PhoneSearchBinding
import backend.BackendStandIn
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.superiorlogin.ui.profile.superiorlogin.LinkedAccountFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The owner's linked accounts: link one by e-mail, then remove it. */
@RunWith(RobolectricTestRunner::class)
class LinkedAccountsTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        backend = BackendStandIn.start()
    }

    @After
    fun stop() {
        stopKoin()
        backend.shutdown()
    }

    private val Screens.fragment
        get() = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first()

    @Test
    fun anAccountIsLinkedListedAndRemoved() {
        val screens = Screens()
        screens.click("Log in")
        (screens.fragment as cz.telsatia.smilecarweb.ui.login.login.LoginFragment).binding.let {
            it.currentPasswordInput.setText("owner@example.com")
            it.newPasswordInput.setText("Owner123!")
        }
        screens.click("Log in")
        screens.await { screens.destination == R.id.fragment_feed }

        // The profile's way to the linked accounts.
        screens.nav.navigate(R.id.fragment_linked_accounts)
        screens.idle()
        val list = screens.fragment as LinkedAccountFragment
        list.binding.searchInput.setText("petr@example.com")
        screens.click("Link the account")
        screens.await { screens.has("petr@example.com") && screens.has("Remove") }
        assertTrue(screens.has("The account was linked."))

        screens.click("Remove")
        assertEquals(R.id.fragment_linked_accounts_remove_confirmation, screens.destination)
        screens.click("Remove")
        screens.await { screens.destination == R.id.fragment_linked_accounts && !screens.has("petr@example.com") }
        assertFalse(screens.has("Remove"))
    }
}
