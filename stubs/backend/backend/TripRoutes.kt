// Backend stand-in: orders priced from the car's price list, trips and their state changes,
// payment (a stand-in that answers unpaid), prolongs, ratings, chats and trip events.
package backend

import cz.telsatia.smilecarweb.data.model.Chat
import cz.telsatia.smilecarweb.data.model.ChatLastMessage
import cz.telsatia.smilecarweb.data.model.ChatMessageType
import cz.telsatia.smilecarweb.data.model.ChatParticipant
import cz.telsatia.smilecarweb.data.model.ChatTrip
import cz.telsatia.smilecarweb.data.model.Chats
import cz.telsatia.smilecarweb.data.model.FirebaseChatMessage
import com.google.firebase.Firebase
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.firestore
import cz.telsatia.smilecarweb.data.model.DocumentType
import cz.telsatia.smilecarweb.data.model.FeedCardHandover
import cz.telsatia.smilecarweb.data.model.NewRating
import cz.telsatia.smilecarweb.data.model.ProlongCalculatePrice
import cz.telsatia.smilecarweb.data.model.ProlongState
import cz.telsatia.smilecarweb.data.model.RatingExperience
import cz.telsatia.smilecarweb.data.model.RatingExperiences
import cz.telsatia.smilecarweb.data.model.RatingFeedEvent
import cz.telsatia.smilecarweb.data.model.RatingType
import cz.telsatia.smilecarweb.data.model.TripCancel
import cz.telsatia.smilecarweb.data.model.TripCancelledBy
import cz.telsatia.smilecarweb.data.model.TripDecline
import cz.telsatia.smilecarweb.data.model.TripDetail
import cz.telsatia.smilecarweb.data.model.TripGroup
import cz.telsatia.smilecarweb.data.model.TripPay
import cz.telsatia.smilecarweb.data.model.TripState
import cz.telsatia.smilecarweb.data.model.Trips
import cz.telsatia.smilecarweb.data.model.UserRole
import cz.telsatia.smilecarweb.data.model.request.OrderCreateParams
import cz.telsatia.smilecarweb.data.model.request.ProlongCalculatePriceRequest
import cz.telsatia.smilecarweb.data.model.request.ProlongCreateRequest
import cz.telsatia.smilecarweb.data.model.response.SetRatingResponse
import cz.telsatia.smilecarweb.data.model.request.AdditionalServicesData
import cz.telsatia.smilecarweb.data.remote.error.Blocker
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

/**
 * Registers the trip, rating, prolong, chat and upcoming-event routes on the Api, all reading and
 * changing the shared state s. trip() takes the hash from the tripHash or hash path parameter and
 * admits only the driver or the car's owner, and owned() admits only the owner. order() checks the
 * dates, the day limits and availability through free(), which looks for overlapping trips in
 * Views.BLOCKING states and the car's unavailable dates (kept in seconds). The pricing route
 * quotes that draft without storing it. The booking route stores it as a request, or as planned
 * under instant booking.
 */
