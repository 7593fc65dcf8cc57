// Backend stand-in: the state shown in the shapes of the app's own models.
package backend

import cz.telsatia.smilecarweb.data.model.DateUnixInterval
import cz.telsatia.smilecarweb.data.model.Driver
import cz.telsatia.smilecarweb.data.model.DrivingLicense
import cz.telsatia.smilecarweb.data.model.Handover as HandoverModel
import cz.telsatia.smilecarweb.data.model.HandoverInfo
import cz.telsatia.smilecarweb.data.model.IdCard
import cz.telsatia.smilecarweb.data.model.Image
import cz.telsatia.smilecarweb.data.model.Insurance
import cz.telsatia.smilecarweb.data.model.Owner
import cz.telsatia.smilecarweb.data.model.Price
import cz.telsatia.smilecarweb.data.model.PriceListValue
import cz.telsatia.smilecarweb.data.model.Pricing
import cz.telsatia.smilecarweb.data.model.PricingBreakdown
import cz.telsatia.smilecarweb.data.model.Rating
import cz.telsatia.smilecarweb.data.model.RatingData
import cz.telsatia.smilecarweb.data.model.SearchDetailVehicle
import cz.telsatia.smilecarweb.data.model.SearchDetailVehiclePrices
import cz.telsatia.smilecarweb.data.model.Tag
import cz.telsatia.smilecarweb.data.model.TripCancelledBy
import cz.telsatia.smilecarweb.data.model.TripDetail
import cz.telsatia.smilecarweb.data.model.TripState
import cz.telsatia.smilecarweb.data.model.UnconfirmedProlong
import cz.telsatia.smilecarweb.data.model.UserCountry
import cz.telsatia.smilecarweb.data.model.UserData
import cz.telsatia.smilecarweb.data.model.UserOauthDto
import cz.telsatia.smilecarweb.data.model.UserRole
import cz.telsatia.smilecarweb.data.model.Verification
import cz.telsatia.smilecarweb.data.model.VehicleAttributes
import cz.telsatia.smilecarweb.data.model.VehicleDetail
import cz.telsatia.smilecarweb.data.model.VehicleEquipment
import cz.telsatia.smilecarweb.data.model.VehiclePrices
import cz.telsatia.smilecarweb.data.model.VehicleRegistrationChecklist
import cz.telsatia.smilecarweb.data.model.BookingServiceSecondDriver
import cz.telsatia.smilecarweb.data.model.HandoverState
import cz.telsatia.smilecarweb.data.model.UserState
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.math.roundToInt

/** A price worked out for a car, dates and the chosen extras. */
internal class Quote(
    val days: Int, val currency: String, val dayPrice: Float, val trip: Float, val insurance: Float,
    val services: Float, val equipment: Float, val sale: Float, val reward: Float, val deposit: Float,
) {
    val subtotal get() = trip + insurance + services + equipment
    val total get() = subtotal - sale - reward

    /** This price with each part of [o]'s added ([k] = 1) or taken off ([k] = -1), at the day price of the days it then has. */
    fun plus(o: Quote, k: Int = 1) = Quote(days + k * o.days, currency, (trip + k * o.trip) / maxOf(1, days + k * o.days), trip + k * o.trip,
        insurance + k * o.insurance, services + k * o.services, equipment + k * o.equipment, sale + k * o.sale, reward + k * o.reward, deposit)
}

internal class Views(private val s: State) {
    private val day = TimeUnit.DAYS.toMillis(1)

    fun price(amount: Float, currency: String) = Price(currency, (amount * 100).roundToInt() / 100f)

    fun days(from: Date, to: Date) = maxOf(1, ceil((to.time - from.time).toDouble() / day).toInt())

    /** The km included per day: the daily limit of the configs. */
    fun dailyKm() = s.seed.configs.first { it.transCode == "daily_km_limit" }.value.toInt()

    fun manufacturer(car: Car) = s.seed.manufacturers.firstOrNull { it.id == car.manufacturerId }

