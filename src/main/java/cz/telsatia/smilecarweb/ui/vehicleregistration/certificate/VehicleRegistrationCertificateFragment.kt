/*
 * Hosts the intro screen for the vehicle registration certificate and turns the presenter's states
 * into navigation. The presenter is built lazily from this fragment's arguments, so the
 * vehicleHash argument must be present when the presenter is first accessed. onViewReady registers
 * four observers on the same state holder, and each acts on one state class: go back, pop to the
 * checklist, open support, or open the front photo screen.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.certificate

import app.base4.ViewModelIdsFragment
import cz.telsatia.smilecarweb.R
import app.databinding.DetailInfoBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import registration.certificate.CertificateIntroArgs
import registration.certificate.CertificateIntroPresenter
import registration.certificate.DetailViewModel
import registration.certificate.NavigateBack
import registration.certificate.OpenPhotoFront
import registration.certificate.OpenSupport
import registration.certificate.PopToChecklist
import app.util.navigateUp
import app.util.popBackStackTo
import util.observeNonNull

class VehicleRegistrationCertificateFragment :
    ViewModelIdsFragment<CertificateIntroPresenter, CertificateIntroArgs, DetailInfoBinding>(),
    DetailViewModel {

    private val layoutRes = R.layout.fragment_vehicle_registration_certificate

    // The view model receives the navigation arguments of this screen as parameters
    override val viewModel: CertificateIntroPresenter by viewModel {
        // requireArguments throws if the fragment has no arguments, and fromBundle throws
        // IllegalArgumentException when vehicleHash is missing or null, so the first access to
        // viewModel fails in either case.
        parametersOf(VehicleRegistrationCertificateFragmentArgs.fromBundle(requireArguments()))
    }
    override val bindingLayoutId: Int get() = layoutRes

    override fun onViewReady() {
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is NavigateBack -> {
                    navigateUp()
                }

                else -> {}
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is PopToChecklist -> {
                    // Targets the checklist destination by id instead of simply going up like the
                    // NavigateBack branch.
                    popBackStackTo(
                        R.id.fragment_vehicle_registration_checklist,
                        true
                    )
                }

                else -> {}
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is OpenSupport -> {
                    navigateTo(VehicleRegistrationCertificateFragmentDirections.actionToSupportScreen())
                }

                else -> {}
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is OpenPhotoFront -> {
                    // The id comes from state.certificateId, not from the event, and it travels as
                    // the vehicleHash argument of the photo screen.
                    navigateTo(
                        VehicleRegistrationCertificateFragmentDirections.actionToVehiclesPhotoFront(
                            state.certificateId
                        )
                    )
                }

                else -> {}
            }
        }

    }
}