internal fun Api.tripRoutes(v: Views) {
    val s = state

    fun local(date: Date): LocalDateTime = LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault())

    fun Call.trip(hash: String = param(if ("tripHash" in params) "tripHash" else "hash")): Trip {
        val trip = s.trips[hash] ?: notFound("The trip")
        if (trip.driver != me.hash && s.cars[trip.car]?.owner != me.hash) fail(403, "This trip is not yours.")
        return trip
    }

    fun Call.owned(trip: Trip) {
        if (s.cars[trip.car]?.owner != me.hash) fail(403, "Only the car's owner can do this.")
    }

    fun free(car: Car, from: Date, to: Date, except: String? = null): Boolean {
        val booked = s.trips.values.any { it.hash != except && it.car == car.hash && it.state in Views.BLOCKING && it.from.before(to) && it.to.after(from) }
        return !booked && car.calendar.unavailableDates.none { it.from * 1000 < to.time && it.to * 1000 > from.time }
    }

    /** A trip made from the order, not yet stored. */
    fun Call.order(params: OrderCreateParams): Trip {
        val car = s.cars[params.vehicleHashCode] ?: notFound("The car")
        if (!params.from.before(params.to)) fail(400, "The trip must end after it starts.")
        if (car.owner == me.hash) fail(400, "You cannot book your own car.")
        val days = v.days(params.from, params.to)
        if (days < car.minDays || days > car.maxDays) fail(400, "The car can be booked for ${car.minDays} to ${car.maxDays} days.")
        if (!free(car, params.from, params.to)) fail(400, "The car is not available for these dates.")
        return Trip(s.id("trip"), car.hash, me.hash, params.from, params.to, TripState.RESERVATION_DRAFT).apply {
            message = params.message
            insurances = params.services
            saleCode = params.saleCode
            useReward = params.useReward == true
            secondDriver = params.additionalServices?.mapNotNull { it.data as? AdditionalServicesData.SecondDriver }?.firstOrNull()
            services = params.additionalServices?.map { it.id }.orEmpty()
            equipment = params.rentableEquipment?.associate { it.id to it.quantity }.orEmpty()
        }
    }

    post("v3/trips/pricing") {
        val trip = order(body())
        v.quote(trip, s.cars.getValue(trip.car))
        data(v.tripDetail(trip, me), TripDetail::class.java)
    }
    post("v3/trips") {
        val trip = order(body())
        val car = s.cars.getValue(trip.car)
        val quote = v.quote(trip, car)
        trip.state = if (car.instantBooking) TripState.WAITING_FOR_HANDIN else TripState.RESERVATION_REQUEST
        if (trip.useReward) {
            var left = quote.reward
            me.rewards.filter { it.used == null && it.expires.after(Date()) }.sortedBy { it.expires }.forEach {
                if (left > 0) { it.used = Date(); left -= it.amount }
            }
        }
        trip.booked = quote
        s.trips[trip.hash] = trip
        s.notify(car.owner, "New trip request", "${me.fullName} wants to book your ${v.carName(car)}.")
        ok()
    }

    fun groupOf(state: TripState) = when (state) {
        TripState.RESERVATION_REQUEST -> TripGroup.REQUESTED
        TripState.WAITING_FOR_HANDIN -> TripGroup.PLANNED
        TripState.HANDIN_IN_PROGRESS, TripState.TRIP_IN_PROGRESS, TripState.HANDOUT_IN_PROGRESS, TripState.WAITING_FOR_COMPLETION -> TripGroup.IN_PROGRESS
        TripState.FINISHED -> TripGroup.FINISHED
        else -> TripGroup.CANCELED
    }
    get("v3/trips") {
        val role = query("role")
        val group = query("group")
        val vehicle = query("vehicleHashCode")
        val mine = s.trips.values.filter { t ->
            val isDriver = t.driver == me.hash
            val isOwner = s.cars[t.car]?.owner == me.hash
            when (role) { "driver" -> isDriver; "owner" -> isOwner; else -> isDriver || isOwner } &&
                // A trip whose prolong waits for the owner is a request as well.
                (group == null || groupOf(t.state).toString() == group || group == TripGroup.REQUESTED.toString() && t.prolong?.state == ProlongState.NEW) &&
                (vehicle == null || t.car == vehicle)
        }.sortedByDescending { it.from }
        val limit = query("limit")?.toIntOrNull() ?: 20
        val page = query("page")?.toIntOrNull() ?: 1
        val pages = maxOf(1, (mine.size + limit - 1) / limit)
        data(Trips(page, limit, pages, mine.size, links(page, pages), mine.drop((page - 1) * limit).take(limit).map { v.tripDetail(it, me) }))
    }
    get("v3/trips/{hash}") { data(v.tripDetail(trip(), me)) }
    post("v3/trips/{hash}/cancel") {
        val trip = trip()
        val reason = body<TripCancel>().reason
        trip.state = when (trip.state) {
            TripState.RESERVATION_REQUEST -> TripState.RESERVATION_CANCELED
            TripState.WAITING_FOR_HANDIN -> TripState.TRIP_CANCELED
            else -> fail(400, "A trip in the state ${trip.state.name.lowercase()} cannot be cancelled.")
        }
        val byOwner = s.cars[trip.car]?.owner == me.hash
        trip.canceledBy = if (byOwner) TripCancelledBy.OWNER else TripCancelledBy.DRIVER
        trip.cancelReason = reason
        s.notify(if (byOwner) trip.driver else s.cars.getValue(trip.car).owner, "Trip cancelled", reason.ifEmpty { "The trip was cancelled." })
        ok()
    }
    post("v3/trips/{hash}/confirm") {
        val trip = trip().also { owned(it) }
        if (trip.state != TripState.RESERVATION_REQUEST) fail(400, "Only a trip request can be confirmed.")
        if (!free(s.cars.getValue(trip.car), trip.from, trip.to, trip.hash)) fail(400, "The car is not available for these dates any more.")
        trip.state = TripState.WAITING_FOR_HANDIN
        s.notify(trip.driver, "Trip confirmed", "Your trip in ${v.carName(s.cars.getValue(trip.car))} was confirmed.")
        ok()
    }
    post("v3/trips/{hash}/decline") {
        val trip = trip().also { owned(it) }
        if (trip.state != TripState.RESERVATION_REQUEST) fail(400, "Only a trip request can be declined.")
        trip.state = TripState.RESERVATION_DECLINED
        trip.canceledBy = TripCancelledBy.OWNER
        trip.cancelReason = body<TripDecline>().reason
        s.notify(trip.driver, "Trip declined", trip.cancelReason.orEmpty().ifEmpty { "The owner declined your request." })
        ok()
    }
    post("v3/trips/{hash}/pay") {
        val trip = trip()
        body<TripPay>()
        if (trip.paid) fail(400, "The trip is already paid.")
        // The payment stand-in takes no money: the card payment answers unpaid.
        fail(402, "The payment was not completed.", listOf(blocker(Blocker.USER_HAS_NO_VALID_PAYMENT_METHOD, "The card payment was not completed.")))
    }

    post("v3/trips/{tripHash}/rating/{ratingType}") {
        val trip = trip()
        if (trip.state != TripState.FINISHED) fail(400, "Only a finished trip can be rated.")
        val type = RatingType.values().firstOrNull { it.type == param("ratingType") } ?: fail(400, "Unknown rating type.")
        val rating = body<NewRating>()
        val owner = s.cars.getValue(trip.car).owner
        when (type) {
            RatingType.PLATFORM -> {
                trip.platformRated = true
                trip.platformRating = rating.value to rating.comment
            }
            RatingType.VEHICLE, RatingType.EXPERIENCE -> {
                val aboutCar = trip.driver == me.hash
                if (!aboutCar && type == RatingType.VEHICLE) fail(403, "Only the driver rates the car.")
                // The experience by category comes after the stars and comment (the driver's of the
                // car, the owner's of the driver): it joins them.
                val earlier = s.ratings.firstOrNull { it.trip == trip.hash && it.from == me.hash && it.aboutCar == aboutCar }
                    ?.takeIf { type == RatingType.EXPERIENCE }
                s.ratings.removeAll { it.trip == trip.hash && it.from == me.hash && it.aboutCar == aboutCar }
                s.ratings += RatingRecord(trip.hash, me.hash, if (aboutCar) trip.car else trip.driver, aboutCar,
                    earlier?.value ?: rating.value ?: rating.values?.map { it.value }?.average()?.toInt(),
                    earlier?.comment ?: rating.comment, Date(), rating.values?.associate { it.type to it.value } ?: earlier?.values.orEmpty())
            }
            RatingType.DRIVER -> {
                val about = if (me.hash == owner) trip.driver else owner
                s.ratings.removeAll { it.trip == trip.hash && it.from == me.hash && !it.aboutCar }
                s.ratings += RatingRecord(trip.hash, me.hash, about, false, rating.value, rating.comment, Date())
            }
        }
        data(SetRatingResponse(trip.platformRated))
    }
    post("v3/trips/{tripHash}/rating/{type}/skip") { trip().skipped += param("type"); ok() }
    get("v3/trips/{tripHash}/rating/experience-list") {
        trip()
        data(RatingExperiences(s.seed.ratingExperiences.map { RatingExperience(it.type, it.title, it.description) }))
    }
    get("v3/trips/events/rating") {
        val events = s.trips.values.filter { it.state == TripState.FINISHED }.flatMap { t ->
            val car = s.cars.getValue(t.car)
            listOfNotNull(
                RatingFeedEvent(t.hash, RatingType.VEHICLE, car.photos.firstOrNull(), v.carName(car), true)
                    .takeIf { t.driver == me.hash && "vehicle" !in t.skipped && s.ratings.none { r -> r.trip == t.hash && r.from == me.hash && r.aboutCar } },
                s.users[t.driver]?.let { driver ->
                    RatingFeedEvent(t.hash, RatingType.DRIVER, driver.avatar, driver.fullName, true)
                }?.takeIf { car.owner == me.hash && "user" !in t.skipped && s.ratings.none { r -> r.trip == t.hash && r.from == me.hash && !r.aboutCar } },
            )
        }
        dataList(events)
    }

    // Prolonging a trip: the driver asks for new dates, the owner confirms or declines.
    fun Call.prolongQuote(trip: Trip, from: Date, to: Date): Pair<Car, Quote> {
        val car = s.cars.getValue(trip.car)
        if (trip.driver != me.hash) fail(403, "Only the driver can prolong the trip.")
        if (trip.state !in setOf(TripState.WAITING_FOR_HANDIN, TripState.TRIP_IN_PROGRESS, TripState.HANDIN_IN_PROGRESS)) fail(400, "This trip cannot be prolonged.")
        if (!to.after(trip.to)) fail(400, "The new end must be after the current end.")
        if (!free(car, trip.to, to, trip.hash)) fail(400, "The car is not available for the longer trip.")
        // What the trip then costs more: its price ending at [to] less its price now.
        return car to v.quote(trip, car, to).plus(v.quote(trip, car, trip.to), -1)
    }
    post("v3/trips/{tripHash}/prolong/calculate") {
        val trip = trip()
        val request = body<ProlongCalculatePriceRequest>()
        val (car, q) = prolongQuote(trip, request.dateFrom, request.dateTo)
        data(ProlongCalculatePrice(
            local(trip.to), local(request.dateTo), v.price(q.total, q.currency), v.price(car.pricePerDay * q.days, q.currency), v.breakdown(q),
            q.days, null, v.price(car.pricePerDay, q.currency), v.price(car.pricePerKm, car.currency), (v.dailyKm().toLong() * q.days), v.longTermDiscount(q, car), v.longTermPercentage(q, car),
        ))
    }
    post("v3/trips/{tripHash}/prolong/create") {
        val trip = trip()
        val request = body<ProlongCreateRequest>()
        val (car, q) = prolongQuote(trip, request.dateFrom, request.dateTo)
        trip.prolong = Prolong(trip.to, request.dateTo, q, request.message, Date())
        s.notify(car.owner, "Trip prolong request", "${me.fullName} asks to keep ${v.carName(car)} longer.")
        data(v.tripDetail(trip, me))
    }
    post("v3/trips/{tripHash}/prolong/confirm") {
        val trip = trip().also { owned(it) }
        val prolong = trip.prolong?.takeIf { it.state == ProlongState.NEW } ?: fail(400, "There is no prolong to confirm.")
        prolong.state = ProlongState.CONFIRMED
        trip.booked = v.quote(trip, s.cars.getValue(trip.car)).plus(prolong.quote)
        trip.to = prolong.to
        s.notify(trip.driver, "Prolong confirmed", "Your trip now ends ${java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.SHORT, java.util.Locale.ENGLISH).format(prolong.to)}.")
        data(v.tripDetail(trip, me))
    }
    post("v3/trips/{tripHash}/prolong/revert") {
        val trip = trip()
        val prolong = trip.prolong?.takeIf { it.state == ProlongState.NEW } ?: fail(400, "There is no prolong to revert.")
        prolong.state = if (trip.driver == me.hash) ProlongState.CANCELED else ProlongState.DECLINED
        s.notify(if (trip.driver == me.hash) s.cars.getValue(trip.car).owner else trip.driver, "Prolong ${prolong.state.name.lowercase()}", "The trip keeps its end date.")
        data(v.tripDetail(trip, me))
    }

    fun chat(t: Trip, viewer: User): Chat {
        val car = s.cars.getValue(t.car)
        val people = listOfNotNull(s.users[t.driver], s.users[car.owner])
        // The conversation's latest message, as the app writes it (Firestore stand-in); a chat with none shows the booking message.
        val last = Firebase.firestore.collection("production_chats").document(t.chatId).collection("messages")
            .orderBy("timestamp", Query.Direction.DESCENDING).get().result.documents.firstOrNull()?.toObject(FirebaseChatMessage::class.java)
        return Chat(
            t.chatId, people.map { ChatParticipant(it.fullName, it.avatar, it.hash) },
            if (last == null) ChatLastMessage(t.message.ifEmpty { null }, true, ChatMessageType.TEXT, t.created)
            else ChatLastMessage(last.text, viewer.hash in last.seenBy, ChatMessageType.fromString(last.type) ?: ChatMessageType.TEXT, last.timestamp),
            ChatTrip(t.hash, v.carName(car), t.from, t.to, t.state, v.stateName(t), v.image(car)),
        )
    }
    fun Call.chatTrip(id: String) = s.trips.values.firstOrNull { it.chatId == id }?.let { trip(it.hash) } ?: notFound("The chat")
    get("v3/chats") {
        val chats = s.trips.values.filter { it.driver == me.hash || s.cars[it.car]?.owner == me.hash }
            .filter { it.state != TripState.RESERVATION_DRAFT }.sortedByDescending { it.created }.map { chat(it, me) }
        data(Chats(1, maxOf(1, chats.size), 1, chats.size, links(1, 1), chats))
    }
    get("v3/chats/{id}") { data(chat(chatTrip(param("id")), me)) }
    get("v3/chats/{id}/documents/{documentHash}") {
        data(chatTrip(param("id")).chatDocuments.firstOrNull { it.hash == param("documentHash") } ?: notFound("The document"))
    }
    post("v3/chats/{chatId}/documents/file") {
        val trip = chatTrip(param("chatId"))
        val upload = upload()
        val document = s.document(DocumentType.CHAT_DOCUMENT, bytes = upload.bytes, mime = upload.contentType ?: "application/octet-stream")
        trip.chatDocuments += document
        // As the server does, the document goes into the chat as a message (Firestore stand-in).
        Firebase.firestore.collection("production_chats").document(trip.chatId).collection("messages")
            .add(FirebaseChatMessage(null, Date(), "document", me.hash, document.hash, listOf(me.hash)))
        ok()
    }

    fun card(t: Trip, viewer: User): FeedCardHandover {
        val car = s.cars.getValue(t.car)
        val ownerView = car.owner == viewer.hash
        val other = s.users[if (ownerView) t.driver else car.owner]
        val handover = v.activeHandover(t)
        return FeedCardHandover(
            tripHash = t.hash, userRole = if (ownerView) UserRole.OWNER else UserRole.DRIVER, vehiclePhoto = car.photos.firstOrNull(),
            address = car.location, userPhoto = other?.avatar, userName = other?.fullName, phoneNumber = other?.phone,
            tripFrom = local(t.from), tripTo = local(t.to), userRating = other?.let { v.ratingData(it.hash, false) },
            vehicleHash = car.hash, vehicleName = v.carName(car), licensePlate = car.spz, vehicleRating = v.ratingData(car.hash, true),
            tripState = t.state, handoverState = handover?.state, currentUserWillDoHandoverReview = handover?.reviewer(t.driver, car.owner) == viewer.hash,
            handoverStartedByCurrentUser = handover?.startedBy == viewer.hash, handoverFrom = local(Date(t.from.time - 7_200_000)),
            paid = t.paid,
        )
    }
    val upcoming = setOf(TripState.WAITING_FOR_HANDIN, TripState.HANDIN_IN_PROGRESS, TripState.TRIP_IN_PROGRESS, TripState.HANDOUT_IN_PROGRESS, TripState.WAITING_FOR_COMPLETION)
    get("v3/trips/events/upcoming") {
        dataList(s.trips.values.filter { it.state in upcoming && (it.driver == me.hash || s.cars[it.car]?.owner == me.hash) }
            .sortedBy { if (it.state == TripState.WAITING_FOR_HANDIN || it.state == TripState.HANDIN_IN_PROGRESS) it.from else it.to }.map { card(it, me) })
    }
    get("v3/trips/events/upcoming/{tripHash}") { dataList(listOf(trip().let { card(it, me) })) }
}
