/*
 * A filter entry that can go into a Parcel, with its payload, label, sort order and type string.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcelable
import androidx.annotation.Keep

@Keep
interface FiltrationParameter : Parcelable {
    val data: FiltrationParameterData
    val label: String
    val order: Int
    val type: String
}
