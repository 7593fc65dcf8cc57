package cz.telsatia.smilecarweb.ui.chat.detail

import android.view.View
import android.view.ViewGroup
import backend.BackendStandIn
import com.google.firebase.Firebase
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.firestore
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.FirebaseChatMessage
import cz.telsatia.smilecarweb.ui.login.Screens
import cz.telsatia.smilecarweb.ui.login.login.LoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.util.Date

/**
 * A chat from the messages tab: it lists the messages both sides wrote (held in the Firestore
 * stand-in), and a message the user sends shows in it and is stored there.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private lateinit var backend: BackendStandIn
    private lateinit var screens: Screens

    // Petr owns the car of the renter's trip-canceled; its chat is chat-trip-canceled.
    private val messages = Firebase.firestore.collection("production_chats").document("chat-trip-canceled").collection("messages")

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
        // The row, not its text, takes the tap.
        var row: View = screens.text("Petr Svoboda")
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        screens.await { screens.destination == R.id.fragment_chat }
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

        val binding = screens.fragment<ChatFragment>().binding
        binding.inputField.setText("Thank you, I will be there at ten")
        binding.iconImage.performClick()
        screens.await { screens.has("Thank you, I will be there at ten") }
        // The draft is cleared once the message is stored.
        screens.await { binding.inputField.text.toString().isEmpty() }
        assertEquals(
            listOf("The car is parked in front of the house" to "u-petr", "Thank you, I will be there at ten" to "u-rene"),
            stored()
        )
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
