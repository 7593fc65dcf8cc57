// Backend stand-in: stands for the app's REST API server. A real HTTPS server on loopback
// (okhttp's MockWebServer with a dispatcher) that serves the calls of the app's Retrofit services
// from memory, starting from seed.json.
package backend

import app.core.ApiConfig
import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import network.NetworkProvider
import okhttp3.mockwebserver.MockWebServer
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

/**
 * Start it with [start]: it listens on a free port of localhost over TLS with a certificate made
 * for this run, makes the JVM trust that certificate and points the app's API host setting
 * (system property app.api.host, read by ApiConfig) at itself.
 */
class BackendStandIn private constructor(private val server: MockWebServer, internal val state: State) {

    /** host:port, the value of the app's API host setting. */
    val host: String get() = "localhost:${server.port}"

    /**
     * Card payments answer unpaid; this is the test's own call that marks a trip's payment as
     * made.
     */
    fun markPaid(tripHash: String) = synchronized(state) { state.markPaid(tripHash) }

    /** Moves the trip, its length kept, to start [minutes] from now (its handover window opens 2 h before). */
    fun startTripIn(tripHash: String, minutes: Long) = synchronized(state) {
        val trip = state.trips[tripHash] ?: error("No trip $tripHash")
        val length = trip.to.time - trip.from.time
        trip.from = java.util.Date(System.currentTimeMillis() + minutes * 60_000)
        trip.to = java.util.Date(trip.from.time + length)
    }

    /** Ends the trip as its confirmed hand-back would: it no longer holds the car. */
    fun finishTrip(tripHash: String) = synchronized(state) { state.finish(state.trips.getValue(tripHash)) }

    /** The starts (unix seconds) of the days the car's owner marked unavailable. */
    fun unavailableDays(carHash: String): List<Long> = synchronized(state) { state.cars.getValue(carHash).calendar.unavailableDates.map { it.from } }

    /** The weekdays (Monday 0 ... Sunday 6) the car's owner marked unavailable. */
    fun unavailableWeekDays(carHash: String): List<Long> = synchronized(state) { state.cars.getValue(carHash).calendar.disabledWeekDays.flatMap { (it.from..it.to).toList() } }

    /** Ends every access token, as their expiry would; refresh tokens stay valid. */
    fun expireAccessTokens() = synchronized(state) { state.tokens.clear() }

    /** Messages the stand-in "sent" to an e-mail address or phone number, newest last. */
    fun outbox(to: String): List<String> = synchronized(state) { state.outbox[to].orEmpty().toList() }

    /** The payment methods (card nonces) the payment form saved for the user with this e-mail. */
    /** The titles of the notifications the stand-in holds for a user, newest first. */
    fun notifications(email: String): List<String> = synchronized(state) { state.users.values.first { it.email == email }.notifications.map { it.title } }

    fun cards(email: String): List<String> = synchronized(state) { state.users.values.first { it.email == email }.cards.toList() }

    /**
     * The stars, the comment and the stars by experience category that the user with this e-mail
     * gave on a trip: to the car if [aboutCar], else to the other party.
     */
    fun rating(tripHash: String, email: String, aboutCar: Boolean): Triple<Int?, String?, Map<String, Int>>? = synchronized(state) {
        val user = state.users.values.first { it.email == email }
        state.ratings.firstOrNull { it.trip == tripHash && it.from == user.hash && it.aboutCar == aboutCar }
            ?.let { Triple(it.value, it.comment, it.values) }
    }

    /** The stars and comment given to the platform after a trip. */
    fun platformRating(tripHash: String): Pair<Int?, String?>? = synchronized(state) { state.trips.getValue(tripHash).platformRating }

    /** The prolong request the stand-in holds for a trip: its state, the requested end and the message. */
    fun prolong(tripHash: String): Triple<cz.telsatia.smilecarweb.data.model.ProlongState, java.util.Date, String>? =
        synchronized(state) { state.trips.getValue(tripHash).prolong?.let { Triple(it.state, it.to, it.message) } }

    /**
     * Gives the user a reward of [amount] that expires in [days] days (negative: expired that
     * many days ago), as a friend's first trip would.
     */
    fun giveReward(email: String, amount: Float, label: String, days: Int) = synchronized(state) {
        val now = java.util.Date()
        state.users.values.first { it.email == email }.rewards +=
            Reward(amount, label, now, java.util.Date(now.time + (days * 24L + 1) * 3_600_000L))
    }

    /** The last verification code or reset token sent to an address or phone number. */
    fun lastCode(to: String): String? = outbox(to).lastOrNull()?.substringAfterLast(' ')

    /** The app versions the update check reports from now on: the newest and the oldest still allowed. */
    fun setAppUpdate(currentVersion: String, requiredVersion: String, text: String) =
        synchronized(state) { state.appUpdate = SeedUpdate(currentVersion, requiredVersion, text) }

    fun shutdown() {
        server.shutdown()
        if (current == this) current = null
    }

    companion object {
        /** The stand-in started last in this JVM. */
        @Volatile
        var current: BackendStandIn? = null
            private set

        private val certificate: HeldCertificate by lazy {
            HeldCertificate.Builder()
                .commonName("localhost")
                .addSubjectAlternativeName("localhost")
                .addSubjectAlternativeName("127.0.0.1")
                .build()
                .also(::trust)
        }

        @JvmStatic
        fun start(): BackendStandIn {
            val moshi = NetworkProvider.createMoshi()
            val server = MockWebServer()
            server.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false)
            server.start(InetAddress.getByName("localhost"), 0)
            val state = State(Seed.load(moshi), "https://localhost:${server.port}/")
            server.dispatcher = Routes.install(Api(state, moshi))
            System.setProperty(ApiConfig.API_HOST_PROPERTY, "localhost:${server.port}")
            return BackendStandIn(server, state).also { current = it }
        }

        /**
         * Writes a trust store of the JDK's own authorities plus this certificate and names it in
         * javax.net.ssl.trustStore, which the platform trust manager (and so OkHttp) reads.
         */
        private fun trust(held: HeldCertificate) {
            val store = KeyStore.getInstance("PKCS12").apply { load(null, null) }
            val jdk = File(System.getProperty("java.home"), "lib/security/cacerts")
            if (jdk.isFile) {
                val cacerts = KeyStore.getInstance(KeyStore.getDefaultType())
                jdk.inputStream().use { cacerts.load(it, null) }
                cacerts.aliases().toList().forEach { alias ->
                    cacerts.getCertificate(alias)?.let { store.setCertificateEntry(alias, it) }
                }
            }
            store.setCertificateEntry("backend-stand-in", held.certificate)
            val file = File.createTempFile("backend-stand-in", ".p12").apply { deleteOnExit() }
            file.outputStream().use { store.store(it, PASSWORD.toCharArray()) }
            System.setProperty("javax.net.ssl.trustStore", file.path)
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
        }

        private const val PASSWORD = "stand-in"
    }
}
