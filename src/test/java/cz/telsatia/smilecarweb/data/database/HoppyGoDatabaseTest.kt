/*
 * Checks the Room database that NetworkFactory.create builds, one DAO per test: search attributes,
 * chat message documents and the OAuth user. Each test opens the database through the factory,
 * writes through a DAO and reads the rows back through queries or observed Flows. The Flows are
 * awaited with timeouts rather than sleeps.
 */
package cz.telsatia.smilecarweb.data.database

import androidx.room.RoomDatabase
import cz.telsatia.smilecarweb.data.model.ChatMessageDocument
import cz.telsatia.smilecarweb.data.model.Company
import cz.telsatia.smilecarweb.data.model.Document
import cz.telsatia.smilecarweb.data.model.DocumentState
import cz.telsatia.smilecarweb.data.model.DocumentType
import cz.telsatia.smilecarweb.data.model.DrivingLicense
import cz.telsatia.smilecarweb.data.model.IdCard
import cz.telsatia.smilecarweb.data.model.Location
import cz.telsatia.smilecarweb.data.model.Price
import cz.telsatia.smilecarweb.data.model.SearchAttribute
import cz.telsatia.smilecarweb.data.model.SearchAttributeDao
import cz.telsatia.smilecarweb.data.model.SearchAttributeDto.Type
import cz.telsatia.smilecarweb.data.model.UserCountry
import cz.telsatia.smilecarweb.data.model.UserData
import cz.telsatia.smilecarweb.data.model.UserOauthDao
import cz.telsatia.smilecarweb.data.model.UserRegistrationRole
import cz.telsatia.smilecarweb.data.model.UserState
import cz.telsatia.smilecarweb.data.model.VehicleOwnerRole
import cz.telsatia.smilecarweb.data.model.Verification
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import network.NetworkFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HoppyGoDatabaseTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun savedAttributesReplaceTheTableAndAnObservedQueryFollows() = runBlocking {
        // sheetState serves the search attribute queries here.
        val dao = NetworkFactory.create(app).sheetState
        dao.saveAttributes(listOf(SearchAttribute("sedan", "Sedan", Type.BODY_TYPE), SearchAttribute("diesel", "Diesel", Type.FUEL)))
        // UNLIMITED, so the collector's send never suspends and every emission is kept for
        // receive().
        val fuels = Channel<List<SearchAttributeDao>>(Channel.UNLIMITED)
        val collecting = launch { dao.observeAttributesByType(Type.FUEL).collect { fuels.send(it) } }
        // The first emission is filtered to FUEL, so the sedan body type is absent.
        assertEquals(listOf(SearchAttributeDao("diesel", "Diesel", Type.FUEL)), withTimeout(10_000) { fuels.receive() })
        dao.saveAttributes(listOf(SearchAttribute("petrol", "Petrol", Type.FUEL)))
        // Once only petrol is saved, diesel is gone too: saveAttributes replaces what was stored
        // rather than adding to it.
        assertEquals(listOf(SearchAttributeDao("petrol", "Petrol", Type.FUEL)), withTimeout(10_000) { fuels.receive() })
        // runBlocking waits for its child coroutines and this collection never ends by itself, so
        // it must be cancelled.
        collecting.cancel()
        // One row in total shows the sedan row was dropped as well, not just the fuel rows.
        assertEquals(1, dao.observeAttributes().first().size)
    }

    @Test
    fun rowsOutliveTheDatabaseObject() = runBlocking {
        val first = NetworkFactory.create(app)
        first.eventSource.insertDocument(ChatMessageDocument("chat", "message", "cdn/1"))
        (first as RoomDatabase).close()
        val again = NetworkFactory.create(app).eventSource
        assertEquals(listOf(ChatMessageDocument("chat", "message", "cdn/1")), again.getDocumentsForMessage("chat", "message"))
        // Rows are matched on both the chat id and the message id.
        assertEquals(emptyList<ChatMessageDocument>(), again.getDocumentsForMessage("chat", "other"))
    }

    @Test
    fun theUserIsStoredWholeAndLoggingOutClearsIt() = runBlocking {
        val documents = listOf(Document("dl1", "image/png", DocumentState.CONFIRMED, true, "cdn/dl1", DocumentType.DL_1))
        // Every field and nested object is filled so the equality check below covers everything
        // stored.
        val user = UserOauthDao(
            "u1", "e@x.cz", "Full Name", "Short", "2024-01-01", UserState.ACTIVE, 4.5f, 4, 7, "SHARE", true, 11, 12, 13, 14, 15, "INV", "0.9",
            Location(3, "home", "CZ", "Prague", "Street", "12", "11000", 50.1f, 14.4f),
            UserData("cs", "Fore", "Sur", "+420", "123/0100", "1990-01-01", "900101/1234", true, "m", "about", "VS", VehicleOwnerRole.OWNER, false, "Brno"),
            Company("Comp", "CIN", "VAT", true, "court"), Verification(true, false, true, false, true), Price("CZK", 100.5f),
            Document("a1", "image/jpeg", DocumentState.NEW, false, "cdn/a1", DocumentType.AVATAR_PHOTO),
            IdCard("id", "2024-02-02", "IDN", "2030-01-01", true, documents), DrivingLicense("dl", "2024-03-03", "DLN", "2031-01-01", false, documents),
            UserCountry("EUR", "SK"), UserRegistrationRole.values().first(), true,
        )
        val db = NetworkFactory.create(app)
        // The insert runs on Dispatchers.IO, off the test's main thread, where Room rejects
        // blocking queries by default.
        withContext(Dispatchers.IO) { db.dialogState.insert(user) }
        assertEquals(user, db.dialogState.observeById("u1").first())
        // Logging out refreshes from the main thread; the user is cleared on an IO thread.
        db.refresh()
        // first { it == null } skips the stored user still being emitted and waits up to 10 s for
        // the clearing to show.
        assertNull(withTimeout(10_000) { db.dialogState.observeById("u1").first { it == null } })
    }
}
