/*
 * Holds one trip's full detail, decoded from JSON by a Moshi-generated adapter and flattened into
 * Android Parcels by hand so it can move between components. writeToParcel writes the fields in
 * constructor order, and Creator.createFromParcel reads them back in that same order, passing each
 * value positionally to the constructor. Nothing in the Parcel names a field, so the two methods
 * must always change together: one added, removed or reordered write shifts every later read.
 * Nullable values are preceded by an int presence marker (0 for null, 1 for present), and lists
 * are preceded by their size.
 */
package cz.telsatia.smilecarweb.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList
import java.util.Date

@JsonClass(generateAdapter = true)
@Keep
data class TripDetail(
    @Json(name = "hash") val hashCode: String,
    @Json(name = "state") val state: TripState,
    @Json(name = "state_name") @Deprecated("Use trip.state.name() to solve owner/driver statuses.") val stateName: String,
    @Json(name = "date_from") val from: Date,
    @Json(name = "chat_id") val chatId: String?,
    @Json(name = "date_to") val to: Date,
    @Json(name = "created") val created: Date,
    @Json(name = "confirm_to") val confirmTo: Date,
    @Json(name = "handover_from") val handoverFrom: Date?,
    @Json(name = "price") val priceWithoutDeposit: Price,
    @Json(name = "pricing") val pricing: Pricing?,
    @Json(name = "active_handover") val activeHandover: Handover?,
    @Json(name = "owner") val owner: Owner,
    @Json(name = "driver") val driver: Driver,
    @Json(name = "vehicle") val vehicle: VehicleDetail,
    @Json(name = "insurances") val insurances: List<Insurance>,
    @Json(name = "user_rating_by_owner") val ownerRating: TripRating?,
    @Json(name = "user_rating_by_owner_skipped") val ownerRatingSkipped: Boolean?,
    @Json(name = "vehicle_rating_by_driver") val vehicleRatingByDriver:  Rating?,
    @Json(name = "vehicle_rating_by_driver_skipped") val vehicleRatingByDriverSkipped: Boolean?,
    @Json(name = "penalty") val penalty: Boolean?,
    @Json(name = "paid") val paid: Boolean?,
    @Json(name = "price_total") val priceTotal: Price,
    @Json(name = "rating_skippable") val ratingSkippable: Boolean = false,
    @Json(name = "aborted_by_user") val tripCancelledBy : TripCancelledBy?,
    @Json(name = "total_mileage") val totalMileage: Long = 0,
    @Json(name = "free_cancellation_time") val tripFreeCancellationTime: Date?,
    @Json(name = "trip_length") val tripLength: Int?,
    @Json(name = "mileage_last_known") val mileageLastKnown: Float = 0.0f,
    @Json(name = "mileage_expected_max") val mileageExpectedMax: Float = 0.0f,
    @Json(name = "pricing_breakdown") val pricingBreakdown: List<PricingBreakdown>?,
    @Json(name = "last_unconfirmed_prolong") val unconfirmedProlong: UnconfirmedProlong?,
    @Json(name = "price_to_pay") val priceToPay: Price,
    @Json(name = "is_prolong_to_be_paid") val isProlongToBePaid: Boolean = false,
    @Json(name = "trip_price_without_discount") val tripPriceWithoutDiscount: Price,
    @Json(name = "long_term_discount") val longTermDiscount: Price?,
    @Json(name = "percentage_long_term_discount") val percentageLongTermDiscount: Double?,
    @Json(name = "price_per_day") val pricePerDay: Price?,
    @Json(name = "price_per_day_with_insurance") val pricePerDayWithInsurance: Price?,
    @Json(name = "platform_rated") val platformRated: Boolean? = false,
    @Json(name = "second_driver") val additionalServicesSecondDriver: BookingServiceSecondDriver?,
    @Json(name = "type_of_user") val userRole: UserRole?,
    @Json(name = "available_additional_equipment") val availableRentableEquipment: List<RentableEquipmentForVehicle>?,
    @Json(name = "invoices") val invoices: List<Invoice>?,
    @Json(name = "rental_contract_conditions_document") val rentalContractConditionsDocument: RentalContractConditionsDocument?
) : Parcelable {
    // Returns 0 because none of the written values is a file descriptor needing special
    // marshalling.
    override fun describeContents(): Int = 0

    // Fields of Parcelable types delegate to their own writeToParcel. Their byte layout is
    // therefore whatever those classes write, and their creators must consume exactly that much.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hashCode)
        state.writeToParcel(dest, flags)
        dest.writeString(stateName)
        // Dates go through Java serialization. The nullable handoverFrom below needs no presence
        // marker because writeSerializable records null itself, and readSerializable returns it as
        // null.
        dest.writeSerializable(from)
        // writeString accepts a null chatId, and the reader's readString yields null again. That
        // is why chatId is read without !!, while the non-null strings are read with it.
        dest.writeString(chatId)
        dest.writeSerializable(to)
        dest.writeSerializable(created)
        dest.writeSerializable(confirmTo)
        dest.writeSerializable(handoverFrom)
        priceWithoutDeposit.writeToParcel(dest, flags)
        // The marker pattern works like this: a null pricing writes only 0, and the reader, seeing
        // 0, produces null without consuming further data. A present pricing writes 1 followed by
        // its own contents.
        if (pricing == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pricing.writeToParcel(dest, flags)
        }
        if (activeHandover == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            activeHandover.writeToParcel(dest, flags)
        }
        owner.writeToParcel(dest, flags)
        driver.writeToParcel(dest, flags)
        vehicle.writeToParcel(dest, flags)
        // The insurances list is non-null, so it is written as the size followed by the items,
        // with no presence marker. An empty list writes just 0 and is read back as an empty list.
        dest.writeInt(insurances.size)
        for (insurance in insurances) {
            insurance.writeToParcel(dest, flags)
        }
        if (ownerRating == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ownerRating.writeToParcel(dest, flags)
        }
        // A nullable Boolean takes two ints. For example, false becomes 1,0, true becomes 1,1, and
        // null becomes a single 0, so the reader must check the first int before reading a second.
        if (ownerRatingSkipped == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (ownerRatingSkipped) 1 else 0)
        }
        if (vehicleRatingByDriver == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            vehicleRatingByDriver.writeToParcel(dest, flags)
        }
        if (vehicleRatingByDriverSkipped == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (vehicleRatingByDriverSkipped) 1 else 0)
        }
        if (penalty == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (penalty) 1 else 0)
        }
        if (paid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (paid) 1 else 0)
        }
        priceTotal.writeToParcel(dest, flags)
        // The non-null Boolean takes one int, 1 or 0, and the reader treats any non-zero value as
        // true.
        dest.writeInt(if (ratingSkippable) 1 else 0)
        if (tripCancelledBy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by its constant name. The reader rebuilds it with valueOf, which
            // throws if the stored name matches no constant of TripCancelledBy.
            dest.writeString(tripCancelledBy.name)
        }
        dest.writeLong(totalMileage)
        // This nullable Date relies on writeSerializable's own null handling, like handoverFrom.
        dest.writeSerializable(tripFreeCancellationTime)

        if (tripLength == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tripLength)
        }

        dest.writeFloat(mileageLastKnown)

        dest.writeFloat(mileageExpectedMax)

        // A nullable list writes a marker, then the size, then the items, so null and empty stay
        // distinct. Null writes 0, while an empty list writes 1,0.
        if (pricingBreakdown == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pricingBreakdown.size)
            for (breakdown in pricingBreakdown) {
                breakdown.writeToParcel(dest, flags)
            }
        }

        if (unconfirmedProlong == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            unconfirmedProlong.writeToParcel(dest, flags)
        }
        priceToPay.writeToParcel(dest, flags)
        dest.writeInt(if (isProlongToBePaid) 1 else 0)
        tripPriceWithoutDiscount.writeToParcel(dest, flags)
        if (longTermDiscount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            longTermDiscount.writeToParcel(dest, flags)
        }
        if (percentageLongTermDiscount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(percentageLongTermDiscount)
        }
        if (pricePerDay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pricePerDay.writeToParcel(dest, flags)
        }
        if (pricePerDayWithInsurance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pricePerDayWithInsurance.writeToParcel(dest, flags)
        }
        if (platformRated == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (platformRated) 1 else 0)
        }
        if (additionalServicesSecondDriver == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            additionalServicesSecondDriver.writeToParcel(dest, flags)
        }
        if (userRole == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            userRole.writeToParcel(dest, flags)
        }
        if (availableRentableEquipment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(availableRentableEquipment.size)
            // Inside this loop the name vehicle refers to each equipment entry, hiding the vehicle
            // property of the trip.
            for (vehicle in availableRentableEquipment) {
                vehicle.writeToParcel(dest, flags)
            }
        }
        if (invoices == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(invoices.size)
            for (invoice in invoices) {
                invoice.writeToParcel(dest, flags)
            }
        }
        // This is the last field written. Any new field appended here must also be read at the
        // very end of createFromParcel.
        if (rentalContractConditionsDocument == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rentalContractConditionsDocument.writeToParcel(dest, flags)
        }
    }

    // The framework obtains this creator through the CREATOR field below when it rebuilds
    // TripDetail objects from a Parcel.
    class Creator : Parcelable.Creator<TripDetail> {
        /**
         * The !! on readString for the non-null strings throws a NullPointerException if the
         * Parcel holds null at that position. That happens when the reads fall out of step with
         * the writes.
         */
        override fun createFromParcel(source: Parcel): TripDetail {
            // Kotlin evaluates call arguments left to right, which makes each read happen in the
            // same order as writeToParcel. parcelableCreator<T>() from kotlinx.parcelize looks up
            // T's creator, and it is interchangeable here with the direct CREATOR references.
            return TripDetail(
                source.readString()!!,
                TripState.CREATOR.createFromParcel(source),
                source.readString()!!,
                source.readSerializable() as Date,
                source.readString(),
                source.readSerializable() as Date,
                source.readSerializable() as Date,
                source.readSerializable() as Date,
                source.readSerializable() as Date?,
                Price.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else parcelableCreator<Pricing>().createFromParcel(source),
                if (source.readInt() == 0) null else parcelableCreator<Handover>().createFromParcel(source),
                Owner.CREATOR.createFromParcel(source),
                parcelableCreator<Driver>().createFromParcel(source),
                VehicleDetail.CREATOR.createFromParcel(source),
                run {
                    // This count is the size written before the insurances. A count of 0 skips the
                    // loop and yields an empty mutable list.
                    val size = source.readInt()
                    val insurances = mutableListOf<Insurance>()
                    repeat(size) { insurances.add(parcelableCreator<Insurance>().createFromParcel(source)) }
                    insurances
                },
                if (source.readInt() == 0) null else TripRating.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else parcelableCreator<Rating>().createFromParcel(source),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                Price.CREATOR.createFromParcel(source),
                source.readInt() != 0,
                if (source.readInt() == 0) null else TripCancelledBy.valueOf(source.readString()!!),
                source.readLong(),
                source.readSerializable() as Date?,
                if (source.readInt() == 0) null else source.readInt(),
                source.readFloat(),
                source.readFloat(),
                run {
                    // The presence marker comes first. Only when it is non-zero is a count read,
                    // and the list is presized to that count before each breakdown is appended.
                    if (source.readInt() == 0) null else {
                        val count = source.readInt()
                        val breakdowns = ArrayList<PricingBreakdown>(count)
                        repeat(count) { breakdowns.add(parcelableCreator<PricingBreakdown>().createFromParcel(source)) }
                        breakdowns
                    }
                },
                if (source.readInt() == 0) null else UnconfirmedProlong.CREATOR.createFromParcel(source),
                Price.CREATOR.createFromParcel(source),
                source.readInt() != 0,
                Price.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else Price.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else Price.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else Price.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else parcelableCreator<BookingServiceSecondDriver>().createFromParcel(source),
                if (source.readInt() == 0) null else UserRole.CREATOR.createFromParcel(source),
                run {
                    // After a non-zero marker, mapping over 0 until count reads exactly count
                    // entries. For example, a count of 0 gives an empty list, not null.
                    if (source.readInt() == 0) null else {
                        val count = source.readInt()
                        (0 until count).map { RentableEquipmentForVehicle.CREATOR.createFromParcel(source) }
                    }
                },
                run {
                    // Invoices follow the same marker, count and items layout as the equipment
                    // list above.
                    if (source.readInt() == 0) null else {
                        val count = source.readInt()
                        (0 until count).map { Invoice.CREATOR.createFromParcel(source) }
                    }
                },
                if (source.readInt() == 0) null else RentalContractConditionsDocument.CREATOR.createFromParcel(source)
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework's array
         * unmarshalling.
         */
        override fun newArray(size: Int): Array<TripDetail?> = arrayOfNulls(size)
    }

    // Android locates a Parcelable's creator through a static field named CREATOR.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripDetail> = Creator()
    }
}