    fun modelName(car: Car) = manufacturer(car)?.models?.firstOrNull { it.id == car.modelId }?.name

    fun carName(car: Car) = listOfNotNull(manufacturer(car)?.name, modelName(car)).joinToString(" ").ifEmpty { car.spz.orEmpty() }

    fun image(car: Car) = car.photos.firstOrNull()?.cdnIdent?.let { Image(it, it, it, it) }

    // Ratings kept about a car (aboutCar) or about a user.
    fun ratingsAbout(hash: String, car: Boolean) = s.ratings.filter { it.about == hash && it.aboutCar == car && it.value != null }

    fun average(hash: String, car: Boolean) =
        ratingsAbout(hash, car).map { it.value!! }.average().let { if (it.isNaN()) 0f else it.toFloat() }

    fun rating(r: RatingRecord): Rating {
        val author = s.users[r.from]
        return Rating(r.from, author?.avatar, r.comment, r.value, author?.firstName, author?.lastName, r.created)
    }

    fun ratingData(hash: String, car: Boolean) =
        RatingData(average(hash, car), average(hash, car).roundToInt(), ratingsAbout(hash, car).size)

    fun owner(u: User) = Owner(
        u.hash, u.firstName, u.lastName, u.phone, average(u.hash, false), ratingsAbout(u.hash, false).size,
        u.responseTime, acceptance(u), u.avatar,
    )

    fun driver(u: User) = Driver(u.hash, u.firstName, u.lastName, u.phone, average(u.hash, false), ratingsAbout(u.hash, false).size, u.avatar)

    /** The share of his answered requests that the owner accepted: none (none answered), low (below half), medium, high (from 80 %). */
    fun acceptance(u: User): String {
        val asked = s.trips.values.filter { s.cars[it.car]?.owner == u.hash && it.state != TripState.RESERVATION_REQUEST }
        if (asked.isEmpty()) return "none"
        val ratio = asked.count { it.state != TripState.RESERVATION_DECLINED && it.state != TripState.RESERVATION_EXPIRED } * 100 / asked.size
        return if (ratio >= 80) "high" else if (ratio >= 50) "medium" else "low"
    }

    fun availableRewards(u: User) = u.rewards.filter { it.used == null && it.expires.after(Date()) }.sumOf { it.amount.toDouble() }.toFloat()

