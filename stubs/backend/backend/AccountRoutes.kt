// Backend stand-in: sign-up, login and tokens, the user's profile and registration, settings,
// notifications, referrals, rewards, linked accounts and the payment and identity stand-ins.
package backend

import cz.telsatia.smilecarweb.data.model.AdditionalInformation
import cz.telsatia.smilecarweb.data.model.BankAccounts
import cz.telsatia.smilecarweb.data.model.BillingAddress
import cz.telsatia.smilecarweb.data.model.BraintreeCanDeleteCard
import cz.telsatia.smilecarweb.data.model.BraintreeClientToken
import cz.telsatia.smilecarweb.data.model.BraintreePaymentMethodAdd
import cz.telsatia.smilecarweb.data.model.BraintreePaymentMethodDelete
import cz.telsatia.smilecarweb.data.model.CardType
import cz.telsatia.smilecarweb.data.model.Company
import cz.telsatia.smilecarweb.data.model.CompanyAddress
import cz.telsatia.smilecarweb.data.model.CompanyAddressAres
import cz.telsatia.smilecarweb.data.model.ConsentItem
import cz.telsatia.smilecarweb.data.model.Consents
import cz.telsatia.smilecarweb.data.model.ConsentsCategories
import cz.telsatia.smilecarweb.data.model.CountryItemDto
import cz.telsatia.smilecarweb.data.model.Credentials
import cz.telsatia.smilecarweb.data.model.CurrencyItem
import cz.telsatia.smilecarweb.data.model.Device
import cz.telsatia.smilecarweb.data.model.DocumentInfo
import cz.telsatia.smilecarweb.data.model.DocumentType
import cz.telsatia.smilecarweb.data.model.FirebaseToken
import cz.telsatia.smilecarweb.data.model.HistorySuggestionDto
import cz.telsatia.smilecarweb.data.model.LinkedAccount
import cz.telsatia.smilecarweb.data.model.Location
import cz.telsatia.smilecarweb.data.model.OauthData
import cz.telsatia.smilecarweb.data.model.OauthParamsSocial
import cz.telsatia.smilecarweb.data.model.OauthParamsUser
import cz.telsatia.smilecarweb.data.model.OauthRefresh
import cz.telsatia.smilecarweb.data.model.OauthRegistration
import cz.telsatia.smilecarweb.data.model.PublicProfile
import cz.telsatia.smilecarweb.data.model.PublicProfileData
import cz.telsatia.smilecarweb.data.model.Referral
import cz.telsatia.smilecarweb.data.model.Rewards
import cz.telsatia.smilecarweb.data.model.RewardsAvailable
import cz.telsatia.smilecarweb.data.model.RewardsItem
import cz.telsatia.smilecarweb.data.model.SumSubToken
import cz.telsatia.smilecarweb.data.model.UserInfo
import cz.telsatia.smilecarweb.data.model.UserNotification
import cz.telsatia.smilecarweb.data.model.UserNotificationSettings
import cz.telsatia.smilecarweb.data.model.UserOauthDto
import cz.telsatia.smilecarweb.data.model.UserRegistrationRole
import cz.telsatia.smilecarweb.data.model.UserState
import cz.telsatia.smilecarweb.data.model.request.BirthNumberRequest
import cz.telsatia.smilecarweb.data.model.request.ConsentsRequest
import cz.telsatia.smilecarweb.data.model.request.LinkedAccountAddRequest
import cz.telsatia.smilecarweb.data.model.request.PasswordChangeRequest
import cz.telsatia.smilecarweb.data.model.request.PasswordResetRequest
import cz.telsatia.smilecarweb.data.model.request.ReferralCodeEditRequest
import cz.telsatia.smilecarweb.data.model.request.UpdateCompanyInfo
import cz.telsatia.smilecarweb.data.model.request.UpdateEmail
import cz.telsatia.smilecarweb.data.model.request.UpdateProfile
import cz.telsatia.smilecarweb.data.model.request.UpdateUserRole
import cz.telsatia.smilecarweb.data.remote.error.Blocker
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/**
 * Registers every account handler on this Api. Each handler reads and changes the shared in-memory
 * state `s` in place, and uses `v` to turn stored users and cars into the API's DTOs. A call to
 * fail or notFound ends a handler, but any change made to the user before that call stays stored.
 */
