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

    @Test
    fun anAccountIsLinkedListedAndRemoved() {
        val screens = Screens()
        screens.click("Log in")
        screens.fragment<cz.telsatia.smilecarweb.ui.login.login.LoginFragment>().binding.let {
            it.currentPasswordInput.setText("owner@example.com")
            it.newPasswordInput.setText("Owner123!")
        }
        screens.click("Log in")
        screens.await { screens.destination == R.id.fragment_feed }

        // The profile's way to the linked accounts.
        screens.nav.navigate(R.id.fragment_linked_accounts)
        screens.idle()
        val list = screens.fragment<LinkedAccountFragment>()
        // The list as the screen loads it on resume, once it has come (a later answer would
        // replace the linked list): no change for a second.
        var loaded = 0
        list.state.accounts.observeForever { loaded++ }
        var seen = 0
        var since = System.currentTimeMillis()
        screens.await {
            if (loaded != seen) { seen = loaded; since = System.currentTimeMillis() }
            System.currentTimeMillis() - since > 1000
        }
        list.binding.searchInput.setText("petr@example.com")
        screens.click("Link the account")
        screens.await { screens.has("petr@example.com") && screens.has("Remove") }
        assertTrue(screens.has("The account was linked."))

        // Opened again, the list comes from the stand-in.
        reopen(screens)
        screens.await { screens.has("petr@example.com") }

        screens.click("Remove")
        assertEquals(R.id.fragment_linked_accounts_remove_confirmation, screens.destination)
        screens.click("Remove")
        screens.await { screens.destination == R.id.fragment_linked_accounts && !screens.has("petr@example.com") }
        assertFalse(screens.has("Remove"))
        // The stand-in no longer lists it either.
        reopen(screens)
        screens.await { screens.fragment<LinkedAccountFragment>().state.accounts.value != null }
        assertFalse(screens.has("petr@example.com"))
    }

    private fun reopen(screens: Screens) {
        screens.nav.popBackStack()
        screens.nav.navigate(R.id.fragment_linked_accounts)
        screens.idle()
    }
}
