/*
 * Converts UserOauthDto to and from a JSON object whose snake_case keys are listed in options.
 * fromJson reads keys in any order into locals and uses mask0 to track which defaulted properties
 * it has seen. It then builds the object through the primary constructor when all of them were
 * present, or otherwise through a cached reflective constructor that fills the absent ones with
 * their declared defaults. toJson writes every property under its key in a fixed order. Each
 * per-type adapter is fetched from Moshi once, when the adapter is constructed, and is shared by
 * all properties of that type.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util as JsonUtil

@Suppress(names = arrayOf("EXPERIMENTAL_API_USAGE", "EXPERIMENTAL_UNSIGNED_LITERALS",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "LocalVariableName", "RedundantVisibilityModifier",
    "RedundantUnitReturnType", "UNUSED_PARAMETER", "CanBeVal", "DEPRECATION_ERROR"))
/**
 * All adapter lookups happen in the field initializers, so a Moshi instance that cannot supply an
 * adapter for one of the nested types fails here, at construction, rather than on first use.
 */
public class UserOauthDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UserOauthDto>() {
    /**
     * The position of each name is the index selectName returns, so case n in fromJson must handle
     * the n-th name here. Reordering or inserting a name means renumbering those cases, their mask
     * bits and both constructor argument lists. The key "country" is read into the property
     * userCountryData.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hash_code",
            "email",
            "full_name",
            "short_name",
            "created_at",
            "state",
            "rating_average_float",
            "rating_average_int",
            "rating_count",
            "share_code",
            "is_referral_code_editable",
            "trips_as_user",
            "trips_as_owner",
            "accepted_trips",
            "responsed_trips",
            "all_trips_as_owner",
            "invitation_code",
            "acceptance_ratio",
            "location",
            "data",
            "company",
            "verification",
            "reward",
            "avatar_document",
            "id_card",
            "driving_license",
            "country",
            "registration_role",
            "is_owner")

    /**
     * This is the only non-nullable String adapter and is used for hash_code alone. The nullable
     * variant below serves the seven optional string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "hashCode")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "email")
    private val nullableUserStateAdapter: JsonAdapter<UserState?> = moshi.adapter(UserState::class.java,
            emptySet(), "state")
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "ratingAverageFloat")
    /**
     * Shared by all seven optional Int properties, from rating_average_int through
     * all_trips_as_owner.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "ratingAverageInt")
    /**
     * Adapter for the primitive boolean, used for both is_referral_code_editable and is_owner.
     * fromJson still guards its result with a null check.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isReferralCodeEditable")
    private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java,
            emptySet(), "location")
    private val nullableUserDataAdapter: JsonAdapter<UserData?> = moshi.adapter(UserData::class.java,
            emptySet(), "data")
    private val nullableCompanyAdapter: JsonAdapter<Company?> = moshi.adapter(Company::class.java,
            emptySet(), "company")
    private val nullableVerificationAdapter: JsonAdapter<Verification?> =
            moshi.adapter(Verification::class.java, emptySet(), "verification")
    private val nullablePriceAdapter: JsonAdapter<Price?> = moshi.adapter(Price::class.java,
            emptySet(), "reward")
    private val nullableDocumentAdapter: JsonAdapter<Document?> = moshi.adapter(Document::class.java,
            emptySet(), "avatarDocument")
    private val nullableIdCardAdapter: JsonAdapter<IdCard?> = moshi.adapter(IdCard::class.java,
            emptySet(), "idCard")
    private val nullableDrivingLicenseAdapter: JsonAdapter<DrivingLicense?> =
            moshi.adapter(DrivingLicense::class.java, emptySet(), "drivingLicense")
    /**
     * Serves the JSON key country, whose Kotlin property is userCountryData.
     */
    private val nullableUserCountryAdapter: JsonAdapter<UserCountry?> =
            moshi.adapter(UserCountry::class.java, emptySet(), "userCountryData")
    private val nullableUserRegistrationRoleAdapter: JsonAdapter<UserRegistrationRole?> =
            moshi.adapter(UserRegistrationRole::class.java, emptySet(), "registrationRole")

