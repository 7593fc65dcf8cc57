package cz.telsatia.smilecarweb.ui.handover.camera

import utils.bindCameraUseCases
import utils.createImageFile
import utils.isTrue
import utils.navigateUp
import utils.observeChanges
import utils.requireViewReadyAction
import utils.showSimpleToast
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

    override val viewModel by viewModel<HandoverCameraPresenter> {
        // requireArguments throws if the fragment was created without arguments.
        parametersOf(HandoverCameraFragmentArgs.fromBundle(requireArguments()))
    }
    override val layoutRes: Int = R.layout.fragment_handover_camera

    private val controller by inject<HandoverCameraController> {
        parametersOf(this)
    }

    private val permissions by lazy {
        constructPermissionsRequest(
            "android.permission.CAMERA",
            onShowRationale = ::onCameraShowRationale,
            onPermissionDenied = ::onCameraDenied,
            onNeverAskAgain = ::onCameraNeverAskAgain,
            requiresPermission = ::showCamera
        )
    }

    override fun onViewReady() {
        super.onViewReady()
        // Every event type is observed separately.
        viewModel.stateHolder.observeChanges(viewLifecycleOwner) { event ->
            (event as? NavigateUpEvent)?.let { navigateUp() }
        }
        viewModel.stateHolder.observeChanges(viewLifecycleOwner) { event ->
            (event as? ShowPermissionEvent)?.let { permissions.launch() }
        }
        viewModel.stateHolder.observeChanges(viewLifecycleOwner) { event ->
            (event as? StartCameraEvent)?.let { binding.bindCamera(it) }
        }
        viewModel.stateHolder.observeChanges(viewLifecycleOwner) { event ->
            (event as? TakePhotoEvent)?.let { takePhoto() }
        }
        viewModel.stateHolder.observeChanges(viewLifecycleOwner) { event ->
            (event as? OpenImageEvent)?.let { openImageZoom(it.uri) }
        }
        viewModel.stateHolder.observeChanges(viewLifecycleOwner) { event ->
            (event as? ShowMessageEvent)?.let { showSimpleToast(it.message) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.resultsList.setController(controller)
    }

    override fun onItemClick(item: HandoverCameraItemUI) {
        // A click marks the item as removed and does not open it.
        viewModel.setImageRemoved(item, true)
    }

    override fun HandoverCameraViewModel.bindViewModel() {
        documents.observe(viewLifecycleOwner) { items ->
            controller.setData(items)
        }
        // Changing flashVisible restarts the camera only when permission is already granted and
        // the camera is enabled, so it never triggers a permission prompt.
        flashVisible.observe(viewLifecycleOwner) {
            if (hasCameraPermission() && screenModel.cameraEnabled.value.isTrue()) {
                showCamera()
            }
        }
        // A null index is ignored, so the list keeps its current scroll position.
        documentIndex.observeChanges(viewLifecycleOwner) { index ->
            index?.let { i ->
                binding.resultsList.scrollToPosition(i)
            }
        }
    }

    private fun hasCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED

    private fun onCameraDenied() {
        showSimpleToast("Camera permission denied. Allow it in Application settings.")
        // Denial falls back to the view model's basic handover value instead of the camera.
        viewModel.basicHandoverValue()
    }

    private fun onCameraNeverAskAgain() {
        showSimpleToast("We need Camera permission to capture handover photos. Allow it in Application settings.")
        viewModel.basicHandoverValue()
    }

    private fun onCameraShowRationale(request: PermissionRequest) {
        showSimpleToast("For capture handover photos we need to use Camera.")
        // After the toast, the request goes on to the system permission dialog.
        request.proceed()
    }

    private fun openImageZoom(uri: String) {
        ImageZoomActivity.start(requireContext(), arrayListOf(uri))
    }

    private fun showCamera() {
        viewModel.requestCameraWithContext(requireContext())
    }

    private fun takePhoto() {
        // The file is created outside the callback so onImageSaved can build a fallback URI for
        // this exact file.
        val photoFile = createImageFile()
        requireViewReadyAction {
            screenModel.imageCapture.takePicture(
                ImageCapture.OutputFileOptions.Builder(photoFile).build(),
                ContextCompat.getMainExecutor(requireContext()),
                object : ImageCapture.OnImageSavedCallback {
                    // A failed capture is only logged, so no document is added and the user sees
                    // no message.
                    override fun onError(error: ImageCaptureException) {
                        AppLogger.error("Take picture error: $error")
                    }

                    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                        // If savedUri is null, this falls back to the URI of the file created
                        // before capture.
                        val resultUri = outputFileResults.savedUri ?: Uri.fromFile(photoFile)
                        AppLogger.info("New image from camera: $resultUri")
                        viewModel.documentCaptured(resultUri)
                    }
                }
            )
        }
    }

    private fun CameraHandoverBinding.bindCamera(event: StartCameraEvent) {
        // Waits for the first pre-draw so rootLayout has its measured size; before layout, width
        // and height can be 0, which would make the viewport ratio meaningless.
        rootLayout.doOnPreDraw {
            // Preview and capture share one viewport, so a 1080x1920 root gives a 1080:1920 crop
            // and the saved photo matches what the preview shows.
            val viewPort = ViewPort.Builder(Rational(rootLayout.width, rootLayout.height), rootLayout.display.rotation).build()
            val useCaseGroup = UseCaseGroup.Builder()
                .addUseCase(
                    event.preview().apply {
                        // The preview surface comes from the fragment's own binding.
                        setSurfaceProvider(binding.previewView.surfaceProvider)
                    }
                )
                .addUseCase(event.imageCapture())
                .setViewPort(viewPort)
                .build()
            // The block runs only when bindCameraUseCases returns a non-null result.
            event.cameraProvider().bindCameraUseCases(viewLifecycleOwner, event.backCamera(), useCaseGroup)?.apply {
                cameraViewModel?.cameraLiveData?.o(this)
            }
        }
    }

}
