/*
 * Hosts the vehicle address form and turns the view model's states into screen actions.
 * PrireTroViewModel is resolved through Koin with the parsed navigation arguments. onViewReady
 * then registers several observers on the same stateHolder, each handling one state type and
 * ignoring the others. Depending on the state, the fragment goes up, shows an error snackbar, pops
 * back to the checklist, moves to the next step, opens support, or fills the country input with
 * the loaded addresses.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.address

import app.base4.ViewModelIdsFragment
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.supportgeneral.CountryAdapter
import app.databinding.FormBindingBase
import app.util.hideKeyboard
import app.util.navigateUp
import app.util.popBackStackTo
import util.observeNonNull
import util.showFragmentSnackbar
import app.priretro.AddressesLoaded
import app.priretro.Cancelled
import app.priretro.EditPrireTro
import app.priretro.Failed
import app.priretro.FormStateHolder
import app.priretro.Idle
import app.priretro.NavigateToChecklistEvent
import app.priretro.PrireTroFormState
import app.priretro.PrireTroViewModel
import org.koin.android.ext.android.getKoinScope

/**
 * Expects [VehicleRegistrationAddressFragmentArgs] as arguments:
 * - `vehicleHash: String` (required)
 * - `isRegistration: Boolean = true`
 */
class VehicleRegistrationAddressFragment : ViewModelIdsFragment<PrireTroViewModel,
        PrireTroFormState, FormBindingBase>(), FormStateHolder {

    // Koin view model owned by this fragment, created with the navigation arguments
    override val viewModel: PrireTroViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Resolved against this fragment's viewModelStore and Koin scope, with the navigation args
        // passed in as the creation parameter.
        org.koin.androidx.viewmodel.resolveViewModel(
            PrireTroViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            getKoinScope(),
            { createParameters() }
        ) as PrireTroViewModel
    }

    private fun createParameters(): org.koin.core.parameter.ParametersHolder =
        org.koin.core.parameter.parametersOf(VehicleRegistrationAddressFragmentArgs.fromBundle(this.requireArguments()))

    public override val bindingLayoutId: Int
        get() = R.layout.fragment_vehicle_registration_address

    override fun onViewReady() {
        // An Idle state makes the screen leave by navigating up.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is Idle -> navigateUp()
                else -> { }
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is Failed -> showFragmentSnackbar(message = it.message)
                else -> {}
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is NavigateToChecklistEvent -> {
                    popBackStackTo(R.id.fragment_vehicle_registration_checklist, true)
                }
                else -> {}
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is EditPrireTro -> {
                    // The keyboard is hidden before navigating so that it does not stay open over
                    // the next screen.
                    hideKeyboard()
                    // Only the hash is passed on; the checklist argument keeps its null default.
                    navigateTo(VehicleRegistrationAddressDirections.actionToNextStep(it.vehicleHashCode))
                }
                else -> {}
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is Cancelled -> {
                    hideKeyboard()
                    // Opens support with the default screen type, VEHICLE_REGISTRATION.
                    navigateTo(VehicleRegistrationAddressDirections.actionToSupportScreen())
                }
                else -> {}
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is AddressesLoaded -> {
                    // Each AddressesLoaded state sets a new CountryAdapter, replacing any earlier
                    // list in the country input.
                    binding.countryInput.setAdapter(CountryAdapter(requireContext(), it.addresses))
                }
                else -> {}
            }
        }
    }
}
