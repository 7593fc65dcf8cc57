/*
 * Drives the handover photo screen: it keeps the list of document entries in the shared view
 * state, marks which entry is selected, and moves each entry between the placeholder, loading,
 * image and error states. A captured or rotated image is first written into the selected entry by
 * applyPicture. uploadCurrentPicture then sends it through DocumentApi, and the response decides
 * whether the entry ends as an image or an error. Camera setup builds the capture and preview use
 * cases and pushes them in StartCameraEvent, while releaseCamera unbinds them after a capture and
 * on pause. Navigation and messages go out as pushed states, and user actions are tracked through
 * EventSink.
 */
package cz.telsatia.smilecarweb.ui.handover.camera

import app.analytics.events.EventSink
import app.analytics.events.HandoverEvent
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.account.DocumentApi
import app.base4.BaseViewModel
import com.bumptech.glide.Glide
import app.core.BuildInfo
import cz.telsatia.smilecarweb.data.model.HandoverDocument
import cz.telsatia.smilecarweb.data.model.HandoverDocumentType
import cz.telsatia.smilecarweb.data.ui.HandoverCameraItemUI
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.invoke
import kotlinx.coroutines.launch
import logging.Logger2.AppLogger
import app.util.booleanOrFalse
import app.util.BuildTypeUtils
import app.util.createSolidColorImageUri
import app.util.getFileSize
import app.util.isLocalPath
import app.util.loadResizedBitmap
import app.util.messageOrEmpty
import app.util.rotateBitmap
import app.util.runOrNull
import app.util.saveBitmapToTempFile
import app.util.setMutableValue
import app.util.toApiValue
import app.util.withReplacedAt

/**
 * Keeps no screen data of its own; every change is written back into viewModel. Entries are
 * matched by uniqueTempId for PHOTO and by documentType otherwise.
 */
