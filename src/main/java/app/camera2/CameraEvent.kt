/*
 * Defines the events the camera presenter pushes to CameraBaseFragment. The fragment handles every
 * one except ShowSettingsEvent. StartCameraEvent carries what is needed to bind the camera, plus a
 * ratio string such as "1:1".
 */
package app.camera2

import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import app.base4.UiEvent
import androidx.camera.lifecycle.ProcessCameraProvider

sealed class CameraEvent : UiEvent() {
    /**
     * Plain classes, not objects, so each pushed instance is a new object compared by identity.
     */
    class RequestCameraPermissionEvent : CameraEvent()
    class RequestStoragePermissionEvent : CameraEvent()
    class NavigateBackEvent : CameraEvent()
    data class ShowErrorEvent(val message: String) : CameraEvent()
    class RetryCameraPermissionEvent : CameraEvent()
    class CameraReadyEvent : CameraEvent()
    data class StartCameraEvent(
        val provider: ProcessCameraProvider,
        val selector: CameraSelector,
        val preview: Preview,
        val ratio: String
    ) : CameraEvent()

    class TakePictureEvent : CameraEvent()
    class PickImageEvent : CameraEvent()
    class ShowSettingsEvent : CameraEvent()

}