internal fun Api.accountRoutes(v: Views) {
    val s = state

    /** What still keeps the user from using the app, as the API's blocker messages. */
    fun blockers(u: User) = listOfNotNull(
        blocker(Blocker.USER_HAS_MISSING_COUNTRY, "Choose your country.").takeIf { u.country == null },
        blocker(Blocker.USER_HAS_MISSING_CONSENTS, "Agree with the terms to continue.")
            .takeIf { s.seed.consents.any { c -> c.required && u.consents[c.id] != true } },
    )

    /**
     * A user with names, verified e-mail and phone, country and consents may use the app; a verified
     * user without a driving licence is fully verified once he gives its number.
     */
    fun refreshState(u: User) {
        // This promotion is checked before the early return, so a user in ACTIVE_NO_DL reaches
        // ACTIVE as soon as any handler that runs refreshState finds a driving licence number on
        // him.
        if (u.state == UserState.ACTIVE_NO_DL && !u.dlNumber.isNullOrEmpty()) u.state = UserState.ACTIVE
        // Only users still registering, or in DRAFT, can be promoted below. Every other state,
        // such as the one set by the identity-check hook, is left untouched.
        if (u.state != UserState.REGISTRATION_IN_PROGRESS && u.state != UserState.DRAFT) return
        // The condition needs both names non-empty, a verified e-mail and phone, and no blockers,
        // which means a country is chosen and every required consent from the seed is true.
        if (u.firstName.isNotEmpty() && u.lastName.isNotEmpty() && u.emailVerified && u.phoneVerified && blockers(u).isEmpty()) {
            u.state = UserState.ACTIVE
        }
    }

    // The blockers travel next to the user DTO, so the client learns what the user still has to do
    // on every profile read.
    fun userReply(u: User) = data(v.userDto(u), UserOauthDto::class.java, blockers(u))

    fun oauth(u: User): OauthData {
        // issueTokens gives an access and refresh token pair. The access token's expiry comes from
        // expires(), one hour from now.
        val (access, refresh) = s.issueTokens(u)
        return OauthData(access, expires(), refresh, v.userDto(u))
    }

    fun sendEmailCode(u: User) {
        // Builds a 6-character code, each character picked by Random.nextInt(32) from the
        // 32-character alphabet. A new code replaces any pending one, so only the latest code sent
        // can verify.
        u.pendingEmailCode = (1..6).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"[Random.nextInt(32)] }.joinToString("")
        s.send(u.email, "Confirm your e-mail with the code ${u.pendingEmailCode}")
    }

    post("v3/auth/login") {
        val params = body<OauthParamsUser>()
        // An unknown e-mail, a wrong password and a DELETED account all give the same 400 message.
        val user = s.userByEmail(params.email)?.takeIf { it.password == params.password && it.state != UserState.DELETED }
            ?: fail(400, "The e-mail or password is not correct.")
        // Login succeeds even when blockers remain. They are returned with the tokens rather than
        // refusing the login.
        data(oauth(user), OauthData::class.java, blockers(user))
    }
    post("v3/auth/register") {
        val params = body<OauthRegistration>()
        val email = params.email.trim()
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) fail(400, "The e-mail address is not valid.")
        if (s.userByEmail(email) != null) {
            fail(400, "An account with this e-mail already exists.", listOf(blocker(Blocker.EMAIL_IS_ALREADY_USED, "The e-mail is already used.")))
        }
        // The checks run in this order: format, duplicate, then password length. A request failing
        // several checks reports only the first one.
        if (params.password.length < 8) fail(400, "The password must have at least 8 characters.")
        val user = User(s.id("u"), email, params.password).apply {
            referralId = s.users.size + 1
            referralCode = email.substringBefore('@').uppercase().take(6) + "-" + referralId
        }
        s.users[user.hash] = user
        sendEmailCode(user)
        // Registration answers ok without tokens. The client has to log in separately, and the
        // e-mail stays unverified until the code comes back.
        ok()
    }
    post("v3/auth/facebook") { body<OauthParamsSocial>(); fail(400, "Signing in with Facebook is not available.") }
    post("v3/auth/google") { body<OauthParamsSocial>(); fail(400, "Signing in with Google is not available.") }
    post("v3/auth/refresh_token") {
        // A refresh token maps to a user hash. The lookup fails with 401 when either the token or
        // that user is unknown.
        val user = s.refreshTokens[body<OauthRefresh>().refreshToken]?.let(s.users::get)
            ?: fail(401, "The refresh token is not valid.")
        val (access, refresh) = s.issueTokens(user)
        json(200, write(Credentials(access, refresh, expires()), Credentials::class.java))
    }
    post("v3/auth/logout") {
        val user = me
        // This removes every access token and every refresh token of the user, not only the ones
        // used for this call.
        s.tokens.entries.removeAll { it.value == user.hash }
        s.refreshTokens.entries.removeAll { it.value == user.hash }
        ok()
    }
    // The answer is ok whether or not the e-mail belongs to an account, so the response alone does
    // not reveal which addresses are registered.
    post("v3/auth/password_reset") {
        s.userByEmail(body<PasswordResetRequest>().email)?.let { user ->
            val token = s.id("reset")
            s.resetTokens[token] = user.hash
            s.send(user.email, "Reset your password with the link token $token")
        }
        ok()
    }
    post("v3/auth/password_change") {
        val params = body<PasswordChangeRequest>()
        // The reset token is checked first. It is removed only after both password checks pass, so
        // a mismatched or short password can be retried with the same link.
        val user = s.resetTokens[params.validationToken]?.let(s.users::get) ?: fail(400, "The reset link is not valid or was used.")
        if (params.password != params.passwordConfirm) fail(400, "The passwords do not match.")
        if (params.password.length < 8) fail(400, "The password must have at least 8 characters.")
        user.password = params.password
        s.resetTokens.remove(params.validationToken)
        ok()
    }
    get("v3/auth/verify_email/{hash}") {
        // The code is looked up across all users. The null check keeps users with no pending code
        // from matching, and clearing the code below makes each code work once.
        val user = s.users.values.firstOrNull { it.pendingEmailCode != null && it.pendingEmailCode == param("hash") }
            ?: fail(400, "The verification code is not valid.")
        user.emailVerified = true
        user.pendingEmailCode = null
        refreshState(user)
        ok()
    }

    get("v3/user") { userReply(me) }
    // The body is read as a raw map, so only keys present in it are applied. A wrong country or
    // invitation code fails after an earlier e-mail change in the same body has already been
    // stored.
    patch("v3/user") {
        val user = me
        val update = map()
        (update["email"] as? String)?.let { email ->
            if (s.userByEmail(email)?.let { it != user } == true) {
                fail(400, "The e-mail is already used.", listOf(blocker(Blocker.EMAIL_IS_ALREADY_USED, "The e-mail is already used.")))
            }
            // An address differing only in letter case is ignored, so the stored spelling and its
            // verified flag stay as they are.
            if (!email.equals(user.email, true)) {
                user.email = email; user.emailVerified = false; sendEmailCode(user)
            }
        }
        (update["country_code"] as? String)?.let { code ->
            if (s.seed.countries.none { it.code == code }) fail(400, "The country $code is not supported.")
            // Only codes listed in the seed countries are accepted. Setting a country can clear
            // the USER_HAS_MISSING_COUNTRY blocker at refreshState below.
            user.country = code
        }
        (update["invitation_code"] as? String)?.takeIf { it.isNotBlank() }?.let { code ->
            val inviter = s.users.values.firstOrNull { it.referralCode.equals(code, true) && it != user }
                ?: fail(400, "The invitation code is not valid.")
            user.invitationCode = code
            // The code is matched without regard to case against other users' referral codes. A
            // user's own code never matches, because of `it != user`.
            user.invitedBy = inviter.hash
            // The friend gets the driver amount of their own country off the first trip; the inviter
            // gets the owner amount once the friend has finished it (State.finish).
            user.rewards += Reward(s.invite(user).inviteDriver!!, "Invitation code ${inviter.referralCode}", Date(), s.days(Date(), 365))
        }
        refreshState(user)
        userReply(user)
    }
    get("v3/user/additional-information") {
        val u = me
        // The billing address uses the first stored location, whatever its type. Street "Main"
        // with house number "5" gives "Main 5", and a missing number gives just "Main".
        val home = u.locations.firstOrNull()
        data(UserInfo(
            u.email,
            BillingAddress(u.firstName, u.lastName, u.phone, listOfNotNull(home?.street, home?.houseNumber).joinToString(" "), null, home?.city, null, home?.zip, u.country),
            AdditionalInformation(u.phone, u.firstName, u.lastName, u.phone, null),
        ))
    }
    get("v3/user/{hashCode}/info") {
        // The profile is public: any user can be looked up by hash, not only the caller.
        val u = s.users[param("hashCode")] ?: notFound("The user")
        // Trips counted "as owner" are those whose car belongs to this user. Trips whose car is no
        // longer stored are left out.
        val owned = s.trips.values.filter { s.cars[it.car]?.owner == u.hash }
        data(PublicProfile(
            hash = u.hash, hashCode = u.hash, name = u.fullName, avatarDocument = u.avatar, createdAt = Views.DATE.format(u.created),
            active = 1, ratingAverageFloat = v.average(u.hash, false), ratingAverageInt = Math.round(v.average(u.hash, false)),
            ratingCount = v.ratingsAbout(u.hash, false).size, shareCode = u.referralCode,
            tripsAsUser = s.trips.values.count { it.driver == u.hash && it.state == cz.telsatia.smilecarweb.data.model.TripState.FINISHED },
            tripsAsOwner = owned.count { it.state == cz.telsatia.smilecarweb.data.model.TripState.FINISHED },
            acceptedTrips = owned.size, responsedTrips = owned.size, responseTime = u.responseTime, allTripsAsOwner = owned.size,
            acceptanceRatio = v.acceptance(u),
            data = PublicProfileData(u.firstName, u.lastName, null, s.seed.countries.firstOrNull { it.code == u.country }?.language, u.country, u.aboutMe),
            vehicles = s.cars.values.filter { it.owner == u.hash && it.state == cz.telsatia.smilecarweb.data.model.VehicleState.ACTIVE }
                .map { v.vehicleDetail(it, null) },
            legalEntity = u.company.name?.takeIf { it.isNotEmpty() },
        ))
    }
    get("v3/user/search_history") {
        // The list is reversed so the most recently stored search comes first. Each place string
        // holds four '|'-separated fields: name, lat, lon and creation time. The DTO takes lon
        // before lat.
        dataList(s.searchHistory[me.hash].orEmpty().reversed().map { (place, from, to) ->
            val (name, lat, lon, created) = place.split('|')
            HistorySuggestionDto(name, from, to, lon.toDouble(), lat.toDouble(), created)
        })
    }
    // One push token is kept per user. A newer device registration replaces the previous one.
    post("v3/user/create-device-extended") { me.pushToken = body<Device>().registrationToken; ok() }
    get("v3/user/firebase_token") { data(FirebaseToken("firebase-${me.hash}")) }
    patch("v3/user/email") {
        val user = me
        val email = body<UpdateEmail>().email.trim()
        if (s.userByEmail(email)?.let { it != user } == true) {
            fail(400, "The e-mail is already used.", listOf(blocker(Blocker.EMAIL_IS_ALREADY_USED, "The e-mail is already used.")))
        }
        // Unlike registration, this path applies no format check. The address is marked unverified
        // and a fresh code is mailed.
        user.email = email; user.emailVerified = false
        sendEmailCode(user)
        // The answer carries newly issued tokens together with the updated user.
        data(oauth(user), OauthData::class.java)
    }
    patch("v3/user/profile") {
        val u = me
        val p = body<UpdateProfile>()
        // Only fields sent as non-null overwrite stored values, so a partial body leaves
        // everything else unchanged.
        p.forename?.let { u.firstName = it }; p.surname?.let { u.lastName = it }; p.birthday?.let { u.birthday = it }
        p.birthNumber?.let { u.birthNumber = it }; p.aboutMe?.let { u.aboutMe = it }; p.bankAccountNumber?.let { u.bankAccount = it }
        p.paymentVariable?.let { u.paymentVariable = it }; p.birthplace?.let { u.birthplace = it }
        // A driving licence number given here lets refreshState move ACTIVE_NO_DL to ACTIVE.
        p.drivingLicenseNumber?.let { u.dlNumber = it }; p.expiryDateOfDrivingLicense?.let { u.dlExpiry = it }
        // The phone loses its verified flag only when the number actually changes. Resending the
        // same number keeps verification.
        p.phone?.let { if (it != u.phone) { u.phone = it; u.phoneVerified = false } }
        refreshState(u)
        ok()
    }
    patch("v3/user/profile/id-number") {
        val p = body<BirthNumberRequest>()
        // With skippedScreen set, no check runs. Otherwise a missing number is treated as empty
        // text, which isBirthNumber rejects.
        if (!p.skippedScreen && !isBirthNumber(p.birthNumber.orEmpty())) fail(400, "The birth number is not valid.")
        // A null number keeps the stored one, so skipping the screen does not erase an earlier
        // birth number.
        me.birthNumber = p.birthNumber ?: me.birthNumber
        me.birthNumberSkipped = p.skippedScreen
        ok()
    }
    patch("v3/user/registration-role") {
        val role = body<UpdateUserRole>().role
        // The role is matched by its `value` field, not by the enum name.
        me.role = UserRegistrationRole.values().firstOrNull { it.value == role } ?: fail(400, "Unknown role $role.")
        ok()
    }
    get("v3/configs/consents") {
        // Every country receives the same single category holding all seed consents.
        dataList(s.seed.countries.map { country ->
            Consents(country.code, listOf(ConsentsCategories(
                "Consents", s.seed.consents.map { ConsentItem(it.id, it.required, it.title, null, false) }, null,
            )))
        })
    }
    patch("v3/user/consents") {
        val request = body<ConsentsRequest>()
        // Sent consents are stored before the check. A request that leaves a required consent
        // unset still records the others, then fails.
        request.consents.forEach { me.consents[it.code] = it.value }
        val missing = s.seed.consents.filter { it.required && me.consents[it.id] != true }
        if (missing.isNotEmpty()) {
            // The message lists the missing consent titles, joined by commas.
            fail(400, "Agree with: " + missing.joinToString { it.title }, listOf(blocker(Blocker.USER_HAS_MISSING_CONSENTS, "Agree with the terms to continue.")))
        }
        refreshState(me)
        ok()
    }
    get("v3/enums/countries") {
        dataList(s.seed.countries.map { CountryItemDto(it.code, it.name, it.callingCode, it.language, CurrencyItem(it.currency, it.currency)) })
    }
    put("v3/user/verify_email") { sendEmailCode(me); ok() }
    put("v3/user/verify_phone") {
        val u = me
        val phone = u.phone ?: fail(400, "Enter your phone number first.")
        // Four random digits, each 0–9, kept as text, so a code such as "0472" keeps its leading
        // zero. Asking again replaces the previous code.
        u.pendingPhoneCode = (1..4).map { Random.nextInt(10) }.joinToString("")
        s.send(phone, "Your verification code is ${u.pendingPhoneCode}")
        ok()
    }
    get("v3/user/verify_phone/{code}") {
        val u = me
        // A wrong code or no pending code both give 404. Clearing the code after success makes a
        // second use fail.
        if (u.pendingPhoneCode == null || u.pendingPhoneCode != param("code")) fail(404, "The code is not correct.")
        u.phoneVerified = true
        u.pendingPhoneCode = null
        refreshState(u)
        ok()
    }
    get("v3/user/locations") { dataList(me.locations.toList()) }
    patch("v3/user/location/{locationType}") {
        val type = param("locationType")
        val u = me
        // The path's type wins over any type in the body.
        val location = body<Location>().copy(type = type)
        val index = u.locations.indexOfFirst { it.type == type }
        if (index < 0) notFound("The $type address")
        // This replaces only an existing location of that type and keeps its id. A missing one
        // gives 404 instead of being created.
        u.locations[index] = location.copy(id = u.locations[index].id)
        ok()
    }
    post("v3/user/location/{locationType}") {
        val type = param("locationType")
        val u = me
        // The old location of the type is removed before the new id is computed. With ids 1 and 2,
        // where 2 is the one replaced, the new location gets 2 again; with none left, it gets 1.
        u.locations.removeAll { it.type == type }
        u.locations += body<Location>().copy(id = (u.locations.maxOfOrNull { it.id ?: 0 } ?: 0) + 1, type = type)
        // The first residency address fills in a missing country. An already chosen country is not
        // overwritten.
        if (type == "residency" && u.country == null) u.country = u.locations.last().countryCode
        refreshState(u)
        ok()
    }
    get("v3/user/location/company_residency") {
        val l = me.locations.firstOrNull { it.type == "company_residency" } ?: notFound("The company address")
        data(CompanyAddress(l.countryCode, l.city, l.street, l.houseNumber, l.zip, l.lat, l.lon))
    }
    post("v3/user/companies") {
        val p = body<UpdateCompanyInfo>()
        me.company = Company(p.name, p.cin, p.vat, p.vatPayer, p.courtRegistration)
        ok()
    }
    get("v3/user/companies/in/{cin}") {
        // The company is found by its number among all users' companies. Its address prefers the
        // owner's company_residency, falls back to his first location, and is all null when he has
        // none.
        val owner = s.users.values.firstOrNull { it.company.cin == param("cin") } ?: notFound("A company with this number")
        val l = owner.locations.firstOrNull { it.type == "company_residency" } ?: owner.locations.firstOrNull()
        data(CompanyAddressAres(l?.countryCode, l?.city, l?.street, l?.houseNumber, l?.zip, owner.company.name, owner.company.cin, owner.company.vat, owner.company.vatPayer))
    }

    // The user's documents: photos of the ID card and driving licence, and the avatar.
    fun storeUserDocument(u: User, type: DocumentType, upload: Upload): cz.telsatia.smilecarweb.data.model.Document {
        val document = s.document(type, bytes = upload.bytes, mime = upload.contentType ?: "image/jpeg")
        // The avatar is kept apart from other documents. For any other type, the new upload
        // replaces the earlier one, so at most one document per type remains.
        if (type == DocumentType.AVATAR_PHOTO) u.avatar = document else {
            u.documents.removeAll { it.type == type }
            u.documents += document
        }
        return document
    }
    post("v3/users/documents/{documentType}/file") {
        // The document type is matched by its `value` string.
        val type = DocumentType.values().firstOrNull { it.value == param("documentType") } ?: fail(400, "Unknown document type.")
        data(storeUserDocument(me, type, upload()))
    }
    post("v3/users/cards/{cardType}/{documentType}/file") {
        val type = DocumentType.values().firstOrNull { it.value == param("documentType") } ?: fail(400, "Unknown document type.")
        // This route stores the file like the one above but answers ok instead of returning the
        // document.
        storeUserDocument(me, type, upload())
        ok()
    }
    post("v3/user/documents/card/{cardType}") {
        val info = body<DocumentInfo>()
        // The card type must equal an enum name exactly, such as "ID" or "DL". This handler does
        // not run refreshState.
        when (CardType.values().firstOrNull { it.name == param("cardType") }) {
            CardType.ID -> { me.idNumber = info.identificationNumber; me.idExpiry = info.expirationDate }
            CardType.DL -> { me.dlNumber = info.identificationNumber; me.dlExpiry = info.expirationDate }
            else -> fail(400, "Unknown card type.")
        }
        ok()
    }

    // Payment cards: the stand-in keeps the cards the payment form gives it; it takes no money.
    get("v3/users/payments/can-delete-cards") {
        // Cards may be deleted only when the user has no unpaid trip as driver in one of the
        // states in Views.BLOCKING.
        val busy = s.trips.values.any { it.driver == me.hash && !it.paid && it.state in Views.BLOCKING }
        data(BraintreeCanDeleteCard(!busy))
    }
    post("v3/user/braintree_payment_method/{countryCode}") { me.cards += body<BraintreePaymentMethodAdd>().nonce; ok() }
    // Cards are stored as payment nonces. remove drops only the first matching one.
    route("DELETE", "v3/braintree/{countryCode}") { me.cards.remove(body<BraintreePaymentMethodDelete>().nonce); ok() }
    get("v3/user/braintree_client_token/{countryCode}") { data(BraintreeClientToken("sandbox-client-token-${param("countryCode")}-${me.hash}")) }
    get("v3/user/bank_accounts") {
        val u = me
        // The user's own account comes first, then those of his cars. distinct() removes repeats,
        // so an account shared by two cars is listed once.
        val accounts = (listOfNotNull(u.bankAccount) + s.cars.values.filter { it.owner == u.hash }.mapNotNull { it.bankAccount }).distinct()
        data(BankAccounts(accounts, listOfNotNull(u.paymentVariable)))
    }

    get("v3/users/notification-settings") { data(me.notificationSettings) }
    put("v3/users/notification-settings") {
        // A section left out of the body keeps its settings.
        val update = body<UserNotificationSettings>()
        val old = me.notificationSettings
        me.notificationSettings = UserNotificationSettings(
            update.chat ?: old.chat, update.booking ?: old.booking, update.marketing ?: old.marketing,
        )
        data(me.notificationSettings)
    }
    // With no limit, or one that is not a number, the full list is returned.
    fun notifications(u: User, limit: Int? = null) = dataList(u.notifications.take(limit ?: Int.MAX_VALUE)
        .map { UserNotification(it.hash, it.title, it.text, it.isNew, it.created) })
    get("v3/users/notifications") { notifications(me, query("limit")?.toIntOrNull()) }
    post("v3/users/notifications/{notificationHash}") {
        (me.notifications.firstOrNull { it.hash == param("notificationHash") } ?: notFound("The notification")).isNew = false
        notifications(me)
    }
    patch("v3/users/notifications/mark-all") { me.notifications.forEach { it.isNew = false }; notifications(me) }
    delete("v3/users/notifications/{notificationHash}") {
        // removeAll returns false when nothing matched, which gives 404.
        if (!me.notifications.removeAll { it.hash == param("notificationHash") }) notFound("The notification")
        notifications(me)
    }

    get("v3/users/referrals") { data(Referral(me.referralId, me.referralCode, me.referralEditable)) }
    put("v3/users/referrals/{referralId}/change_code") {
        val u = me
        // The id in the path must be the caller's own referral id. Anything else, including text
        // that is not a number, gives 404.
        if (param("referralId").toIntOrNull() != u.referralId) notFound("The referral")
        if (!u.referralEditable) fail(400, "The code can be changed only once.")
        val code = body<ReferralCodeEditRequest>().referralCode.trim()
        if (!Regex("[A-Za-z0-9-]{4,20}").matches(code)) fail(400, "Use 4 to 20 letters, digits or dashes.")
        if (s.users.values.any { it != u && it.referralCode.equals(code, true) }) fail(400, "This code is already used.")
        // Uniqueness is checked without regard to case, and the code is stored upper-cased, so
        // "smile-car" becomes "SMILE-CAR".
        u.referralCode = code.uppercase()
        // After one change the code is locked, and the check above rejects any further change.
        u.referralEditable = false
        data(Referral(u.referralId, u.referralCode, u.referralEditable))
    }
    get("v3/users/referrals/rewards/summary") { data(RewardsAvailable(v.price(v.availableRewards(me), s.currency(me.country)))) }
    get("v3/users/referrals/rewards") {
        val now = Date()
        // The type may list several states, e.g. "used,expired".
        val types = query("type")?.split(",")?.map { it.trim() }
        val items = me.rewards.filter {
            types == null || types.any { type ->
                when (type) {
                    "used" -> it.used != null
                    "expired" -> it.used == null && it.expires.before(now)
                    "available", "active" -> it.used == null && it.expires.after(now)
                    else -> true
                }
            }
        }.map {
            // Days left are the remaining milliseconds divided down to whole days and clamped at
            // 0. A reward expiring in 36 hours shows 1, and an expired one shows 0.
            RewardsItem(v.price(it.amount, s.currency(me.country)), it.label, it.expires, it.used,
                maxOf(0, TimeUnit.MILLISECONDS.toDays(it.expires.time - now.time).toInt()), it.expires.before(now))
        }
        // All matching rewards are sent as one single page.
        data(Rewards(1, items.size, 1, items.size, links(1, 1), items))
    }

    get("v3/users/inferiors") { dataList(me.linked.mapNotNull(s.users::get).map { LinkedAccount(it.hash, it.email) }) }
    post("v3/users/inferiors/add") {
        val u = me
        val other = s.userByEmail(body<LinkedAccountAddRequest>().inferiorEmail) ?: notFound("An account with this e-mail")
        if (other == u) fail(400, "You cannot link your own account.")
        // Linking the same account twice keeps a single entry.
        if (other.hash !in u.linked) u.linked += other.hash
        dataList(u.linked.mapNotNull(s.users::get).map { LinkedAccount(it.hash, it.email) })
    }
    delete("v3/users/inferiors/{userHash}") {
        // remove returns false when the hash is not linked, which gives 404.
        if (!me.linked.remove(param("userHash"))) notFound("The linked account")
        ok()
    }

    // The identity check is a stand-in: it hands out a token and records that the check ran.
    get("v3/sumsub/token") { data(SumSubToken("identity-check-${me.hash}")) }
    post("v3/sumsub/hook/completed") {
        me.identityChecked = true
        // Only a user still registering moves to automated revision. In every other state only the
        // checked flag is set.
        if (me.state == UserState.REGISTRATION_IN_PROGRESS) me.state = UserState.WAITING_FOR_REVISION_AUTOMATED
        ok()
    }
}

