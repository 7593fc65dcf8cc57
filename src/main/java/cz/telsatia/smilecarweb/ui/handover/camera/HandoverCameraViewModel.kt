/*
 * Keeps the handover camera screen state as live data derived from one documents list. The
 * selected item feeds the title, the description and the visibility flags, which then feed the
 * action and flash visibility, while the whole list decides the button text. Camera state (the
 * bound camera, flash mode, lens choice, capture use case and provider future) is held here and
 * assigned from outside, and imageCapture must be set before it is read.
 */
package cz.telsatia.smilecarweb.ui.handover.camera

import android.content.res.Resources
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base4.ViewModelState
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import cz.telsatia.smilecarweb.data.model.HandoverDocumentType
import cz.telsatia.smilecarweb.data.ui.HandoverCameraItemUI
import cz.telsatia.smilecarweb.data.ui.HandoverCameraUI
import cz.telsatia.smilecarweb.design.l10n.R
import app.data.observable.NonNullLiveData
import app.util.combinePairsLazy

class HandoverCameraViewModel(
    private val args: HandoverCameraFragmentArgs,
    private val resources: Resources,
) : ViewModelState {
    val handoverCamera: HandoverCameraUI = args.handoverCamera
    /**
     * An empty incoming list is replaced by a single additional-photo placeholder, so the list
     * starts non-empty and selectedDocument's fallback to the first item has something to return.
     */
    val documents: NonNullLiveData<List<HandoverCameraItemUI>> = NonNullLiveData(
        handoverCamera.documents.ifEmpty {
            listOf(HandoverCameraItemUI.additionalPhotoPlaceholder(true))
        }
    )
    val selectedDocument = documents.map(Companion::selectedDocument)
    /**
     * Position of the selected item within the list, worked out by indexOfDocument.
     */
    val documentIndex = documents.combinePairsLazy(selectedDocument, Companion::indexOfDocument)
    val title = selectedDocument.map(Companion::getDocumentTitle)
    val description = selectedDocument.map(Companion::getDocumentDescription)
    val placeholderVisible = selectedDocument.map(Companion::isPlaceholderVisible)
    val imageVisible = selectedDocument.map(Companion::isImageVisible)
    val errorVisible = selectedDocument.map(Companion::isErrorVisible)
    /**
     * Actions show when the selected item has an image or an error to show.
     */
    val showActions = imageVisible.combinePairsLazy(errorVisible, Companion::isAnyVisible)

    val cameraLiveData = MutableLiveData<Camera>()
    val flashMode = NonNullLiveData(FlashMode.AUTO)
    val flashIconRes = flashMode.map(Companion::flashIcon)
    /**
     * Flash is offered only while the placeholder shows and the bound camera reports a flash unit.
     */
    val flashVisible = placeholderVisible.combinePairsLazy(cameraLiveData, Companion::isFlashAvailable)
    var useBackCamera = true
    val allImagesTaken = documents.map(Companion::allImagesTaken)
    /**
     * Reads done once every item is in the IMAGE state, and next otherwise.
     */
    val buttonText = allImagesTaken.map { allTaken -> if (allTaken) resources.getString(R.string.handover_camera_button_done) else resources.getString(R.string.handover_camera_button_next) }

    lateinit var imageCapture: ImageCapture
    var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null
    /**
     * Computed on each read, so changing useBackCamera affects only selectors fetched afterwards.
     */
    val cameraSelector: CameraSelector get() = if (useBackCamera) CameraSelector.DEFAULT_BACK_CAMERA else CameraSelector.DEFAULT_FRONT_CAMERA

    companion object {
        /**
         * Photos share one type, so they are matched by uniqueTempId, while other types match the
         * first item of that type. With three PHOTO items and the third one selected this gives 2,
         * where matching by type would give 0. Only the non-photo branch turns a missing match
         * into null; the photo branch returns -1.
         */
        private fun indexOfDocument(list: List<HandoverCameraItemUI>, ui: HandoverCameraItemUI): Int? {
            return when (ui.documentType) {
                HandoverDocumentType.PHOTO -> {
                    list.indexOfFirst { uiItem -> uiItem.uniqueTempId == ui.uniqueTempId }
                }
                else -> {
                    list.indexOfFirst { uiItem ->
                        uiItem.documentType == ui.documentType
                    }.takeIf { it != -1 }
                }
            }
        }

        private fun isPlaceholderVisible(handoverCameraItemUI: HandoverCameraItemUI): Boolean {
            return handoverCameraItemUI.placeholderVisible
        }

        private fun isImageVisible(handoverCameraItemUI: HandoverCameraItemUI): Boolean {
            return handoverCameraItemUI.imageVisible
        }

        private fun isErrorVisible(handoverCameraItemUI: HandoverCameraItemUI): Boolean {
            return handoverCameraItemUI.errorVisible
        }

        /**
         * Falls back to the first item when none is flagged selectedCard; on an empty list first()
         * throws NoSuchElementException.
         */
        private fun selectedDocument(list: List<HandoverCameraItemUI>): HandoverCameraItemUI {
            return list.firstOrNull { handoverCameraItemUI ->
                handoverCameraItemUI.selectedCard
            } ?: list.first()
        }

        private fun flashIcon(flashMode: FlashMode): Int {
            return flashMode.icon
        }

        private fun isFlashAvailable(isPlaceholderVisible: Boolean, camera: Camera): Boolean {
            return isPlaceholderVisible && camera.cameraInfo.hasFlashUnit()
        }

        private fun isAnyVisible(
            showImage: Boolean,
            showError: Boolean
        ): Boolean = showImage || showError

        private fun getDocumentTitle(value: HandoverCameraItemUI): Int {
            return value.documentType.handoverCameraScreenTitle
        }

        /**
         * Stops at the first item that is not in the IMAGE state, and an empty list yields true.
         */
        private fun allImagesTaken(list: List<HandoverCameraItemUI>): Boolean {
            list.forEach { handoverCameraItemUI ->
                if (handoverCameraItemUI.state != HandoverCameraItemUI.ItemState.IMAGE)
                    return false
            }
            return true
        }

        private fun getDocumentDescription(value: HandoverCameraItemUI): Int {
            return value.documentType.handoverCameraScreenDescription
        }
    }
}
