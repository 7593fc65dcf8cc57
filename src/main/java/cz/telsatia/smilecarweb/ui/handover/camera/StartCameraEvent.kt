/*
 * Carries what is needed to bind a camera session: the provider, the lens selector, the capture
 * and preview use cases, and the ratio as text.
 */
package cz.telsatia.smilecarweb.ui.handover.camera

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider

data class StartCameraEvent(
    val provider: ProcessCameraProvider,
    val selector: CameraSelector,
    val capture: ImageCapture,
    val preview: Preview,
    val ratio: String
) : CameraEvent()
