package app.camera2

import android.net.Uri
import androidx.annotation.StringRes
import androidx.camera.core.CameraSelector
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.analytics.EventData
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import cz.telsatia.smilecarweb.data.model.CardType
import cz.telsatia.smilecarweb.data.model.DocumentType

/** The document capture screen as its layout's listener variable. */
interface CarDetailListener

/**
 * What the document capture screen shows: the camera (CAMERA) or the photo taken or picked
 * (IMAGE), its texts, and the card and document type that the photo is uploaded as.
 */
abstract class CaptureState(
    val cardNumber: String,
    val cardType: CardType,
    val documentType: DocumentType,
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    @StringRes val labelRes: Int,
    @StringRes val labelText2Res: Int,
    @StringRes val primaryButtonRes: Int,
    @StringRes val secondaryButtonRes: Int,
) : ViewModelState {

    enum class Mode { CAMERA, IMAGE }

    /** Tracked when the photo is shown for confirmation. */
    abstract val eventData: EventData

    val captureMode = MutableLiveData<Mode>()
    val photoUri = MutableLiveData<Uri?>()
    val loadingState = NonNullLiveData(false)

    /** While capturing, a return to the screen asks for the camera again. */
    val permissionRequestPending = NonNullLiveData(false)

    var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    val hasPhoto: Boolean get() = photoUri.value != null

    fun setCapturing(capturing: Boolean) {
        permissionRequestPending.value = capturing
    }

    /** The camera's views show while capturing. */
    val labelVisible: LiveData<Boolean> = captureMode.map { it == Mode.CAMERA }

    /** The photo and its confirmation show once there is one. */
    val primaryEnabled: LiveData<Boolean> = captureMode.map { it == Mode.IMAGE }

    val iconUrl: LiveData<String?> = photoUri.map { it?.toString() }

    val progressVisible: NonNullLiveData<Boolean> get() = loadingState
}
