// Backend stand-in: an owner's cars - registering a car, editing it (photos, address, prices,
// calendar, equipment), its state, rentable equipment and the reservation calendar.
package backend

import cz.telsatia.smilecarweb.data.model.DocumentType
import cz.telsatia.smilecarweb.data.model.InfoEkspertModel
import cz.telsatia.smilecarweb.data.model.Location
import cz.telsatia.smilecarweb.data.model.MyVehicle
import cz.telsatia.smilecarweb.data.model.MyVehicleBenefit
import cz.telsatia.smilecarweb.data.model.MyVehicleDefaultPrices
import cz.telsatia.smilecarweb.data.model.MyVehicleEstimatedPrice
import cz.telsatia.smilecarweb.data.model.MyVehicleOwnerTips
import cz.telsatia.smilecarweb.data.model.MyVehicleOwnerTipsResponse
import cz.telsatia.smilecarweb.data.model.MyVehicles
import cz.telsatia.smilecarweb.data.model.RentableEquipment
import cz.telsatia.smilecarweb.data.model.RentableEquipmentForVehicle
import cz.telsatia.smilecarweb.data.model.ReservationCalendarItem
import cz.telsatia.smilecarweb.data.model.ReservationCalendarTrip
import cz.telsatia.smilecarweb.data.model.TripState
import cz.telsatia.smilecarweb.data.model.VehicleAttribute
import cz.telsatia.smilecarweb.data.model.VehicleCalendarUpdate
import cz.telsatia.smilecarweb.data.model.VehicleHashOnly
import cz.telsatia.smilecarweb.data.model.VehiclePriceListUpdate
import cz.telsatia.smilecarweb.data.model.VehicleRequiredInfo
import cz.telsatia.smilecarweb.data.model.VehicleState
import cz.telsatia.smilecarweb.data.model.request.AddVehicleRequest
import cz.telsatia.smilecarweb.data.model.request.InfoEkspertRequest
import cz.telsatia.smilecarweb.data.model.request.RentableEquipmentRequest
import cz.telsatia.smilecarweb.data.model.request.ReservationCalendarRequest
import cz.telsatia.smilecarweb.data.model.request.UpdateVehicleLocationRequest
import cz.telsatia.smilecarweb.data.model.request.VehicleDeleteDeactivateRequest
import cz.telsatia.smilecarweb.data.model.request.VehicleEstimatedPriceRequest
import cz.telsatia.smilecarweb.data.model.response.UpdateVehicleRegistrationAttributesResponse
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

