/*
 * Hosts the vehicle registration's verification screen. Koin builds the view model with the
 * arguments parsed from the fragment's Bundle, and the fragment only watches the view model's
 * state, leaving the registration once that state becomes CloseRegistration.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.verification

import app.base4.ViewModelIdsFragment
import app.databinding.ScrollButtonBinding
import app.detail.ListViewModel
import app.util.popBackStackTo
import cz.telsatia.smilecarweb.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.observeNonNull
import verification.CloseRegistration
import verification.VerificationState
import verification.VerificationViewModel

/**
 * The vehicle registration's last screen, after the car's photos: the car is registered and will
 * be checked. Its button leaves the registration.
 */
class VerificationFragment :
    ViewModelIdsFragment<VerificationViewModel, VerificationState, ScrollButtonBinding>(), ListViewModel {

    /**
     * requireArguments throws when the fragment has no arguments, and fromBundle throws when
     * vehicleHash is absent or null.
     */
    override val viewModel: VerificationViewModel by viewModel {
        parametersOf(VerificationFragmentArgs.fromBundle(requireArguments()))
    }

    override val bindingLayoutId: Int get() = R.layout.fragment_vehicle_registration_verification

    override fun onViewReady() {
        // Tied to viewLifecycleOwner, so the observation ends with the view.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is CloseRegistration) popBackStackTo(R.id.fragment_vehicle_registration_checklist, true)
        }
    }
}