    fun userDto(u: User): UserOauthDto {
        val mine = s.trips.values
        val owned = mine.filter { s.cars[it.car]?.owner == u.hash }
        return UserOauthDto(
            hashCode = u.hash,
            email = u.email,
            fullName = u.fullName,
            shortName = listOf(u.firstName, u.lastName.take(1)).filter { it.isNotEmpty() }.joinToString(" ") + if (u.lastName.isNotEmpty()) "." else "",
            createdAt = DATE.format(u.created),
            state = u.state,
            ratingAverageFloat = average(u.hash, false),
            ratingAverageInt = average(u.hash, false).roundToInt(),
            ratingCount = ratingsAbout(u.hash, false).size,
            shareCode = u.referralCode,
            isReferralCodeEditable = u.referralEditable,
            tripsAsUser = mine.count { it.driver == u.hash && it.state == TripState.FINISHED },
            tripsAsOwner = owned.count { it.state == TripState.FINISHED },
            acceptedTrips = owned.count { it.state != TripState.RESERVATION_REQUEST && it.state != TripState.RESERVATION_DECLINED },
            responsedTrips = owned.count { it.state != TripState.RESERVATION_REQUEST },
            allTripsAsOwner = owned.size,
            invitationCode = u.invitationCode,
            acceptanceRatio = acceptance(u),
            location = u.locations.firstOrNull { it.type == "residency" } ?: u.locations.firstOrNull(),
            data = UserData(
                locale = s.seed.countries.firstOrNull { it.code == u.country }?.language, forename = u.firstName,
                surname = u.lastName, phone = u.phone, bankAccount = u.bankAccount, birthday = u.birthday,
                birthNumber = u.birthNumber, birthNumberFilled = u.birthNumber != null || u.birthNumberSkipped != null,
                aboutMe = u.aboutMe, paymentVariable = u.paymentVariable, birthNumberScreenSkipped = u.birthNumberSkipped,
                birthplace = u.birthplace,
                // An owner (registered as one, or with a car) manages his cars himself.
                vehicleOwnerRole = cz.telsatia.smilecarweb.data.model.VehicleOwnerRole.SUPERIOR
                    .takeIf { u.isOwner || s.cars.values.any { it.owner == u.hash } },
            ),
            company = u.company,
            verification = Verification(
                basicInfo = u.firstName.isNotEmpty() && u.lastName.isNotEmpty(), email = u.emailVerified, phone = u.phoneVerified,
                drivingLicenseFront = u.documents.any { it.type == cz.telsatia.smilecarweb.data.model.DocumentType.DL_1 } || u.dlNumber != null,
                drivingLicenseBack = u.documents.any { it.type == cz.telsatia.smilecarweb.data.model.DocumentType.DL_2 } || u.dlNumber != null,
            ),
            reward = price(availableRewards(u), s.currency(u.country)),
            avatarDocument = u.avatar,
            idCard = u.idNumber?.let { IdCard("id-${u.hash}", null, it, u.idExpiry, u.idExpiry != null, u.documents.filter { d -> d.type.value.startsWith("id_") }) },
            drivingLicense = u.dlNumber?.let {
                DrivingLicense("dl-${u.hash}", null, it, u.dlExpiry, u.dlExpiry != null, u.documents.filter { d -> d.type.value.startsWith("dl_") })
            },
            userCountryData = u.country?.let { UserCountry(s.currency(it), it) },
            registrationRole = u.role,
            isOwner = u.isOwner || s.cars.values.any { it.owner == u.hash },
        )
    }

    fun attributes(car: Car) = VehicleAttributes(
        spz = car.spz, description = car.description, fuel = car.fuel, bodyType = car.bodyType,
        transmission = car.transmission, color = car.color, seats = car.seats,
        firstRegistration = car.year?.let { DATE.parse("$it-01-01T00:00:00+0000") },
        manufacturingYear = car.year?.let { DATE.parse("$it-01-01T00:00:00+0000") }, mileage = car.mileage,
        engineSize = car.engineSize, power = car.power, totalWeight = car.extended["total_weight"]?.toString()?.toFloatOrNull(),
        fuelTankCapacity = car.fuelTank, consumption = car.consumption, electricBatteryCapacity = car.battery,
        electricChargingTime = car.chargingTime, electricRange = car.range, bankAccount = car.bankAccount,
        paymentReference = car.paymentReference,
    )

    fun priceList(car: Car) = car.priceList.map { (days, p) ->
        PriceListValue(days, price(p, car.currency), null, if (car.pricePerDay > 0) (1 - p / car.pricePerDay) * 100 else null)
    }

    /**
     * The price list as the owner edits it: the base price (0 days) and the discounted prices from
     * 3, 7, 14 and 30 days (the stored price for the longest rental up to those days), each
     * discount within 0-50 %.
     */
    fun priceTiers(car: Car) = listOf(0, 3, 7, 14, 30).map { days ->
        val p = if (days == 0) car.pricePerDay else car.priceList.filter { it.first <= days }.maxByOrNull { it.first }?.second ?: car.pricePerDay
        PriceListValue(days, price(p, car.currency), if (days == 0) null else cz.telsatia.smilecarweb.data.model.FloatRange(0f, 50f),
            if (car.pricePerDay > 0) (1 - p / car.pricePerDay) * 100 else null)
    }

    /** A car's prices as its detail gives them: the price list's base price (its shortest rental) as the 0-day entry. */
    fun vehiclePrices(car: Car) = VehiclePrices(
        price(car.pricePerDay, car.currency), price(car.pricePerKm, car.currency), price(car.pricePerKm, car.currency),
        price(car.pricePerKm, car.currency), price(car.priceList.minOfOrNull { it.second } ?: car.pricePerDay, car.currency),
        price(car.priceList.maxOfOrNull { it.second } ?: car.pricePerDay, car.currency),
        priceList(car).mapIndexed { i, tier -> if (i == 0) tier.copy(minDays = 0) else tier },
    )

