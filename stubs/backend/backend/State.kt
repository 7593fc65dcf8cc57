// Backend stand-in: the server's state in memory, filled from the seed at start.
package backend

import cz.telsatia.smilecarweb.data.model.Company
import cz.telsatia.smilecarweb.data.model.Document
import cz.telsatia.smilecarweb.data.model.DocumentState
import cz.telsatia.smilecarweb.data.model.DocumentType
import cz.telsatia.smilecarweb.data.model.HandoverDocument
import cz.telsatia.smilecarweb.data.model.HandoverDocumentType
import cz.telsatia.smilecarweb.data.model.HandoverState
import cz.telsatia.smilecarweb.data.model.Location
import cz.telsatia.smilecarweb.data.model.NotificationObject
import cz.telsatia.smilecarweb.data.model.ProlongState
import cz.telsatia.smilecarweb.data.model.TripCancelledBy
import cz.telsatia.smilecarweb.data.model.TripState
import cz.telsatia.smilecarweb.data.model.UserNotificationSettings
import cz.telsatia.smilecarweb.data.model.UserRegistrationRole
import cz.telsatia.smilecarweb.data.model.UserState
import cz.telsatia.smilecarweb.data.model.VehicleCalendar
import cz.telsatia.smilecarweb.data.model.VehicleState
import cz.telsatia.smilecarweb.data.model.request.AdditionalServicesData
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

internal class User(
    val hash: String,
    var email: String,
    var password: String,
    var firstName: String = "",
    var lastName: String = "",
    var phone: String? = null,
    var country: String? = null,
    var role: UserRegistrationRole? = null,
    var state: UserState = UserState.REGISTRATION_IN_PROGRESS,
    var emailVerified: Boolean = false,
    var phoneVerified: Boolean = false,
    val created: Date = Date(),
) {
    var birthday: String? = null
    var birthplace: String? = null
    var birthNumber: String? = null
    var birthNumberSkipped: Boolean? = null
    var aboutMe: String? = null
    var bankAccount: String? = null
    var paymentVariable: String? = null
    var idNumber: String? = null
    var idExpiry: String? = null
    var dlNumber: String? = null
    var dlExpiry: String? = null
    var company = Company()
    val consents = mutableMapOf<String, Boolean>()
    val locations = mutableListOf<Location>()
    var avatar: Document? = null
    val documents = mutableListOf<Document>()
    var referralId = 0
    var referralCode = ""
    var referralEditable = true
    var invitationCode: String? = null
    /** The user whose invitation code this user applied. */
    var invitedBy: String? = null
    val rewards = mutableListOf<Reward>()
    val favourites = linkedSetOf<String>()
    var notificationSettings = UserNotificationSettings(
        NotificationObject(true, false, true), NotificationObject(true, true, true), NotificationObject(false, false, false),
    )
    val notifications = mutableListOf<Notice>()
    val linked = mutableListOf<String>()
    val cards = mutableListOf<String>()
    var pushToken: String? = null
    var pendingEmailCode: String? = null
    var pendingPhoneCode: String? = null
    var identityChecked = false
    /** How soon the owner answers a request, in seconds. */
    var responseTime: Int? = null

    val fullName get() = "$firstName $lastName".trim()
    val isOwner get() = role == UserRegistrationRole.OWNER || role == UserRegistrationRole.BOTH
}

internal class Reward(val amount: Float, val label: String, val created: Date, val expires: Date, var used: Date? = null)

internal class Notice(val hash: String, val title: String, val text: String, val created: Date, var isNew: Boolean = true)

