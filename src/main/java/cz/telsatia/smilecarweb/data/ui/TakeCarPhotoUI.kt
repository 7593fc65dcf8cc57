/*
 * Holds what a car photo screen needs: trip hash, document and handover transaction types,
 * document object type, optional photos, title and description. writeToParcel flattens these into
 * a Parcel and CREATOR.createFromParcel rebuilds them, so both must keep the same field order.
 */
package cz.telsatia.smilecarweb.data.ui

import android.os.Parcel
import android.os.Parcelable
import cz.telsatia.smilecarweb.data.model.BaseDocumentType
import cz.telsatia.smilecarweb.tools.constant.Constants

data class TakeCarPhotoUI<T: BaseDocumentType>(
    val tripHashCode: String,
    val documentType: BaseDocumentType,
    val handoverTransactionType: HandoverTransactionType,
    val documentObjectType: Constants.DocumentObjectType,
    val photos: Photos<T>?,
    val screenTitle: String,
    val screenDescription: String
) : Parcelable {
    /**
     * Rebuilt objects always use BaseDocumentType as T, since the type argument itself is never
     * written.
     */
    companion object CREATOR : Parcelable.Creator<TakeCarPhotoUI<*>> {
        /**
         * Reads in the writer's order; each !! throws if a required value came back null.
         */
        override fun createFromParcel(parcel: Parcel): TakeCarPhotoUI<*> {
            return TakeCarPhotoUI<BaseDocumentType>(
                tripHashCode = parcel.readString()!!,
                documentType = parcel.readParcelable(TakeCarPhotoUI::class.java.classLoader)!!,
                handoverTransactionType = parcel.readParcelable(TakeCarPhotoUI::class.java.classLoader)!!,
                documentObjectType = parcel.readParcelable(TakeCarPhotoUI::class.java.classLoader)!!,
                photos = (if (parcel.readInt() == 0) null else Photos.CREATOR
                    .createFromParcel(parcel)) as Photos<BaseDocumentType>?,
                screenTitle = parcel.readString()!!,
                screenDescription = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TakeCarPhotoUI<*>?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(tripHashCode)
            writeParcelable(documentType, flags)
            writeParcelable(handoverTransactionType, flags)
            writeParcelable(documentObjectType, flags)

            // Null photos write only the 0 flag, so screenTitle follows directly.
            if (photos == null) {
                writeInt(0)
            } else {
                writeInt(1)
                photos.writeToParcel(dest, flags)
            }

            writeString(screenTitle)
            writeString(screenDescription)
        }
    }
}
