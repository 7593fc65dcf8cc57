// Backend stand-in: the seed data file's shape (seed.json on the class path).
package backend

import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import java.util.Date

internal data class SeedUser(
    val hash: String, val email: String, val password: String,
    @Json(name = "first_name") val firstName: String, @Json(name = "last_name") val lastName: String,
    val phone: String?, val country: String, val role: String, val state: String, val verified: Boolean,
    val birthday: String?, @Json(name = "id_number") val idNumber: String?,
    @Json(name = "dl_number") val dlNumber: String? = null, @Json(name = "dl_expiry") val dlExpiry: String? = null,
    @Json(name = "about_me") val aboutMe: String? = null, @Json(name = "bank_account") val bankAccount: String? = null,
    @Json(name = "referral_code") val referralCode: String, val created: Date,
    val street: String, val number: String, val city: String, val zip: String, val lat: Float, val lon: Float,
    val rewards: List<SeedReward> = emptyList(), @Json(name = "response_time") val responseTime: Int? = null,
)

internal data class SeedReward(val amount: Float, val label: String, val created: Date, val days: Int)

internal data class SeedCar(
    val hash: String, val owner: String, @Json(name = "manufacturer_id") val manufacturerId: Int,
    @Json(name = "model_id") val modelId: Int, val spz: String, val vin: String,
    @Json(name = "body_type") val bodyType: String, val fuel: String, val transmission: String, val color: String,
    val seats: Int, val year: Int, val mileage: Float, @Json(name = "engine_size") val engineSize: Float? = null,
    val power: Float? = null, val consumption: Float? = null, @Json(name = "fuel_tank") val fuelTank: Float? = null,
    val electric: Boolean = false, val battery: Float? = null, @Json(name = "charging_time") val chargingTime: Float? = null,
    val range: Float? = null, @Json(name = "price_per_day") val pricePerDay: Float,
    @Json(name = "price_per_km") val pricePerKm: Float, val deposit: Float, val currency: String = "CZK",
    @Json(name = "price_list") val priceList: List<SeedPrice>, @Json(name = "min_days") val minDays: Int,
    @Json(name = "max_days") val maxDays: Int, @Json(name = "instant_booking") val instantBooking: Boolean,
    val description: String, val equipment: List<String>, val tags: List<Int>,
    val street: String, val number: String, val city: String, val zip: String, val lat: Float, val lon: Float,
    val photos: List<String>, val unavailable: List<SeedRange> = emptyList(),
    @Json(name = "rentable_equipment") val rentableEquipment: List<SeedBinding> = emptyList(),
)

internal data class SeedPrice(@Json(name = "min_days") val minDays: Int, val price: Float)
internal data class SeedRange(val from: Date, val to: Date)
internal data class SeedBinding(@Json(name = "equipment_id") val equipmentId: Int, val price: Float, val quantity: Int)

/** A trip; [from] and [to] are ISO-8601 durations (e.g. "PT1H", "-P30D") from the hour the stand-in starts. */
internal data class SeedTrip(
    val hash: String, val car: String, val driver: String, val from: String, val to: String, val state: String,
    val paid: Boolean, val message: String? = null, @Json(name = "canceled_by") val canceledBy: String? = null,
    @Json(name = "mileage_out") val mileageOut: Float? = null, @Json(name = "mileage_in") val mileageIn: Float? = null,
)

/** A rating by the user [from]: the driver's of the car, the owner's of the driver. */
internal data class SeedRating(val trip: String, val from: String, val value: Int, val comment: String?, val created: Date)
internal data class SeedManufacturer(val id: Int, val name: String, val luxury: Boolean = false, val models: List<SeedModel>)
internal data class SeedModel(val id: Int, val name: String)
internal data class SeedCountry(
    val code: String, val name: String, @Json(name = "calling_code") val callingCode: String,
    val language: String, val currency: String,
    /** The referral amounts that the app announces for the country (invite_amount_*): the friend's and the inviter's. */
    @Json(name = "invite_driver") val inviteDriver: Float? = null, @Json(name = "invite_owner") val inviteOwner: Float? = null,
)

internal data class SeedConsent(val id: String, val title: String, val required: Boolean)
/** Insurances and services are priced in each currency of the seed's countries. */
internal data class SeedInsurance(val id: Int, val name: String, val description: String, val price: Map<String, Float>, val required: Boolean)
internal data class SeedService(val id: Int, val type: String, val title: String, val price: Map<String, Float>)
internal data class SeedEquipment(val id: Int, val name: String)
internal data class SeedPromo(val code: String, val percent: Float? = null, val amount: Float? = null)
internal data class SeedExperience(val type: String, val title: String, val description: String)
internal data class SeedConfig(
    val id: Int, @Json(name = "country_code") val countryCode: String, val value: String,
    @Json(name = "trans_code") val transCode: String, val unit: String, @Json(name = "is_public") val isPublic: Boolean,
    @Json(name = "value_type") val valueType: String,
)

internal data class SeedUpdate(
    @Json(name = "current_version") val currentVersion: String,
    @Json(name = "required_version") val requiredVersion: String, val text: String,
)

internal data class Seed(
    val users: List<SeedUser>, val cars: List<SeedCar>, val trips: List<SeedTrip>, val ratings: List<SeedRating>,
    val manufacturers: List<SeedManufacturer>, val attributes: Map<String, Map<String, String>>,
    val equipment: Map<String, String>, val benefits: Map<String, String>, val tags: Map<String, String>,
    val countries: List<SeedCountry>, val consents: List<SeedConsent>, val insurances: List<SeedInsurance>,
    val services: List<SeedService>, @Json(name = "rentable_equipment") val rentableEquipment: List<SeedEquipment>,
    @Json(name = "promo_codes") val promoCodes: List<SeedPromo>,
    @Json(name = "rating_experiences") val ratingExperiences: List<SeedExperience>,
    val configs: List<SeedConfig>, @Json(name = "app_update") val appUpdate: SeedUpdate,
) {
    companion object {
        fun load(moshi: Moshi): Seed {
            val text = Seed::class.java.getResourceAsStream("/backend/seed.json")!!.bufferedReader().use { it.readText() }
            return moshi.adapter(Seed::class.java).fromJson(text)!!
        }
    }
}