internal class Car(
    val hash: String,
    val owner: String,
    var state: VehicleState,
    var manufacturerId: Int?,
    var modelId: Int?,
) {
    var spz: String? = null
    var vin: String? = null
    var bodyType: String? = null
    var fuel: String? = null
    var transmission: String? = null
    var color: String? = null
    var seats: Int? = null
    var year: Int? = null
    var mileage: Float = 0f
    var engineSize: Float? = null
    var power: Float? = null
    var consumption: Float? = null
    var fuelTank: Float? = null
    var electric = false
    var battery: Float? = null
    var chargingTime: Float? = null
    var range: Float? = null
    var extended = mutableMapOf<String, Any?>()
    var currency = "CZK"
    var pricePerDay = 0f
    var pricePerKm = 0f
    var deposit = 0f
    var priceList = listOf<Pair<Int, Float>>()
    var minDays = 1
    var maxDays = 30
    var instantBooking = false
    var ownInsurance = false
    var description: String? = null
    var rentalDescription: String? = null
    val equipment = linkedSetOf<String>()
    val benefits = linkedSetOf<String>()
    val tags = mutableListOf<Int>()
    var location = Location()
    val photos = mutableListOf<Document>()
    val documents = mutableListOf<Document>()
    var calendar = VehicleCalendar()
    var bankAccount: String? = null
    var paymentReference: String? = null
    var technicalCardFront = false
    var technicalCardBack = false

    /** The price per day for a rental of [days]: the tier with the most minimum days that fits. */
    fun dayPrice(days: Int) = priceList.filter { it.first <= days }.maxByOrNull { it.first }?.second ?: pricePerDay
}

internal class Handover(val tripIn: Boolean) {
    var state = HandoverState.HANDOVER_START
    var mileage: Float? = null
    var fuelLevel: Int? = null
    var note: String? = null
    var idVerified: Boolean? = null
    var startedBy: String? = null
    /** The parties who confirmed the record: the one who did not start it first, then the one who did. */
    val confirmedBy = mutableSetOf<String>()
    var mileageByDriver = false
    var mileageByOwner = false
    val documents = mutableListOf<HandoverDocument>()

    /** Who confirms next: the party who did not start the handover, then the one who started it. */
    fun reviewer(driver: String, owner: String): String? {
        val other = if (startedBy == driver) owner else driver
        return startedBy?.let { if (other in confirmedBy) it else other }
    }
}

internal class Prolong(
    val from: Date, val to: Date, val quote: Quote, val message: String, val created: Date,
    var state: ProlongState = ProlongState.NEW,
) {
    val price get() = quote.total
}

internal class RatingRecord(
    val trip: String, val from: String, val about: String, val aboutCar: Boolean, val value: Int?,
    val comment: String?, val created: Date, val values: Map<String, Int> = emptyMap(),
)

internal class Trip(
    val hash: String,
    val car: String,
    val driver: String,
    var from: Date,
    var to: Date,
    var state: TripState,
    val created: Date = Date(),
) {
    var paid = false
    var message = ""
    var insurances = listOf<Int>()
    var saleCode: String? = null
    var useReward = false
    /** The price as booked (and prolonged); none for a trip not yet booked. */
    var booked: Quote? = null
    var secondDriver: AdditionalServicesData.SecondDriver? = null
    var services = listOf<Int>()
    var equipment = mapOf<Int, Int>()
    var canceledBy: TripCancelledBy? = null
    var cancelReason: String? = null
    var handin: Handover? = null
    var handout: Handover? = null
    var prolong: Prolong? = null
    val chatId = hash
    val chatDocuments = mutableListOf<Document>()
    var platformRated = false
    /** The stars and comment the driver gave the platform after the trip. */
    var platformRating: Pair<Int?, String?>? = null
    val skipped = mutableSetOf<String>()
    val mileageOut get() = handin?.mileage
}

