/*
 * Drives a camera screen that photographs a queue of vehicle documents one at a time and uploads
 * each shot. The view state holds the queue in `photos.data`, the current `documentType`, the
 * captured `photoUriData` and the UI text and flags, while screen events go out through
 * `pushState`. `bindCamera` must run first: it obtains the camera provider and asks the view to
 * start the preview. A saved photo is stored and the camera released, and `submitPhoto` uploads
 * it. Each successful upload drops the queue's head and shows the next document, or closes the
 * screen when none is left.
 */
package app.camera

import android.content.Context
import android.net.Uri
import androidx.camera.core.Preview
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.account.DocumentApi
import app.account.VehicleApi
import app.base4.BaseViewModel
import app.util.booleanOrFalse
import app.util.getFileSize
import app.util.messageOrEmpty
import app.util.runOrNull
import app.util.showLoadingWhile
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import cz.telsatia.smilecarweb.tools.constant.Constants
import kotlinx.coroutines.launch
import logging.Logger2

class PhotoCapturePresenter(
    private val viewModelState: TakeCarPhotoViewModel,
    private val repository: VehicleApi,
    private val remoteSource: DocumentApi
) : BaseViewModel() {

    /**
     * Null until the coroutine in `bindCamera` stores it. It is read only by
     * `releaseCameraOnWait`.
     */
    var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null

    override fun getViewState(): TakeCarPhotoViewModel = viewModelState

    /**
     * Returns to `Idle` and clears the stored Uri, so `submitPhoto` has nothing to upload until a
     * new photo is saved.
     */
    fun resetCapture() {
        pushState(CaptureState.Idle)
        getViewState().photoUriData.value = null
    }

    fun showEmptyState() {
        pushState(CloseScreen)
    }

    fun showErrorState() {
        pushState(ShowErrorState)
    }

    fun disableFlash() {
        getViewState().readableState.value = false
        pushState(DisableFlash)
    }

    fun onRetry() {
        showEmptyState()
    }

    fun takePicture() {
        pushState(TakePictureRequested)
    }

    fun pickImage() {
        pushState(PickImageRequested)
    }

    /**
     * Unlike `disableFlash`, this only sets the flag and pushes no event.
     */
    fun enableFlash() {
        getViewState().readableState.value = true
    }

    /**
     * The captured photo is cleared, so the next submit needs a shot from the newly chosen camera.
     */
    fun toggleCameraFacing() {
        getViewState().setUseBackCamera(!getViewState().isUseBackCamera)
        resetCapture()
    }


    /**
     * Advances to the next queued document. With queue [A, B], the UI shows B's title and
     * description and waits for a new photo. With an empty queue, or when no first item exists,
     * the screen closes. A missing description resource id gives empty text.
     */
    private fun updateCameraState() {
        if (getViewState().photos?.data?.isEmpty().booleanOrFalse) {
            pushState(CloseScreen)
        } else {
            val documentType = getViewState().photos?.data?.firstOrNull()
            if (documentType == null) {
                pushState(CloseScreen)
            } else {
                getViewState().titleState.value = getViewState().resources.getString(documentType.vehiclePhotosCameraScreenTitle)
                getViewState().descriptionState.value = (documentType.vehiclePhotosCameraScreenDescription?.toInt()
                    ?.let(getViewState().resources::getString)
                    .orEmpty())

                // Запоминаем текущий тип документа, чтобы использовать его при загрузке
                getViewState().documentType = documentType
                // Переходим в состояние ожидания новой фотографии
                resetCapture()
            }
        }
    }


    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        pushState(CaptureState.Idle)
    }

    /**
     * `get()` blocks until the provider future completes before `shutdown` is called. Nothing
     * happens when `bindCamera` has not stored a future yet.
     */
    private fun releaseCameraOnWait() {
        runOrNull {
            cameraProviderFuture?.get()?.shutdown()
        }
    }

    /**
     * The Uri is stored before the camera is released.
     */
    fun onPhotoSaved(uri: Uri) {
        getViewState().photoUriData.value = uri
        releaseCameraOnWait()
    }

    fun bindCamera(
        surfaceProvider: Preview.SurfaceProvider,
        context: Context

    ) {
        viewModelScope.launch {
            val future = ProcessCameraProvider.getInstance(context)
            // The listener runs on the main executor once the provider is ready. It attaches a new
            // `Preview` to the surface provider and hands provider, selector and preview to the
            // view.
            future.addListener({
                val perviewBuilder = Preview.Builder().build().apply {
                    setSurfaceProvider(surfaceProvider)
                }
                pushState(
                    StartCameraEvent(
                        future.get(),
                        getViewState().cameraSelector,
                        perviewBuilder,
                        "16:10"
                    )

                )
            }, ContextCompat.getMainExecutor(context))

            cameraProviderFuture = future
        }
    }

    /**
     * Does nothing when no photo is stored. Handover and return documents go through
     * `remoteSource`, and vehicle documents go through `repository`.
     */
    fun submitPhoto(context: Context) {
        val uri = getViewState().photoUriData.value
        if (uri != null) {
            Logger2.log("Photo size: ${getFileSize(uri, context.contentResolver)}")
            when(getViewState().documentObjectType) {
                Constants.DocumentObjectType.HANDOVER_VEHICLE -> uploadHandoverPhoto(uri)
                Constants.DocumentObjectType.VEHICLE -> uploadVehiclePhoto(uri)
                Constants.DocumentObjectType.RETURN_VEHICLE -> uploadHandoverPhoto(uri)
            }

        }
    }

    /**
     * `isBusyState` shows loading while the upload runs. On success the uploaded document is
     * dequeued and the screen advances. On failure the photo stays and an error message is shown.
     */
    private fun uploadHandoverPhoto(uri: Uri) {
        collectFlow(remoteSource.uploadDocument(
             getViewState().tripHashCode,
            getViewState().documentType,
            uri
        )
            .showLoadingWhile(getViewState().isBusyState)) {
                setOnSuccess { result ->
                    getViewState().photos?.data?.removeFirstOrNull()
                    updateCameraState()
                }
                setOnError { error ->
                    pushState(ShowMessage(error.messageOrEmpty()))
                }
            }
    }

    /**
     * Same success and error handling as the handover upload, but sent through `repository`.
     */
    private fun uploadVehiclePhoto(uri: Uri) {
        collectFlow(repository.uploadDocument(
            getViewState().tripHashCode,
            getViewState().documentType,
            uri
        )
            .showLoadingWhile(getViewState().isBusyState)) {
                setOnSuccess { result ->
                    getViewState().photos?.data?.removeFirstOrNull()
                    updateCameraState()
                }
                setOnError { error ->
                    pushState(ShowMessage(error.messageOrEmpty()))
                }
            }
    }
}
