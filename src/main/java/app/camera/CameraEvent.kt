/*
 * Sealed root for camera screen events, extending the shared UiEvent base.
 */
package app.camera

import app.base4.UiEvent

sealed class CameraEvent : UiEvent()
