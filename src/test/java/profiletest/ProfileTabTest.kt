package profiletest

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.notedialog.NoteDialogFragment
import android.view.ViewGroup
import backend.BackendStandIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import mycarstest.ownerOnMyCars
import java.time.Duration
import app.prefs.AppPreferences
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.profile.personalinfo.PersonalInfoFragment
import cz.telsatia.smilecarweb.ui.login.Screens
import cz.telsatia.smilecarweb.ui.login.login.LoginFragment
import host.AppHost
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import cz.telsatia.smilecarweb.data.remote.RemoteService
import org.robolectric.RobolectricTestRunner

/** The profile tab of the main screen, reached as a signed-in renter reaches it. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {
    private lateinit var backend: BackendStandIn

    /** The app's own client, signed in as the renter. */
    private val service get() = GlobalContext.get().get<RemoteService>()

    @Before
    fun start() {
        backend = BackendStandIn.start()
    }

    /**
     * Reads the notification settings straight from the server; the !! throw if the call returns
     * no data.
     */
    private fun serverSettings() = runBlocking { service.getNotificationSettings().successData!! }

    /**
     * Depth-first: the view itself, then each child's subtree in child order. Index-based picks
     * such as the fifth switch therefore depend on layout order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @After
    fun stop() {
        stopKoin()
        backend.shutdown()
    }

    /** Logs the renter in from the intro and opens the profile tab. */
    private fun profile(): Screens {
        val screens = Screens().logIn()
        AppHost.tapTab(screens.activity, "profile")
        screens.await { screens.destination == R.id.fragment_profile }
        return screens
    }

    @Test
    fun theProfileShowsTheUser() {
        val screens = profile()
        // The user's details arrive after loading, so only this first check waits; the later
        // lookups expect texts already shown.
        screens.await { screens.has("Rene Dvorak") }
        screens.text("Verified")
        screens.text("5.0 (1 review)")
    }

    @Test
    fun signingOutEndsTheSessionAndTheAppGoesOnAsAGuest() {
        // The owner, whose tab bar has My cars.
        val screens = ownerOnMyCars()
        AppHost.tapTab(screens.activity, "profile")
        screens.await { screens.destination == R.id.fragment_profile }
        val prefs = GlobalContext.get().get<AppPreferences>()
        // The token is read before signing out, since afterwards the stored session is gone, as
        // the isLoggedIn check shows.
        val token = prefs.credentials.accessToken
        screens.click("Sign out")
        screens.await { screens.destination == R.id.fragment_intro }
        assertFalse(prefs.isLoggedIn())
        // The server's logout: the session's token no longer opens the user.
        val me = Request.Builder().url("https://${backend.host}/v3/user").header("Authorization", "Bearer $token").build()
        // A raw OkHttp call with the old token shows that the server ended the session, not just
        // the app; 401 is the unauthorized status.
        assertEquals(401, OkHttpClient().newCall(me).execute().code)
        screens.click("Look around first")
        // Choosing to look around leaves the app in guest mode on the feed.
        screens.await { screens.destination == R.id.fragment_feed && prefs.isGuestMode() }
        // The guest's tab bar has no My cars (the bar shows its menu half a second after the user is known).
        val tabs = screens.activity.findViewById<BottomNavigationView>(R.id.tabBar)
        // Each poll moves the main looper's clock on by 100 ms, so the delayed menu update runs
        // within a few polls.
        screens.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); !tabs.menu.findItem(R.id.menu_nav_my_cars).isVisible }
    }

    @Test
    fun aNoteAboutTheUserIsSavedAndShown() {
        val screens = profile()
        screens.await { screens.has("Rene Dvorak") }
        screens.click("Add a note")
        screens.await { screens.has("Save") }
        // The note dialog exposes no binding here, so its single EditText is found by walking its
        // view tree.
        val note = screens.fragment<NoteDialogFragment>().requireView()
        views(note).filterIsInstance<EditText>().single().setText("I drive carefully.")
        screens.click("Save")
        screens.await { screens.has("I drive carefully.") }
        // The note is read back from the server's user data as aboutMe.
        assertEquals("I drive carefully.", runBlocking { service.getUser().successData!!.data!!.aboutMe })
    }

    @Test
    fun aNotificationSettingIsSavedAndShownAgain() {
        val screens = profile()
        screens.click("Notification settings")
        screens.await { screens.destination == R.id.fragment_notification_settings }
        // Chats, bookings, news and offers: push and a second channel each.
        val marketingPush = { views(screens.activity.window.decorView).filterIsInstance<SwitchMaterial>()[4] }
        // Waits until the switch shows its loaded, unchecked state and the server has marketing
        // settings, so the click starts from a known state.
        screens.await { !marketingPush().isChecked && serverSettings().marketing != null }
        marketingPush().performClick()
        // The wait ends only when the server reports marketing push as true, so the click must
        // reach the server.
        screens.await { serverSettings().marketing!!.push == true }

        // Going back and reopening checks that the switch state is loaded again from the settings
        // rather than kept in the old view.
        screens.activity.onBackPressedDispatcher.onBackPressed()
        // Runs the back navigation's pending main-thread work before the next click.
        screens.idle()
        screens.click("Notification settings")
        screens.await { screens.destination == R.id.fragment_notification_settings && marketingPush().isChecked }
    }

    @Test
    fun deletingTheProfileWritesTheRequestToSupport() {
        val screens = profile()
        screens.click("Delete profile")
        screens.await { screens.has("Request deletion") }
        screens.click("Request deletion")
        // The started activity is a chooser; the send intent it wraps is taken from EXTRA_INTENT.
        val email = shadowOf(screens.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, email.action)
        assertEquals(listOf("support@smilecar.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("Request to delete my profile", email.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun anInvitationCodeAppliesOrIsRefusedWithTheServersMessage() {
        val screens = profile()
        screens.click("Invite friends")
        screens.await { screens.has("I have an invitation code") }
        screens.click("I have an invitation code")
        screens.await { screens.destination == R.id.fragment_referrals_apply }
        // The apply screen has one TextInputEditText; its TextInputLayout is found by walking up
        // the parents, since the error is set on the layout.
        val code = views(screens.activity.window.decorView).filterIsInstance<TextInputEditText>().single()
        code.setText("NOBODY-1")
        screens.click("Apply")
        val layout = generateSequence(code.parent) { it.parent }.filterIsInstance<TextInputLayout>().first()
        // A refused code shows the server's message as the layout's error while the screen stays
        // open.
        screens.await { layout.error == "The invitation code is not valid." }

        code.setText("PETR-9X1")
        screens.click("Apply")
        // An accepted code leads to the referrals main screen and is stored on the user as
        // invitationCode.
        screens.await { screens.destination == R.id.fragment_referrals_main }
        assertEquals("PETR-9X1", runBlocking { service.getUser().successData!!.invitationCode })
    }

    @Test
    fun theReferralCodeIsShownAndChangedOnce() {
        val screens = profile()
        screens.click("Invite friends")
        // Looked up afresh on each call, because the main screen and the edit screen each have
        // their own field.
        val field = { views(screens.activity.window.decorView).filterIsInstance<TextInputEditText>().single() }
        screens.await { field().text.toString() == "RENE-4K8" }
        // The icon at the code's end copies it.
        views(screens.activity.window.decorView).filterIsInstance<TextInputLayout>().single().let(::views).filterIsInstance<android.widget.ImageButton>().single { it.isShown }.performClick()
        // The copy is checked through the system clipboard's first item.
        screens.await { screens.activity.getSystemService(android.content.ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text == "RENE-4K8" }
        screens.click("Edit the code")
        screens.await { screens.destination == R.id.fragment_referrals_edit }
        field().setText("RENE-2025")
        screens.click("Save")
        screens.await { screens.destination == R.id.fragment_referrals_main && field().text.toString() == "RENE-2025" }
        assertEquals("RENE-2025", runBlocking { service.getUserReferral().successData!!.code })
        // After one change the edit entry is gone, so the code can be changed only once.
        assertFalse(screens.has("Edit the code"))
        screens.click("How does it work?")
        screens.text("Your friend gets CZK 300 off the first trip.")
    }

    @Test
    fun aBirthplaceIsSavedInPersonalInfoAndShownAgain() {
        val screens = profile()
        val form = { screens.fragment<PersonalInfoFragment>().binding }
        screens.click("Personal information")
        screens.await { screens.destination == R.id.fragment_personal_info }
        // Waiting for secondInput's loaded value means the form has its data before firstInput is
        // typed into, so a late load cannot overwrite the typing.
        screens.await { form().secondInput.text.toString() == "EF998877" }
        form().firstInput.setText("Brno")
        screens.click("Save")
        // Waits on the server rather than the screen, so the save has landed before the reloaded
        // form is checked.
        screens.await { runBlocking { service.getUser().successData!!.data!!.birthplace } == "Brno" }

        // Saved, the form loads the profile again: the birthplace comes from the server, no longer editable.
        val layout = { generateSequence(form().firstInput.parent) { it.parent }.filterIsInstance<TextInputLayout>().first() }
        // A disabled layout holding the saved value shows that the field is now locked.
        screens.await { !layout().isEnabled && form().firstInput.text.toString() == "Brno" }
    }
}

/** Logs the renter in from the intro, as a user does; the main screen follows. */
fun Screens.logIn(): Screens {
    // The intro's Log in opens LoginFragment; the second click on the same label submits the form.
    click("Log in")
    val login = fragment<LoginFragment>().binding
    // currentPasswordInput takes the email and newPasswordInput the password, as this login
    // binding names them.
    login.currentPasswordInput.setText("renter@example.com")
    login.newPasswordInput.setText("Renter123!")
    click("Log in")
    // Returns only once the feed is the destination, which callers use as their starting point.
    await { destination == R.id.fragment_feed }
    return this
}
