package registration.certificate

import app.base4.UiEvent

/** The certificate intro screen's one-off events. */
sealed class CertificateIntroEffect : UiEvent()

/** Leave the intro for the screen below. */
object NavigateBack : CertificateIntroEffect()

/** On to the photo of the certificate's front side. */
object OpenPhotoFront : CertificateIntroEffect()

/** Continue later: back to where the registration was started. */
object PopToChecklist : CertificateIntroEffect()

/** Open the registration support. */
object OpenSupport : CertificateIntroEffect()

/** The certificate intro screen as its layout's handler variable. */
interface DetailViewModel
