package app.camera

/** Ask for the camera permission and start the camera. */
sealed class CaptureState : CameraEvent() {
    object Idle : CaptureState()
}

/** No photo is left to take: the screen closes. */
object CloseScreen : CameraEvent()

object ShowErrorState : CameraEvent()

object DisableFlash : CameraEvent()

/** Take the picture. */
object TakePictureRequested : CameraEvent()

/** Pick the picture from the gallery. */
object PickImageRequested : CameraEvent()

data class ShowMessage(val message: String) : CameraEvent()

/**
 * The photo screen as its layout knows it.
 */
interface CameraController
