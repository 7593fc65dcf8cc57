/*
 * Captures one photo, either from the camera or from an image picker, and passes the resulting URI
 * to a presenter that was built from this screen's intent extras. `start` writes those extras, and
 * `buildViewModelParams` reads them back into a `TakeCarPhotoUI` when the presenter is first
 * resolved. The presenter drives the screen through events on `stateHolder`. A `CaptureState`
 * event triggers the camera permission request, and a granted permission hands the preview surface
 * to the presenter. A `StartCameraEvent` sizes the overlay and binds the preview and the shared
 * `imageCapture` to the camera. A captured file and a picked image both end in `onPhotoSaved`.
 */
package cz.telsatia.smilecarweb.ui.takecarphoto

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.util.Rational
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.ViewPort
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import app.base4.BindingFragment
import app.camera.CameraController
import app.camera.CaptureState
import app.camera.CloseScreen
import app.camera.DisableFlash
import app.camera.PhotoCapturePresenter
import app.camera.PickImageRequested
import app.camera.ShowMessage
import app.camera.StartCameraEvent
import app.camera.TakePictureRequested
import app.camera.TakeCarPhotoViewModel
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.BaseDocumentType
import cz.telsatia.smilecarweb.data.model.DocumentType
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType
import cz.telsatia.smilecarweb.data.ui.Photos
import cz.telsatia.smilecarweb.data.ui.TakeCarPhotoUI
import cz.telsatia.smilecarweb.design.assets.R as AssetsR
import cz.telsatia.smilecarweb.tools.constant.Constants
import app.databinding.CameraPreviewBinding
import logging.Logger2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import permissions.requestPermission
import org.koin.android.ext.android.getKoinScope
import app.util.pickImage
import app.util.CameraUtilsKt.bindCamera
import app.util.createTempImageFile
import util.observeNonNull
import util.showSnackbar
import org.koin.androidx.viewmodel.resolveViewModel

class TakeCarPhotoActivity : BindingFragment<PhotoCapturePresenter, TakeCarPhotoViewModel, CameraPreviewBinding>(), CameraController {
    companion object {
        /**
         * Each extra key matches one read in `buildViewModelParams`. The two optional enums are
         * cast to `Parcelable?` so the nullable Parcelable overload of `putExtra` is chosen. When
         * they are null, the reader falls back to its defaults.
         */
        fun start(
            context: Context,
            tripHashCode: String,
            screenTitle: String,
            screenDescription: String = "",
            documentType: BaseDocumentType,
            photos: Photos<*>?,
            documentObjectType: Constants.DocumentObjectType? = null,
            handoverType: HandoverTransactionType? = null
        ) {
            context.startActivity(
                Intent(context, TakeCarPhotoActivity::class.java)
                    .putExtra("trip_hash_code", tripHashCode)
                    .putExtra("document_type", documentType)
                    .putExtra("handover_or_return_type", handoverType as Parcelable?)
                    .putExtra("document_object_type", documentObjectType as Parcelable?)
                    .putExtra("photos", photos)
                    .putExtra("screen_title", screenTitle)
                    .putExtra("screen_description", screenDescription)
            )
        }
    }

    override fun getLayoutId() = R.layout.activity_take_car_photo

    override fun getViewModel(): PhotoCapturePresenter = presenter

