package cz.telsatia.smilecarweb.ui.chat.detail

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.FeedCardHandoverBinding
import backend.BackendStandIn
import com.google.firebase.Firebase
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.firestore
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.FirebaseChatMessage
import cz.telsatia.smilecarweb.design.colors.R as ColorsR
import cz.telsatia.smilecarweb.ui.login.Screens
import cz.telsatia.smilecarweb.ui.login.login.LoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import cz.telsatia.smilecarweb.ui.imagezoom.ImageZoomActivity
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import java.util.Date
import util.getThemeColor

/**
 * A chat from the messages tab: it lists the messages both sides wrote (held in the Firestore
 * stand-in), and a message the user sends shows in it and is stored there.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private lateinit var backend: BackendStandIn
    private lateinit var screens: Screens

    // Petr owns the car of the renter's tripCanceled; its chat's id is the trip's hash.
    private val messages = Firebase.firestore.collection("production_chats").document("tripCanceled").collection("messages")

    @Before
    fun start() {
        backend = BackendStandIn.start()
        screens = Screens()
        screens.click("Log in")
        screens.fragment<LoginFragment>().binding.apply {
            currentPasswordInput.setText("renter@example.com")
            newPasswordInput.setText("Renter123!")
        }
        screens.click("Log in")
        screens.await { screens.destination == R.id.fragment_feed }
    }

    @After
    fun stop() {
        stopKoin()
        backend.shutdown()
    }

    private fun openPetrsChat() {
        screens.activity.findViewById<View>(R.id.menu_nav_messages).performClick()
        screens.await { screens.destination == R.id.fragment_messages && screens.has("Petr Svoboda") }
        petrsRow().performClick()
        // Sending and attaching are enabled once the chat and its messages are loaded.
        screens.await {
            screens.destination == R.id.fragment_chat &&
                runCatching { screens.fragment<ChatFragment>().binding.headerImage.isEnabled }.getOrDefault(false)
        }
    }

    /** Petr's row on the chat list: the row, not its text, takes the tap. */
    private fun petrsRow(): View {
        var row: View = screens.text("Petr Svoboda")
        while (!row.hasOnClickListeners()) row = row.parent as View
        return row
    }

    /** The messages the Firestore stand-in holds for the chat, oldest first: (text, author). */
    private fun stored(): List<Pair<String?, String>> {
        var held: List<Pair<String?, String>>? = null
        val registration = messages.orderBy("timestamp", Query.Direction.ASCENDING).addSnapshotListener { value, _ ->
            held = value!!.documents.map { it.toObject(FirebaseChatMessage::class.java)!!.let { m -> m.text to m.userHash } }
        }
        screens.await { held != null }
        registration.remove()
        return held!!
    }

    @Test
    fun aChatListsItsMessagesAndAMessageSentShowsInIt() {
        messages.add(FirebaseChatMessage("The car is parked in front of the house", Date(), "text", "u-petr", null, listOf("u-petr")))
        openPetrsChat()
        screens.await { screens.has("The car is parked in front of the house") }
        // The header names the trip's state as the trips' screens do.
        screens.await { screens.has("Trip cancelled by driver") }

        val binding = screens.fragment<ChatFragment>().binding
        binding.inputField.setText("Thank you, I will be there at ten")
        binding.iconImage.performClick()
        screens.await { screens.has("Thank you, I will be there at ten") }
        // The draft is cleared once the message is stored.
        screens.await { binding.inputField.text.toString().isEmpty() }
        assertEquals(
            listOf("The car is parked in front of the house" to "u-petr", "Thank you, I will be there at ten" to "u-rene"),
            // The Firestore stand-in lives as long as the test process: the other test's messages
            // may come before.
            stored().takeLast(2)
        )
    }

    @Test
    fun theChatListShowsTheConversationsLatestMessage() {
        openPetrsChat()
        val binding = screens.fragment<ChatFragment>().binding
        binding.inputField.setText("Is the car still free next week?")
        binding.iconImage.performClick()
        // Stored once the draft is cleared.
        screens.await { binding.inputField.text.toString().isEmpty() && screens.has("Is the car still free next week?") }
        // The owner answers while the chat is open.
        messages.add(FirebaseChatMessage("Yes, it is free", Date(), "text", "u-petr", null, listOf("u-petr")))
        screens.await { screens.has("Yes, it is free") }
        screens.activity.onBackPressedDispatcher.onBackPressed()
        // Back on the list, Petr's row shows the answer instead of the booking message.
        screens.await {
            screens.destination == R.id.fragment_messages && screens.has("Petr Svoboda") &&
                petrsRow().findViewById<TextView>(R.id.textMessage)?.text.toString() == "Yes, it is free"
        }
        // The answer was read in the open chat: its message and time are grey, not the unread dark.
        val dark = getThemeColor(screens.activity, ColorsR.attr.color_bg_on_bg_dark)
        for (id in listOf(R.id.textMessage, R.id.textDate)) assertNotEquals(dark, petrsRow().findViewById<TextView>(id).currentTextColor)
    }

    @Test
    fun aPictureAttachedIsUploadedAndShowsInTheChatOnceItsDocumentIsFetched() {
        openPetrsChat()
        val fragment = screens.fragment<ChatFragment>()
        // The user allowed the camera and the photos; attaching opens the file chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
        )
        fragment.binding.headerImage.performClick()
        screens.idle()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screens.activity).nextStartedActivityForResult.intent.action)

        // The user picks a picture.
        val picture = File(screens.activity.cacheDir, "picked.jpg")
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", picture)
        fragment.onActivityResult(10, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        // The stand-in stores it and puts it into the chat; the chat-document worker fetches the
        // document, and the picture opens in the zoom screen.
        screens.await { views(fragment.binding.recyclerView).any { it.id == R.id.chatDocument } }
        assertEquals(null to "u-rene", stored().last())
        val document = views(fragment.binding.recyclerView).first { it.id == R.id.chatDocument }
        screens.await {
            document.performClick()
            shadowOf(screens.activity).peekNextStartedActivity()?.component?.className == ImageZoomActivity::class.java.name
        }
    }

    @Test
    fun theChatIconOfTheFeedsHandoverCardOpensTheTripsChat() {
        // The Corolla's trip waiting for its hand-in (tripPlanned) has the feed's handover card.
        screens.await { screens.has("Handovers") && screens.has("1AB 2345") }
        views(screens.activity.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FeedCardHandoverBinding }
            .logoImage!!.performClick()
        screens.await { screens.destination == R.id.fragment_chat && screens.has("Olga Novakova") && screens.has("Confirmed") }
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
