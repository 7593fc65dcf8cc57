/*
 * Drives a document-photo capture screen. It keeps the shared CaptureState, switches between live
 * camera mode and picked-image mode, binds a CameraX preview and uploads the chosen photo. Most
 * actions reach the screen as CameraEvent objects sent through pushState. Camera startup is
 * asynchronous: startCamera requests the ProcessCameraProvider future, and when it completes on
 * the main executor, bindCameraUseCases builds a Preview and pushes a StartCameraEvent. Picking an
 * image stores its Uri and unbinds the camera. uploadCapturedPhoto then sends that Uri through
 * CardUploader and maps success or error to events.
 */
package app.camera2

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.account.CardUploader
import app.analytics.events.EventSink
import app.analytics.events.ScreenEvent2
import app.api.result.ResultCallbacks
import app.base4.BaseViewModel
import app.util.ThrowableUtils
import app.util.booleanOrFalse
import app.util.getFileSize
import app.util.runOrNull
import app.util.showLoadingWhile
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import cz.telsatia.smilecarweb.data.model.DocumentType
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.design.l10n.R
import kotlinx.coroutines.launch
import logging.Logger2

/**
 * getViewState returns the constructor's state object, so every viewState read below works on that
 * one instance.
 */
abstract class DocumentCapturePresenter(

    private val state: CaptureState,
    private val uploader: CardUploader,
    private val resources: Resources,
    private val navigator: EventSink,

) : BaseViewModel() {

    override fun getViewState(): CaptureState = state

    /**
     * Stays null until the coroutine in startCamera runs, and unbindCamera does nothing while it
     * is null.
     */
    private var cameraFuture: ListenableFuture<ProcessCameraProvider>? = null

    /**
     * Only entering IMAGE mode sends the state's eventData to the tracker; switching to CAMERA
     * only updates captureMode.
     */
    private fun setCaptureMode(mode: CaptureState.Mode) {
        if (mode == CaptureState.Mode.IMAGE) {
            navigator.trackEvent(viewState.eventData)
        }

        viewState.captureMode.value = mode
    }

    private fun uploadPhoto(photoUri: Uri) {
        val response = uploader.uploadCardDocument(
            viewState.cardNumber,
            viewState.cardType,
            viewState.documentType,
            photoUri
        )

        // The flow is wrapped so the loading state reflects the upload while it runs, and
        // bindUploadCallbacks attaches the success and error handlers.
        collectFlow(
            response.showLoadingWhile(
                viewState.loadingState
            ),
            this@DocumentCapturePresenter::bindUploadCallbacks
        )
    }

    private fun bindUploadCallbacks(callbacks: ResultCallbacks.Builder<Any?>) {
        callbacks.setOnSuccess(::onUploadSuccess)
        callbacks.setOnError(::onUploadError)
    }

    private fun onUploadSuccess(response: Any?) {
        pushState(CameraEvent.ShowSettingsEvent())
    }

    private fun onUploadError(error: Throwable) {
        pushState(CameraEvent.ShowErrorEvent(ThrowableUtils.messageOrEmpty(error)))
    }

    /**
     * Pushes a new camera permission request before clearing the stored Uri.
     */
    private fun discardPhoto() {
        pushState(CameraEvent.RequestCameraPermissionEvent())
        viewState.photoUri.value = null
    }

    private fun unbindCamera() {
        // get() waits for the provider future if it has not completed yet.
        cameraFuture?.get()?.unbindAll()
    }

    fun setCameraFuture(future: ListenableFuture<ProcessCameraProvider>) {
        this.cameraFuture = future
    }

    fun startCamera(surfaceProvider: Preview.SurfaceProvider, context: Context) {
        setCaptureMode(CaptureState.Mode.CAMERA)
        viewState.setCapturing(true)

        // The listener runs on the main thread once the provider is ready, or straight away if the
        // future has already completed; the future is stored after the listener is attached.
        viewModelScope.launch {
            val future = ProcessCameraProvider.getInstance(context)
            future.addListener(
                {
                    bindCameraUseCases(surfaceProvider, future)
                },
                ContextCompat.getMainExecutor(context)
            )

            setCameraFuture(future)
        }
    }

    private fun bindCameraUseCases(
        surfaceProvider: Preview.SurfaceProvider,
        future: ListenableFuture<ProcessCameraProvider>
    ) {

        val previewUseCase = Preview.Builder().build()
        previewUseCase.setSurfaceProvider(surfaceProvider)

        // The future has completed by the time the listener runs, so get() returns without
        // waiting.
        val cameraProvider = future.get()
        val cameraSelector = viewState.cameraSelector

        // Selfies use a square frame, other documents a wide one
        val border = viewState.documentType
            .takeIf { it == DocumentType.ID_SELFIE }
            ?.let { "1:1" } ?: "16:10"

        // Example: a non-selfie document such as VEHICLE_REGISTRATION_1_PHOTO gets border "16:10",
        // and ID_SELFIE gets "1:1".
        pushState(
            CameraEvent.StartCameraEvent(
                cameraProvider,
                cameraSelector,
                previewUseCase,
                border
            )
        )
    }

    fun uploadCapturedPhoto(context: Context) {
        // Does nothing when no photo is stored; the file size is only logged and never limits the
        // upload.
        val photo = viewState.photoUri.value

        photo?.let {
            val relativePhotoSize = getFileSize(photo, context.contentResolver)
            Logger2.log("Photo size: $relativePhotoSize")

            uploadPhoto(it)
        }
    }

    fun onBackPressed() {
        // captureMode must hold a Mode here because the cast is non-nullable. Back leaves the
        // screen in CAMERA mode, while in IMAGE mode it returns to the live camera without
        // clearing photoUri.
        when (viewState.captureMode.value as CaptureState.Mode) {
            CaptureState.Mode.CAMERA -> pushState(CameraEvent.NavigateBackEvent())
            CaptureState.Mode.IMAGE -> setCaptureMode(CaptureState.Mode.CAMERA)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        showInitialState()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // The camera permission request is repeated on each resume for as long as the pending flag
        // reads true.
        if (viewState.permissionRequestPending.value.booleanOrFalse) {
            pushState(CameraEvent.RequestCameraPermissionEvent())
        }
    }

    /**
     * With a photo stored, cancel discards it and stays on the screen; otherwise it leaves capture
     * entirely.
     */
    fun handleCancel() {
        if (viewState.hasPhoto) {
            discardPhoto()
        } else {
            exitCapture()
        }
    }

    fun showCameraPermissionError() {
        pushState(CameraEvent.ShowErrorEvent(
            resources.getString(R.string.user_registration_driver_ids_base_permission_camera)
        ))
    }

    fun showInitialState() {
        pushState(CameraEvent.RequestCameraPermissionEvent())
    }

    fun requestGallery() {
        pushState(CameraEvent.RequestStoragePermissionEvent())
    }

    fun showStoragePermissionError() {
        pushState(CameraEvent.ShowErrorEvent(
            resources.getString(R.string.user_registration_driver_ids_base_permission_storage)
        ))
    }

    fun logDocumentEvent() {
        pushState(CameraEvent.CameraReadyEvent())

        // pageId is "addcar_" plus a side name: VEHICLE_REGISTRATION_1_PHOTO gives
        // "addcar_certificate_front", VEHICLE_REGISTRATION_2_PHOTO gives
        // "addcar_certificate_back", and any other type gives just "addcar_".
        navigator.trackEvent(
            ScreenEvent2.AddcarSupportBtn(
                pageId = "addcar_" +  when (viewState.documentType) {

                    DocumentType.VEHICLE_REGISTRATION_1_PHOTO -> "certificate_front"
                    DocumentType.VEHICLE_REGISTRATION_2_PHOTO -> "certificate_back"

                    else -> ""
                })
        )
    }

    fun switchCamera() {
        // The back camera becomes the front camera, and any other selector, front included,
        // becomes the back camera. RetryCameraPermissionEvent is then pushed.
        viewState.cameraSelector = viewState.cameraSelector
            .takeIf { it == CameraSelector.DEFAULT_BACK_CAMERA }
            ?.let { CameraSelector.DEFAULT_FRONT_CAMERA }
            ?: CameraSelector.DEFAULT_BACK_CAMERA

        pushState(CameraEvent.RetryCameraPermissionEvent())
    }

    fun showCaptureError() {
        pushState(CameraEvent.TakePictureEvent())
    }

    /**
     * Mode is set first so the tracking event fires, then the Uri is stored, and then the camera
     * is released with any unbind failure passed to runOrNull.
     */
    fun onImagePicked(photoUri: Uri) {
        setCaptureMode(CaptureState.Mode.IMAGE)

        viewState.photoUri.value = photoUri
        runOrNull { unbindCamera() }
    }

    /**
     * Unlike discardPhoto, this also sets capturing to false before the Uri is dropped.
     */
    fun exitCapture() {
        viewState.setCapturing(false)
        pushState(CameraEvent.PickImageEvent())

        viewState.photoUri.value = null
    }
}