/**
 * A Czech or Slovak birth number: YYMMDD and a three-digit (until 1953) or four-digit suffix,
 * optionally after a slash. The month may carry 50 (women) or 20 (from 2004); a ten-digit number
 * is divisible by 11, or leaves 10 and ends in 0.
 */
internal fun isBirthNumber(text: String): Boolean {
    // Slashes are dropped first, so "780101/0008" and "7801010008" are checked alike.
    val digits = text.trim().replace("/", "")
    if (!digits.all { it.isDigit() } || digits.length !in 9..10) return false
    val year = digits.substring(0, 2).toInt()
    // Women's 50 and the 20 offset are removed in turn. Month 71 becomes 21 and then 1; month 51
    // becomes 1.
    val month = digits.substring(2, 4).toInt().let { m -> if (m > 50) m - 50 else m }.let { m -> if (m > 20) m - 20 else m }
    val day = digits.substring(4, 6).toInt()
    if (month !in 1..12 || day !in 1..31) return false
    // A nine-digit number is valid only for years 00–53.
    if (digits.length == 9) return year < 54
    val number = digits.toLong()
    // "7801010008" is accepted: 7801010008 is divisible by 11. A first nine digits leaving
    // remainder 10 pass only when the last digit is 0.
    return number % 11 == 0L || (digits.substring(0, 9).toLong() % 11 == 10L && digits.last() == '0')
}

/**
 * The timestamp is one hour from now, formatted with Views.DATE. It is used for both the OAuth
 * data and the refreshed credentials.
 */
internal fun expires(): String = Views.DATE.format(Date(System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1)))

