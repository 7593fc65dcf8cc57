/*
 * Shows a camera preview above a list of handover documents, asks for the camera permission and
 * saves captured photos for the presenter. The presenter drives the screen by emitting events on
 * stateHolder, and each observer reacts only to its own event type. Once permission is granted,
 * showCamera asks the presenter to start the camera. The resulting StartCameraEvent binds the
 * preview and capture use cases and posts the bound camera back into the state. The documents,
 * flashMode and documentIndex values then keep the list and the camera in step.
 */
package cz.telsatia.smilecarweb.ui.handover.camera

import app.util.CameraUtilsKt
import app.util.createTempImageFile
import app.util.isTrue
import app.util.navigateUp
import util.observeNonNull
import app.util.toast
import app.databinding.CameraHandoverBinding
import android.view.View
import android.os.Bundle
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Rational
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.ViewPort
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.HandoverCameraItemUI
import cz.telsatia.smilecarweb.ui.imagezoom.ImageZoomActivity
import app.base4.ViewModelIdsFragment
import logging.Logger2.AppLogger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.constructPermissionsRequest

class HandoverCameraFragment : ViewModelIdsFragment<HandoverCameraPresenter, HandoverCameraViewModel, CameraHandoverBinding>(),
    HandoverCameraMarker, HandoverCameraListener {

    /**
     * The arguments are read from requireArguments when viewModel is first used, so the fragment
     * must be created with its navigation arguments.
     */
    override val viewModel by viewModel<HandoverCameraPresenter> {
        parametersOf(HandoverCameraFragmentArgs.fromBundle(requireArguments()))
    }
    override val bindingLayoutId: Int = R.layout.fragment_handover_camera

    /**
     * The controller is built with this fragment instance as its parameter.
     */
    private val controller by inject<HandoverCameraController> {
        parametersOf(this)
    }

    /**
     * The request is created lazily, on the first ShowPermissionEvent. Only the granted path
     * starts the camera, while the denied and never-ask paths leave the screen.
     */
    private val permissions by lazy {
        constructPermissionsRequest(
            "android.permission.CAMERA",
            onShowRationale = ::onCameraShowRationale,
            onPermissionDenied = ::onCameraDenied,
            onNeverAskAgain = ::onCameraNeverAskAgain,
            requiresPermission = ::showCamera
        )
    }

    /**
     * Each observer receives every event and ignores the ones whose cast fails, so a new event
     * type needs its own observer here.
     */
    override fun onViewReady() {
        super.onViewReady()
        // Every event type is observed separately.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            (event as? NavigateUpEvent)?.let { navigateUp() }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            (event as? ShowPermissionEvent)?.let { permissions.launch() }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            (event as? StartCameraEvent)?.let { binding.bindCamera(it) }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            (event as? TakePhotoEvent)?.let { takePhoto() }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            (event as? OpenImageEvent)?.let { openImageZoom(it.uri) }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            (event as? ShowMessageEvent)?.let { toast(it.message) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, so binding is available when the controller is
        // attached to the list.
        binding.resultsList.setController(controller)
    }

    override fun onItemClick(item: HandoverCameraItemUI) {
        viewModel.selectItem(item, true)
    }

    override fun onStateReady(state: HandoverCameraViewModel) = with(state) {
        documents.observe(viewLifecycleOwner) { items ->
            controller.setData(items)
        }
        // Changing the flash mode restarts the camera (its capture is built with the mode) only
        // when permission is already granted and the camera is enabled, so it never triggers a
        // permission prompt.
        flashMode.observe(viewLifecycleOwner) {
            if (hasCameraPermission() && state.placeholderVisible.value.isTrue()) {
                showCamera()
            }
        }
        // Each emitted index scrolls the list to that document.
        documentIndex.observeNonNull(viewLifecycleOwner) { index ->
            index?.let { position ->
                binding.resultsList.scrollToPosition(position)
            }
        }
    }

    /**
     * Only reads the current grant and never shows a prompt, so flash changes cannot ask for
     * permission.
     */
    private fun hasCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED

    private fun onCameraDenied() {
        toast("Camera permission denied. Allow it in Application settings.")
        // Both refusal paths end by asking the presenter to navigate back, because the screen has
        // no use without the camera.
        viewModel.onBackPressed()
    }

    private fun onCameraNeverAskAgain() {
        toast("We need Camera permission to capture handover photos. Allow it in Application settings.")
        viewModel.onBackPressed()
    }

    private fun onCameraShowRationale(request: PermissionRequest) {
        toast("For capture handover photos we need to use Camera.")
        // After the toast, proceed continues to the system permission dialog.
        request.proceed()
    }

    private fun openImageZoom(uri: String) {
        ImageZoomActivity.start(requireContext(), arrayListOf(uri))
    }

    private fun showCamera() {
        viewModel.startCamera(requireContext())
    }

    private fun takePhoto() {
        val photoFile = createTempImageFile()
        // If the view has already been destroyed, no picture is taken.
        view?.let {
            state.imageCapture.takePicture(
                ImageCapture.OutputFileOptions.Builder(photoFile).build(),
                ContextCompat.getMainExecutor(requireContext()),
                object : ImageCapture.OnImageSavedCallback {
                    override fun onError(error: ImageCaptureException) {
                        // Failures are only logged, and the presenter is not told that the capture
                        // failed.
                        AppLogger.error("Take picture error: $error")
                    }

                    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                        // When savedUri is null, the URI is built from the temporary file the
                        // photo was written to.
                        val resultUri = outputFileResults.savedUri ?: Uri.fromFile(photoFile)
                        AppLogger.info("New image from camera: $resultUri")
                        viewModel.capturePicture(resultUri)
                    }
                }
            )
        }
    }

    private fun CameraHandoverBinding.bindCamera(event: StartCameraEvent) {
        // Waiting for pre-draw means rootLayout has been measured, so the ratio is not 0/0. For
        // example, a 1080×1920 layout gives Rational(1080, 1920), and the preview and capture are
        // cropped to that same aspect.
        rootLayout.doOnPreDraw {
            val viewPort = ViewPort.Builder(Rational(rootLayout.width, rootLayout.height), rootLayout.display.rotation).build()
            val useCaseGroup = UseCaseGroup.Builder()
                .addUseCase(
                    event.preview.apply {
                        // The preview surface comes from the fragment's own binding.
                        setSurfaceProvider(binding.previewView.surfaceProvider)
                    }
                )
                .addUseCase(event.capture)
                .setViewPort(viewPort)
                .build()
            // Only a non-null result is stored. postValue sets cameraLiveData on the main thread
            // later, not immediately.
            CameraUtilsKt.bindCamera(event.provider, viewLifecycleOwner, event.selector, useCaseGroup)?.apply {
                state.cameraLiveData.postValue(this)
            }
        }
    }

}
