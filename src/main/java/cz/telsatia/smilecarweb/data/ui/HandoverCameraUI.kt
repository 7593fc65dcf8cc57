/*
 * Carries a trip hash, a list of camera items, an optional transaction type and a default document
 * type through Android parcels, serialized by hand. writeToParcel writes the fields in a fixed
 * order: string, item count, each item's data, transaction type, then default picture.
 * Creator.createFromParcel reads them back in exactly that order, so a new field must go at the
 * same position in both.
 */
package cz.telsatia.smilecarweb.data.ui

import android.os.Parcel
import android.os.Parcelable

import cz.telsatia.smilecarweb.data.model.HandoverDocumentType

import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

data class HandoverCameraUI(
    val tripHashCode: String,
    val documents: List<HandoverCameraItemUI>,
    val handoverTransactionType: HandoverTransactionType? = null,
    val defaultPicture: HandoverDocumentType = HandoverDocumentType.FRONT_PHOTO
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<HandoverCameraUI> = Creator()
  }

  class Creator : Parcelable.Creator<HandoverCameraUI> {
    override fun createFromParcel(source: Parcel): HandoverCameraUI {
      // The `!!` throws on a null string; writeToParcel never writes one, because tripHashCode is
      // non-null.
      val tripHashCode = source.readString()!!
      // documents are written as a count followed by each item's own parcel data
      val count = source.readInt()
      val documents = ArrayList<HandoverCameraItemUI>(count)
      for (i in 0 until count) {
        // Each item's bytes were written with no class-name prefix, so they are read with that
        // item type's own creator.
        documents.add(parcelableCreator<HandoverCameraItemUI>().createFromParcel(source))
      }
      // A null transaction type is written by writeParcelable as a null marker, and here it comes
      // back as null.
      val handoverTransactionType =
          source.readParcelable<HandoverTransactionType>(HandoverCameraUI::class.java.classLoader)
      val defaultPicture =
          source.readParcelable<HandoverDocumentType>(HandoverCameraUI::class.java.classLoader)!!
      return HandoverCameraUI(tripHashCode, documents, handoverTransactionType, defaultPicture)
    }

    override fun newArray(size: Int): Array<HandoverCameraUI?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(tripHashCode)
    dest.writeInt(documents.size)
    for (document in documents) {
      document.writeToParcel(dest, flags)
    }
    dest.writeParcelable(handoverTransactionType, flags)
    dest.writeParcelable(defaultPicture, flags)
  }
}