    /**
     * Caches the reflective defaults constructor after its first lookup, so later partially filled
     * objects skip getDeclaredConstructor. It is volatile so that a reference stored by one thread
     * is seen by others; concurrent first calls may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UserOauthDto>? = null

    /**
     * The capacity 34 equals the length of the text built here.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("UserOauthDto").append(')') }

    /**
     * Reads one JSON object. Each property starts in a local set to null or false, and a repeated
     * key overwrites the earlier value. Only hashCode is required: a JSON null for it fails at
     * once, and its absence fails when the object is built.
     */
    public override fun fromJson(reader: JsonReader): UserOauthDto {
        var hashCode: String? = null
        var email: String? = null
        var fullName: String? = null
        var shortName: String? = null
        var createdAt: String? = null
        var state: UserState? = null
        var ratingAverageFloat: Float? = null
        var ratingAverageInt: Int? = null
        var ratingCount: Int? = null
        var shareCode: String? = null
        var isReferralCodeEditable: Boolean = false
        var tripsAsUser: Int? = null
        var tripsAsOwner: Int? = null
        var acceptedTrips: Int? = null
        var responsedTrips: Int? = null
        var allTripsAsOwner: Int? = null
        var invitationCode: String? = null
        var acceptanceRatio: String? = null
        var location: Location? = null
        var data: UserData? = null
        var company: Company? = null
        var verification: Verification? = null
        var reward: Price? = null
        var avatarDocument: Document? = null
        var idCard: IdCard? = null
        var drivingLicense: DrivingLicense? = null
        var userCountryData: UserCountry? = null
        var registrationRole: UserRegistrationRole? = null
        var isOwner: Boolean = false
        // Bit n is cleared once the defaulted property n has been read.
        var mask0 = -1
        // mask0 starts with all 32 bits set. Bit 0 belongs to hashCode, which has no default and
        // is never cleared. Bits 29 to 31 match no property and therefore stay set.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known name in options, or -1 for any other name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // hash_code is tracked only by its local and has no mask bit to clear, so a
                    // JSON null throws here instead of leaving the value unset.
                    hashCode = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("hashCode",
                            "hash_code", reader)
                }
                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    // Reading email clears bit 1 even when the value is JSON null, so an explicit
                    // null is passed on as null rather than being replaced by the default; the
                    // same holds for every nullable property below.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    shortName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    state = nullableUserStateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    ratingAverageFloat = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    ratingAverageInt = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    ratingCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    shareCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    // A null result is rejected here. If is_referral_code_editable is absent, the
                    // local false is not what ends up in the object: bit 10 stays set, and the
                    // defaults constructor substitutes the declared default instead.
                    isReferralCodeEditable = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                            "isReferralCodeEditable", "is_referral_code_editable", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    tripsAsUser = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    tripsAsOwner = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    acceptedTrips = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    responsedTrips = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    allTripsAsOwner = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    invitationCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    acceptanceRatio = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    location = nullableLocationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    data = nullableUserDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    company = nullableCompanyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    verification = nullableVerificationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    reward = nullablePriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    avatarDocument = nullableDocumentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    idCard = nullableIdCardAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    drivingLicense = nullableDrivingLicenseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    userCountryData = nullableUserCountryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    registrationRole = nullableUserRegistrationRoleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    // This is the last defaulted property, on bit 28, and the same null rejection
                    // and default substitution apply as for is_referral_code_editable.
                    isOwner = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("isOwner",
                            "is_owner", reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // All defaulted properties were read: the primary constructor can be called directly.
        if (mask0 == 0xe0000001.toInt()) {
            // Example: with every key present, bits 1 to 28 are cleared and mask0 equals
            // 0xe0000001, so this plain call is made; hashCode is still checked for absence here.
            return UserOauthDto(
                hashCode = hashCode ?: throw JsonUtil.missingProperty("hashCode", "hash_code", reader),
                email = email,
                fullName = fullName,
                shortName = shortName,
                createdAt = createdAt,
                state = state,
                ratingAverageFloat = ratingAverageFloat,
                ratingAverageInt = ratingAverageInt,
                ratingCount = ratingCount,
                shareCode = shareCode,
                isReferralCodeEditable = isReferralCodeEditable,
                tripsAsUser = tripsAsUser,
                tripsAsOwner = tripsAsOwner,
                acceptedTrips = acceptedTrips,
                responsedTrips = responsedTrips,
                allTripsAsOwner = allTripsAsOwner,
                invitationCode = invitationCode,
                acceptanceRatio = acceptanceRatio,
                location = location,
                data = data,
                company = company,
                verification = verification,
                reward = reward,
                avatarDocument = avatarDocument,
                idCard = idCard,
                drivingLicense = drivingLicense,
                userCountryData = userCountryData,
                registrationRole = registrationRole,
                isOwner = isOwner
            )
        } else {
            // Reached when at least one defaulted key was absent. The Kotlin defaults constructor
            // takes the 29 property values in declaration order, then the mask, then a marker. For
            // each set bit, it ignores the value passed and uses the property's default. The
            // classes listed must match the primary constructor exactly, including the two
            // primitive booleans, or getDeclaredConstructor throws NoSuchMethodException. Example:
            // if only reward (bit 22) is missing, mask0 is 0xe0400001, and reward gets its default
            // while the other properties keep the values read.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UserOauthDto> =
                    this.constructorRef ?:
                    UserOauthDto::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        UserState::class.java,
                        Float::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Location::class.java,
                        UserData::class.java,
                        Company::class.java,
                        Verification::class.java,
                        Price::class.java,
                        Document::class.java,
                        IdCard::class.java,
                        DrivingLicense::class.java,
                        UserCountry::class.java,
                        UserRegistrationRole::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Stores the constructor found for reuse by the next partially filled
                        // object; a concurrent first call may overwrite it with an equal
                        // constructor.
                        this.constructorRef = it
                    }
            // The argument order must mirror the parameter classes above, with mask0 selecting the
            // defaults and null passed for the marker. Primitive values are boxed for the
            // reflective call. An exception thrown inside the UserOauthDto constructor arrives
            // wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                hashCode ?: throw JsonUtil.missingProperty("hashCode", "hash_code", reader),
                email,
                fullName,
                shortName,
                createdAt,
                state,
                ratingAverageFloat,
                ratingAverageInt,
                ratingCount,
                shareCode,
                isReferralCodeEditable,
                tripsAsUser,
                tripsAsOwner,
                acceptedTrips,
                responsedTrips,
                allTripsAsOwner,
                invitationCode,
                acceptanceRatio,
                location,
                data,
                company,
                verification,
                reward,
                avatarDocument,
                idCard,
                drivingLicense,
                userCountryData,
                registrationRole,
                isOwner,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * Writes value_ as one object with all 29 keys in the same order as options. Nullable fields
     * go through adapters that write JSON null, which the writer may drop together with the name
     * when it is not set to serialize nulls. Callers that need to write a null value_ itself must
     * use the nullSafe wrapper.
     */
    public override fun toJson(writer: JsonWriter, value_: UserOauthDto?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hash_code")
        // hashCode is non-null in the model, so the plain String adapter is used, and the key is
        // always written.
        stringAdapter.toJson(writer, value_.hashCode)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("full_name")
        nullableStringAdapter.toJson(writer, value_.fullName)
        writer.name("short_name")
        nullableStringAdapter.toJson(writer, value_.shortName)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("state")
        nullableUserStateAdapter.toJson(writer, value_.state)
        writer.name("rating_average_float")
        nullableFloatAdapter.toJson(writer, value_.ratingAverageFloat)
        writer.name("rating_average_int")
        nullableIntAdapter.toJson(writer, value_.ratingAverageInt)
        writer.name("rating_count")
        nullableIntAdapter.toJson(writer, value_.ratingCount)
        writer.name("share_code")
        nullableStringAdapter.toJson(writer, value_.shareCode)
        writer.name("is_referral_code_editable")
        booleanAdapter.toJson(writer, value_.isReferralCodeEditable)
        writer.name("trips_as_user")
        nullableIntAdapter.toJson(writer, value_.tripsAsUser)
        writer.name("trips_as_owner")
        nullableIntAdapter.toJson(writer, value_.tripsAsOwner)
        writer.name("accepted_trips")
        nullableIntAdapter.toJson(writer, value_.acceptedTrips)
        writer.name("responsed_trips")
        nullableIntAdapter.toJson(writer, value_.responsedTrips)
        writer.name("all_trips_as_owner")
        nullableIntAdapter.toJson(writer, value_.allTripsAsOwner)
        writer.name("invitation_code")
        nullableStringAdapter.toJson(writer, value_.invitationCode)
        writer.name("acceptance_ratio")
        nullableStringAdapter.toJson(writer, value_.acceptanceRatio)
        writer.name("location")
        nullableLocationAdapter.toJson(writer, value_.location)
        writer.name("data")
        nullableUserDataAdapter.toJson(writer, value_.data)
        writer.name("company")
        nullableCompanyAdapter.toJson(writer, value_.company)
        writer.name("verification")
        nullableVerificationAdapter.toJson(writer, value_.verification)
        writer.name("reward")
        nullablePriceAdapter.toJson(writer, value_.reward)
        writer.name("avatar_document")
        nullableDocumentAdapter.toJson(writer, value_.avatarDocument)
        writer.name("id_card")
        nullableIdCardAdapter.toJson(writer, value_.idCard)
        writer.name("driving_license")
        nullableDrivingLicenseAdapter.toJson(writer, value_.drivingLicense)
        writer.name("country")
        // The key written is country, not the property name, so the output reads back through the
        // country case in fromJson.
        nullableUserCountryAdapter.toJson(writer, value_.userCountryData)
        writer.name("registration_role")
        nullableUserRegistrationRoleAdapter.toJson(writer, value_.registrationRole)
        writer.name("is_owner")
        booleanAdapter.toJson(writer, value_.isOwner)
        writer.endObject()
    }
}
