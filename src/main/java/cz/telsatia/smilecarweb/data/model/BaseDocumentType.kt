/*
 * Sealed Parcelable contract: each type gives a string value, a next type and camera-screen
 * numbers.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcelable

sealed interface BaseDocumentType : Parcelable {
  val value: String
  val next: BaseDocumentType
  val vehiclePhotosCameraScreenDescription: Int?
  val vehiclePhotosCameraScreenTitle: Int
}
