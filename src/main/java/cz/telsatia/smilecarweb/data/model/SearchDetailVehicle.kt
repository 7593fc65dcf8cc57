/*
 * Holds the detailed record of a single vehicle. It is built from JSON by the Moshi adapter
 * generated for it, and passed between Android components as a Parcelable with a hand-written
 * binary layout. writeToParcel emits every field in declaration order, and
 * CREATOR.createFromParcel consumes them in exactly that order, so the two methods must change
 * together. A field added to one side only, or reordered on one side, shifts every read after it.
 * Nested objects are written inline by their own writeToParcel and rebuilt through their own
 * creators, so the reader must know each field's type up front.
 */
package cz.telsatia.smilecarweb.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen uses the constructor defaults for userBenefits, instantBooking, isElectric and
 * isFavorite when their JSON keys are absent; every other nullable property without a default
 * simply becomes null when missing, while hash and attributes must be present.
 */
@JsonClass(generateAdapter = true)
@Keep
data class SearchDetailVehicle(
    @Json(name = "hash") val hash: String,
    @Json(name = "state") val state: VehicleState?,
    @Json(name = "name") val name: String?,
    @Json(name = "country") val country: UserCountry?,
    @Json(name = "tags") val tags: List<Tag>?,
    @Json(name = "price") val price: Price?,
    @Json(name = "main_image") val image: Image?,
    @Json(name = "manufacturer") val manufacturer: String?,
    @Json(name = "type") val bodyType: String?,
    @Json(name = "equipment") val equipment: List<VehicleEquipment>?,
    @Json(name = "attributes") val attributes: VehicleAttributes,
    @Json(name = "user_benefits") val userBenefits: List<VehicleEquipment>? = null,
    @Json(name = "documents") val documents: List<Document>?,
    @Json(name = "calendar") val calendar: VehicleCalendar?,
    @Json(name = "distance") val distance: Float?,
    @Json(name = "locations") val locations: List<Location>?,
    @Json(name = "rating_average_float") val ratingsValue: Float?,
    @Json(name = "rating_average_int") val ratingsValueInt: Int?,
    @Json(name = "ratings_count") val ratingsCount: Int?,
    @Json(name = "ratings") val ratings: List<Rating>?,
    @Json(name = "prices") val prices: SearchDetailVehiclePrices?,
    @Json(name = "flexible_discounts") val flexibleDiscounts: List<PriceListValue>?,
    @Json(name = "model") val model: String?,
    @Json(name = "fuel") val fuel: String?,
    @Json(name = "vin") val vin: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "model_id") val modelId: Int?,
    @Json(name = "manufacturer_id") val manufacturerId: Int?,
    @Json(name = "is_possible_for_drivers_from18_years") val forDriversFrom18Years: Boolean?,
    @Json(name = "instant_booking") val instantBooking: Boolean = false,
    @Json(name = "is_electric") val isElectric: Boolean? = null,
    @Json(name = "is_favorite") val isFavorite: Boolean = false,
) :
    Parcelable {

    // Returning 0 declares that the flattened form carries no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // hash is non-null, so it is written without a presence flag; the reader asserts non-null
        // on it with !!.
        parcel.writeString(hash)
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object is written inline without any type marker, which is why
            // createFromParcel calls VehicleState's creator directly after reading the flag.
            state.writeToParcel(parcel, flags)
        }
        // Parcel.writeString accepts null and readString returns it, so nullable strings like
        // name, manufacturer, model or vin need no separate flag.
        parcel.writeString(name)
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            country.writeToParcel(parcel, flags)
        }
        if (tags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Lists use flag, then size, then each element inline. For example, two tags give 1,
            // 2, tag, tag; an empty list gives 1, 0 and reads back as an empty list rather than
            // null; a null list gives just 0.
            parcel.writeInt(tags.size)
            for (tag in tags) {
                tag.writeToParcel(parcel, flags)
            }
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            price.writeToParcel(parcel, flags)
        }
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
        parcel.writeString(manufacturer)
        parcel.writeString(bodyType)
        if (equipment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(equipment.size)
            for (item in equipment) {
                item.writeToParcel(parcel, flags)
            }
        }
        // attributes is non-null, so it has no flag, and createFromParcel reads it unconditionally
        // at the matching position.
        attributes.writeToParcel(parcel, flags)
        if (userBenefits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userBenefits.size)
            for (item in userBenefits) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (documents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(documents.size)
            for (item in documents) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (calendar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            calendar.writeToParcel(parcel, flags)
        }
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The float follows its flag; createFromParcel reads the flag first and calls
            // readFloat only when it is non-zero.
            parcel.writeFloat(distance)
        }
        if (locations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(locations.size)
            for (item in locations) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (ratingsValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(ratingsValue)
        }
        if (ratingsValueInt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ratingsValueInt)
        }
        if (ratingsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ratingsCount)
        }
        if (ratings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ratings.size)
            for (item in ratings) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (prices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            prices.writeToParcel(parcel, flags)
        }
        if (flexibleDiscounts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(flexibleDiscounts.size)
            for (item in flexibleDiscounts) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(model)
        parcel.writeString(fuel)
        parcel.writeString(vin)
        parcel.writeString(description)
        if (modelId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(modelId)
        }
        if (manufacturerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(manufacturerId)
        }
        if (forDriversFrom18Years == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A nullable Boolean costs two ints: false becomes 1, 0, true becomes 1, 1, and null
            // becomes a lone 0.
            parcel.writeInt(if (forDriversFrom18Years) 1 else 0)
        }
        // instantBooking cannot be null, so it is a single int with no presence flag.
        parcel.writeInt(if (instantBooking) 1 else 0)
        if (isElectric == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isElectric) 1 else 0)
        }
        // isFavorite is the last value in the stream; a new field appended here must also be read
        // last in createFromParcel.
        parcel.writeInt(if (isFavorite) 1 else 0)
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
    // machinery looks up when unparcelling.
    companion object CREATOR : Parcelable.Creator<SearchDetailVehicle> {
        override fun createFromParcel(parcel: Parcel): SearchDetailVehicle {
            // The !! throws if the stream holds null at this position, which also happens when the
            // writer and reader disagree on field order.
            val hash = parcel.readString()!!
            // Nested objects are rebuilt through a mix of direct companion calls and
            // kotlinx.parcelize's parcelableCreator, but each one must consume exactly what its
            // writeToParcel produced.
            val state = if (parcel.readInt() == 0) null else VehicleState.createFromParcel(parcel)
            val name = parcel.readString()
            var country: UserCountry?
            if (parcel.readInt() == 0) {
                country = null
            } else {
                // parcelableCreator obtains UserCountry's CREATOR by its type, so no companion
                // reference is needed here.
                country = parcelableCreator<UserCountry>().createFromParcel(parcel)
            }
            val tags: ArrayList<Tag>?
            tags = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is presized to the written count, and the loop reads exactly that many
                // Tag records; a wrong count would misalign everything read afterwards.
                val list = ArrayList<Tag>(size)
                for (i in 0 until size) {
                    list.add(Tag.createFromParcel(parcel))
                }
                list
            }
            val price = if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel)
            val image = if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel)
            val manufacturer = parcel.readString()
            val bodyType = parcel.readString()
            val equipment: ArrayList<VehicleEquipment>?
            equipment = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list =
                    ArrayList<VehicleEquipment>(size)
                for (i in 0 until size) {
                    list.add(VehicleEquipment.createFromParcel(parcel))
                }
                list
            }
            // Read without a flag to mirror the unconditional write of attributes.
            val attributes = VehicleAttributes.createFromParcel(parcel)
            val userBenefits: ArrayList<VehicleEquipment>?
            userBenefits = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list =
                    ArrayList<VehicleEquipment>(size)
                for (i in 0 until size) {
                    list.add(VehicleEquipment.createFromParcel(parcel))
                }
                list
            }
            val documents: ArrayList<Document>?
            documents = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list =
                    ArrayList<Document>(size)
                for (i in 0 until size) {
                    // Documents are rebuilt through parcelableCreator, not a direct companion
                    // call, but the element layout is still flag, size, then elements.
                    list.add(parcelableCreator<Document>().createFromParcel(parcel))
                }
                list
            }
            val calendar =
                if (parcel.readInt() == 0) null else VehicleCalendar.CREATOR.createFromParcel(parcel)
            // The flag is consumed even when the value is null, keeping the cursor aligned for
            // locations.
            val distance: Float? = if (parcel.readInt() == 0) null else parcel.readFloat()
            val locations: ArrayList<Location>?
            locations = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Location>(size)
                for (i in 0 until size) {
                    list.add(Location.createFromParcel(parcel))
                }
                list
            }
            val ratingsValue = if (parcel.readInt() == 0) null else parcel.readFloat()
            // The second readInt is evaluated only when the flag is non-zero, matching the writer,
            // which skips the value for null.
            val ratingsValueInt = if (parcel.readInt() == 0) null else parcel.readInt()
            val ratingsCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val ratings: ArrayList<Rating>?
            ratings = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Rating>(size)
                for (i in 0 until size) {
                    // Ratings are rebuilt one by one through the Rating creator, following the
                    // same size-then-elements layout as the other lists.
                    list.add(parcelableCreator<Rating>().createFromParcel(parcel))
                }
                list
            }
            // prices is read through parcelableCreator after its flag, mirroring
            // prices.writeToParcel in the writer.
            val prices =
                if (parcel.readInt() == 0) null else parcelableCreator<SearchDetailVehiclePrices>().createFromParcel(
                    parcel
                )
            val flexibleDiscounts: ArrayList<PriceListValue>?
            flexibleDiscounts = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list =
                    ArrayList<PriceListValue>(size)
                for (i in 0 until size) {
                    // Flexible discounts are the last list in the stream; after them come only
                    // strings, nullable ints and booleans.
                    list.add(PriceListValue.createFromParcel(parcel))
                }
                list
            }
            val model = parcel.readString()
            val fuel = parcel.readString()
            val vin = parcel.readString()
            val description = parcel.readString()
            val modelId = if (parcel.readInt() == 0) null else parcel.readInt()
            val manufacturerId = if (parcel.readInt() == 0) null else parcel.readInt()
            // The first readInt is the presence flag; the value int is read only when the flag is
            // 1. Any non-zero value counts as true, so the stream 1, 1 yields true, 1, 0 yields
            // false, and a lone 0 yields null.
            val forDriversFrom18Years =
                if (parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true
            // A single int with no flag; 0 maps to false and any other value to true.
            val instantBooking = if (parcel.readInt() == 0) false else true
            // Same two-int scheme as forDriversFrom18Years, with isElectric null when the flag is
            // 0.
            val isElectric =if (parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true
            val isFavorite = if (parcel.readInt() == 0) false else true
            // Arguments are passed positionally in declaration order, so the constructor defaults
            // never apply here; every field takes the value read from the parcel.
            return SearchDetailVehicle(
                hash,
                state,
                name,
                country,
                tags,
                price,
                image,
                manufacturer,
                bodyType,
                equipment,
                attributes,
                userBenefits,
                documents,
                calendar,
                distance,
                locations,
                ratingsValue,
                ratingsValueInt,
                ratingsCount,
                ratings,
                prices,
                flexibleDiscounts,
                model,
                fuel,
                vin,
                description,
                modelId,
                manufacturerId,
                forDriversFrom18Years,
                instantBooking,
                isElectric,
                isFavorite
            )
        }

        /**
         * Parcelable arrays are created empty, with every slot null until the framework fills
         * them.
         */
        override fun newArray(size: Int): Array<SearchDetailVehicle?> {
            return arrayOfNulls(size)
        }
    }
}