class HandoverCameraPresenter(
    private val viewModel: HandoverCameraViewModel,
    private val repository: DocumentApi,
    private val contentResolver: ContentResolver,
    private val eventChannel: EventSink,
    private val settings: BuildInfo,
) : BaseViewModel() {
    override fun getViewState(): HandoverCameraViewModel = viewModel

    init {
        // Selecting a placeholder item resets the selection
        observeOnce(viewModel.selectedDocument) { item ->
            if (item.state == HandoverCameraItemUI.ItemState.PLACEHOLDER) {
                resetSelection()
            }
        }
    }

    /**
     * Marks the given entry as the selected card. For the additional-photo placeholder it first
     * appends a fresh PHOTO entry, so the placeholder itself stays in the list. fromUser only
     * gates two analytics events; resetSelection still emits its own.
     */
    fun selectItem(item: HandoverCameraItemUI, fromUser: Boolean) {

        // Create new photo item
        var uniqueTempId = item.uniqueTempId
        if (item.documentType == HandoverDocumentType.PHOTO && item.uniqueTempId == "ADDITIONAL_PHOTO_PLACEHOLDER") {
            // The copy keeps every other field of the placeholder, including its state and
            // document; only the id differs.
            val newItem = item.copy(uniqueTempId = UUID.randomUUID().toString())
            uniqueTempId = newItem.uniqueTempId

            viewModel.documents.value += newItem
        }

        // Select item
        viewModel.documents.value = viewModel.documents.value.map { currentItem ->
            currentItem.copy(
                selectedCard = when (currentItem.documentType) {

                    // If selected is additional photo -> deselect other photos
                    HandoverDocumentType.PHOTO -> currentItem.uniqueTempId == uniqueTempId

                    // If not photo -> select by documentType match
                    else -> {
                        // Non-photo entries are selected when their type equals the picked type,
                        // so picking a photo deselects every non-photo entry.
                        currentItem.documentType == item.documentType
                    }
                }
            ).also {
                // Runs inside map, so it fires once for each entry whose id matches the selected
                // id.
                if (fromUser && item.documentType == HandoverDocumentType.PHOTO && currentItem.uniqueTempId == uniqueTempId) emitEvent(HandoverEvent.HandoverTakePhotoViewBtn)
            }
        }

        // Start camera from placeholder
        if (item.state == HandoverCameraItemUI.ItemState.PLACEHOLDER) {
            // A placeholder entry is cleared again through resetSelection, which also pushes the
            // permission state and emits HandoverTakePhotoAgainBtn even when fromUser is false.
            resetSelection()

            if (fromUser) emitEvent(HandoverEvent.HandoverTakePhotoIconBtn)
        }
    }

    /**
     * Walks the chain of HandoverDocumentType.next values from the selected entry's type and
     * selects the first type whose first entry is still a placeholder. For example, with types
     * A→B→C, A selected and B already holding an image, C is selected. With no selected entry, or
     * when the chain ends, the screen navigates up.
     */
    private fun selectNextPlaceholder() {
        if (viewModel.allImagesTaken.value.booleanOrFalse()) {
            pushState(NavigateUpEvent)
            return
        }
        // Traverse the linked list
        var nextType = viewModel.selectedDocument.value?.documentType?.next

        while (nextType != null) {
            // Find an item with the next type
            val nextItem = viewModel.documents.value.find { it.documentType == nextType }

            // find returns only the first entry of a type, so a type is skipped when that entry is
            // not a placeholder, even if later entries of the same type are.
            if (nextItem != null && nextItem.state == HandoverCameraItemUI.ItemState.PLACEHOLDER) {
                // Select this item
                selectItem(nextItem, false)
                return
            } else {
                // Move to the next type in the linked list
                nextType = nextType?.next
            }
        }
        pushState(NavigateUpEvent)
    }

    /**
     * Pushes ShowPermissionEvent, turns the selected entry back into a placeholder with no picture
     * and a new id, and records HandoverTakePhotoAgainBtn; called by switchCamera, deleteItem and
     * selectItem.
     */
    fun resetSelection() {
        pushState(ShowPermissionEvent)
        applyPicture(null)
        emitEvent(HandoverEvent.HandoverTakePhotoAgainBtn)
    }

    fun closeCamera() {
        pushState(NavigateUpEvent)
        emitEvent(HandoverEvent.HandoverTakePhotoCloseBtn)
    }

    fun onBackPressed() {
        closeCamera()
    }

    /**
     * Only entries whose type is not a mandatory photo are removed: the entry's document goes to
     * fetchDocumentFile first, then every entry equal to the selected one is filtered out. When
     * the list holds one entry or fewer, when the entry is mandatory, or when nothing is selected,
     * resetSelection runs instead. The delete event is emitted in every case.
     */
    fun deleteItem() {
        var wasDeleted = false
        viewModel.selectedDocument.value?.let { item ->
            if (item.documentType.isMandatoryPhoto.not()) {
                item
                    .document
                    .run(::fetchDocumentFile)

                viewModel.documents.value
                    .run { if (size > 1) this else null }
                    ?.filterNot { it == item }
                    ?.run { viewModel.documents.setMutableValue(this) }
                    ?: resetSelection()

                wasDeleted = true
            }
        }

        if (!wasDeleted) resetSelection()
        emitEvent(HandoverEvent.HandoverTakePhotoDeleteBtn)
    }

    /**
     * next() cycles the flash mode in the view state. This method does not touch
     * viewModel.imageCapture, whose flash mode is read only when startCamera builds it.
     */
    fun toggleFlash() {
        viewModel.flashMode.value = viewModel.flashMode.value.next()
        emitEvent(HandoverEvent.HandoverTakePhotoFlashBtn)
    }

    fun previewPicture() {
        viewModel.selectedDocument.value?.let { item ->
            if (item.state == HandoverCameraItemUI.ItemState.IMAGE) {
                item.pictureUri?.let {
                    pushState(OpenImageEvent(it))
                }
            }
        }
    }

    /**
     * Rotates the selected image by 90 degrees off the main thread and re-uploads it. Local paths
     * are read directly; any other picture is fetched by Glide into a file with a blocking get,
     * which is why the work runs on Dispatchers.IO. The empty CoroutineExceptionHandler ends a
     * failed download or decode silently, and the rotate event is emitted even when no rotation
     * starts.
     */
    fun rotatePicture(context: Context) {
        viewModel.selectedDocument.value?.let { item ->
            if (item.state == HandoverCameraItemUI.ItemState.IMAGE && item.pictureUri != null) {
                runOrNull {
                    viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {

                        // Load bitmap
                        val resized = item.pictureUri.takeIf { it?.let(::isLocalPath) == true }?.toUri() ?: run {
                            Glide.with(context)
                                .asFile()
                                .load(item.pictureUri)
                                .submit()
                                .get()
                                .toUri()
                        }

                        // A bitmap that cannot be decoded stops the job here, leaving the entry
                        // unchanged and nothing uploaded.
                        val bitmap = resized.loadResizedBitmap(contentResolver) ?: return@launch

                        // Rotate it
                        val rotated = rotateBitmap(bitmap, 90f)

                        // Save it to temp file
                        val uri = rotated.saveBitmapToTempFile(UUID.randomUUID().toString())?.toUri() ?: return@launch

                        // Apply uri and upload new bitmap on Main
                        Dispatchers.Main {
                            // applyPicture and the upload act on whatever entry is selected when
                            // this block runs, so a selection change during the IO work sends the
                            // rotated file to that entry.
                            applyPicture(uri)
                            uploadCurrentPicture()
                        }
                    }
                }
            }
        }
        emitEvent(HandoverEvent.HandoverTakePhotoRotateBtn)
    }

    fun switchCamera() {
        // Flips the lens flag and clears the current entry's picture through resetSelection; this
        // method does not start the camera itself.
        viewModel.useBackCamera = viewModel.useBackCamera.not()
        resetSelection()
    }

    fun permissionDenied() {
        // Pushes TakePhotoEvent; doOnPermissionGranted also ends here outside debug or staging
        // builds.
        pushState(TakePhotoEvent)
    }

    /**
     * Order matters: applyPicture stores the uri and the IMAGE state in the selected entry, the
     * camera is unbound, and only then does uploadCurrentPicture read picture back from the
     * selection and start the upload.
     */
    fun capturePicture(uri: Uri) {
        applyPicture(uri)
        releaseCamera()
        uploadCurrentPicture()
    }

    // Debug fn to upload all photos
    fun doOnPermissionGranted(): Boolean {
        // Outside debug or staging builds this only posts TakePhotoEvent. True is returned in
        // both branches.
        if (BuildTypeUtils.isDebugOrStaging(settings)) {
            // For each required photo type it uploads a generated solid-colour image named "tmp_"
            // plus the type value, starting uploads 500 ms apart; errors show a message, and a
            // final message is pushed after the loop.
            viewModelScope.launch {
                HandoverDocumentType.handoverRequiredPhotos.forEach {
                    collectFlow(repository.uploadDocument(viewModel.handoverCamera.tripHashCode, it, createSolidColorImageUri("tmp_${it.value}"))) {
                        onSuccess {} // Dummy uri - ignore result
                        onError { throwable -> pushState(ShowMessageEvent(throwable.messageOrEmpty)) }
                    }
                    delay(500)
                }
                pushState(ShowMessageEvent("Upload complete"))
            }
            return true
        } else {
            permissionDenied()
            return true
        }
    }

    fun nextItem() {
        selectNextPlaceholder()
        emitEvent(HandoverEvent.HandoverTakePhotoNextBtn)
    }

    /**
     * The provider future is kept in the view state so releaseCamera can unbind later. Its
     * listener runs on the main executor once the provider is ready. It builds a maximum-quality
     * ImageCapture with the current flash mode and a default Preview, stores the capture use case,
     * and pushes both, with the selector and the string "3:2", in StartCameraEvent.
     */
    fun startCamera(context: Context) {
        viewModelScope.launch {
            viewModel.cameraProviderFuture = ProcessCameraProvider.getInstance(context).apply {
                addListener({
                    // The listener fires only after the future completes, so get() returns here
                    // without blocking.
                    val cameraProvider = get() as ProcessCameraProvider
                    val cameraSelector = viewModel.cameraSelector
                    val imageCapture = ImageCapture.Builder()
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                        .setFlashMode(viewModel.flashMode.value.flashMode)
                        .build()
                    viewModel.imageCapture = imageCapture
                    val builder = Preview.Builder()
                    val previewUseCase = builder.build()

                    pushState(StartCameraEvent(cameraProvider, cameraSelector, imageCapture, previewUseCase, "3:2"))
                }, ContextCompat.getMainExecutor(context))
            }
        }
    }

    /**
     * Marks the selected entry LOADING, then keeps that entry as a snapshot in item. Both result
     * branches write a copy of the snapshot back, so fields changed on the entry in the meantime
     * are overwritten. For a photo that applyPicture gave a new uniqueTempId, the write changes
     * nothing.
     */
    private fun uploadPicture(picture: Uri) {
        updateCurrentItemState(HandoverCameraItemUI.ItemState.LOADING)
        val item = viewModel.selectedDocument.value ?: return

        collectFlow(repository.uploadDocument(viewModel.handoverCamera.tripHashCode, item.documentType, picture)) {
            onSuccess {
                // A null successData keeps the local entry as it is; otherwise the server document
                // is attached, so deleteItem can later pass its hash to fetchDocumentFile.
                val document = it.successData as HandoverDocument?

                val newItem = if (document != null) {
                    item.copy(document = document)
                } else {
                    item
                }

                updateItemState(newItem, HandoverCameraItemUI.ItemState.IMAGE)
            }
            onError { throwable ->
                updateItemState(item, HandoverCameraItemUI.ItemState.ERROR)
                // Both analytics fields fall back to empty strings when the transaction type is
                // null.
                eventChannel.trackEvent(
                    HandoverEvent.HandoverPhotoErrorView(
                        tripUser = viewModel.handoverCamera.handoverTransactionType?.toUserRole?.toString().orEmpty(),
                        type = viewModel.handoverCamera.handoverTransactionType?.toHandoverType?.toApiValue().orEmpty(),
                    ),
                )
                pushState(ShowMessageEvent(throwable.messageOrEmpty))
            }
        }
    }

    /**
     * Writes uri into the selected entry, or clears the entry when uri is null, locating it as
     * updateItemState does. The replacement always gets a fresh uniqueTempId, so earlier copies of
     * a photo entry no longer match it. filterNotNull drops the null that selectedItem?.copy
     * yields when nothing is selected.
     */
    private fun applyPicture(uri: Uri?) {
        val selectedItem = viewModel.selectedDocument.value
        val documents = viewModel.documents.value
        val index = documents.indexOfFirst {
            when (selectedItem?.documentType) {
                HandoverDocumentType.PHOTO -> it.uniqueTempId == selectedItem?.uniqueTempId
                else -> it.documentType == selectedItem?.documentType
            }
        }

        if (index != -1) {
            viewModel.documents.value = documents.withReplacedAt(
                index,
                selectedItem?.copy(
                    state = if (uri != null) {
                        HandoverCameraItemUI.ItemState.IMAGE
                    } else {
                        HandoverCameraItemUI.ItemState.PLACEHOLDER
                    },
                    picture = uri,

                    // New temp id for the replaced item
                    uniqueTempId = UUID.randomUUID().toString(),
                ),
            ).filterNotNull()
        }
    }

    private fun updateCurrentItemState(state: HandoverCameraItemUI.ItemState) {
        viewModel.selectedDocument.value?.let { item ->
            updateItemState(item, state)
        }
    }

    /**
     * Replaces the matching entry with a copy of selectedItem in the new state, keeping its id. If
     * no entry matches, for example a photo whose id changed after the snapshot was taken, the
     * list is left unchanged.
     */
    private fun updateItemState(selectedItem: HandoverCameraItemUI, state: HandoverCameraItemUI.ItemState) {
        val documents = viewModel.documents.value
        val index = documents.indexOfFirst {
            when (selectedItem.documentType) {
                HandoverDocumentType.PHOTO -> it.uniqueTempId == selectedItem.uniqueTempId
                else -> it.documentType == selectedItem.documentType
            }
        }
        if (index != -1) {
            viewModel.documents.value = documents.withReplacedAt(
                index,
                selectedItem.copy(
                    state = state,
                ),
            )
        }
    }

    /**
     * Calls updateDocumentNumber with the trip hash code and the document hash when both the
     * document and the hash are present. Success is ignored, and failures are shown as a message.
     */
    private fun fetchDocumentFile(document: HandoverDocument?) {
        document?.hash?.let {
            collectFlow(repository.updateDocumentNumber(viewModel.handoverCamera.tripHashCode, it)) {
                onSuccess {}
                onError { throwable -> pushState(ShowMessageEvent(throwable.messageOrEmpty)) }
            }
        }
    }

    fun emitEvent(event: HandoverEvent) {
        eventChannel.trackEvent(event)
    }

    /**
     * Does nothing without a selected picture; otherwise it logs the file size and then starts the
     * upload.
     */
    fun uploadCurrentPicture() {
        viewModel.selectedDocument.value?.picture?.let {
            AppLogger.log("Photo size: ${getFileSize(it, contentResolver)}")
            uploadPicture(it)
        }
    }

    /**
     * Unbinding on pause releases the camera while the screen is paused.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        releaseCamera()
    }

    private fun releaseCamera() {
        runOrNull {
            // get() blocks until the provider is ready if the future from startCamera has not
            // completed yet; when startCamera never ran, the future is null and nothing happens.
            viewModel.cameraProviderFuture?.let { (it.get() as ProcessCameraProvider?)?.unbindAll() }
        }
    }
}
