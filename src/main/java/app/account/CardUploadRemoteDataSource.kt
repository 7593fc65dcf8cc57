/*
 * Uploads a vehicle card document image: a cold flow, run only when collected, loads a resized
 * bitmap from the URI, wraps it as an image part and emits the service's single response.
 */
package app.account

import android.content.ContentResolver
import android.net.Uri
import app.util.createImagePart
import app.util.loadResizedBitmap
import cz.telsatia.smilecarweb.data.model.CardType
import cz.telsatia.smilecarweb.data.model.DocumentType
import cz.telsatia.smilecarweb.data.remote.RemoteService
import kotlinx.coroutines.flow.flow

class CardUploadRemoteDataSource(
    private val service: RemoteService,
    private val contentResolver: ContentResolver
) : CardUploader {

    override fun uploadCardDocument(
        id: String,
        cardType: CardType,
        documentType: DocumentType,
        uri: Uri
    ) = flow {
        // Both null cases throw the same IllegalStateException, so the message does not show which
        // step failed.
        val bitmap = uri.loadResizedBitmap(contentResolver)
            ?: throw IllegalStateException("Bitmap is empty")
        val image = createImagePart(bitmap)
            ?: throw IllegalStateException("Bitmap is empty")

        emit(
            service.uploadVehicleCardDocument(
                id,
                cardType,
                documentType,
                image
            )
        )
    }
}
