/*
 * Drives the front-side certificate camera screen in the same way as the back side. Koin builds
 * the view model from the parsed navigation arguments, a ShowSettingsEvent moves on with the
 * vehicle's hash, and onCameraStarted opens the support screen.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.certificate.front

import app.camera2.CameraBaseFragment
import app.camera2.CameraEvent
import util.observeNonNull
import certificatefront.VehicleRegistrationCertificateCameraFrontViewModel
import certificatefront.VehicleRegistrationCertificateCameraFrontState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class VehicleRegistrationCertificateCameraFrontFragment : CameraBaseFragment<VehicleRegistrationCertificateCameraFrontViewModel, VehicleRegistrationCertificateCameraFrontState> () {

    override val viewModel by viewModel<VehicleRegistrationCertificateCameraFrontViewModel> { parametersOf(VehicleRegistrationCertificateCameraFrontFragmentArgs.fromBundle(requireArguments())) }

    override fun onViewReady() {
        super.onViewReady()
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            if (event is CameraEvent.ShowSettingsEvent) {
                // The hash is read from state.vehicle rather than from a top-level state field. It
                // is sent under the vehicleHash key, which is the key the back-side Args class
                // requires.
                navigateTo(VehicleRegistrationCertificateCameraFrontFragmentDirections.actionToVehiclesPhotoBack(state.vehicle.vehicleHash))
            }
        }
    }

    override fun onCameraStarted() {
        navigateTo(VehicleRegistrationCertificateCameraFrontFragmentDirections.actionToSupportScreen())
    }

}
