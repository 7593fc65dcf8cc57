/*
 * Sealed base for camera screen UI events, such as StartCameraEvent.
 */
package cz.telsatia.smilecarweb.ui.handover.camera

import app.base4.UiEvent

sealed class CameraEvent : UiEvent()