/** Everything the stand-in knows, and the rules that change it. */
internal class State(val seed: Seed, val baseUrl: String) {
    val users = linkedMapOf<String, User>()
    val cars = linkedMapOf<String, Car>()
    val trips = linkedMapOf<String, Trip>()
    val ratings = mutableListOf<RatingRecord>()
    val tokens = mutableMapOf<String, String>()
    val refreshTokens = mutableMapOf<String, String>()
    val resetTokens = mutableMapOf<String, String>()
    val files = mutableMapOf<String, ByteArray>()
    val outbox = mutableMapOf<String, MutableList<String>>()
    val bindings = mutableListOf<Binding>()
    val searchHistory = mutableMapOf<String, MutableList<Triple<String, Date, Date>>>()
    /** The versions the update check answers with (the seed's until a test sets others). */
    var appUpdate: SeedUpdate = seed.appUpdate
    private var counter = 0

    class Binding(val id: Int, val owner: String, val equipmentId: Int, var price: Float, var quantity: Int, var car: String?)

    init {
        seed.users.forEach { s ->
            users[s.hash] = User(
                s.hash, s.email, s.password, s.firstName, s.lastName, s.phone, s.country,
                UserRegistrationRole.values().first { it.value == s.role },
                UserState.values().first { it.name.equals(s.state, true) }, s.verified, s.verified, s.created,
            ).apply {
                birthday = s.birthday; idNumber = s.idNumber; dlNumber = s.dlNumber; dlExpiry = s.dlExpiry
                aboutMe = s.aboutMe; bankAccount = s.bankAccount; referralCode = s.referralCode; responseTime = s.responseTime
                referralId = users.size + 1
                seed.consents.forEach { consents[it.id] = true }
                locations += Location(1, "residency", s.country, s.city, s.street, s.number, s.zip, s.lat, s.lon)
                s.rewards.forEach { rewards += Reward(it.amount, it.label, it.created, days(it.created, it.days)) }
            }
        }
        seed.cars.forEach { s ->
            cars[s.hash] = Car(s.hash, s.owner, VehicleState.ACTIVE, s.manufacturerId, s.modelId).apply {
                spz = s.spz; vin = s.vin; bodyType = s.bodyType; fuel = s.fuel; transmission = s.transmission
                color = s.color; seats = s.seats; year = s.year; mileage = s.mileage; engineSize = s.engineSize
                power = s.power; consumption = s.consumption; fuelTank = s.fuelTank; electric = s.electric
                battery = s.battery; chargingTime = s.chargingTime; range = s.range; currency = s.currency
                pricePerDay = s.pricePerDay; pricePerKm = s.pricePerKm; deposit = s.deposit
                priceList = s.priceList.map { it.minDays to it.price }; minDays = s.minDays; maxDays = s.maxDays
                instantBooking = s.instantBooking; description = s.description; equipment += s.equipment
                tags += s.tags; technicalCardFront = true; technicalCardBack = true
                bankAccount = users[s.owner]?.bankAccount
                location = Location(1, "vehicle", country(s.owner), s.city, s.street, s.number, s.zip, s.lat, s.lon)
                s.photos.forEachIndexed { i, name ->
                    photos += document(if (i == 0) DocumentType.MAIN_PHOTO else DocumentType.PHOTO, name)
                }
                calendar = VehicleCalendar(
                    unavailableDates = s.unavailable.map {
                        cz.telsatia.smilecarweb.data.model.DateUnixInterval(it.from.time / 1000, it.to.time / 1000)
                    },
                    minDaysInternal = s.minDays, maxDaysInternal = s.maxDays,
                )
                s.rentableEquipment.forEach { bindings += Binding(bindings.size + 1, s.owner, it.equipmentId, it.price, it.quantity, s.hash) }
            }
        }
        val start = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.HOURS)
        seed.trips.forEach { s ->
            val from = Date.from(start + java.time.Duration.parse(s.from))
            trips[s.hash] = Trip(s.hash, s.car, s.driver, from, Date.from(start + java.time.Duration.parse(s.to)),
                TripState.values().first { it.name.equals(s.state, true) }, Date(minOf(from.time - TimeUnit.DAYS.toMillis(7), start.toEpochMilli()))).apply {
                paid = s.paid; message = s.message.orEmpty(); insurances = listOf(1)
                canceledBy = s.canceledBy?.let { c -> TripCancelledBy.values().first { it.name.equals(c, true) } }
                if (s.mileageOut != null) handin = Handover(true).apply {
                    state = HandoverState.HANDOVER_CONFIRMED; mileage = s.mileageOut; fuelLevel = 8
                }
                if (s.mileageIn != null) handout = Handover(false).apply {
                    state = HandoverState.HANDOVER_CONFIRMED; mileage = s.mileageIn; fuelLevel = 8
                }
            }
        }
        seed.ratings.forEach { r ->
            val trip = trips.getValue(r.trip)
            val aboutCar = r.from == trip.driver
            ratings += RatingRecord(r.trip, r.from, if (aboutCar) trip.car else trip.driver, aboutCar, r.value, r.comment, r.created)
        }
    }

    fun id(prefix: String) = "$prefix-${++counter}-${UUID.randomUUID().toString().take(8)}"

    fun days(from: Date, days: Int) = Date(from.time + TimeUnit.DAYS.toMillis(days.toLong()))

    fun country(userHash: String) = users[userHash]?.country ?: "CZ"

    fun currency(countryCode: String?) = seed.countries.firstOrNull { it.code == countryCode }?.currency ?: "CZK"

    /** The referral amounts of the user's country; a country that the app has none for takes those of its default, CZ. */
    fun invite(u: User) = seed.countries.firstOrNull { it.code == u.country && it.inviteDriver != null } ?: seed.countries.first { it.code == "CZ" }

    /** The trip is over; the first that a friend finishes earns the one who invited them the owner amount of their own country. */
    fun finish(trip: Trip) {
        trip.state = TripState.FINISHED
        val friend = users.getValue(trip.driver)
        val inviter = friend.invitedBy?.let(users::get) ?: return
        if (trips.values.count { it.driver == friend.hash && it.state == TripState.FINISHED } == 1) {
            inviter.rewards += Reward(invite(inviter).inviteOwner!!, "Friend ${friend.email} finished the first trip", Date(), days(Date(), 365))
        }
    }

    /** A file kept in memory and served at photos/{hash}; seed photos have no bytes of their own. */
    fun document(type: DocumentType, name: String? = null, bytes: ByteArray? = null, mime: String = "image/png"): Document {
        val hash = name ?: id("doc")
        files[hash] = bytes ?: PLACEHOLDER_PNG
        return Document(hash, mime, DocumentState.CONFIRMED, true, "${baseUrl}photos/$hash", type)
    }

    fun handoverDocument(type: HandoverDocumentType, bytes: ByteArray): HandoverDocument {
        val hash = id("hdoc")
        files[hash] = bytes
        val url = "${baseUrl}photos/$hash"
        return HandoverDocument(hash, "image/jpeg", DocumentState.NEW, false, url, type, Date(), bytes.size, url, url, url, null, null, null)
    }

    fun send(to: String, text: String) {
        outbox.getOrPut(to) { mutableListOf() } += text
    }

    fun notify(userHash: String, title: String, text: String) {
        users[userHash]?.notifications?.add(0, Notice(id("note"), title, text, Date()))
    }

    fun issueTokens(user: User): Pair<String, String> {
        val access = "at-" + UUID.randomUUID()
        val refresh = "rt-" + UUID.randomUUID()
        tokens[access] = user.hash
        refreshTokens[refresh] = user.hash
        return access to refresh
    }

    fun userByToken(token: String) = tokens[token]?.let(users::get)

    fun userByEmail(email: String) = users.values.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }

    fun markPaid(tripHash: String) {
        val trip = trips[tripHash] ?: error("No trip $tripHash")
        trip.paid = true
        notify(trip.driver, "Payment received", "The payment for your trip was received.")
    }

    companion object {
        /** A 1x1 PNG, served for the seed's photos. */
        val PLACEHOLDER_PNG: ByteArray = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="
        )
    }
}