    fun equipment(car: Car) = s.seed.equipment.filterKeys { it in car.equipment }.map { (code, label) -> VehicleEquipment(code, label, true) }

    fun benefits(car: Car) = s.seed.benefits.map { (code, label) -> VehicleEquipment(code, label, code in car.benefits) }

    fun tags(car: Car) = car.tags.mapNotNull { id -> s.seed.tags[id.toString()]?.let { Tag(id, it) } }

    fun checklist(car: Car) = VehicleRegistrationChecklist(
        // About the car: its model and body, or (as the app's registration gives them) its VIN and power.
        about = (car.manufacturerId != null && car.modelId != null && car.bodyType != null) || (!car.vin.isNullOrEmpty() && car.power != null),
        technicalCertificate = car.technicalCardFront && car.technicalCardBack,
        priceListAndAccountNumber = car.pricePerDay > 0 && !car.bankAccount.isNullOrEmpty(),
        address = !car.location.city.isNullOrEmpty(),
        pictures = car.photos.isNotEmpty(),
    )

    fun distance(car: Car, lat: Float?, lon: Float?): Float? {
        if (lat == null || lon == null) return null
        val r = 6371.0
        val dLat = Math.toRadians((car.location.lat ?: 0f).toDouble() - lat)
        val dLon = Math.toRadians((car.location.lon ?: 0f).toDouble() - lon)
        val a = Math.sin(dLat / 2).let { it * it } + Math.cos(Math.toRadians(lat.toDouble())) *
            Math.cos(Math.toRadians((car.location.lat ?: 0f).toDouble())) * Math.sin(dLon / 2).let { it * it }
        return (2 * r * Math.asin(Math.sqrt(a))).toFloat()
    }

    /** The car's calendar with the dates of its booked trips added. */
    fun calendar(car: Car) = car.calendar.copy(
        reservationDates = s.trips.values.filter { it.car == car.hash && it.state in BLOCKING }
            .flatMap { t -> generateSequence(t.from) { Date(it.time + day) }.takeWhile { it.before(t.to) }.toList() },
        minDaysInternal = car.minDays, maxDaysInternal = car.maxDays,
    )

    fun vehicleDetail(car: Car, viewer: User?, lat: Float? = null, lon: Float? = null) = VehicleDetail(
        hash = car.hash, state = car.state, price = price(car.pricePerDay, car.currency), prices = vehiclePrices(car),
        name = carName(car), model = modelName(car), modelId = car.modelId, manufacturer = manufacturer(car)?.name,
        manufacturerId = car.manufacturerId, fuel = car.fuel, bodyType = car.bodyType, vin = car.vin,
        distance = distance(car, lat, lon), locations = listOf(car.location),
        ratingAverageFloat = average(car.hash, true), ratingsCount = ratingsAbout(car.hash, true).size,
        calendar = calendar(car), instantBooking = car.instantBooking, equipment = equipment(car),
        country = UserCountry(car.currency, car.location.countryCode ?: "CZ"), description = car.description,
        forDriversFrom18Years = false, flexibleDiscounts = priceList(car), tags = tags(car), image = image(car),
        documents = car.photos + car.documents, isElectric = car.electric, checklist = checklist(car),
        attributes = attributes(car), userBenefits = benefits(car), ownInsurance = car.ownInsurance,
        isFavorite = viewer?.favourites?.contains(car.hash) == true,
    )

