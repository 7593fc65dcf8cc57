/*
 * Drives the back-side certificate camera screen: Koin builds the view model from the parsed
 * navigation arguments, and two callbacks turn camera outcomes into navigation. A
 * ShowSettingsEvent from the view model's state holder leads to the next step and carries the
 * state's vehicleHash, while onCameraStarted leads to the support screen.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.certificate.back

import app.camera2.CameraBaseFragment
import app.camera2.CameraEvent
import util.observeNonNull
import certificateback.VehicleRegistrationCertificateCameraBackViewModel
import certificateback.VehicleRegistrationCertificateCameraBackState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class VehicleRegistrationCertificateCameraBackFragment : CameraBaseFragment<VehicleRegistrationCertificateCameraBackViewModel, VehicleRegistrationCertificateCameraBackState> () {

    /**
     * The arguments are parsed only when the lazy delegate first builds the view model, so a
     * missing or null vehicleHash throws at that moment.
     */
    override val viewModel by viewModel<VehicleRegistrationCertificateCameraBackViewModel> { parametersOf(VehicleRegistrationCertificateCameraBackFragmentArgs.fromBundle(requireArguments())) }

    override fun onViewReady() {
        super.onViewReady()
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            if (event is CameraEvent.ShowSettingsEvent) {
                // Only the hash is passed, as the action's vehicleHashCode argument, and checklist
                // stays null.
                navigateTo(VehicleRegistrationCertificateCameraBackFragmentDirections.actionToNextStep(state.vehicleHash))
            }
        }
    }

    override fun onCameraStarted() {
        navigateTo(VehicleRegistrationCertificateCameraBackFragmentDirections.actionToSupportScreen())
    }

}
