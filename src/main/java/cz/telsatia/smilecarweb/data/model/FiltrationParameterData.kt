/*
 * Marks a filter payload as parcelable and gives it the visible-by-default flag from
 * FilterVisibility.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcelable
import androidx.annotation.Keep

@Keep
interface FiltrationParameterData : Parcelable, FilterVisibility