    fun searchDetailVehicle(car: Car, viewer: User?, lat: Float?, lon: Float?) = SearchDetailVehicle(
        hash = car.hash, state = car.state, name = carName(car), country = UserCountry(car.currency, car.location.countryCode ?: "CZ"),
        tags = tags(car), price = price(car.pricePerDay, car.currency), image = image(car), manufacturer = manufacturer(car)?.name,
        bodyType = car.bodyType, equipment = equipment(car), attributes = attributes(car), userBenefits = benefits(car),
        documents = car.photos, calendar = calendar(car), distance = distance(car, lat, lon), locations = listOf(car.location),
        ratingsValue = average(car.hash, true), ratingsValueInt = average(car.hash, true).roundToInt(),
        ratingsCount = ratingsAbout(car.hash, true).size, ratings = ratingsAbout(car.hash, true).map(::rating),
        prices = SearchDetailVehiclePrices(
            price(car.pricePerDay, car.currency), price(car.pricePerKm, car.currency), null, null,
            price(car.priceList.minOfOrNull { it.second } ?: car.pricePerDay, car.currency),
            price(car.priceList.maxOfOrNull { it.second } ?: car.pricePerDay, car.currency), priceList(car),
        ),
        flexibleDiscounts = priceList(car), model = modelName(car), fuel = car.fuel, vin = car.vin, description = car.description,
        modelId = car.modelId, manufacturerId = car.manufacturerId, forDriversFrom18Years = false,
        instantBooking = car.instantBooking, isElectric = car.electric, isFavorite = viewer?.favourites?.contains(car.hash) == true,
    )

    fun insurances(car: Car, days: Int, chosen: List<Int>) = s.seed.insurances.map {
        Insurance(
            id = it.id, name = it.name, description = it.description, prosAndCons = null,
            price = price(it.price.getValue(car.currency) * days, car.currency), pricePerDay = price(it.price.getValue(car.currency), car.currency), serviceType = "insurance",
            default = it.required, required = it.required, descriptionShort = it.description,
            isSelected = it.required || it.id in chosen,
        )
    }

    /** Works out the price; an unknown promo code is an error in the app's shape. */
    fun quote(
        car: Car, from: Date, to: Date, insurances: List<Int> = emptyList(), saleCode: String? = null,
        useReward: Boolean = false, services: List<Int> = emptyList(), equipment: Map<Int, Int> = emptyMap(), user: User? = null,
    ): Quote {
        val days = days(from, to)
        val dayPrice = car.dayPrice(days)
        val trip = dayPrice * days
        val insurance = s.seed.insurances.filter { it.required || it.id in insurances }.sumOf { it.price.getValue(car.currency).toDouble() * days }.toFloat()
        val service = s.seed.services.filter { it.id in services }.sumOf { it.price.getValue(car.currency).toDouble() }.toFloat()
        val gear = equipment.entries.sumOf { (id, qty) ->
            (s.bindings.firstOrNull { it.equipmentId == id && (it.car == car.hash || (it.car == null && it.owner == car.owner)) }?.price ?: 0f).toDouble() * qty * days
        }.toFloat()
        // Discounts (promo codes and rewards) do not apply to the insurance.
        val discountable = trip + service + gear
        val sale = saleCode?.takeIf { it.isNotBlank() }?.let { code ->
            val promo = s.seed.promoCodes.firstOrNull { it.code.equals(code.trim(), true) }
                ?: fail(400, "The promo code $code is not valid.", transCode = "voucher_code_is_not_valid_exception")
            minOf(discountable, promo.amount ?: (discountable * (promo.percent ?: 0f) / 100))
        } ?: 0f
        // A reward is in the currency of its user's country: it pays only for a car in that currency.
        val reward = if (useReward && user != null && s.currency(user.country) == car.currency) minOf(availableRewards(user), discountable - sale) else 0f
        return Quote(days, car.currency, dayPrice, trip, insurance, service, gear, sale, reward, car.deposit)
    }

    /** The trip's price as booked, or (not booked yet, or with [to]) worked out for it to end at [to]. */
    fun quote(t: Trip, car: Car, to: Date? = null) = t.booked?.takeIf { to == null } ?: quote(
        car, t.from, to ?: t.to, t.insurances, t.saleCode, t.useReward, t.services, t.equipment, s.users[t.driver],
    )

