package app.intent

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

/** Container class for the input needed to launch an [Intent] with [IntentSender]. */
class IntentSenderRequest : Parcelable {

    val sender: IntentSender
    val fillInIntent: Intent?
    val flagMask: Int
    val flagValues: Int

    constructor(
        sender: IntentSender,
        fillInIntent: Intent?,
        flagMask: Int,
        flagValues: Int
    ) {
        this.sender = sender
        this.fillInIntent = fillInIntent
        this.flagMask = flagMask
        this.flagValues = flagValues
    }

    /**
     * Fields are read in the same order writeToParcel writes them. The `!!` holds for parcels
     * written by this class, since sender is never null.
     */
    constructor(parcel: Parcel) : this(
        sender = parcel.readParcelable(IntentSender::class.java.classLoader)!!,
        fillInIntent = parcel.readParcelable(Intent::class.java.classLoader),
        flagMask = parcel.readInt(),
        flagValues = parcel.readInt()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeParcelable(sender, i)
        // writeParcelable accepts null and readParcelable then returns null, so a missing
        // fillInIntent round-trips as null.
        parcel.writeParcelable(fillInIntent, i)
        parcel.writeInt(flagMask)
        parcel.writeInt(flagValues)
    }

    /** A helper class used to create an [IntentSenderRequest]. */
    class Builder(private val sender: IntentSender) {
        private var fillInIntent: Intent? = null
        private var flagMask = 0
        private var flagValues = 0

        /**
         * Constructs an [IntentSenderRequest] with the values supplied to [Builder].
         */
        fun build(): IntentSenderRequest = IntentSenderRequest(
            sender = sender,
            fillInIntent = fillInIntent,
            flagMask = flagMask,
            flagValues = flagValues
        )

        /**
         * See [IntentSender.sendIntent] for more information.
         * @param fillInIntent intent to fill-in the IntentSender
         */
        fun setFillInIntent(fillInIntent: Intent?): Builder {
            this.fillInIntent = fillInIntent
            return this
        }

        /**
         * See [IntentSender.sendIntent] for more information.
         * @param flagValues desired values for any bits set in mask
         * @param flagMask bit mask of values to be changed
         */
        fun setFlags(flagValues: Int, flagMask: Int): Builder {
            // Parameters come as values then mask, the reverse of the constructor order, so named
            // arguments avoid swapping them.
            this.flagValues = flagValues
            this.flagMask = flagMask
            return this
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<IntentSenderRequest> =
            object : Parcelable.Creator<IntentSenderRequest> {
                override fun createFromParcel(parcel: Parcel): IntentSenderRequest = IntentSenderRequest(parcel)
                override fun newArray(i: Int): Array<IntentSenderRequest?> = arrayOfNulls(i)
            }
    }
}