internal fun Api.ownerRoutes(v: Views) {
    val s = state

    fun Call.mine(hash: String): Car {
        val car = s.cars[hash]?.takeIf { it.state != VehicleState.DELETED } ?: notFound("The car")
        if (car.owner != me.hash) fail(403, "This car is not yours.")
        return car
    }

    fun Number?.f() = this?.toFloat()
    fun Any?.truthy() = this == true || this == 1.0 || this == "1" || this == "true"

    /** The registration's last step activates a car whose checklist is complete. */
    fun activateIfComplete(car: Car) {
        val c = v.checklist(car)
        if (car.state == VehicleState.IN_REGISTRATION && c.about && c.technicalCertificate && c.priceListAndAccountNumber && c.address && c.pictures) {
            car.state = VehicleState.ACTIVE
            s.notify(car.owner, "Your car is online", "${v.carName(car)} can now be found and booked.")
        }
    }

    fun attributeList(car: Car) = listOfNotNull(
        car.bodyType?.let { VehicleAttribute("type", "Body type", it) }, car.fuel?.let { VehicleAttribute("fuel", "Fuel", it) },
        car.transmission?.let { VehicleAttribute("transmission", "Transmission", it) }, car.seats?.let { VehicleAttribute("seats", "Seats", it.toString()) },
        car.year?.let { VehicleAttribute("manufacturing_year", "Year of manufacture", it.toString()) },
        car.power?.let { VehicleAttribute("power", "Power", it.toString()) }, car.engineSize?.let { VehicleAttribute("engine_size", "Engine size", it.toString()) },
    ) + car.extended.map { (key, value) -> VehicleAttribute(key, key, value?.toString()) }

    fun Call.myVehicle(car: Car): MyVehicle {
        val trips = s.trips.values.filter { it.car == car.hash }
        val now = Date()
        val c = v.checklist(car)
        return MyVehicle(
            hash = car.hash, state = car.state, name = v.carName(car), image = v.image(car), model = v.modelName(car),
            manufacturer = v.manufacturer(car)?.name, registrationNumber = car.spz, locations = listOf(car.location),
            confirmedReservation = trips.count { it.state == TripState.WAITING_FOR_HANDIN },
            incomingRequest = trips.count { it.state == TripState.RESERVATION_REQUEST },
            ratingValue = v.average(car.hash, true), ratingsCount = v.ratingsAbout(car.hash, true).size,
            todayTrip = trips.firstOrNull { it.from.before(now) && it.to.after(now) && it.state in Views.BLOCKING }?.let { v.tripDetail(it, me) },
            requiredInfo = VehicleRequiredInfo(c.about, c.priceListAndAccountNumber, true, c.pictures, car.equipment.isNotEmpty(),
                !car.description.isNullOrEmpty(), !car.bankAccount.isNullOrEmpty(), c.technicalCertificate),
            totalIncome = v.price(trips.filter { it.state == TripState.FINISHED }.sumOf { v.quote(it, car).total.toDouble() * 0.8 }.toFloat(), car.currency),
            checklist = c, ownerTips = tips(car),
        )
    }

    get("v3/user/my_vehicles") {
        val cars = s.cars.values.filter { it.owner == me.hash && it.state != VehicleState.DELETED }
        val limit = query("limit")?.toIntOrNull() ?: 20
        data(MyVehicles(1, limit, 1, cars.size, links(1, 1), cars.take(limit).map { myVehicle(it) }))
    }
    get("v3/user/my_vehicles/{vehicleHash}") { data(v.vehicleDetail(mine(param("vehicleHash")), me)) }
    get("v3/my_vehicles/{vehicleHash}/owner_tips") { data(MyVehicleOwnerTipsResponse(tips(mine(param("vehicleHash"))))) }
    get("v3/my_vehicles/{vehicleHash}/checklist") { data(v.checklist(mine(param("vehicleHash")))) }
    post("v3/my_vehicles/registration") {
        val request = body<AddVehicleRequest>()
        if (request.vin.length != 17) fail(400, "A VIN has 17 characters.")
        if (s.cars.values.any { it.vin.equals(request.vin, true) && it.state != VehicleState.DELETED }) fail(400, "A car with this VIN is already registered.")
        val car = Car(s.id("car"), me.hash, VehicleState.IN_REGISTRATION, null, null).apply {
            vin = request.vin; mileage = request.mileage.toFloat(); spz = request.licensePlate; ownInsurance = request.ownInsurance
            // The real service reads the fuel, body type and transmission from the VIN, which nothing here
            // decodes: in its place, the first of the seed's lists (electric technical data make the fuel "electric").
            fuel = s.seed.attributes["fuel"]?.keys?.first(); bodyType = s.seed.attributes["type"]?.keys?.first(); transmission = s.seed.attributes["transmission"]?.keys?.first()
            currency = s.currency(request.countryCode); bankAccount = me.bankAccount
            location = Location(id = 1, type = "vehicle", countryCode = request.countryCode)
        }
        s.cars[car.hash] = car
        if (!me.isOwner) me.role = cz.telsatia.smilecarweb.data.model.UserRegistrationRole.BOTH
        data(VehicleHashOnly(car.hash))
    }
    patch("v3/my_vehicles/{vehicleHash}/registration_attributes") {
        val car = mine(param("vehicleHash"))
        val body = map()
        (body["model_id"] as? Number)?.toInt()?.let { id ->
            val maker = s.seed.manufacturers.firstOrNull { m -> m.models.any { it.id == id } } ?: fail(400, "Unknown model $id.")
            car.modelId = id; car.manufacturerId = maker.id
        }
        @Suppress("UNCHECKED_CAST")
        val attributes = body["attributes"] as? Map<String, Any?> ?: fail(400, "The attributes are missing.")
        attributes.forEach { (key, value) ->
            when (key) {
                "fuel" -> { car.fuel = value as String?; car.electric = value == "electric" }
                "type" -> car.bodyType = value as String?
                "transmission" -> car.transmission = value as String?
                "seats" -> car.seats = (value as Number?)?.toInt()
                "price" -> (value as Number?)?.let { car.pricePerDay = it.toFloat(); if (car.priceList.isEmpty()) car.priceList = listOf(1 to it.toFloat()) }
                "manufacturing_year" -> car.year = value?.toString()?.take(4)?.toIntOrNull()
                "power" -> car.power = (value as Number?).f()
                "engine_size" -> car.engineSize = (value as Number?).f()
                "fuel_tank_capacity" -> car.fuelTank = (value as Number?).f()
                "consumption" -> car.consumption = (value as Number?).f()
                "electric_battery_capacity" -> { car.battery = (value as Number?).f(); car.fuel = "electric"; car.electric = true }
                "electric_charging_time" -> car.chargingTime = (value as Number?).f()
                "electric_range" -> car.range = (value as Number?).f()
                "bank_account" -> car.bankAccount = (value as String?)?.also {
                    // A Czech account (prefix-number/bank code) or an IBAN.
                    if (!it.replace(" ", "").matches(Regex("(\\d{1,6}-)?\\d{2,10}/\\d{4}|[A-Z]{2}\\d{2}[A-Z0-9]{11,30}")))
                        fail(400, "The bank account number is not valid.")
                }
                "payment_reference" -> car.paymentReference = value as String?
                else -> car.extended[key] = value
            }
        }
        if (body["is_last_step"].truthy()) activateIfComplete(car)
        data(UpdateVehicleRegistrationAttributesResponse(car.electric, attributeList(car)))
    }
    get("v3/my_vehicles/{vehicleHash}/user-benefits") {
        val car = mine(param("vehicleHash"))
        dataList(s.seed.benefits.map { (code, label) -> MyVehicleBenefit(code, label, "boolean", null, null, null, code in car.benefits) })
    }
    get("v3/my_vehicles/{vehicleHash}/default_prices") {
        val car = mine(param("vehicleHash"))
        val similar = s.cars.values.filter { it != car && it.state == VehicleState.ACTIVE && it.currency == car.currency && (it.bodyType == car.bodyType || car.bodyType == null) }
        val day = similar.map { it.pricePerDay }.average().takeIf { !it.isNaN() }?.toFloat() ?: 700f
        val km = similar.map { it.pricePerKm }.average().takeIf { !it.isNaN() }?.toFloat() ?: 4f
        data(MyVehicleDefaultPrices(v.price(day, car.currency), v.price(km, car.currency)))
    }
    post("v3/my_vehicles/{vehicleHash}/estimated-price") {
        val car = mine(param("vehicleHash"))
        val perDay = body<VehicleEstimatedPriceRequest>().pricePerDay
        // An owner earns 80 % of the price; a car is booked about ten days a month.
        data(MyVehicleEstimatedPrice(v.price((perDay * 0.8 * 10).toFloat(), car.currency)))
    }
    post("v3/vehicles/info_ekspert_info") {
        val request = body<InfoEkspertRequest>()
        val maker = s.seed.manufacturers.firstOrNull { m -> m.models.any { it.id == request.vehicleModel } } ?: notFound("The model")
        val model = maker.models.first { it.id == request.vehicleModel }
        val fuels = request.fuel?.let { listOf(it) } ?: s.seed.attributes["fuel"].orEmpty().keys.toList()
        dataList(fuels.mapIndexed { i, fuel ->
            InfoEkspertModel("${model.id}-$fuel-${request.productionYear.orEmpty()}", "${maker.name} ${model.name} ${request.productionYear.orEmpty()} ${s.seed.attributes["fuel"]?.get(fuel) ?: fuel}".replace("  ", " ").trim())
        })
    }

    fun storeCarFile(car: Car, type: DocumentType, upload: Upload) {
        val document = s.document(type, bytes = upload.bytes, mime = upload.contentType ?: "image/jpeg")
        when (type) {
            DocumentType.VEHICLE_REGISTRATION_1_PHOTO -> { car.technicalCardFront = true; car.documents += document }
            DocumentType.VEHICLE_REGISTRATION_2_PHOTO -> { car.technicalCardBack = true; car.documents += document }
            DocumentType.MAIN_PHOTO -> { car.photos.removeAll { it.type == DocumentType.MAIN_PHOTO }; car.photos.add(0, document) }
            else -> {
                if (type != DocumentType.PHOTO) car.photos.removeAll { it.type == type }
                car.photos += document
            }
        }
        // The registration's last step (its photos) completes the checklist.
        activateIfComplete(car)
    }
    post("v3/vehicles/{vehicleHash}/documents/{documentType}/file") {
        val car = mine(param("vehicleHash"))
        storeCarFile(car, DocumentType.values().firstOrNull { it.value == param("documentType") } ?: fail(400, "Unknown document type."), upload())
        ok()
    }
    post("v3/vehicles/{vehicleHash}/cards/{cardType}/{documentType}/file") {
        val car = mine(param("vehicleHash"))
        storeCarFile(car, DocumentType.values().firstOrNull { it.value == param("documentType") } ?: fail(400, "Unknown document type."), upload())
        ok()
    }
    delete("v3/vehicles/{vehicleHash}/documents/{documentHash}") {
        val car = mine(param("vehicleHash"))
        val hash = param("documentHash")
        if (!car.photos.removeAll { it.hash == hash } && !car.documents.removeAll { it.hash == hash }) notFound("The photo")
        ok()
    }
    patch("v3/vehicles/{hash}/location/{locationType}") {
        val car = mine(param("hash"))
        val r = body<UpdateVehicleLocationRequest>()
        car.location = car.location.copy(type = param("locationType"), zip = r.zip, city = r.city, street = r.street, houseNumber = r.houseNumber, countryCode = r.countryCode)
        ok()
    }
    put("v3/vehicles/{hash}/unavailable_dates") {
        val car = mine(param("hash"))
        val update = body<VehicleCalendarUpdate>()
        car.calendar = car.calendar.copy(unavailableDates = update.unavailableDates, disabledWeekDays = update.unavailableDayOfWeek, exceptionDates = update.exceptionDates)
        ok()
    }
    route("DELETE", "v3/vehicles/{hash}") {
        val car = mine(param("hash"))
        body<VehicleDeleteDeactivateRequest>()
        if (s.trips.values.any { it.car == car.hash && it.state in Views.BLOCKING }) fail(400, "The car has trips that are not finished.")
        car.state = VehicleState.DELETED
        ok()
    }
    patch("v3/vehicles/{hash}/active") {
        val car = mine(param("hash"))
        if (car.state == VehicleState.IN_REGISTRATION) activateIfComplete(car)
        if (car.state != VehicleState.SUSPENDED && car.state != VehicleState.ACTIVE) fail(400, "Finish the car's registration first.")
        car.state = VehicleState.ACTIVE
        ok()
    }
    patch("v3/vehicles/{hash}/suspend") {
        val car = mine(param("hash"))
        body<VehicleDeleteDeactivateRequest>()
        car.state = VehicleState.SUSPENDED
        ok()
    }
    put("v3/vehicles/{hash}/prices") {
        val car = mine(param("hash"))
        val update = body<VehiclePriceListUpdate>()
        if (update.priceList.isEmpty() || update.priceList.any { it.pricePerDay <= 0 }) fail(400, "Every price must be above zero.")
        // The 0-day entry is the base price (from 1 day); an entry at the price of the one before it is no tier of its own.
        car.priceList = update.priceList.sortedBy { it.minDays }.fold(listOf<Pair<Int, Float>>()) { tiers, it ->
            if (tiers.lastOrNull()?.second == it.pricePerDay) tiers else tiers + (maxOf(1, it.minDays) to it.pricePerDay)
        }
        car.pricePerDay = car.priceList.first().second
        update.pricePerKm?.let { car.pricePerKm = it }
        ok()
    }
    patch("v3/vehicles/{hash}/attributes") {
        val car = mine(param("hash"))
        map().forEach { (key, value) ->
            when (key) {
                in s.seed.equipment -> if (value.truthy()) car.equipment += key else car.equipment -= key
                in s.seed.benefits -> if (value.truthy()) car.benefits += key else car.benefits -= key
                "min_days" -> (value as? Number)?.let { car.minDays = it.toInt() }
                "max_days" -> (value as? Number)?.let { car.maxDays = it.toInt() }
                "description" -> car.description = value as String?
                "price_per_km" -> (value as? Number)?.let { car.pricePerKm = it.toFloat() }
                "instant_booking" -> car.instantBooking = value.truthy()
                "color" -> car.color = value as String?
                "raid", "mileage" -> (value as? Number)?.let { car.mileage = it.toFloat() }
                else -> car.extended[key] = value
            }
        }
        data(null, Any::class.java)
    }

    // Rentable equipment: the catalogue, the owner's offers ("dealer bindings") and what a car
    // can lend for given dates.
    fun offer(b: State.Binding) = RentableEquipment(
        b.id, s.seed.rentableEquipment.first { it.id == b.equipmentId }.name, v.price(b.price, s.currency(s.country(b.owner))),
        b.quantity, b.car, b.equipmentId,
    )
    get("v3/additional-equipment") { dataList(s.seed.rentableEquipment.map { RentableEquipment(null, it.name, null, null, null, it.id) }) }
    get("v3/additional-equipment/dealer-binding") {
        val offers = s.bindings.filter { it.owner == me.hash }.map(::offer)
        // combined=true: the catalogue's other pieces follow, not offered yet (no id).
        val others = if (query("combined") == "true") s.seed.rentableEquipment.filter { e -> offers.none { it.equipmentId == e.id } }
            .map { RentableEquipment(null, it.name, null, null, null, it.id) } else emptyList()
        dataList(offers + others)
    }
    post("v3/additional-equipment/dealer-binding") {
        val r = body<RentableEquipmentRequest>()
        if (s.seed.rentableEquipment.none { it.id == r.equipmentId }) notFound("The equipment")
        if (r.price < 0 || r.quantity < 1) fail(400, "Enter a price and a quantity of at least one.")
        val car = r.vehicleId?.let { id -> s.cars.values.filter { it.owner == me.hash }.getOrNull(id - 1)?.hash ?: notFound("The car") }
        val binding = State.Binding((s.bindings.maxOfOrNull { it.id } ?: 0) + 1, me.hash, r.equipmentId, r.price, r.quantity, car)
        s.bindings += binding
        data(offer(binding))
    }
    patch("v3/additional-equipment/dealer-binding/{id}") {
        val binding = s.bindings.firstOrNull { it.id.toString() == param("id") && it.owner == me.hash } ?: notFound("The equipment offer")
        val r = body<RentableEquipmentRequest>()
        binding.price = r.price
        binding.quantity = r.quantity
        data(offer(binding))
    }
    delete("v3/additional-equipment/dealer-binding/{id}") {
        if (!s.bindings.removeAll { it.id.toString() == param("id") && it.owner == me.hash }) notFound("The equipment offer")
        ok()
    }
    get("v3/vehicle/{hash}/additional-equipment") {
        val car = s.cars[param("hash")] ?: notFound("The car")
        val from = query("trip_from")?.let(Views.DATE::parse) ?: Date()
        val to = query("trip_to")?.let(Views.DATE::parse) ?: s.days(from, 1)
        val overlapping = s.trips.values.filter { it.car == car.hash && it.state in Views.BLOCKING && it.from.before(to) && it.to.after(from) }
        dataList(s.bindings.filter { it.car == car.hash || (it.car == null && it.owner == car.owner) }.map { b ->
            RentableEquipmentForVehicle(b.equipmentId, s.seed.rentableEquipment.first { it.id == b.equipmentId }.name, v.price(b.price, car.currency),
                maxOf(0, b.quantity - overlapping.sumOf { it.equipment[b.equipmentId] ?: 0 }), "piece")
        })
    }
    post("v3/my_vehicles/reservation-calendar") {
        val r = body<ReservationCalendarRequest>()
        fun local(d: Date) = LocalDateTime.ofInstant(d.toInstant(), ZoneId.systemDefault())
        dataList(s.cars.values.filter { it.owner == me.hash && it.state != VehicleState.DELETED }.map { car ->
            ReservationCalendarItem(car.hash, car.spz.orEmpty(), s.trips.values.filter { t ->
                t.car == car.hash && t.state != TripState.RESERVATION_DRAFT && (r.from == null || t.to.after(r.from)) && (r.to == null || t.from.before(r.to))
            }.map { ReservationCalendarTrip(it.hash, it.state, local(it.from), local(it.to)) })
        })
    }
}

private fun tips(car: Car) = MyVehicleOwnerTips(
    availability = car.calendar.unavailableDates.isEmpty() && car.calendar.disabledWeekDays.isEmpty(),
    detail = car.description.isNullOrEmpty() || car.photos.size < 3,
)

