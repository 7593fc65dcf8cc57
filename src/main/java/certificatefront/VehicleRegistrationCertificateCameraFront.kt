/*
 * Sets up the front side of the registration certificate on the shared document capture flow. The
 * state fixes the card number as the car hash, the card type as RC, the document type as the first
 * registration photo, and this side's texts. The fragment args are kept whole as vehicle. The view
 * model adds only a narrowed getViewState.
 */
package certificatefront

import android.content.res.Resources
import app.account.CardUploader
import app.analytics.EventData
import app.analytics.events.EventSink
import app.analytics.events.ScreenEvent2
import app.camera2.CaptureState
import app.camera2.DocumentCapturePresenter
import cz.telsatia.smilecarweb.data.model.CardType
import cz.telsatia.smilecarweb.data.model.DocumentType
import cz.telsatia.smilecarweb.design.l10n.R
import cz.telsatia.smilecarweb.ui.vehicleregistration.certificate.front.VehicleRegistrationCertificateCameraFrontFragmentArgs

/** The photo of the front side of the car's registration certificate. */
class VehicleRegistrationCertificateCameraFrontState(
    val vehicle: VehicleRegistrationCertificateCameraFrontFragmentArgs,
) : CaptureState(
    cardNumber = vehicle.vehicleHash,
    cardType = CardType.RC,
    documentType = DocumentType.VEHICLE_REGISTRATION_1_PHOTO,
    titleRes = R.string.car_registration_technical_cert_front_button_from_gallery,
    subtitleRes = R.string.car_registration_technical_cert_front_description,
    labelRes = R.string.car_registration_technical_cert_front_title,
    labelText2Res = R.string.car_registration_technical_cert_front_title,
    primaryButtonRes = R.string.car_registration_technical_cert_front_button_new_picture,
    secondaryButtonRes = R.string.car_registration_technical_cert_front_button_continue,
) {
    /**
     * A getter, so a new event is built on each read, with null as its argument.
     */
    override val eventData: EventData get() = ScreenEvent2.AddcarCerticateFrontConfirmView(null)
}

class VehicleRegistrationCertificateCameraFrontViewModel(
    state: VehicleRegistrationCertificateCameraFrontState,
    uploader: CardUploader,
    resources: Resources,
    navigator: EventSink,
) : DocumentCapturePresenter(state, uploader, resources, navigator) {
    /**
     * Casts the base's state to this type, so callers can read the vehicle args without a cast of
     * their own.
     */
    override fun getViewState(): VehicleRegistrationCertificateCameraFrontState =
        super.getViewState() as VehicleRegistrationCertificateCameraFrontState
}
