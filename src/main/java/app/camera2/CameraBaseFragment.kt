/*
 * Base fragment for camera screens that turns events from the presenter's stateHolder into
 * actions: permission requests, preview setup, photo capture, gallery picking, error snackbars and
 * back navigation. Both a captured photo and a gallery pick end in viewModel.onImagePicked with a
 * Uri. After the camera permission callback calls startCamera, a StartCameraEvent shapes the
 * preview card and binds the preview and the shared imageCapture use case once the card is laid
 * out. Subclasses supply onCameraStarted, which runs on CameraReadyEvent.
 */
package app.camera2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Rational
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.ViewPort
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import app.base4.ViewModelIdsFragment
import app.databinding.BaseCarDetailBinding
import logging.Logger2.AppLogger
import app.permissions.PermissionsHelper
import app.util.addBackPressedCallback
import app.util.CameraUtilsKt
import app.util.createTempImageFile
import app.util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar
import cz.telsatia.smilecarweb.R as AppResources
import cz.telsatia.smilecarweb.design.assets.R as DesignResources
import cz.telsatia.smilecarweb.tools.constant.Constants

abstract class CameraBaseFragment<VM : DocumentCapturePresenter, VS : CaptureState> :
    ViewModelIdsFragment<VM, VS, BaseCarDetailBinding>(),
    CarDetailListener {

    override val bindingLayoutId = AppResources.layout.fragment_vehicle_registration_camera_base

    /**
     * Registered as a field initializer, so it exists before the fragment starts, as AndroidX
     * requires. parseResult returns Uri.EMPTY on cancel or missing data, so the check passes only
     * real picks.
     */
    private val pickImageLauncher =
        registerForActivityResult(PickImageContract()) { uri ->
            if (uri != null && uri != Uri.EMPTY) {
                viewModel.onImagePicked(uri)
            }
        }

    /**
     * The one capture use case, bound to the camera in configurePreview and used by takePhoto, so
     * photos come from the same bound camera and viewport as the preview.
     */
    private val imageCapture = ImageCapture.Builder()
        .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
        .setFlashMode(ImageCapture.FLASH_MODE_AUTO)
        .build()

    override fun onViewReady() {
        // Every observer watches the same stateHolder and acts only on its own event type, so one
        // pushed event triggers one handler.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            if (event is CameraEvent.NavigateBackEvent) navigateUp()
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            if (event is CameraEvent.CameraReadyEvent) onCameraStarted()
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            if (event is CameraEvent.RequestCameraPermissionEvent) requestCameraPermission()
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            if (event is CameraEvent.RequestStoragePermissionEvent) requestStoragePermission()
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            if (event is CameraEvent.TakePictureEvent) takePhoto()
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            if (event is CameraEvent.StartCameraEvent) {
                configurePreview(binding, event)
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            if (event is CameraEvent.PickImageEvent) launchGalleryPicker()
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            if (event is CameraEvent.ShowErrorEvent) {
                showFragmentSnackbar(message = event.message)
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            if (event is CameraEvent.RetryCameraPermissionEvent) {
                requestCameraPermission()
            }
        }
    }

    abstract fun onCameraStarted()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses go to the view model rather than popping directly; navigation happens only
        // when it answers with NavigateBackEvent.
        addBackPressedCallback {
            viewModel.onBackPressed()
        }
    }

    /**
     * If the rationale path is taken, the view model shows the storage error; the trailing
     * callback leaves the capture flow.
     */
    private fun requestStoragePermission() {
        PermissionsHelper.requestPermissions(
            context = this,
            permissions = arrayOf(Constants.Permissions.storagePermission),
            onPermissionRationale = { viewModel.showStoragePermissionError() }
        ) {
            viewModel.exitCapture()
        }.request()
    }

    /**
     * Rationale and denial both show the same camera error. The trailing callback hands the
     * preview view's surface provider to startCamera.
     */
    private fun requestCameraPermission() {
        PermissionsHelper.requestPermissions(
            context = this,
            permissions = arrayOf(Manifest.permission.CAMERA),
            onPermissionRationale = { viewModel.showCameraPermissionError() },
            onPermissionDenied = { viewModel.showCameraPermissionError() }
        ) {
            viewModel.startCamera((binding.imageBack).surfaceProvider, requireContext())
        }.request()
    }

    /**
     * Opens a picker for the given MIME type. parseResult yields the returned Uri only when the
     * result is RESULT_OK and has data, and Uri.EMPTY otherwise, never null.
     */
    class PickImageContract : ActivityResultContract<String, Uri?>() {
        override fun createIntent(context: Context, mimeType: String): Intent {
            return Intent(Intent.ACTION_PICK).setType(mimeType)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            return if (intent?.data != null && resultCode == Activity.RESULT_OK) {
                intent.data
            } else Uri.EMPTY
        }
    }

    private fun launchGalleryPicker() {
        pickImageLauncher.launch("image/*")
    }

    private fun takePhoto() {
        // The photo is written to a fresh temp file.
        val tempFile = createTempImageFile()
        imageCapture.takePicture(
            ImageCapture.OutputFileOptions.Builder(tempFile).build(),
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // If CameraX reports no saved Uri, the Uri of the temp file is used.
                    val uri = outputFileResults.savedUri ?: Uri.fromFile(tempFile)
                    AppLogger.info("New image from camera: $uri")
                    viewModel.onImagePicked(uri)
                }

                override fun onError(exception: ImageCaptureException) {
                    // Failures are only logged; the view model is not told.
                    AppLogger.error("Take picture error: $exception")
                }
            }
        )
    }

    private fun configurePreview(
        binding: BaseCarDetailBinding,
        event: CameraEvent.StartCameraEvent
    ) {
        val params = binding.cardView.layoutParams as? ConstraintLayout.LayoutParams
        if (params != null) {
            // Ratios "10:12" and "1:1" get the d16 side margins; any other, e.g. "4:3", gets d5.
            val spaceModifier = when (event.ratio) {
                "10:12", "1:1" -> DesignResources.dimen.d16
                else -> DesignResources.dimen.d5
            }
            // The ratio string becomes the ConstraintLayout dimension ratio, so the card's height
            // follows its width.
            params.dimensionRatio = event.ratio
            params.setMarginStart(resources.getDimensionPixelSize(spaceModifier))
            params.setMarginEnd(resources.getDimensionPixelSize(spaceModifier))
        }
        binding.cardView.layoutParams = params
        // Waits until the card has been measured, so width and height reflect the new ratio before
        // the viewport is built.
        binding.cardView.doOnPreDraw {
            val viewPortAspectRatio =
                Rational(binding.cardView.width, binding.cardView.height)
            // The viewport uses the card's aspect ratio and the display rotation; grouping preview
            // and capture under it crops both to the same visible area.
            val viewPort =
                ViewPort.Builder(viewPortAspectRatio, binding.cardView.display.rotation).build()
            val useCaseGroup = UseCaseGroup.Builder()
                .addUseCase(event.preview)
                .addUseCase(imageCapture)
                .setViewPort(viewPort)
                .build()

            CameraUtilsKt.bindCamera(
                event.provider,
                viewLifecycleOwner,
                event.selector,
                useCaseGroup
            )
        }
    }
}
