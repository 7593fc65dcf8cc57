// Backend stand-in: handing the car over and taking it back, with photos, mileage, fuel, the ID
// check and both parties' confirmations.
package backend

import cz.telsatia.smilecarweb.data.model.HandoverDetail
import cz.telsatia.smilecarweb.data.model.HandoverDocumentType
import cz.telsatia.smilecarweb.data.model.HandoverInfo
import cz.telsatia.smilecarweb.data.model.HandoverState
import cz.telsatia.smilecarweb.data.model.TripState
import cz.telsatia.smilecarweb.data.model.UserRole
import cz.telsatia.smilecarweb.data.model.request.HandoverUpdateDataRequest
import cz.telsatia.smilecarweb.data.model.request.HandoverUpdateNoteRequest
import cz.telsatia.smilecarweb.data.model.request.HandoverValidateIdRequest
import cz.telsatia.smilecarweb.data.remote.error.Blocker

internal fun Api.handoverRoutes(v: Views) {
    val s = state

    fun Call.trip(): Trip {
        val trip = s.trips[param("tripHash")] ?: notFound("The trip")
        if (trip.driver != me.hash && s.cars[trip.car]?.owner != me.hash) fail(403, "This trip is not yours.")
        return trip
    }

    /** The handover of the trip's current stage: the hand-in before the trip, the hand-out after. */
    fun current(t: Trip): Handover? = when (t.state) {
        TripState.WAITING_FOR_HANDIN, TripState.HANDIN_IN_PROGRESS -> t.handin
        TripState.TRIP_IN_PROGRESS, TripState.HANDOUT_IN_PROGRESS, TripState.WAITING_FOR_COMPLETION -> t.handout
        else -> null
    }

    fun Call.open(t: Trip) = current(t)?.takeIf { it.state != HandoverState.HANDOVER_CONFIRMED }
        ?: fail(400, "No handover is in progress for this trip.")

    fun Call.info(t: Trip): HandoverInfo {
        val car = s.cars.getValue(t.car)
        val h = current(t)
        val lastKnown = if (h?.tripIn == false) t.handin?.mileage ?: car.mileage else car.mileage
        return HandoverInfo(
            handoverDocuments = h?.documents.orEmpty(), note = h?.note, mileage = h?.mileage, fuelLevel = h?.fuelLevel, fuelType = car.fuel,
            tripHash = t.hash, vehicleHash = car.hash, userRole = if (car.owner == me.hash) UserRole.OWNER else UserRole.DRIVER,
            isElectric = car.electric, mileageLastKnown = lastKnown, mileageExpectedMax = lastKnown + v.dailyKm().toFloat() * v.days(t.from, t.to),
            state = t.state, stateName = t.state.name.lowercase(), handoverState = h?.state,
            currentUserWillDoHandoverReview = h?.reviewer(t.driver, car.owner) == me.hash,
            isVerificationNumberVerified = h?.idVerified,
        )
    }

    /**
     * The one who started it has recorded the handover (values saved and, at an owner's hand-in,
     * the driver's ID checked): it waits for the other party's confirmation.
     */
    fun Call.recorded(t: Trip, h: Handover) {
        if (h.state != HandoverState.HANDOVER_IN_PROGRESS || h.startedBy != me.hash || h.mileage == null) return
        if (h.tripIn && t.driver != me.hash && h.idVerified != true) return
        h.state = HandoverState.HANDOVER_WAITING_FOR_CONFIRMATION
        val other = if (t.driver == me.hash) s.cars.getValue(t.car).owner else t.driver
        s.notify(other, "Confirm the handover", "Check the photos and values and confirm the handover.")
    }

    /** Both parties accepted the handover: the trip moves on. */
    fun finish(t: Trip, h: Handover) {
        val car = s.cars.getValue(t.car)
        h.state = HandoverState.HANDOVER_CONFIRMED
        h.mileageByOwner = true
        h.mileage?.let { car.mileage = maxOf(car.mileage, it) }
        if (h.tripIn) t.state = TripState.TRIP_IN_PROGRESS else s.finish(t)
        listOf(t.driver, car.owner).forEach {
            s.notify(it, if (h.tripIn) "Enjoy the trip" else "Trip finished", if (h.tripIn) "The car was handed over." else "The car was returned.")
        }
    }

    get("v3/trips/{tripHash}/handovers/info") { data(info(trip())) }
    post("v3/trips/{tripHash}/handovers/start") {
        val t = trip()
        val h = when (t.state) {
            TripState.WAITING_FOR_HANDIN -> {
                if (!t.paid) fail(400, "The trip is not paid yet.")
                Handover(true).also { t.handin = it; t.state = TripState.HANDIN_IN_PROGRESS }
            }
            TripState.TRIP_IN_PROGRESS -> Handover(false).also { t.handout = it; t.state = TripState.HANDOUT_IN_PROGRESS }
            TripState.HANDIN_IN_PROGRESS, TripState.HANDOUT_IN_PROGRESS -> current(t)!!
            else -> fail(400, "No handover can start in the state ${t.state.name.lowercase()}.")
        }
        h.state = HandoverState.HANDOVER_IN_PROGRESS
        if (h.startedBy == null) h.startedBy = me.hash
        data(info(t))
    }
    post("v3/trips/{tripHash}/handovers/take-over") {
        val t = trip()
        val h = current(t) ?: fail(400, "No handover is in progress for this trip.")
        if (h.state == HandoverState.HANDOVER_WAITING_FOR_CONFIRMATION && h.startedBy != me.hash) finish(t, h) else h.startedBy = me.hash
        data(info(t))
    }
    patch("v3/trips/{tripHash}/handovers/save-values") {
        val t = trip()
        val h = open(t)
        val request = body<HandoverUpdateDataRequest>()
        val lastKnown = if (h.tripIn) s.cars.getValue(t.car).mileage else t.handin?.mileage ?: s.cars.getValue(t.car).mileage
        if (request.fuelLevel !in 0..100) fail(400, "The fuel level must be between 0 and 100 %.")
        h.mileage = request.mileage
        h.fuelLevel = request.fuelLevel
        if (t.driver == me.hash) h.mileageByDriver = true else h.mileageByOwner = true
        recorded(t, h)
        // The app asks the user to check a mileage below the last known one before it sends it:
        // it is kept, and flagged.
        data(info(t), if (request.mileage >= lastKnown) emptyList() else
            listOf(blocker(Blocker.MILEAGE_IS_LESS_THAN_LAST_KNOWN_MILEAGE, "The mileage is less than the last known ${lastKnown.toInt()} km.")))
    }
    patch("v3/trips/{tripHash}/handovers/note") {
        val t = trip()
        open(t).note = body<HandoverUpdateNoteRequest>().note
        data(info(t))
    }
    post("v3/trips/{tripHash}/handovers/validate-id-number") {
        val t = trip()
        val h = open(t)
        val number = body<HandoverValidateIdRequest>().validationIdNumber.trim()
        val driver = s.users.getValue(t.driver)
        // The app asks for the last four characters of the driver's ID card or driving licence.
        h.idVerified = number.length >= 4 && listOfNotNull(driver.idNumber, driver.dlNumber).any { it.endsWith(number, true) }
        if (h.idVerified != true) {
            fail(400, "The number does not match the driver's documents.",
                listOf(blocker(Blocker.USER_VERIFICATION_NUMBER_NOT_VERIFIED, "The number does not match the driver's documents.")))
        }
        recorded(t, h)
        data(info(t))
    }
    post("v3/trips/{tripHash}/handovers/documents/{documentType}") {
        val t = trip()
        val h = open(t)
        val type = HandoverDocumentType.values().firstOrNull { it.value == param("documentType") || it.name == param("documentType") }
            ?: fail(400, "Unknown photo type ${param("documentType")}.")
        val document = s.handoverDocument(type, upload().bytes)
        if (type != HandoverDocumentType.PHOTO) h.documents.removeAll { it.type == type }
        h.documents += document
        data(document)
    }
    get("v3/handovers/{tripHash}/documents/{handoverType}") {
        val t = trip()
        val h = if (param("handoverType").contains("out")) t.handout else t.handin
        dataList(h?.documents.orEmpty())
    }
    delete("v3/trips/{tripHash}/handovers/documents/{documentHash}") {
        val t = trip()
        if (!open(t).documents.removeAll { it.hash == param("documentHash") }) notFound("The photo")
        ok()
    }
    post("v3/trips/{tripHash}/handovers/confirm") {
        val t = trip()
        // A handover confirmed already (the trip has moved on) answers as it stands.
        val h = current(t) ?: t.handout ?: t.handin ?: fail(400, "No handover is in progress for this trip.")
        val owner = s.cars.getValue(t.car).owner
        when (h.state) {
            HandoverState.HANDOVER_CONFIRMED -> Unit
            HandoverState.HANDOVER_IN_PROGRESS, HandoverState.HANDOVER_WAITING_FOR_CONFIRMATION -> {
                if (h.mileage == null || h.fuelLevel == null) fail(400, "Enter the mileage and the fuel level first.")
                if (h.documents.none { it.type == HandoverDocumentType.RAID_PHOTO }) fail(400, "Take a photo of the dashboard first.")
                // The other party confirms what the starter recorded, then the starter does; then the trip moves on.
                if (h.reviewer(t.driver, owner) == me.hash) h.confirmedBy += me.hash
                else if (h.state == HandoverState.HANDOVER_WAITING_FOR_CONFIRMATION) fail(400, "The handover cannot be confirmed now.")
                if (h.confirmedBy.size == 2) finish(t, h) else {
                    h.state = HandoverState.HANDOVER_WAITING_FOR_CONFIRMATION
                    s.notify(h.reviewer(t.driver, owner)!!, "Confirm the handover", "Check the photos and values and confirm the handover.")
                }
            }
            else -> fail(400, "The handover cannot be confirmed now.")
        }
        data(info(t), HandoverInfo::class.java)
    }
    get("v3/handovers/{tripHash}/status") {
        val t = trip()
        data(HandoverDetail(v.handover(t.handin), v.handover(t.handout)))
    }
}
