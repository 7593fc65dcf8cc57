package cz.telsatia.smilecarweb.data.database

import androidx.room.RoomDatabase
import cz.telsatia.smilecarweb.data.model.ChatMessageDocument
import cz.telsatia.smilecarweb.data.model.SearchAttribute
import cz.telsatia.smilecarweb.data.model.SearchAttributeDao
import cz.telsatia.smilecarweb.data.model.SearchAttributeDto.Type
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import network.NetworkFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HoppyGoDatabaseTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun savedAttributesReplaceTheTableAndAnObservedQueryFollows() = runBlocking {
        val dao = NetworkFactory.create(app).sheetState
        dao.saveAttributes(listOf(SearchAttribute("sedan", "Sedan", Type.BODY_TYPE), SearchAttribute("diesel", "Diesel", Type.FUEL)))
        val fuels = Channel<List<SearchAttributeDao>>(Channel.UNLIMITED)
        val collecting = launch { dao.observeAttributesByType(Type.FUEL).collect { fuels.send(it) } }
        assertEquals(listOf(SearchAttributeDao("diesel", "Diesel", Type.FUEL)), withTimeout(10_000) { fuels.receive() })
        dao.saveAttributes(listOf(SearchAttribute("petrol", "Petrol", Type.FUEL)))
        assertEquals(listOf(SearchAttributeDao("petrol", "Petrol", Type.FUEL)), withTimeout(10_000) { fuels.receive() })
        collecting.cancel()
        assertEquals(1, dao.observeAttributes().first().size)
    }

    @Test
    fun rowsOutliveTheDatabaseObject() = runBlocking {
        val first = NetworkFactory.create(app)
        first.eventSource.insertDocument(ChatMessageDocument("chat", "message", "cdn/1"))
        (first as RoomDatabase).close()
        val again = NetworkFactory.create(app).eventSource
        assertEquals(listOf(ChatMessageDocument("chat", "message", "cdn/1")), again.getDocumentsForMessage("chat", "message"))
        assertEquals(emptyList<ChatMessageDocument>(), again.getDocumentsForMessage("chat", "other"))
    }
}
