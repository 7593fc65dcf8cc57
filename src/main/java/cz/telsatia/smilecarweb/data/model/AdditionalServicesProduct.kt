/*
 * Common read-only view of Parcelable additional-service products; being sealed, it can only be
 * implemented within this module.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcelable

sealed interface AdditionalServicesProduct: Parcelable {
    val id: Int
    val serviceType: String
    val isSelected: Boolean
    val descriptionShort: String?
    val descriptions: List<AdditionalServiceProductDescription>?
}
