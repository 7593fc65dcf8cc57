/*
 * Models home-feed entries as a sealed FeedItem hierarchy whose variants hold vehicles or tip
 * content. Each variant is decoded from JSON by a Moshi-generated adapter and passed between
 * Android components as a Parcelable. Three subclasses extend FeedItem, each wrapping its content
 * in a field named data, while the three *Data classes are Parcelable payloads nested here. Nested
 * objects write their own fields inline rather than through writeParcelable, so no class name goes
 * into the parcel. Each createFromParcel must therefore read exactly the sequence its matching
 * writer produced, in the same order.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
sealed class FeedItem : Parcelable {

    /**
     * Pairs a search filter with a list of vehicles; it implements Parcelable directly rather than
     * extending FeedItem.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class FeedVehiclesData(
        @Json(name = "filter")
        val filter: SearchCriteria,
        @Json(name = "vehicles")
        val vehicles: List<HomeScreenVehicle>
    ) : Parcelable {
        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Layout is the filter's own fields, then the vehicle count, then each vehicle in list
         * order; createFromParcel reads in this same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            filter.writeToParcel(parcel, flags)
            parcel.writeInt(vehicles.size)
            for (vehicle in vehicles) {
                vehicle.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<FeedVehiclesData> {
            /**
             * Reads the count first to size the list, then decodes exactly that many vehicles; for
             * a count of 3 the loop runs for indices 0, 1 and 2, and a count of 0 yields an empty
             * list.
             */
            override fun createFromParcel(parcel: Parcel): FeedVehiclesData {
                val filter = SearchCriteria.CREATOR.createFromParcel(parcel)
                val size = parcel.readInt()
                val vehicles = ArrayList<HomeScreenVehicle>(size)
                for (index in 0 until size) {
                    vehicles.add(HomeScreenVehicle.CREATOR.createFromParcel(parcel))
                }
                return FeedVehiclesData(
                    filter = filter,
                    vehicles = vehicles
                )
            }

            /**
             * Required by the Creator contract; returns an array of nulls for the framework to
             * fill.
             */
            override fun newArray(size: Int): Array<FeedVehiclesData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Collection summary with display text, a vehicle count, an image hash code and the filter
     * that defines it.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class FeedCollectionData(
        @Json(name = "title")
        val title: String,
        @Json(name = "description")
        val description: String,
        @Json(name = "vehicles_count")
        val vehiclesCount: Int,
        @Json(name = "image_hash_code")
        val imageHashCode: String,
        @Json(name = "filter")
        val filter: SearchCriteria
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The three strings and the count go before the filter; swapping any two writes without
         * changing createFromParcel would shift every later read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeInt(vehiclesCount)
            parcel.writeString(imageHashCode)
            filter.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<FeedCollectionData> {
            override fun createFromParcel(parcel: Parcel): FeedCollectionData {
                // Each !! asserts the string is present; because these fields are non-null,
                // writeToParcel never writes null, so a null here means the bytes did not come
                // from writeToParcel and ends in a NullPointerException.
                return FeedCollectionData(
                    title = parcel.readString()!!,
                    description = parcel.readString()!!,
                    vehiclesCount = parcel.readInt(),
                    imageHashCode = parcel.readString()!!,
                    filter = SearchCriteria.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<FeedCollectionData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Tip payload of five strings, wrapped by FeedTip.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class FeedTipData(
        @Json(name = "title")
        val title: String,
        @Json(name = "description")
        val description: String,
        @Json(name = "image")
        val image: String,
        @Json(name = "category")
        val category: String,
        @Json(name = "link")
        val link: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(image)
            parcel.writeString(category)
            parcel.writeString(link)
        }

        companion object CREATOR : Parcelable.Creator<FeedTipData> {
            override fun createFromParcel(parcel: Parcel): FeedTipData {
                // Reads the five strings in the order writeToParcel wrote them; as in
                // FeedCollectionData, none may be null.
                return FeedTipData(
                    title = parcel.readString()!!,
                    description = parcel.readString()!!,
                    image = parcel.readString()!!,
                    category = parcel.readString()!!,
                    link = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FeedTipData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Wraps a single vehicle; data is internal, so callers outside the module reach it through
     * getVehicle.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class FeedVehicleOfMonth(
        internal val data: HomeScreenVehicle
    ) : FeedItem() {
        fun getVehicle(): HomeScreenVehicle {
            return data
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes only the vehicle's own fields, so the bytes carry no marker of the FeedItem
         * subtype and the reader must already know it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            data.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<FeedVehicleOfMonth> {
            override fun createFromParcel(parcel: Parcel): FeedVehicleOfMonth {
                return FeedVehicleOfMonth(
                    data = HomeScreenVehicle.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<FeedVehicleOfMonth?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Wraps a FeedTipData and forwards each getter to the matching field.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class FeedTip(
        internal val data: FeedTipData
    ) : FeedItem() {
        fun getTitle(): String {
            return data.title
        }

        fun getDescription(): String {
            return data.description
        }

        fun getImage(): String {
            return data.image
        }

        fun getCategory(): String {
            return data.category
        }

        fun getLink(): String {
            return data.link
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Delegates entirely to FeedTipData, so a FeedTip and its payload produce identical parcel
         * bytes.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            data.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<FeedTip> {
            override fun createFromParcel(parcel: Parcel): FeedTip {
                return FeedTip(
                    data = FeedTipData.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<FeedTip?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds a list of vehicles in the public data field.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class FeedVehicleList(
        val data: List<HomeScreenVehicle>
    ) : FeedItem() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Count-prefixed layout: a list of two vehicles writes 2 and then both vehicles back to
         * back, which createFromParcel mirrors.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(data.size)
            for (vehicle in data) {
                vehicle.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<FeedVehicleList> {
            override fun createFromParcel(parcel: Parcel): FeedVehicleList {
                val size = parcel.readInt()
                val vehicles = ArrayList<HomeScreenVehicle>(size)
                for (index in 0 until size) {
                    vehicles.add(HomeScreenVehicle.CREATOR.createFromParcel(parcel))
                }
                return FeedVehicleList(
                    data = vehicles
                )
            }

            override fun newArray(size: Int): Array<FeedVehicleList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
