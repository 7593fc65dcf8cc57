/*
 * Adapts a remote handover service to DocumentApi by wrapping each service call in a cold flow
 * that emits that call's Result once per collection. loadDocumentList also stores successful
 * upcoming-event lists in a shared state flow. upcomingEventsFlow and cancelDocumentUpload read
 * from that state flow, so they show an empty list until a load succeeds. uploadDocument reads and
 * resizes an image through the content resolver before it sends anything.
 */
package app.account

import android.content.ContentResolver
import android.net.Uri
import app.util.createImagePart
import app.util.loadResizedBitmap
import app.util.mapResult
import cz.telsatia.smilecarweb.data.model.BaseDocumentType
import cz.telsatia.smilecarweb.data.model.FeedCardHandover
import cz.telsatia.smilecarweb.data.model.HandoverDetail
import cz.telsatia.smilecarweb.data.model.HandoverDocument
import cz.telsatia.smilecarweb.data.model.HandoverInfo
import cz.telsatia.smilecarweb.data.model.request.HandoverUpdateDataRequest
import cz.telsatia.smilecarweb.data.model.request.HandoverUpdateNoteRequest
import cz.telsatia.smilecarweb.data.model.request.HandoverValidateIdRequest
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.data.remote.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

/**
 * The content resolver is used only by uploadDocument, to read the picked image.
 */
