package cz.telsatia.smilecarweb.ui.handover.camera

/** Close the camera. */
object NavigateUpEvent : CameraEvent()

/** Check the camera permission and start the camera. */
object ShowPermissionEvent : CameraEvent()

/** Take the picture. */
object TakePhotoEvent : CameraEvent()

data class OpenImageEvent(val uri: String) : CameraEvent()

data class ShowMessageEvent(val message: String) : CameraEvent()
