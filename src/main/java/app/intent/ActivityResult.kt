/*
 * Wraps an activity's result code and optional Intent so the pair can be sent through a Parcel.
 * writeToParcel and the Parcel constructor must use the same field order: the code, then a 0/1
 * presence flag, then the Intent only when the flag is 1. CREATOR rebuilds instances from that
 * layout, and toString prints the two standard codes by name.
 */
package app.intent

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

/** Container class for an output result. */
class ActivityResult : Parcelable {
    val resultCode: Int
    val data: Intent?

    /**
     * Returns a new [ActivityResult] object.
     * @param resultCode The result code.
     * @param data The data returned with the result.
     */
    constructor(resultCode: Int, data: Intent?) {
        this.resultCode = resultCode
        this.data = data
    }

    /**
     * Arguments are evaluated left to right, so the code is read before the flag. A flag of 0
     * gives null data and reads nothing more.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), if (parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel))

    override fun toString(): String {
        return "ActivityResult{" + "resultCode=" + formatResultCode(resultCode) + ", data=" + data + "}"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(resultCode)
        parcel.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(parcel, i)
    }

    @Suppress("unused")
    companion object {
        /**
         * For example, RESULT_OK gives "RESULT_OK", while a custom code such as 5 gives "5".
         */
        fun formatResultCode(i: Int): String = when (i) {
            Activity.RESULT_OK -> "RESULT_OK"
            Activity.RESULT_CANCELED -> "RESULT_CANCELED"
            else -> i.toString()
        }

        @JvmField val CREATOR: Parcelable.Creator<ActivityResult> =
            object : Parcelable.Creator<ActivityResult> {
                override fun createFromParcel(parcel: Parcel): ActivityResult = ActivityResult(parcel)
                override fun newArray(i: Int): Array<ActivityResult?> = arrayOfNulls(i)
            }
    }
}