    /**
     * The presenter is resolved through Koin into this screen's `viewModelStore`. The parameters
     * lambda runs only when the presenter is actually created, so the intent extras are read at
     * that moment. `NONE` skips synchronization, so first access must come from a single thread.
     */
    private val presenter: PhotoCapturePresenter by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            PhotoCapturePresenter::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = { buildViewModelParams() }
        )
    }

    /**
     * This one instance serves every capture. It is added to the use case group in
     * `applyPreviewLayout`, used by `takePhoto` and modified by `DisableFlash`. Flash starts in
     * auto mode.
     */
    private val imageCapture = ImageCapture
        .Builder()
        .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
        .setFlashMode(ImageCapture.FLASH_MODE_AUTO)
        .build()

    private fun CameraPreviewBinding.applyPreviewLayout(event: StartCameraEvent) {
        overlay.apply {
            // Only the exact ratio string "10:12" gets the wider `d16` side margins. Any other
            // ratio, for example "4:3", gets `d5`.
            val sideMarginRes = if (event.ratio == "10:12") AssetsR.dimen.d16 else AssetsR.dimen.d5
            // The ratio and margins are applied only when the overlay's params are
            // `ConstraintLayout` params.
            layoutParams = (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                dimensionRatio = event.ratio
                setMarginStart(this@TakeCarPhotoActivity.resources.getDimensionPixelSize(sideMarginRes))
                setMarginEnd(this@TakeCarPhotoActivity.resources.getDimensionPixelSize(sideMarginRes))
            }
            // Waiting for pre-draw lets the overlay be measured with the new ratio first, so
            // `width` and `height` describe the final frame. For example, an overlay measured at
            // 1000×1200 yields a viewport of `Rational(1000, 1200)`. Preview and capture are then
            // cropped to the same aspect as the overlay.
            doOnPreDraw {
                val viewPort = ViewPort.Builder(Rational(width, height), display.rotation).build()
                UseCaseGroup.Builder()
                    .addUseCase(event.preview)
                    .addUseCase(imageCapture)
                    .setViewPort(viewPort)
                    .build()
                    .also {
                        // This screen is passed as the lifecycle owner, so the bound use cases
                        // follow its lifecycle.
                        bindCamera(
                            event.provider,
                            this@TakeCarPhotoActivity,
                            event.selector,
                            it
                        )
                    }
            }
        }
    }

    /**
     * `check()` starts the request. A grant leads to `bindCameraPreview`, and a denial is reported
     * to the presenter.
     */
    private fun requestCameraPermission() {
        requestPermission(
            arrayOf(Manifest.permission.CAMERA),
            onPermissionDenied = { notifyPermissionDenied() },
            onPermissionGranted = { bindCameraPreview() }
        ).check()
    }

    private fun notifyPermissionDenied() {
        // A denied permission is routed to `onRetry` of the presenter. This screen shows nothing
        // itself.
        viewModel.onRetry()
    }

    private fun bindCameraPreview() {
        val previewView = binding.previewView

        // The presenter receives the preview's surface provider together with this screen.
        viewModel.bindCamera(previewView.surfaceProvider, this)
    }

    /**
     * Each shot writes to a fresh temp file. The callbacks run on the main executor, so the
     * presenter is called on the main thread.
     */
    private fun takePhoto() {
        val outputFileName = createTempImageFile()

        val outputFileOptions = ImageCapture.OutputFileOptions
            .Builder(outputFileName)
            .build()

        imageCapture.takePicture(
            outputFileOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                // A failed capture is only logged. The presenter is not told, so no new event
                // follows.
                override fun onError(e: ImageCaptureException) {
                    Logger2.AppLogger.d("Take picture error: $e")
                }

                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // `savedUri` can be null for file-based output. In that case the URI is built
                    // from the temp file itself.
                    val uri = outputFileResults.savedUri ?: Uri.fromFile(outputFileName)
                    Logger2.AppLogger.info("New image from camera: $uri")
                    viewModel.onPhotoSaved(uri)
                }
            }
        )
    }

    /**
     * Every extra has a fallback. A missing document type becomes `MAIN_PHOTO`, a missing handover
     * type `HANDIN_AS_DRIVER`, and a missing object type `VEHICLE`. Missing strings become empty,
     * and `photos` stays null. Below API 33 the untyped getter with a safe cast is used, so an
     * extra of the wrong type also yields the default.
     */
    private fun buildViewModelParams(): ParametersHolder {
        val tripHashCode = intent.getStringExtra("trip_hash_code").orEmpty()

        val documentType = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("document_type", BaseDocumentType::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("document_type") as? BaseDocumentType
        }) ?: DocumentType.MAIN_PHOTO

        val handoverType = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("handover_or_return_type", HandoverTransactionType::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("handover_or_return_type") as? HandoverTransactionType
        }) ?: HandoverTransactionType.HANDIN_AS_DRIVER

        val documentObjectType = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("document_object_type", Constants.DocumentObjectType::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("document_object_type") as? Constants.DocumentObjectType
        }) ?: Constants.DocumentObjectType.VEHICLE

        val photos = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("photos", Photos::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("photos") as? Photos<*>
        }

        val screenTitle = intent.getStringExtra("screen_title").orEmpty()

        val screenDescription = intent.getStringExtra("screen_description").orEmpty()

        // The holder carries a single `TakeCarPhotoUI` for the presenter's constructor. The
        // `photos` cast is unchecked, so its element type is not verified.
        return parametersOf(
            TakeCarPhotoUI(
                tripHashCode = tripHashCode,
                documentType = documentType,
                handoverTransactionType = handoverType,
                documentObjectType = documentObjectType,
                photos = photos as Photos<BaseDocumentType>?,
                screenTitle = screenTitle,
                screenDescription = screenDescription
            )
        )
    }

    /**
     * Seven observers share one `stateHolder`, and each acts on exactly one event type while
     * ignoring all others.
     */
    override fun onBindingCreated() {
        viewModel.stateHolder.observeNonNull(this) { event ->
            if (event is CloseScreen) {
                finish()
            }
        }
        viewModel.stateHolder.observeNonNull(this) { event ->
            if (event is CaptureState) {
                requestCameraPermission()
            }
        }
        viewModel.stateHolder.observeNonNull(this) { event ->
            (event as? StartCameraEvent)?.let { binding.applyPreviewLayout(it) }
        }
        viewModel.stateHolder.observeNonNull(this) { event ->
            if (event is DisableFlash) {
                // Flash is turned off on the shared `imageCapture` for later shots, and the button
                // icon is updated to match. Nothing in this screen turns it back on.
                imageCapture.flashMode = ImageCapture.FLASH_MODE_OFF
                binding.flashButton.setImageResource(AssetsR.drawable.ic_handover_camera_flash_disabled)
            }
        }
        viewModel.stateHolder.observeNonNull(this) { event ->
            if (event is TakePictureRequested) {
                takePhoto()
            }
        }
        viewModel.stateHolder.observeNonNull(this) { event ->
            (event as? ShowMessage)?.let {
                showSnackbar(it.message)
            }
        }
        viewModel.stateHolder.observeNonNull(this) { event ->
            if (event is PickImageRequested) {
                pickImage {
                    // The request code 3232 must stay equal to the one checked in
                    // `onActivityResult`, or the picked image is dropped.
                    startActivityForResult(this, 3232)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 3232 is the request code of the image picker started above
        if (resultCode == Activity.RESULT_OK &&
            requestCode == 3232 &&
            data != null
        ) {
            // A picked image takes the same path as a captured one. A result without a data URI is
            // ignored.
            data.data?.let(viewModel::onPhotoSaved)
        }
    }
}
