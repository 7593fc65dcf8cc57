/*
 * Runs the screen for extended technical data in vehicle registration. The fragment reads the
 * required vehicleHash from its arguments bundle and hands it to Koin, which builds the view
 * model. The view model then emits events on stateHolder, and the fragment turns each one into a
 * navigation step, a snackbar or a date picker. A date chosen in the picker goes back to the view
 * model through setDate, whether the picker was opened here or rebuilt by the system.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.technicaldataextended

import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import app.base4.ViewModelIdsFragment
import android.app.DatePickerDialog
import app.databinding.SettingsFormBinding
import app.util.hideKeyboard
import app.util.navigateUp
import app.util.popBackStackTo
import util.observeNonNull
import util.showFragmentSnackbar
import addcar.NavigateUpEvent
import addcar.ShowChecklistEvent
import addcar.ShowDatePickerEvent
import addcar.ShowElectricEvent
import addcar.ShowErrorEvent
import addcar.ShowFirstRegEvent
import addcar.ShowImportedEvent
import addcar.ShowMessageEvent
import addcar.ShowNonEuEvent
import addcar.RalriNoExtendedFormState
import addcar.RalriNoExtendedView
import addcar.RalriNoExtendedViewModel
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.vehicleregistration.technicaldataelectric.RalriNoElectricFragmentDirections
import ui.datepicker.DatePickerFragment
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class RalriNoExtendedFragment : ViewModelIdsFragment<RalriNoExtendedViewModel, RalriNoExtendedFormState, SettingsFormBinding>(), RalriNoExtendedView {

    /**
     * Koin builds the view model lazily on first access, using createArgsParams. That call fails
     * if the fragment has no arguments bundle or the bundle lacks vehicleHash.
     */
    override val viewModel: RalriNoExtendedViewModel by viewModel {
        createArgsParams()
    }

    override val bindingLayoutId: Int get() = R.layout.fragment_vehicle_registration_technical_data_extended

    /**
     * Observers are registered with viewLifecycleOwner, so they follow the view's lifecycle rather
     * than the fragment's.
     */
    override fun onViewReady() {
        setupObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A picker rebuilt by the system after rotation or process death has lost its listener, so
        // it gets this one again.
        (parentFragmentManager.findFragmentByTag("DatePickerDialog") as? DatePickerFragment)?.dateSetListener =
            DatePickerDialog.OnDateSetListener(::onDatePicked)

        hideKeyboard()
    }

    private fun setupObservers() {
        // All nine observers receive every emitted state. Each when handles a single event type
        // and ignores the rest, so a new event type needs its own branch before anything reacts to
        // it.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is NavigateUpEvent -> {
                    navigateUp()
                }
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is ShowErrorEvent -> showFragmentSnackbar(it.error)
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is ShowChecklistEvent -> popBackStackTo(R.id.fragment_vehicle_registration_checklist, true)
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is ShowDatePickerEvent -> showDatePicker(it.initDate)
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is ShowMessageEvent -> navigateTo(RalriNoExtendedFragmentDirections.actionToNextStep(it.message))
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is ShowElectricEvent -> navigateTo(RalriNoElectricFragmentDirections.actionToSupportScreen())
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is ShowNonEuEvent -> navigateTo(RalriNoExtendedFragmentDirections.actionToHelpNonEu())
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is ShowFirstRegEvent -> navigateTo(RalriNoExtendedFragmentDirections.actionToHelpFirstRegInPl())
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is ShowImportedEvent -> navigateTo(RalriNoExtendedFragmentDirections.actionToHelpImportedFromNA())
            }
        }
    }

    /**
     * The tag and parentFragmentManager must match the lookup in onViewCreated, or a rebuilt
     * picker will not get its listener back. A null dateTime is passed on as a null date.
     */
    private fun showDatePicker(dateTime: DateTime?) {
        DatePickerFragment.create(dateSetListener = DatePickerDialog.OnDateSetListener { view: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
            onDatePicked(view, year, month, dayOfMonth)
        }, date = dateTime?.toLocalDate())
            .show(parentFragmentManager, "DatePickerDialog")
    }

    /**
     * The signature matches DatePickerDialog.OnDateSetListener so this method can serve as the
     * method reference in onViewCreated. The view parameter is not used.
     */
    private fun onDatePicked(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based
        viewModel.setDate(DateTime.now().withDate(year, month + 1, dayOfMonth))
    }

    /**
     * The parsed arguments become the Koin parameters for the view model constructor. A missing or
     * null vehicleHash throws IllegalArgumentException here.
     */
    private fun createArgsParams(): ParametersHolder {
        return parametersOf(RalriNoExtendedFragmentArgs.fromBundle(requireArguments()))
    }
}