class HandoverRepository(
    private val service: RemoteService,
    private val contentResolver: ContentResolver,
) : DocumentApi {

    /**
     * Starts as an empty list rather than null, so a new collector of upcomingEventsFlow gets an
     * empty list at once instead of waiting for the first load.
     */
    private val upcomingEventsState = MutableStateFlow<List<FeedCardHandover>?>(emptyList())
    val upcomingEventsFlow: Flow<List<FeedCardHandover>> = UpcomingEventsFlow(upstream = upcomingEventsState)

    override fun loadDocument(handoverId: String): Flow<Result<HandoverInfo?>> = flow {
        // The data is cast to a nullable HandoverInfo through mapResult, so a response without
        // data becomes null inside the Result.
        service.confirmHandOver(tripHash = handoverId).mapResult { it.data as HandoverInfo? }
            .run { emit(this) }
    }

    override fun deleteDocument(handoverId: String): Flow<Result<HandoverInfo>> = flow {
        service.handoverTakeover(tripHash = handoverId).run { emit(this) }
    }

    override fun loadDocumentStatus(handoverId: String): Flow<Result<HandoverInfo?>> = flow {
        service.getHandoverInfo(tripHash = handoverId).run { emit(this) }
    }

    override fun loadDocumentTypes(handoverId: String): Flow<Result<HandoverDetail?>> =
        flow {
            service.getHandoverDetail(tripHash = handoverId).run { emit(this) }
        }

    override fun uploadDocumentPage(handoverId: String, note: String): Flow<Result<HandoverInfo>> = flow {
        service.handoverUpdateNote(
            tripHash = handoverId,
            request = HandoverUpdateNoteRequest(note = note),
        ).run { emit(this) }
    }

    override fun loadDocumentPreview(handoverId: String?): Flow<Result<List<FeedCardHandover>>> = flow {
        // A null id is turned into an empty string before it is passed as the trip hash.
        service.getUpcomingEvent(tripHash = handoverId.orEmpty()).run { emit(this) }
    }

    override fun downloadDocument(handoverId: String): Flow<Result<HandoverInfo?>> = flow {
        service.startHandover(handoverId).run { emit(this) }
    }

    override fun updateDocumentNumber(
        handoverId: String,
        photoId: String,
    ): Flow<Result<Unit>> = flow {
        // photoId is passed to the service as the document hash of the additional photo to delete.
        service.deleteHandoverAdditionalPhotos(
            tripHash = handoverId,
            documentHash = photoId,
        ).run { emit(this) }
    }

    override fun updateDocumentExpiry(
        handoverId: String,
        code: String,
    ): Flow<Result<HandoverInfo>> = flow {
        // code goes to the service as the validation id number.
        service.handoverValidateId(
            tripHash = handoverId,
            request = HandoverValidateIdRequest(validationIdNumber = code),
        ).run { emit(this) }
    }

    override fun uploadDocument(
        handoverId: String,
        type: BaseDocumentType,
        uri: Uri,
    ): Flow<Result<HandoverDocument>> = flow {
        val bitmapType = type.value
        val bitmap = uri.loadResizedBitmap(contentResolver, false)
        // If no bitmap can be loaded, error throws IllegalStateException inside the flow, so the
        // collector gets an exception rather than a Result and no upload is made.
        val imagePart = bitmap?.let(::createImagePart) ?: error("Bitmap is empty")
        service.uploadHandoverDocument(
            tripHash = handoverId,
            documentType = bitmapType,
            file = imagePart,
        ).run { emit(this) }
    }

    override fun loadDocumentList(): Flow<Result<List<FeedCardHandover?>>> = flow {
        val result = service.getUpcomingEvent()
        // Only successful data replaces the cached list, and a failed result is still emitted. The
        // state flow skips a list equal to the current one, so observers are not notified twice
        // for the same data.
        result.successData?.let { values -> upcomingEventsState.value = values }
        emit(result)
    }

    /**
     * The result depends on the cached list filled by loadDocumentList, not on a new request. A
     * null id keeps every card.
     */
    override fun cancelDocumentUpload(handoverId: String?): Flow<List<FeedCardHandover?>> =
        upcomingEventsFlow.filterIncludeId(id = handoverId)

    override fun submitDocumentScore(
        handoverId: String,
        score: Float,
        rating: Int,
    ): Flow<Result<HandoverInfo>> = flow {
        service.handoverUpdateData(
            tripHash = handoverId,
            request = HandoverUpdateDataRequest(
                mileage = score,
                fuelLevel = rating,
            ),
        ).run { emit(this) }
    }

    private fun Flow<List<FeedCardHandover>>.filterIncludeId(id: String?): Flow<List<FeedCardHandover>> =
        VehicleFilteredFlow(upstream = this, vehicleHash = id)

    /**
     * Flow that passes on the upstream lists; when [vehicleHash] is set, only the
     * [FeedCardHandover] items with that [FeedCardHandover.vehicleHash] are kept.
     */
    private class VehicleFilteredFlow(
        private val upstream: Flow<List<FeedCardHandover>>,
        private val vehicleHash: String?,
    ) : Flow<List<FeedCardHandover>> {

        override suspend fun collect(collector: FlowCollector<List<FeedCardHandover>>) {
            // Each collection subscribes to upstream anew, and every list is filtered as it
            // arrives, so nothing is cached here.
            upstream.collect(VehicleFilteringCollector(downstream = collector, vehicleHash = vehicleHash))
        }

        private class VehicleFilteringCollector(
            private val downstream: FlowCollector<List<FeedCardHandover>>,
            private val vehicleHash: String?,
        ) : FlowCollector<List<FeedCardHandover>> {
            override suspend fun emit(value: List<FeedCardHandover>) {
                downstream.emit(
                    value = if (vehicleHash != null) {
                        // For cards with vehicle hashes a, b and a and a filter of a, the list
                        // passed on holds the two a cards.
                        value.filter { it.vehicleHash == vehicleHash }
                    } else {
                        value
                    }
                )
            }
        }
    }

    /**
     * Flow transformation that skips null lists
     */
    private class UpcomingEventsFlow(
        private val upstream: MutableStateFlow<List<FeedCardHandover>?>,
    ) : Flow<List<FeedCardHandover>> {

        override suspend fun collect(collector: FlowCollector<List<FeedCardHandover>>) {
            // Because upstream is a StateFlow, this collect never completes and only ends when the
            // collecting coroutine is cancelled.
            upstream.collect(NonNullListCollector(downstream = collector))
        }

        private class NonNullListCollector(
            private val downstream: FlowCollector<List<FeedCardHandover>>,
        ) : FlowCollector<List<FeedCardHandover>?> {
            override suspend fun emit(value: List<FeedCardHandover>?) {
                // Null lists are dropped without notice, so downstream sees only non-null
                // snapshots.
                if (value != null) downstream.emit(value)
            }
        }
    }
}
