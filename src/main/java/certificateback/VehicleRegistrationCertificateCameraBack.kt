/*
 * Sets up the back side of the registration certificate on the shared document capture flow. The
 * state fixes the card number as the car hash, the card type as RC, the document type as the
 * second registration photo, and this side's texts. The view model adds only a narrowed
 * getViewState.
 */
package certificateback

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
import cz.telsatia.smilecarweb.ui.vehicleregistration.certificate.back.VehicleRegistrationCertificateCameraBackFragmentArgs

/** The photo of the back side of the car's registration certificate. */
class VehicleRegistrationCertificateCameraBackState(
    args: VehicleRegistrationCertificateCameraBackFragmentArgs,
) : CaptureState(
    cardNumber = args.vehicleHash,
    cardType = CardType.RC,
    documentType = DocumentType.VEHICLE_REGISTRATION_2_PHOTO,
    titleRes = R.string.car_registration_technical_cert_back_button_from_gallery,
    subtitleRes = R.string.car_registration_technical_cert_back_description,
    labelRes = R.string.car_registration_technical_cert_back_title,
    labelText2Res = R.string.car_registration_technical_cert_back_title,
    primaryButtonRes = R.string.car_registration_technical_cert_back_button_new_picture,
    secondaryButtonRes = R.string.car_registration_technical_cert_back_button_continue,
) {
    /**
     * The same value that is passed as cardNumber, kept here so it can be read by its own name.
     */
    val vehicleHash: String = args.vehicleHash

    /**
     * A getter, so a new event is built on each read, with null as its argument.
     */
    override val eventData: EventData get() = ScreenEvent2.AddcarCerticateBackConfirmView(null)
}

class VehicleRegistrationCertificateCameraBackViewModel(
    state: VehicleRegistrationCertificateCameraBackState,
    uploader: CardUploader,
    resources: Resources,
    navigator: EventSink,
) : DocumentCapturePresenter(state, uploader, resources, navigator) {
    /**
     * Casts the base's state to this type, so callers can reach vehicleHash without a cast of
     * their own.
     */
    override fun getViewState(): VehicleRegistrationCertificateCameraBackState =
        super.getViewState() as VehicleRegistrationCertificateCameraBackState
}
