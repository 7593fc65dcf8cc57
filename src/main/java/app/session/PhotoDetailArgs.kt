package app.session

import android.os.Parcelable
import cz.telsatia.smilecarweb.data.model.BaseDocumentType
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType
import cz.telsatia.smilecarweb.data.ui.Photos
import cz.telsatia.smilecarweb.tools.constant.Constants
import kotlinx.parcelize.Parcelize

/**
 * Data class for the transmission of data to the Photo Detail screen
 */
@Parcelize
data class PhotoDetailArgs(
    val hashCode: String,
    val screenTitle: String,
    val screenDescription: String,
    val documentType: BaseDocumentType,
    val photos: Photos<*>?,
    val url: String?,
    val objectType: Constants.DocumentObjectType,
    val transactionType: HandoverTransactionType
) : Parcelable