    /** The long-term discount: the car's day price less the day price of the trip's length, over its days. */
    fun longTermDiscount(q: Quote, car: Car) = price((car.pricePerDay - q.dayPrice) * q.days, q.currency)

    fun longTermPercentage(q: Quote, car: Car) = 100.0 * (car.pricePerDay - q.dayPrice) / car.pricePerDay

    fun pricing(q: Quote, car: Car) = Pricing(
        tripPrice = price(q.trip, q.currency), deposit = price(q.deposit, q.currency), rewardAmount = price(q.reward, q.currency),
        saleAmount = price(q.sale, q.currency), penalty = price(0f, q.currency), extraKm = price(0f, q.currency),
        extraFuel = price(0f, q.currency), ownerProfit = price(q.total * 0.8f, q.currency),
        pricePerDayWithDiscountAndInsurance = price((q.trip + q.insurance) / q.days, q.currency),
        pricePerDayWithoutDiscount = price(car.pricePerDay, q.currency), discount = longTermPercentage(q, car),
        pricePerDayClean = price(car.pricePerDay, q.currency), rentableEquipment = price(q.equipment, q.currency),
    )

    fun breakdown(q: Quote) = listOfNotNull(
        PricingBreakdown("Rental, ${q.days} day${if (q.days == 1) "" else "s"}", price(q.trip, q.currency), null),
        PricingBreakdown("Insurance", price(q.insurance, q.currency), null).takeIf { q.insurance > 0 },
        PricingBreakdown("Additional services", price(q.services, q.currency), null).takeIf { q.services > 0 },
        PricingBreakdown("Equipment", price(q.equipment, q.currency), null).takeIf { q.equipment > 0 },
        PricingBreakdown("Promo code", price(-q.sale, q.currency), null).takeIf { q.sale > 0 },
        PricingBreakdown("Rewards", price(-q.reward, q.currency), null).takeIf { q.reward > 0 },
    )

    fun handover(h: Handover?) = h?.let {
        HandoverModel(it.mileageByDriver, it.mileageByOwner, it.mileage != null, it.mileage != null, it.mileage, it.fuelLevel, it.note, it.documents, it.idVerified)
    }

    fun activeHandover(t: Trip) = when (t.state) {
        TripState.HANDIN_IN_PROGRESS, TripState.WAITING_FOR_HANDIN -> t.handin
        TripState.HANDOUT_IN_PROGRESS, TripState.TRIP_IN_PROGRESS, TripState.WAITING_FOR_COMPLETION -> t.handout
        else -> null
    }

    fun prolong(t: Trip, car: Car) = t.prolong?.takeIf { it.state == cz.telsatia.smilecarweb.data.model.ProlongState.NEW }?.let {
        // The owner earns the prolong's price less the service's 20 %: its rows, then the fee.
        UnconfirmedProlong(it.from, it.to, price(it.price, car.currency), it.state, it.message, it.created, days(it.from, it.to),
            breakdown(it.quote) + PricingBreakdown("Service fee", price(-it.price * 0.2f, car.currency), null), price(it.price * 0.8f, car.currency))
    }

    /** The trip's state as the trip screens name it (app.util.TripStates.getStatusStringRes). */
    fun stateName(t: Trip) = when (t.state) {
        TripState.RESERVATION_DRAFT, TripState.RESERVATION_REQUEST -> "New request"
        TripState.RESERVATION_EXPIRED, TripState.RESERVATION_CANCELED_BY_SYSTEM, TripState.RESERVATION_CANCELED_DUE_PAYMENT -> "Reservation cancelled by system"
        TripState.RESERVATION_DECLINED, TripState.RESERVATION_CANCELED -> when (t.canceledBy) {
            TripCancelledBy.OWNER -> "Reservation declined by owner"
            TripCancelledBy.ADMIN -> "Trip cancelled by admin"
            else -> "Reservation cancelled by driver"
        }
        TripState.TRIP_CANCELED -> t.canceledBy?.let { "Trip cancelled by ${it.name.lowercase()}" } ?: "Trip cancelled"
        TripState.WAITING_FOR_HANDIN -> "Confirmed"
        TripState.HANDIN_IN_PROGRESS -> "Hand-in in progress"
        TripState.TRIP_IN_PROGRESS -> "Trip in progress"
        TripState.HANDOUT_IN_PROGRESS -> "Handout in progress"
        TripState.WAITING_FOR_COMPLETION -> "Waiting for completion"
        TripState.FINISHED -> "Finished"
    }

