/*
 * Runs the app's WorkManager workers against a BackendStandIn started for each test, with the
 * renter logged in and the tokens kept in the client's preferences. Koin is loaded with the app
 * module plus this test's Context and preferences, and get() resolves the DAOs the assertions read
 * from it. Three tests trigger a worker through the repository call that enqueues it and wait on
 * the unique work name with awaitWork(). The chat document test enqueues directly through run().
 */
package cz.telsatia.smilecarweb.domain

import android.content.Context
import android.os.Looper
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.data.dao.ChatMessageDao
import app.data.dao.HistorySuggestionDaoBase
import app.data.dao.SearchAttributeSync
import app.account.AppUpdateRepository
import app.account.SearchRepositoryImpl
import app.core.ReleaseBuildInfo
import app.di.AppModules
import app.prefs.AppPreferences
import app.util.WorkRequestsKt
import backend.AppClient
import backend.BackendStandIn
import cz.telsatia.smilecarweb.data.model.ChatMessageDocument
import cz.telsatia.smilecarweb.data.model.Credentials
import cz.telsatia.smilecarweb.data.model.OauthParamsUser
import cz.telsatia.smilecarweb.data.model.SearchAttribute
import cz.telsatia.smilecarweb.data.model.SearchAttributeDto.Type
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import cz.telsatia.smilecarweb.data.remote.Result
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Each worker enqueued as the app enqueues it, run by WorkManager against the backend stand-in; what
 * it stored is read back the way the app reads it.
 */
@RunWith(RobolectricTestRunner::class)
class WorkersTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStandIn
    private lateinit var client: AppClient

    @Before
    fun start() = runBlocking {
        backend = BackendStandIn.start()
        client = AppClient()
        val login = client.service.login(OauthParamsUser("renter@example.com", "Renter123!")).successData!!.data
        // The login's tokens go into the same preferences that Koin hands to app code below.
        client.prefs.credentials = Credentials(login.accessToken, login.refreshToken, login.expires)
        // Binds Context and AppPreferences to this test's objects alongside the app module, so
        // components built from it share the client's preferences.
        loadKoinModules(listOf(module { single<Context> { app }; single<AppPreferences> { client.prefs } }, AppModules.instance.appModule))
    }

    @After
    fun stop() {
        // Stops Koin so modules loaded for this test don't carry into the next.
        stopKoin()
        backend.shutdown()
    }

    /**
     * Uses the DAOs resolved from Koin and the application's WorkManager.
     */
    private fun searchRepository() = SearchRepositoryImpl(
        client.service, get(HistorySuggestionDaoBase::class.java), get(SearchAttributeSync::class.java), client.prefs,
        WorkManager.getInstance(app), ReleaseBuildInfo(),
    )

    private fun run(worker: Class<out ListenableWorker>, name: String, input: Data): WorkInfo.State {
        // Any work already under the same unique name is replaced, then the new work is awaited by
        // that name.
        WorkRequestsKt.enqueueUniqueReplacing(WorkManager.getInstance(app), worker, name, input).enqueue()
        return awaitWork(name)
    }

    /**
     * Polls the one work item under the unique name every 50 ms for up to 20 s, about 400 polls,
     * and returns its first finished state: SUCCEEDED, FAILED or CANCELLED. single() throws if no
     * item, or more than one, is under the name, so a missing enqueue fails at once instead of
     * timing out.
     */
    private fun awaitWork(name: String): WorkInfo.State {
        val workManager = WorkManager.getInstance(app)
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            val state = workManager.getWorkInfosForUniqueWork(name).get().single().state
            if (state.isFinished) return state
            Thread.sleep(50)
        }
        error("$name did not finish")
    }

    @Test
    fun searchAttributesAreFetchedAndStored() = runBlocking {
        val repository = searchRepository()
        // The test relies on clearSearch enqueueing SearchAttributeWorker, the name awaited next.
        repository.clearSearch()
        assertEquals(WorkInfo.State.SUCCEEDED, awaitWork("SearchAttributeWorker"))
        val fuels = repository.loadAttributes(Type.FUEL).first()
        assertEquals(setOf("petrol", "diesel", "electric", "hybrid"), fuels.map(SearchAttribute::id).toSet())
        assertEquals("Diesel", fuels.single { it.id == "diesel" }.name)
        // A positive lastRefreshTime shows that the fetch recorded when it ran.
        assertTrue(client.prefs.lastRefreshTime > 0)
    }

    @Test
    fun theUsersSearchHistoryIsStored() {
        runBlocking {
            // A search made as the renter leaves a history entry on the server for the worker to
            // fetch.
            client.service.getSearchPage(SearchCriteria(Date(1_900_000_000_000), Date(1_900_300_000_000), 50.08f, 14.42f, "Prague"))
        }
        val repository = searchRepository()
        repository.resetSearch()
        assertEquals(WorkInfo.State.SUCCEEDED, awaitWork("HistorySuggestionsWorker"))
        val suggestions = repository.getSearchState()
        // Observed so the LiveData becomes active and loads.
        suggestions.observeForever { }
        val deadline = System.currentTimeMillis() + 10_000
        // idleFor advances the main looper's clock 50 ms at a time, running what is posted there,
        // until a value arrives or 10 s pass.
        while (suggestions.value == null && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        assertEquals(listOf("Prague"), suggestions.value!!.map { it.googleLocationAddress })
    }

    @Test
    fun aChatDocumentIsFetchedOnceAndStoredForItsMessage() = runBlocking {
        // A small PDF part under the form field name file.
        val file = MultipartBody.Part.createFormData("file", "terms.pdf", "%PDF".toByteArray().toRequestBody("application/pdf".toMediaType()))
        assertTrue(client.service.sendChatDocument("tripPlanned", file) is Result.Success)
        // The hash of the document just stored on the trip is what the worker is given to fetch
        // it.
        val document = backend.state.trips.getValue("tripPlanned").chatDocuments.last()
        val input = ChatMessageDocumentWorker.buildInputData("tripPlanned", "message-1", document.hash)
        // The unique name carries the hash, so each document gets its own work.
        assertEquals(WorkInfo.State.SUCCEEDED, run(ChatMessageDocumentWorker::class.java, "ChatMessageDocumentWorker_${document.hash}", input))
        val stored = get<ChatMessageDao>(ChatMessageDao::class.java).getDocumentsForMessage("tripPlanned", "message-1")
        // The stored row ties the document's cdnIdent to this trip and message.
        assertEquals(listOf(ChatMessageDocument("tripPlanned", "message-1", document.cdnIdent!!)), stored)
    }

    @Test
    fun theDeviceIsRegisteredAndItsTokenKept() {
        // Called with a push token, navigateTo enqueues CreateDeviceWorker here.
        AppUpdateRepository(client.service, WorkManager.getInstance(app), client.prefs).navigateTo("fcm-token-1")
        assertEquals(WorkInfo.State.SUCCEEDED, awaitWork("CreateDeviceWorker"))
        assertEquals("fcm-token-1", client.prefs.pushToken)
        // The token must reach both local preferences and the server's record of the renter.
        assertEquals("fcm-token-1", backend.state.users.values.single { it.email == "renter@example.com" }.pushToken)
    }
}
