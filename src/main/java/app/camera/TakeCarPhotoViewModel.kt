/*
 * Holds the state of one car-photo capture screen, copied once from a TakeCarPhotoUI at
 * construction. The captured photo's Uri in photoUriData feeds a chain of derived LiveData:
 * presence flags, whether upload is allowed (also gated by readableState), whether a hint shows
 * and which title appears. The lens choice is a plain flag read through cameraSelector.
 */
package app.camera

import android.content.res.Resources
import android.net.Uri
import androidx.camera.core.CameraSelector
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import app.util.combinePairsLazy
import app.util.startWithValue
import cz.telsatia.smilecarweb.data.model.BaseDocumentType
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType
import cz.telsatia.smilecarweb.data.ui.Photos
import cz.telsatia.smilecarweb.data.ui.TakeCarPhotoUI
import cz.telsatia.smilecarweb.design.l10n.ResourceIds
import cz.telsatia.smilecarweb.tools.constant.Constants

class TakeCarPhotoViewModel(takeCarPhoto: TakeCarPhotoUI<*>, val resources: Resources) : ViewModelState {

    private val takeCarPhoto: TakeCarPhotoUI<*>
    val tripHashCode: String
    var documentType: BaseDocumentType
    private val handoverTransactionType: HandoverTransactionType
    val documentObjectType: Constants.DocumentObjectType
    val photos: Photos<*>?
    private val screenTitle: String
    private val screenDescription: String
    private var useBackCamera = true

    val titleState: NonNullLiveData<String>
    val descriptionState: NonNullLiveData<String>

    init {
        this.takeCarPhoto = takeCarPhoto
        tripHashCode = takeCarPhoto.tripHashCode
        documentType = takeCarPhoto.documentType
        handoverTransactionType = takeCarPhoto.handoverTransactionType
        documentObjectType = takeCarPhoto.documentObjectType
        photos = takeCarPhoto.photos
        screenTitle = takeCarPhoto.screenTitle
        screenDescription = takeCarPhoto.screenDescription

        // Set in init, before the LiveData properties further down, because Kotlin runs
        // initializers in source order and those properties combine titleState and
        // descriptionState.
        titleState = NonNullLiveData(screenTitle)
        var description: String? = screenDescription
        // Without a description, the dashboard photo shows the dashboard documents info
        if (screenDescription.isBlank()) {
            // Compares the title with the dashboard hint string: a match yields the dashboard
            // documents text, any other title leaves an empty description.
            description = if (titleState.value == resources.getString(ResourceIds.string.handover_photo_hint_dashboard)) {
                resources.getString(ResourceIds.string.documents_info_dashboard)
            } else {
                null
            }
            if (description == null) {
                description = ""
            }
        }
        descriptionState = NonNullLiveData(description)
    }

    val photoUriData = MutableLiveData<Uri?>()
    val photoPathData: LiveData<String?> = photoUriData.map { it?.toString() }
    val readableState = NonNullLiveData(true)

    val hasPhotoData = photoUriData.map { it != null }.startWithValue(false)
    val showPlaceholderData = photoUriData.map { it == null }.startWithValue(true)

    /**
     * True only when a photo is present and readableState is true; for example, a photo with
     * readable set to false gives false.
     */
    val canUploadData: LiveData<Boolean> =
        hasPhotoData.combinePairsLazy(readableState) { hasPhoto: Boolean, readable: Boolean -> hasPhoto && readable }

    /**
     * The hint shows when upload is possible or the description is not blank.
     */
    val showHintData = canUploadData.combinePairsLazy(descriptionState) { canUpload, text -> canUpload || text.isNotBlank() }

    val isBusyState = NonNullLiveData(false)

    /**
     * Once upload is possible, the title is replaced by the readability-check message; otherwise
     * the screen title stays.
     */
    val titleTextData = titleState.combinePairsLazy(canUploadData) { title, canUpload ->
        if (canUpload) {
            resources.getString(ResourceIds.string.msg_check_readability)
        } else {
            title
        }
    }

    val showVehicleHintData = showPlaceholderData.map { showPlaceholder -> showPlaceholder && this.documentObjectType == Constants.DocumentObjectType.VEHICLE }

    /**
     * A true back flag gives the default back camera; false makes the if yield null, so the elvis
     * picks the default front camera.
     */
    val cameraSelector: CameraSelector
        get() = (if (useBackCamera) CameraSelector.DEFAULT_BACK_CAMERA else null) ?: CameraSelector.DEFAULT_FRONT_CAMERA

    fun setUseBackCamera(useBackCamera: Boolean) {
        this.useBackCamera = useBackCamera
    }

    val isUseBackCamera: Boolean
        get() = useBackCamera
}
