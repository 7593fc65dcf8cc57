/*
 * Runs the basic vehicle information form: once the view exists it caps three input fields by
 * length, then reacts to states the add-vehicle view model pushes through stateHolder. Each
 * observer registered in onViewReady waits for one state class and ignores the rest, turning it
 * into navigation, a snackbar or a filled country dropdown. The hash of a newly added vehicle is
 * handed to the next screen through BasicInfoFragmentDirections.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.basicinfo

import addvehicle.AddVehicleState
import addvehicle.AddVehicleViewModel
import addvehicle.BackClickedState
import addvehicle.ErrorState
import addvehicle.NextClickedState
import addvehicle.PrimaryViewModel
import addvehicle.SkipClickedState
import addvehicle.VehicleAddedState
import addvehicle.VehicleListState
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import app.base4.ViewModelIdsFragment
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.supportgeneral.CountryAdapter
import app.databinding.FormBindingBase2
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.hideKeyboard
import app.util.navigateUp
import util.observeNonNull
import util.setupToolbar
import util.showFragmentSnackbar

class BasicInfoFragment : ViewModelIdsFragment<AddVehicleViewModel, AddVehicleState, FormBindingBase2>(), PrimaryViewModel {

    override val viewModel: AddVehicleViewModel by viewModel()
    override val bindingLayoutId: Int get() = layoutRes

    private val layoutRes = R.layout.fragment_vehicle_registration_basic_info

    /**
     * Assigning a new array replaces any filters already on these fields. Typed or pasted text
     * beyond 17, 6 or 10 characters in the third, second and first field is cut off.
     */
    private fun setupInputFilters() {
        binding.inputFieldThird.filters = arrayOf(InputFilter.LengthFilter(17))
        binding.inputFieldSecond.filters = arrayOf(InputFilter.LengthFilter(6))
        binding.inputFieldFirst.filters = arrayOf(InputFilter.LengthFilter(10))
    }

    override fun onViewReady() {
        // Every emitted state reaches all six observers, and only the observer whose branch
        // matches the state's class acts, so a new state needs its own branch here.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is BackClickedState -> {
                    navigateUp()
                }
                else -> {
                }
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is ErrorState -> {
                    showFragmentSnackbar(it.error)
                }
                else -> {
                }
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is VehicleAddedState -> {
                    // The next screen receives the added vehicle's hash as its vehicleHash
                    // argument.
                    hideKeyboard()
                    navigateTo(BasicInfoFragmentDirections.actionToRalriNo(it.vehicleHash))
                }

                else -> {}
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is SkipClickedState -> {
                    hideKeyboard()
                    // No screen type is passed, so the support screen gets the default
                    // VEHICLE_REGISTRATION type.
                    navigateTo(BasicInfoFragmentDirections.actionToSupportScreen())
                }

                else -> {}
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is NextClickedState -> {
                    hideKeyboard()
                    navigateTo(BasicInfoFragmentDirections.actionToHelpOwnInsurance())
                }

                else -> {}
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is VehicleListState -> {
                    // A new adapter is built from the state's country list each time this state
                    // arrives, and it replaces the previous one.
                    binding.dropdownField.setAdapter(CountryAdapter(requireContext(), it.countries))
                }

                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupInputFilters()
    }
}