    fun tripDetail(t: Trip, viewer: User?): TripDetail {
        val car = s.cars.getValue(t.car)
        val owner = s.users.getValue(car.owner)
        val driver = s.users[t.driver]
        val q = quote(t, car)
        val rated = { about: String, aboutCar: Boolean -> s.ratings.firstOrNull { it.trip == t.hash && it.about == about && it.aboutCar == aboutCar } }
        return TripDetail(
            hashCode = t.hash, state = t.state, stateName = stateName(t), from = t.from, chatId = t.chatId, to = t.to,
            created = t.created, confirmTo = Date(t.created.time + day), handoverFrom = Date(t.from.time - TimeUnit.HOURS.toMillis(2)),
            priceWithoutDeposit = price(q.total, q.currency), pricing = pricing(q, car), activeHandover = handover(activeHandover(t)),
            owner = owner(owner), driver = driver?.let(::driver) ?: Driver(null, null, null, null, null, null, null),
            vehicle = vehicleDetail(car, viewer), insurances = insurances(car, q.days, t.insurances).filter { it.isSelected },
            ownerRating = rated(t.driver, false)?.let { cz.telsatia.smilecarweb.data.model.TripRating(it.value, it.comment) },
            ownerRatingSkipped = "user" in t.skipped, vehicleRatingByDriver = rated(t.car, true)?.let(::rating),
            vehicleRatingByDriverSkipped = "vehicle" in t.skipped, penalty = false, paid = t.paid,
            priceTotal = price(q.total, q.currency), ratingSkippable = true, tripCancelledBy = t.canceledBy,
            totalMileage = dailyKm().toLong() * q.days,
            tripFreeCancellationTime = Date(t.from.time - TimeUnit.HOURS.toMillis(48)), tripLength = q.days,
            mileageLastKnown = car.mileage, mileageExpectedMax = car.mileage + dailyKm() * q.days, pricingBreakdown = breakdown(q),
            unconfirmedProlong = prolong(t, car), priceToPay = price(if (t.paid) 0f else q.total + q.deposit, q.currency),
            isProlongToBePaid = false, tripPriceWithoutDiscount = price(car.pricePerDay * q.days, q.currency), longTermDiscount = longTermDiscount(q, car),
            percentageLongTermDiscount = longTermPercentage(q, car), pricePerDay = price(q.dayPrice, q.currency),
            pricePerDayWithInsurance = price((q.trip + q.insurance) / q.days, q.currency), platformRated = t.platformRated,
            additionalServicesSecondDriver = t.secondDriver?.let { BookingServiceSecondDriver(it.firstName, it.lastName, it.dlNumber, it.email) },
            userRole = if (viewer?.hash == car.owner) UserRole.OWNER else UserRole.DRIVER,
            availableRentableEquipment = null, invoices = null, rentalContractConditionsDocument = null,
        )
    }

    companion object {
        val DATE = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", java.util.Locale.ENGLISH).apply {
            timeZone = java.util.TimeZone.getTimeZone("UTC")
        }

        /** Trip states that hold the car. */
        val BLOCKING = setOf(
            TripState.RESERVATION_REQUEST, TripState.WAITING_FOR_HANDIN, TripState.HANDIN_IN_PROGRESS,
            TripState.TRIP_IN_PROGRESS, TripState.HANDOUT_IN_PROGRESS, TripState.WAITING_FOR_COMPLETION,
        )
    }
}

