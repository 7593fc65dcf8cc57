/*
 * Holds a place choice for a search UI: an optional display name plus, optionally, a map position,
 * a Mapbox search suggestion and a resolved search result. It implements Parcelable so it can be
 * passed in Android bundles, and writing and reading visit the four fields in the same order.
 */
package cz.telsatia.smilecarweb.data.ui

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion

data class PlaceSuggestion(
    val name: String?,
    val position: LatLng? = null,
    val searchSuggestion: SearchSuggestion? = null,
    val searchResult: SearchResult? = null
) : Parcelable {

    /**
     * Reads name, position, suggestion and result in exactly the order writeToParcel writes them,
     * so if one side changes and the other does not, restored fields are shifted.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(PlaceSuggestion::class.java.classLoader),
        parcel.readParcelable(PlaceSuggestion::class.java.classLoader),
        parcel.readParcelable(PlaceSuggestion::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeParcelable(position, flags)
        parcel.writeParcelable(searchSuggestion, flags)
        parcel.writeParcelable(searchResult, flags)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR provides the static CREATOR field that Android looks up to
     * rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<PlaceSuggestion> {
        override fun createFromParcel(parcel: Parcel) = PlaceSuggestion(parcel)
        override fun newArray(size: Int): Array<PlaceSuggestion?> = arrayOfNulls(size)
    }
}
