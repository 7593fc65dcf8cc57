/*
 * Declares the Retrofit HTTP API for the app's backend: each method binds one v3/ endpoint,
 * filling path segments, query parameters, bodies and multipart parts from its arguments, and
 * Retrofit generates the implementation. Most calls are suspend functions that yield a Result,
 * while refreshTokenSync, getSearchHistory and createDeviceCall return Retrofit Call objects that
 * the caller runs itself. Methods marked @Enveloped declare the bare payload type; unmarked ones
 * declare either Result<Unit> or Result<Envelop<T>>, leaving the Envelop to the caller. Several
 * endpoints are reached through more than one method: overloads that add query parameters, @Url
 * variants that take a whole address, and separate body types for one PATCH path. The interface
 * keeps no state and enforces no order between calls.
 */
package cz.telsatia.smilecarweb.data.remote

import cz.telsatia.smilecarweb.data.model.AdditionalServices
import cz.telsatia.smilecarweb.data.model.AdditionalServicesLegacyDto
import cz.telsatia.smilecarweb.data.model.AppUpdate
import cz.telsatia.smilecarweb.data.model.BankAccounts
import cz.telsatia.smilecarweb.data.model.BraintreeCanDeleteCard
import cz.telsatia.smilecarweb.data.model.BraintreeClientToken
import cz.telsatia.smilecarweb.data.model.BraintreePaymentMethodAdd
import cz.telsatia.smilecarweb.data.model.BraintreePaymentMethodDelete
import cz.telsatia.smilecarweb.data.model.CardType
import cz.telsatia.smilecarweb.data.model.Chat
import cz.telsatia.smilecarweb.data.model.Chats
import cz.telsatia.smilecarweb.data.model.CompanyAddress
import cz.telsatia.smilecarweb.data.model.CompanyAddressAres
import cz.telsatia.smilecarweb.data.model.ConfigVisibleDto
import cz.telsatia.smilecarweb.data.model.Consents
import cz.telsatia.smilecarweb.data.model.CountryItemDto
import cz.telsatia.smilecarweb.data.model.Credentials
import cz.telsatia.smilecarweb.data.model.Device
import cz.telsatia.smilecarweb.data.model.Document
import cz.telsatia.smilecarweb.data.model.DocumentInfo
import cz.telsatia.smilecarweb.data.model.DocumentType
import cz.telsatia.smilecarweb.data.model.Equipment
import cz.telsatia.smilecarweb.data.model.FavoriteVehicles
import cz.telsatia.smilecarweb.data.model.Feed
import cz.telsatia.smilecarweb.data.model.FeedCardHandover
import cz.telsatia.smilecarweb.data.model.FiltrationParameters
import cz.telsatia.smilecarweb.data.model.FirebaseToken
import cz.telsatia.smilecarweb.data.model.HandoverDetail
import cz.telsatia.smilecarweb.data.model.HandoverDocument
import cz.telsatia.smilecarweb.data.model.HandoverInfo
import cz.telsatia.smilecarweb.data.model.HistorySuggestionDto
import cz.telsatia.smilecarweb.data.model.InfoEkspertModel
import cz.telsatia.smilecarweb.data.model.Insurance
import cz.telsatia.smilecarweb.data.model.Location
import cz.telsatia.smilecarweb.data.model.MyVehicleBenefit
import cz.telsatia.smilecarweb.data.model.MyVehicleDefaultPrices
import cz.telsatia.smilecarweb.data.model.MyVehicleEstimatedPrice
import cz.telsatia.smilecarweb.data.model.MyVehicleOwnerTipsResponse
import cz.telsatia.smilecarweb.data.model.MyVehicles
import cz.telsatia.smilecarweb.data.model.NewRating
import cz.telsatia.smilecarweb.data.model.OauthData
import cz.telsatia.smilecarweb.data.model.OauthParamsSocial
import cz.telsatia.smilecarweb.data.model.OauthParamsUser
import cz.telsatia.smilecarweb.data.model.OauthRefresh
import cz.telsatia.smilecarweb.data.model.OauthRegistration
import cz.telsatia.smilecarweb.data.model.PriceListValue
import cz.telsatia.smilecarweb.data.model.ProlongCalculatePrice
import cz.telsatia.smilecarweb.data.model.PublicProfile
import cz.telsatia.smilecarweb.data.model.RatingExperiences
import cz.telsatia.smilecarweb.data.model.RatingFeedEvent
import cz.telsatia.smilecarweb.data.model.RatingType
import cz.telsatia.smilecarweb.data.model.RatingTypeFrom
import cz.telsatia.smilecarweb.data.model.Ratings
import cz.telsatia.smilecarweb.data.model.Referral
import cz.telsatia.smilecarweb.data.model.Rewards
import cz.telsatia.smilecarweb.data.model.RewardsAvailable
import cz.telsatia.smilecarweb.data.model.SearchAttributeDto
import cz.telsatia.smilecarweb.data.model.SearchCountResult
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import cz.telsatia.smilecarweb.data.model.SearchDetail
import cz.telsatia.smilecarweb.data.model.SearchResult
import cz.telsatia.smilecarweb.data.model.TripCancel
import cz.telsatia.smilecarweb.data.model.TripDecline
import cz.telsatia.smilecarweb.data.model.TripDetail
import cz.telsatia.smilecarweb.data.model.TripGroup
import cz.telsatia.smilecarweb.data.model.TripPay
import cz.telsatia.smilecarweb.data.model.Trips
import cz.telsatia.smilecarweb.data.model.UserInfo
import cz.telsatia.smilecarweb.data.model.UserNotification
import cz.telsatia.smilecarweb.data.model.UserNotificationSettings
import cz.telsatia.smilecarweb.data.model.UserOauthDto
import cz.telsatia.smilecarweb.data.model.UserRole
import cz.telsatia.smilecarweb.data.model.VehicleAttribute
import cz.telsatia.smilecarweb.data.model.VehicleCalendar
import cz.telsatia.smilecarweb.data.model.VehicleCalendarUpdate
import cz.telsatia.smilecarweb.data.model.VehicleCheckResponseManufacturer
import cz.telsatia.smilecarweb.data.model.VehicleDetail
import cz.telsatia.smilecarweb.data.model.VehicleHashOnly
import cz.telsatia.smilecarweb.data.model.VehiclePriceListUpdate
import cz.telsatia.smilecarweb.data.model.VehiclePriceUpdate
import cz.telsatia.smilecarweb.data.model.VehicleRegistrationChecklist
import cz.telsatia.smilecarweb.data.model.VehicleRentalLengthUpdate
import cz.telsatia.smilecarweb.data.model.request.AddVehicleRequest
import cz.telsatia.smilecarweb.data.model.request.BirthNumberRequest
import cz.telsatia.smilecarweb.data.model.request.ConsentsRequest
import cz.telsatia.smilecarweb.data.model.request.HandoverUpdateDataRequest
import cz.telsatia.smilecarweb.data.model.request.HandoverUpdateNoteRequest
import cz.telsatia.smilecarweb.data.model.request.HandoverValidateIdRequest
import cz.telsatia.smilecarweb.data.model.request.InfoEkspertRequest
import cz.telsatia.smilecarweb.data.model.request.OrderCreateParams
import cz.telsatia.smilecarweb.data.model.request.PasswordChangeRequest
import cz.telsatia.smilecarweb.data.model.request.PasswordResetRequest
import cz.telsatia.smilecarweb.data.model.request.ProlongCalculatePriceRequest
import cz.telsatia.smilecarweb.data.model.request.ProlongCreateRequest
import cz.telsatia.smilecarweb.data.model.request.ReferralCodeEditRequest
import cz.telsatia.smilecarweb.data.model.request.UpdateCompanyInfo
import cz.telsatia.smilecarweb.data.model.request.UpdateCountry
import cz.telsatia.smilecarweb.data.model.request.UpdateEmail
import cz.telsatia.smilecarweb.data.model.request.UpdateProfile
import cz.telsatia.smilecarweb.data.model.request.UpdateProfileBaseInfo
import cz.telsatia.smilecarweb.data.model.request.UpdateUserRole
import cz.telsatia.smilecarweb.data.model.request.UpdateVehicleLocationRequest
import cz.telsatia.smilecarweb.data.model.request.UpdateVehicleRegistrationBankAccountRequest
import cz.telsatia.smilecarweb.data.model.request.UpdateVehicleRegistrationBasicAttributesRequest
import cz.telsatia.smilecarweb.data.model.request.UpdateVehicleRegistrationCombustionAttributesRequest
import cz.telsatia.smilecarweb.data.model.request.UpdateVehicleRegistrationElectricAttributesRequest
import cz.telsatia.smilecarweb.data.model.request.UpdateVehicleRegistrationExtendedAttributesRequest
import cz.telsatia.smilecarweb.data.model.request.VehicleDeleteDeactivateRequest
import cz.telsatia.smilecarweb.data.model.request.VehicleEstimatedPriceRequest
import cz.telsatia.smilecarweb.data.model.response.SetRatingResponse
import cz.telsatia.smilecarweb.data.model.response.UpdateVehicleRegistrationAttributesResponse

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface RemoteService {

    @Enveloped
    @GET("v3/user")
    suspend fun getUser(): Result<UserOauthDto>

    /**
     * The additional-information path decodes into UserInfo, a separate model from the
     * UserOauthDto that v3/user yields.
     */
    @Enveloped
    @GET("v3/user/additional-information")
    suspend fun getUserInfo(): Result<UserInfo>

    /**
     * userHash fills {hashCode}; Retrofit percent-encodes path values by default, so callers pass
     * the raw hash, not an already encoded one.
     */
    @Enveloped
    @GET("v3/user/{hashCode}/info")
    suspend fun getPublicUserProfile(@Path("hashCode") userHash: String): Result<PublicProfile>

    @Enveloped
    @GET
    suspend fun getFeed(@Url url: String = "v3/homescreen"): Result<Feed>

    @POST("v3/auth/logout")
    suspend fun logOut(): Result<Unit>

    /**
     * Not suspend and returning a Call, so it can run blocking through execute() from code that
     * cannot suspend, or be queued with enqueue(); since Credentials is not wrapped in Result,
     * failures show up in the Response or as a thrown exception instead.
     */
    @POST("v3/auth/refresh_token")
    fun refreshTokenSync(@Body params: OauthRefresh): Call<Credentials>

    @POST("v3/auth/login")
    suspend fun login(@Body params: OauthParamsUser): Result<Envelop<OauthData>>

    @POST("v3/auth/facebook")
    suspend fun signUpFacebook(@Body params: OauthParamsSocial): Result<Envelop<OauthData>>

    /**
     * Shares the OauthParamsSocial body type with signUpFacebook; only the path segment, google
     * versus facebook, selects the provider.
     */
    @POST("v3/auth/google")
    suspend fun signUpGoogle(@Body params: OauthParamsSocial): Result<Envelop<OauthData>>

    /**
     * Unlike the login and social calls, email registration declares Result<Unit>, so no OauthData
     * comes back from this request.
     */
    @POST("v3/auth/register")
    suspend fun signUpWithEmail(@Body params: OauthRegistration): Result<Unit>

    @POST("v3/auth/password_reset")
    suspend fun passwordReset(@Body passwordResetRequest: PasswordResetRequest): Result<Unit>

    @Enveloped
    @GET("v3/user/search_history")
    fun getSearchHistory(): Call<List<HistorySuggestionDto>>

    @POST("v3/user/create-device-extended")
    fun createDeviceCall(@Body device: Device): Call<Unit>

    @POST("v3/auth/password_change")
    suspend fun passwordChange(@Body passwordChangeRequest: PasswordChangeRequest): Result<Unit>

    @Enveloped
    @GET("v3/user/firebase_token")
    suspend fun getFirebaseToken(): Result<FirebaseToken>

    /**
     * The enum fills {type}; Retrofit turns path arguments into text through the instance's string
     * converter, which falls back to toString(), so the enum's string form has to match the
     * server's segment.
     */
    @Enveloped
    @GET("v3/attributes/attribute_list/{type}")
    suspend fun getSearchAttributes(
        @Path("type") searchAttributeType: SearchAttributeDto.Type
    ): Result<List<SearchAttributeDto>>

    /**
     * getSearchCount, getSearchPage, getSearchFilterParameters and getSearchDetail all POST a
     * SearchCriteria body, so one criteria object can drive the count, a results page, the filter
     * options and a single vehicle's detail.
     */
    @Enveloped
    @POST("v3/vehicles/search_count")
    suspend fun getSearchCount(@Body criteria: SearchCriteria): Result<SearchCountResult>

    /**
     * limit and page default to null, and Retrofit leaves out query parameters whose value is
     * null; getSearchPage(criteria, page = 2) thus requests v3/vehicles/search?page=2, and a url
     * that already has a query string gets these parameters appended to it.
     */
    @Enveloped
    @POST
    suspend fun getSearchPage(
        @Body criteria: SearchCriteria,
        @Url url: String = "v3/vehicles/search",
        @Query("limit") limit: Int? = null,
        @Query("page") page: Int? = null,
    ): Result<SearchResult>

    @Enveloped
    @POST("v3/vehicles/search/filter/filtration-parameters")
    suspend fun getSearchFilterParameters(@Body criteria: SearchCriteria): Result<FiltrationParameters>

    @Enveloped
    @POST("v3/vehicles/search/{hash}")
    suspend fun getSearchDetail(
        @Path("hash") vehicleHash: String,
        @Body criteria: SearchCriteria
    ): Result<SearchDetail>

    /**
     * Reads the calendar path, while writes go through putVehicleCalendar to the separate
     * unavailable_dates path.
     */
    @Enveloped
    @GET("v3/vehicles/{hash}/calendar")
    suspend fun getVehicleCalendar(@Path("hash") vehicleHash: String): Result<VehicleCalendar>

    /**
     * getOrderPricing and createTripOrder take the same OrderCreateParams type; pricing yields a
     * TripDetail inside an Envelop, while createTripOrder yields only Result<Unit>.
     */
    @POST("v3/trips/pricing")
    suspend fun getOrderPricing(@Body params: OrderCreateParams): Result<Envelop<TripDetail>>

    @POST("v3/trips")
    suspend fun createTripOrder(@Body params: OrderCreateParams): Result<Unit>

    @Enveloped
    @GET
    suspend fun getAllChats(@Url url: String = "v3/chats"): Result<Chats>

    @Enveloped
    @GET("v3/chats/{id}")
    suspend fun getChatDetail(@Path("id") chatId: String): Result<Chat>

    /**
     * Both chatId and documentHash are path segments, so one document is fetched on its own rather
     * than through getChatDetail.
     */
    @Enveloped
    @GET("v3/chats/{id}/documents/{documentHash}")
    suspend fun getChatDocument(
        @Path("id") chatId: String,
        @Path("documentHash") documentHash: String
    ): Result<Document>

    /**
     * First of three getTrips overloads on v3/trips; this one takes a whole address, so any query
     * string must already be in url, and getTrips() with no arguments resolves here.
     */
    @Enveloped
    @GET
    suspend fun getTrips(@Url url: String = "v3/trips"): Result<Trips>

    /**
     * page defaults to 1, so getTrips(role, group) requests v3/trips?role=...&group=...&page=1;
     * the fuller overload below has no defaults, so it never clashes with this call form.
     */
    @Enveloped
    @GET(value = "v3/trips")
    suspend fun getTrips(
        @Query("role") userRole: UserRole,
        @Query("group") tripGroup: TripGroup,
        @Query("page") page: Int = 1
    ): Result<Trips>

    /**
     * Every argument must be passed here; a null vehicleHash leaves vehicleHashCode out, and the
     * request then carries only role, group, page and limit.
     */
    @Enveloped
    @GET(value = "v3/trips")
    suspend fun getTrips(
        @Query("role") userRole: UserRole,
        @Query("group") tripGroup: TripGroup,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("vehicleHashCode") vehicleHash: String?
    ): Result<Trips>

    @Enveloped
    @GET("v3/trips/{hash}")
    suspend fun getTripDetail(@Path("hash") tripHash: String): Result<TripDetail>

    @POST("v3/trips/{hash}/cancel")
    suspend fun cancelTrip(
        @Path("hash") tripHash: String,
        @Body cancel: TripCancel,
    ): Result<Unit>

    @POST("v3/trips/{hash}/confirm")
    suspend fun confirmTrip(@Path("hash") tripHash: String): Result<Unit>

    @POST("v3/trips/{hash}/decline")
    suspend fun declineTrip(
        @Path("hash") tripHash: String,
        @Body decline: TripDecline,
    ): Result<Unit>

    @POST("v3/trips/{hash}/pay")
    suspend fun payTrip(
        @Path("hash") tripHash: String,
        @Body pay: TripPay,
    ): Result<Unit>

    @Enveloped
    @POST("v3/trips/{tripHash}/rating/{ratingType}")
    suspend fun postRating(
        @Path("tripHash") tripHash: String,
        @Path("ratingType") ratingType: RatingType,
        @Body rating: NewRating,
    ): Result<SetRatingResponse>

    @POST("v3/trips/{tripHash}/rating/{type}/skip")
    suspend fun postRatingSkip(
        @Path("tripHash") tripHash: String,
        @Path("type") type: RatingType
    ): Result<Unit>

    /**
     * The prolong calls live under v3/trips/{tripHash}/prolong: calculate decodes a
     * ProlongCalculatePrice from the request body, and create, confirm and revert each decode a
     * TripDetail.
     */
    @Enveloped
    @POST("v3/trips/{tripHash}/prolong/calculate")
    suspend fun tripProlongCalculatePrice(
        @Path("tripHash") tripHash: String,
        @Body tripProlongCalculateRequest: ProlongCalculatePriceRequest
    ): Result<ProlongCalculatePrice>

    @Enveloped
    @POST("v3/trips/{tripHash}/prolong/create")
    suspend fun tripProlongCreate(
        @Path("tripHash") tripHash: String,
        @Body prolongCreateRequest: ProlongCreateRequest
    ): Result<TripDetail>

    @Enveloped
    @POST("v3/trips/{tripHash}/prolong/confirm")
    suspend fun tripProlongConfirm(
        @Path("tripHash") tripHash: String
    ): Result<TripDetail>

    /**
     * The Kotlin name says reject but the request goes to the revert path; callers and servers
     * meet on the path, not the name.
     */
    @Enveloped
    @POST("v3/trips/{tripHash}/prolong/revert")
    suspend fun tripProlongReject(
        @Path("tripHash") tripHash: String
    ): Result<TripDetail>

    /**
     * info, take-over, start, save-values, note and validate-id-number all decode HandoverInfo;
     * nothing in this interface orders these steps.
     */
    @Enveloped
    @GET("v3/trips/{tripHash}/handovers/info")
    suspend fun getHandoverInfo(@Path("tripHash") tripHash: String): Result<HandoverInfo>

    @Enveloped
    @POST("v3/trips/{tripHash}/handovers/take-over")
    suspend fun handoverTakeover(@Path("tripHash") tripHash: String): Result<HandoverInfo>

    @Enveloped
    @POST("v3/trips/{tripHash}/handovers/start")
    suspend fun startHandover(@Path("tripHash") tripHash: String): Result<HandoverInfo>

    /**
     * save-values and note are separate PATCH requests with their own body types, so a note update
     * sends only a HandoverUpdateNoteRequest.
     */
    @Enveloped
    @PATCH("v3/trips/{tripHash}/handovers/save-values")
    suspend fun handoverUpdateData(
        @Path("tripHash") tripHash: String,
        @Body request: HandoverUpdateDataRequest
    ): Result<HandoverInfo>

    @Enveloped
    @PATCH("v3/trips/{tripHash}/handovers/note")
    suspend fun handoverUpdateNote(
        @Path("tripHash") tripHash: String,
        @Body request: HandoverUpdateNoteRequest
    ): Result<HandoverInfo>

    @Enveloped
    @POST("v3/trips/{tripHash}/handovers/validate-id-number")
    suspend fun handoverValidateId(
        @Path("tripHash") tripHash: String,
        @Body request: HandoverValidateIdRequest
    ): Result<HandoverInfo>

    @Enveloped
    @Multipart
    @POST("v3/trips/{tripHash}/handovers/documents/{documentType}")
    suspend fun uploadHandoverDocument(
        @Path("tripHash") tripHash: String,
        @Path("documentType") documentType: String,
        @Part file: MultipartBody.Part
    ): Result<HandoverDocument>

    /**
     * Reads from the v3/handovers/{tripHash} prefix, not from the v3/trips/{tripHash}/handovers
     * prefix the upload above posts to; handoverType is a free String.
     */
    @Enveloped
    @GET("v3/handovers/{tripHash}/documents/{handoverType}")
    suspend fun getHandoverDocuments(
        @Path("tripHash") tripHash: String,
        @Path("handoverType") handoverType: String
    ): Result<List<HandoverDocument>>

    @POST("v3/trips/{tripHash}/handovers/confirm")
    suspend fun confirmHandOver(@Path("tripHash") tripHash: String): Result<Envelop<HandoverInfo>>

    /**
     * Also under the v3/handovers prefix, and it decodes a HandoverDetail instead of the
     * HandoverInfo the trip-scoped handover calls return.
     */
    @Enveloped
    @GET("v3/handovers/{tripHash}/status")
    suspend fun getHandoverDetail(@Path("tripHash") tripHash: String): Result<HandoverDetail>

    @Enveloped
    @DELETE("v3/trips/{tripHash}/handovers/documents/{documentHash}")
    suspend fun deleteHandoverAdditionalPhotos(
        @Path("tripHash") tripHash: String,
        @Path("documentHash") documentHash: String
    ): Result<Unit>

    @Enveloped
    @GET("v3/user/bank_accounts")
    suspend fun getBankAccounts(): Result<BankAccounts>

    /**
     * getAdditionalServices and getAdditionalServicesLegacy differ only in the path
     * (additional-services with a hyphen versus additional_services with an underscore) and in the
     * DTO list they decode; both send trip_from and trip_to as preformatted strings.
     */
    @Enveloped
    @GET("v3/vehicles/{vehicleHashCode}/additional-services")
    suspend fun getAdditionalServices(
        @Path("vehicleHashCode") vehicleHash: String,
        @Query("trip_from") from: String,
        @Query("trip_to") to: String
    ): Result<List<AdditionalServices>>

    @Enveloped
    @GET("v3/vehicles/{vehicleHashCode}/additional_services")
    suspend fun getAdditionalServicesLegacy(
        @Path("vehicleHashCode") vehicleHash: String,
        @Query("trip_from") from: String,
        @Query("trip_to") to: String
    ): Result<List<AdditionalServicesLegacyDto>>

    @Enveloped
    @GET("v3/equipments")
    suspend fun getAllEquipment(): Result<List<Equipment>>

    /**
     * date_from and date_to default to null and are then omitted, so getVehicle(hash) requests
     * v3/vehicles/{hash} with no date range.
     */
    @Enveloped
    @GET("v3/vehicles/{hash}")
    suspend fun getVehicle(
        @Path("hash") vehicleHash: String,
        @Query("date_from") from: String? = null,
        @Query("date_to") to: String? = null
    ): Result<VehicleDetail>

    /**
     * Insurances take trip_from and trip_to, unlike getVehicle's date_from and date_to; the keys
     * are fixed here, so callers supply only the values.
     */
    @Enveloped
    @GET("v3/vehicles/{hashCode}/insurances")
    suspend fun getAvailableInsurances(
        @Path("hashCode") vehicleHash: String,
        @Query("trip_from") from: String,
        @Query("trip_to") to: String
    ): Result<List<Insurance>>

    @Enveloped
    @GET("v3/vehicles/{hashCode}/prices")
    suspend fun getVehiclePrices(@Path("hashCode") vehicleHash: String): Result<List<PriceListValue>>

    @Enveloped
    @GET("v3/vehicles/{hash}/documents")
    suspend fun getVehicleDocuments(@Path("hash") hash: String): Result<List<Document>>

    /**
     * limit has no default here, unlike getFavoriteVehicles, so every call must pass one and it is
     * always sent.
     */
    @Enveloped
    @GET(value = "v3/user/my_vehicles")
    suspend fun getMyVehicles(@Query("limit") limit: Int): Result<MyVehicles>

    @Enveloped
    @GET("v3/vehicles/{hashCode}/attributes")
    suspend fun getVehicleAttributes(@Path("hashCode") vehicleHash: String): Result<List<VehicleAttribute>>

    /**
     * getMyVehicle reads through v3/user/my_vehicles, while owner tips, registration, checklist,
     * benefits and prices use v3/my_vehicles without the user prefix.
     */
    @Enveloped
    @GET(value = "v3/user/my_vehicles/{vehicleHash}")
    suspend fun getMyVehicle(@Path("vehicleHash") vehicleHash: String): Result<VehicleDetail>

    @Enveloped
    @GET(value = "v3/my_vehicles/{vehicleHash}/owner_tips")
    suspend fun getMyVehiclesOwnerTips(@Path("vehicleHash") vehicleHash: String): Result<MyVehicleOwnerTipsResponse>

    /**
     * Registration decodes only a VehicleHashOnly result.
     */
    @Enveloped
    @POST(value = "v3/my_vehicles/registration")
    suspend fun registerVehicle(@Body request: AddVehicleRequest): Result<VehicleHashOnly>

    /**
     * Five methods PATCH this one registration_attributes path and differ only in request type, so
     * callers choose which group of attributes to send by picking the matching method; all five
     * decode UpdateVehicleRegistrationAttributesResponse.
     */
    @Enveloped
    @PATCH("v3/my_vehicles/{vehicleHash}/registration_attributes")
    suspend fun updateVehicleAttributesBasic(
        @Path("vehicleHash") vehicleHash: String,
        @Body request: UpdateVehicleRegistrationBasicAttributesRequest
    ): Result<UpdateVehicleRegistrationAttributesResponse>

    @Enveloped
    @PATCH("v3/my_vehicles/{vehicleHash}/registration_attributes")
    suspend fun updateVehicleAttributesElectric(
        @Path("vehicleHash") vehicleHash: String,
        @Body request: UpdateVehicleRegistrationElectricAttributesRequest
    ): Result<UpdateVehicleRegistrationAttributesResponse>

    @Enveloped
    @PATCH("v3/my_vehicles/{vehicleHash}/registration_attributes")
    suspend fun updateVehicleAttributesCombustion(
        @Path("vehicleHash") vehicleHash: String,
        @Body request: UpdateVehicleRegistrationCombustionAttributesRequest
    ): Result<UpdateVehicleRegistrationAttributesResponse>

    @Enveloped
    @PATCH("v3/my_vehicles/{vehicleHash}/registration_attributes")
    suspend fun updateVehicleAttributesExtended(
        @Path("vehicleHash") vehicleHash: String,
        @Body request: UpdateVehicleRegistrationExtendedAttributesRequest
    ): Result<UpdateVehicleRegistrationAttributesResponse>

    /**
     * The bank account is sent through the same registration_attributes PATCH as the attribute
     * groups above, not through a separate bank-account path.
     */
    @Enveloped
    @PATCH("v3/my_vehicles/{vehicleHash}/registration_attributes")
    suspend fun updateVehicleBankAccount(
        @Path("vehicleHash") vehicleHash: String,
        @Body request: UpdateVehicleRegistrationBankAccountRequest
    ): Result<UpdateVehicleRegistrationAttributesResponse>

    /**
     * The two patchVehicleAttributes overloads and updateVehiclePricePerKm all PATCH
     * v3/vehicles/{...}/attributes; Kotlin picks between the overloads by the body's static type,
     * so a VehicleRentalLengthUpdate lands here and a Map lands in the next one.
     */
    @Enveloped
    @PATCH(value = "v3/vehicles/{hashCode}/attributes")
    suspend fun patchVehicleAttributes(
        @Path("hashCode") vehicleHash: String,
        @Body body: VehicleRentalLengthUpdate
    ): Result<Unit>

    @Enveloped
    @PATCH(value = "v3/vehicles/{hash}/attributes")
    suspend fun patchVehicleAttributes(
        @Path("hash") vehicleHash: String,
        @Body update: Map<String, @JvmSuppressWildcards Any>
    ): Result<Unit>

    @Enveloped
    @GET(value = "v3/my_vehicles/{vehicleHash}/checklist")
    suspend fun getMyVehicleRegistrationChecklist(@Path("vehicleHash") vehicleHash: String): Result<VehicleRegistrationChecklist>

    @POST(value = "v3/vehicles/{vehicleHash}/documents/{documentType}/file")
    @Multipart
    suspend fun uploadVehicleDocument(
        @Path("vehicleHash") vehicleHash: String,
        @Path("documentType") documentType: String,
        @Part file: MultipartBody.Part
    ): Result<Unit>

    @POST(value = "v3/vehicles/{vehicleHash}/cards/{cardType}/{documentType}/file")
    @Multipart
    suspend fun uploadVehicleCardDocument(
        @Path("vehicleHash") vehicleHash: String,
        @Path("cardType") cardType: CardType,
        @Path("documentType") documentType: DocumentType,
        @Part file: MultipartBody.Part
    ): Result<Unit>

    @POST(value = "v3/users/cards/{cardType}/{documentType}/file")
    @Multipart
    suspend fun uploadUserCardDocument(
        @Path("cardType") cardType: CardType,
        @Path("documentType") documentType: DocumentType,
        @Part file: MultipartBody.Part
    ): Result<Unit>

    @Enveloped
    @POST(value = "v3/users/documents/{documentType}/file")
    @Multipart
    suspend fun uploadUserDocument(
        @Path("documentType") documentType: DocumentType,
        @Part file: MultipartBody.Part
    ): Result<Document>

    /**
     * Sends the card data as a request body rather than a multipart file, and posts under v3/user,
     * whereas the card file upload uses v3/users.
     */
    @POST(value = "v3/user/documents/card/{cardType}")
    suspend fun uploadUserCardInfo(
        @Path("cardType") cardType: CardType,
        @Body document: DocumentInfo
    ): Result<Unit>

    @DELETE(value = "v3/vehicles/{vehicleHash}/documents/{documentHash}")
    suspend fun deleteVehicleDocument(
        @Path("vehicleHash") vehicleHash: String,
        @Path("documentHash") documentHash: String
    ): Result<Unit>

    /**
     * Posts a file into a chat and returns Result<Unit>; getChatDocument reads a single chat
     * document by its hash.
     */
    @POST(value = "v3/chats/{chatId}/documents/file")
    @Multipart
    suspend fun sendChatDocument(
        @Path("chatId") chatId: String,
        @Part file: MultipartBody.Part
    ): Result<Unit>

    @GET("v3/user")
    suspend fun getUserWithBlockers(): Result<Envelop<UserOauthDto>>

    @Enveloped
    @GET(value = "v3/users/payments/can-delete-cards")
    suspend fun canUserDeleteBraintreeCard(): Result<BraintreeCanDeleteCard>

    /**
     * Every Braintree call takes a countryCode path segment; adding a card POSTs under v3/user,
     * while deleting uses the separate v3/braintree path.
     */
    @POST("v3/user/braintree_payment_method/{countryCode}")
    suspend fun addBraintreePaymentCard(
        @Path("countryCode") countryCode: String,
        @Body body: BraintreePaymentMethodAdd
    ): Result<Unit>

    @HTTP(method = "DELETE", path = "v3/braintree/{countryCode}", hasBody = true)
    suspend fun deleteBraintreePaymentCard(
        @Path("countryCode") countryCode: String,
        @Body body: BraintreePaymentMethodDelete
    ): Result<Unit>

    @Enveloped
    @GET(value = "v3/user/braintree_client_token/{countryCode}")
    suspend fun getBraintreeClientToken(@Path("countryCode") countryCode: String): Result<BraintreeClientToken>

    @Enveloped
    @GET(value = "v3/configs/visible")
    suspend fun getConfigVisible(): Result<List<ConfigVisibleDto>>

    @Enveloped
    @GET(value = "v3/user/location/company_residency")
    suspend fun getCompanyLocation(): Result<CompanyAddress>

    @POST(value = "v3/user/companies")
    suspend fun updateCompanyInfo(@Body updateCompanyInfo: UpdateCompanyInfo): Result<Unit>

    @Enveloped
    @GET(value = "v3/user/companies/in/{cin}")
    suspend fun getAresCompany(@Path("cin") cin: String): Result<CompanyAddressAres>

    /**
     * updateCountry and patchUserBaseInfo both PATCH v3/user; only updateCountry decodes a result,
     * an Envelop<UserOauthDto> left for the caller to unwrap.
     */
    @PATCH(value = "v3/user")
    suspend fun updateCountry(@Body updateCountry: UpdateCountry): Result<Envelop<UserOauthDto>>

    @Enveloped
    @GET("v3/configs/consents")
    suspend fun getConsents(): Result<List<Consents>>

    @PATCH("v3/user/consents")
    suspend fun updateConsents(@Body consentsRequest: ConsentsRequest): Result<Unit>

    /**
     * The parameter is non-null, so all is always sent, written as true or false.
     */
    @Enveloped
    @GET(value = "v3/enums/countries")
    suspend fun getAllCountries(@Query("all") showAllCountries: Boolean): Result<List<CountryItemDto>>

    /**
     * Email and phone verification each pair a bodiless PUT (sendVerificationEmail,
     * sendVerificationSms) with a GET carrying a value in the path; verifyEmail sits under
     * v3/auth, verifyPhone under v3/user.
     */
    @PUT(value = "v3/user/verify_email")
    suspend fun sendVerificationEmail(): Result<Unit>

    @GET(value = "v3/auth/verify_email/{hash}")
    suspend fun verifyEmail(@Path("hash") verificationEmailCode: String): Result<Unit>

    @PUT(value = "v3/user/verify_phone")
    suspend fun sendVerificationSms(): Result<Unit>

    @GET(value = "v3/user/verify_phone/{code}")
    suspend fun verifyPhone(@Path("code") code: String): Result<Unit>

    @Enveloped
    @GET("v3/user/locations")
    suspend fun userLocations(): Result<List<Location>>

    /**
     * patchLocation and addNewLocation share path and body and differ only in method, PATCH versus
     * POST; locationType is a free String.
     */
    @PATCH("v3/user/location/{locationType}")
    suspend fun patchLocation(@Path("locationType") locationType: String, @Body location: Location): Result<Unit>

    @POST("v3/user/location/{locationType}")
    suspend fun addNewLocation(@Path("locationType") locationType: String, @Body location: Location): Result<Unit>

    @Enveloped
    @PATCH("v3/vehicles/{hash}/location/{locationType}")
    suspend fun updateVehicleLocation(
        @Path("hash") vehicleHash: String,
        @Path("locationType") location: String,
        @Body update: UpdateVehicleLocationRequest
    ): Result<Unit>

    /**
     * Writes the calendar as a PUT with a VehicleCalendarUpdate body to unavailable_dates.
     */
    @PUT("v3/vehicles/{hash}/unavailable_dates")
    suspend fun putVehicleCalendar(
        @Path("hash") vehicleHash: String,
        @Body body: VehicleCalendarUpdate,
    ): Result<Unit>

    @HTTP(method = "DELETE", path = "v3/vehicles/{hash}", hasBody = true)
    suspend fun deleteVehicle(
        @Path("hash") vehicleHash: String,
        @Body deleteReason: VehicleDeleteDeactivateRequest
    ): Result<Unit>

    @PATCH("v3/vehicles/{hash}/active")
    suspend fun setVehicleAsActive(@Path("hash") vehicleHash: String): Result<Unit>

    @PATCH("v3/vehicles/{hash}/suspend")
    suspend fun setVehicleAsSuspended(
        @Path("hash") vehicleHash: String,
        @Body deleteReason: VehicleDeleteDeactivateRequest
    ): Result<Unit>

    @PUT("v3/vehicles/{hash}/prices")
    suspend fun updateVehiclePriceList(
        @Path("hash") vehicleHash: String,
        @Body update: VehiclePriceListUpdate
    ): Result<Unit>

    @PATCH("v3/vehicles/{hash}/attributes")
    suspend fun updateVehiclePricePerKm(
        @Path("hash") vehicleHash: String,
        @Body update: VehiclePriceUpdate
    ): Result<Unit>

    /**
     * limit defaults to 1000, so getFavoriteVehicles() sends limit=1000 in a single request.
     */
    @Enveloped
    @GET("v3/users/favorite-vehicles/list")
    suspend fun getFavoriteVehicles(@Query("limit") limit: Int = 1000): Result<FavoriteVehicles>

    @Enveloped
    @POST(value = "v3/users/favorite-vehicles/{vehicleHash}")
    suspend fun addVehicleToFavorite(@Path("vehicleHash") vehicleHash: String): Result<Unit>

    @Enveloped
    @DELETE(value = "v3/users/favorite-vehicles/{vehicleHash}")
    suspend fun removeVehicleFromFavorite(@Path("vehicleHash") vehicleHash: String): Result<Unit>

    @Enveloped
    @PUT("v3/users/notification-settings")
    suspend fun updateNotificationSettings(@Body notificationSettings: UserNotificationSettings): Result<UserNotificationSettings>

    @Enveloped
    @GET("v3/users/notification-settings")
    suspend fun getNotificationSettings(): Result<UserNotificationSettings>

    @PATCH("v3/user/email")
    suspend fun editUserEmail(@Body params: UpdateEmail): Result<Envelop<OauthData>>

    @PATCH("v3/user/profile")
    suspend fun patchLoggedInUser(@Body params: UpdateProfile): Result<Unit>

    @PATCH("v3/user/profile/id-number")
    suspend fun updateBirthNumber(@Body body: BirthNumberRequest): Result<Unit>

    @PATCH("v3/user")
    suspend fun patchUserBaseInfo(@Body updateProfileBaseInfo: UpdateProfileBaseInfo): Result<Unit>

    @PATCH("v3/user/registration-role")
    suspend fun updateUserRole(@Body role: UpdateUserRole): Result<Unit>

    @Enveloped
    @GET("v3/users/referrals")
    suspend fun getUserReferral(): Result<Referral>

    /**
     * referralId is an Int, which Retrofit writes into the path in decimal; the call decodes the
     * resulting Referral.
     */
    @Enveloped
    @PUT("v3/users/referrals/{referralId}/change_code")
    suspend fun updateUserReferral(
        @Path("referralId") referralId: Int,
        @Body body: ReferralCodeEditRequest
    ): Result<Referral>

    @Enveloped
    @GET(value = "v3/users/referrals/rewards/summary")
    suspend fun getRewardsAvailable(): Result<RewardsAvailable>

    @Enveloped
    @GET
    suspend fun getRewards(@Url url: String = "v3/users/referrals/rewards", @Query("type") type: String? = null): Result<Rewards>

    @Enveloped
    @GET(value = "v3/vehicles/{vehicleHash}/ratings")
    suspend fun getVehicleRatings(
        @Path("vehicleHash") vehicleHash: String,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int? = null
    ): Result<Ratings>

    /**
     * page defaults to 1 and limit to null, so getUserRatingsByType(hash, type) requests page 1
     * with no limit; the enum fills {ratingTypeFrom} through the string converter.
     */
    @Enveloped
    @GET(value = "v3/user/{userHash}/ratings/{ratingTypeFrom}")
    suspend fun getUserRatingsByType(
        @Path("userHash") userHash: String,
        @Path("ratingTypeFrom") ratingTypeFrom: RatingTypeFrom,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int? = null
    ): Result<Ratings>

    @Enveloped
    @GET("v3/trips/{tripHash}/rating/experience-list")
    suspend fun getRatingExperienceList(@Path("tripHash") tripHash: String): Result<RatingExperiences>

    @Enveloped
    @GET("v3/trips/events/rating")
    suspend fun getRatingEvents(): Result<List<RatingFeedEvent>>

    @Enveloped
    @GET("v3/users/notifications")
    suspend fun getNotifications(@Query("limit") limit: Int? = null): Result<List<UserNotification>>

    /**
     * Marking one notification, marking all and deleting one each decode a List<UserNotification>,
     * so every change hands back a list.
     */
    @Enveloped
    @POST("v3/users/notifications/{notificationHash}")
    suspend fun setNotificationAsViewed(@Path("notificationHash") notificationHash: String): Result<List<UserNotification>>

    @Enveloped
    @PATCH("v3/users/notifications/mark-all")
    suspend fun setNotificationsAsViewed(): Result<List<UserNotification>>

    @Enveloped
    @DELETE("v3/users/notifications/{notificationHash}")
    suspend fun deleteNotification(@Path("notificationHash") notificationHash: String): Result<List<UserNotification>>

    @Enveloped
    @GET
    suspend fun getUserRatingsByType(
        @Url url: String,
    ): Result<Ratings>

    /**
     * The two getUpcomingEvent overloads differ in path: with a tripHash the path ends in that
     * hash, with none it lists v3/trips/events/upcoming; both decode a List<FeedCardHandover>.
     */
    @Enveloped
    @GET("v3/trips/events/upcoming/{tripHash}")
    suspend fun getUpcomingEvent(
        @Path("tripHash") tripHash: String
    ): Result<List<FeedCardHandover>>

    @Enveloped
    @GET("v3/trips/events/upcoming")
    suspend fun getUpcomingEvent(
    ): Result<List<FeedCardHandover>>

    /**
     * getVehicleRatings(someString) resolves to this overload, so the string is used as the
     * request address, not as a vehicle hash.
     */
    @Enveloped
    @GET
    suspend fun getVehicleRatings(
        @Url url: String,
    ): Result<Ratings>

    @Enveloped
    @POST(value = "v3/vehicles/info_ekspert_info")
    suspend fun getModelsFromInfoEkspert(
        @Body infoEkspertRequest: InfoEkspertRequest
    ): Result<List<InfoEkspertModel>>

    /**
     * getManufacturers and getUsedVehicleModels decode the same VehicleCheckResponseManufacturer
     * list shape from different paths.
     */
    @Enveloped
    @GET(value = "v3/manufacturers")
    suspend fun getManufacturers(): Result<List<VehicleCheckResponseManufacturer>>

    @Enveloped
    @GET(value = "v3/manufacturers/lists/used-models")
    suspend fun getUsedVehicleModels(): Result<List<VehicleCheckResponseManufacturer>>

    /**
     * getBenefitsForDriver reads under v3/attributes with no vehicle, while
     * getVehicleBenefitsForDriver reads the list for one vehicle under v3/my_vehicles; both decode
     * MyVehicleBenefit.
     */
    @Enveloped
    @GET("v3/attributes/user-benefits")
    suspend fun getBenefitsForDriver(): Result<List<MyVehicleBenefit>>

    @Enveloped
    @GET(value = "v3/my_vehicles/{vehicleHash}/user-benefits")
    suspend fun getVehicleBenefitsForDriver(@Path("vehicleHash") vehicleHash: String): Result<List<MyVehicleBenefit>>

    @Enveloped
    @GET(value = "v3/my_vehicles/{vehicleHash}/default_prices")
    suspend fun getMyVehicleDefaultPrices(@Path("vehicleHash") vehicleHash: String): Result<MyVehicleDefaultPrices>

    /**
     * Unlike getMyVehicleDefaultPrices, which takes no body, this POST sends a
     * VehicleEstimatedPriceRequest and decodes a MyVehicleEstimatedPrice.
     */
    @Enveloped
    @POST("v3/my_vehicles/{vehicleHash}/estimated-price")
    suspend fun getMyVehicleEstimatedPrice(
        @Path("vehicleHash") vehicleHash: String,
        @Body pricePerDay: VehicleEstimatedPriceRequest
    ): Result<MyVehicleEstimatedPrice>

    @Enveloped
    @GET(value = "v3/update")
    suspend fun checkAppUpdate(): Result<AppUpdate>

    /**
     * countryCode defaults to null, which drops country_code from the query, so getFeaturedCars()
     * sends no country.
     */
    @GET(value = "v3/vehicles/homepage/featured_cars")
    @Enveloped
    suspend fun getFeaturedCars(@Query("country_code") countryCode: String? = null): Result<List<VehicleDetail>>
}
