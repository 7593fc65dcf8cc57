/*
 * Carries the vehicle hash from the certificate screen's navigation arguments as certificateId for
 * the intro presenter's analytics; the full argument object is also kept in source but is not read
 * in this class.
 */
package registration.certificate;

import app.base4.ViewModelState;

import cz.telsatia.smilecarweb.ui.vehicleregistration.certificate.VehicleRegistrationCertificateFragmentArgs;

/** Certificate intro entry data. */
public final class CertificateIntroArgs implements ViewModelState {

    private final String certificateId;
    private final VehicleRegistrationCertificateFragmentArgs source;

    public final String getCertificateId() {
        return certificateId;
    }

    public CertificateIntroArgs(VehicleRegistrationCertificateFragmentArgs args) {
        source = args;
        certificateId = args.getVehicleHash();
    }
}
