/*
 * Shows a vehicle's availability calendar inside a view stub, loads the calendar through the view
 * model, and sends the user's edits back to it. onViewCreated inflates the stub. The inflate
 * listener stores calendarBinding, wires the action button and only then requests the calendar.
 * onStateReady observes state.events and writes each loaded VehicleCalendar into the calendar
 * view. onViewReady separately reacts to NavigateBackEvent and ShowMessageEvent from stateHolder.
 * The view model is created by Koin with the parsed navigation arguments, so the fragment needs
 * its arguments bundle before the view model is first touched.
 */
package cz.telsatia.smilecarweb.ui.mycars.calendaravailability

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import app.base4.ViewModelIdsFragment
import app.calendar.CalendarState2
import app.calendar.CalendarViewModel
import app.calendar.ListHandler
import app.calendar.NavigateBackEvent
import app.calendar.ShowMessageEvent
import util.showFragmentSnackbar
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.VehicleCalendar
import app.databinding.BaseScreenBinding
import app.databinding.CalendarBindingBase
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import util.observeNonNull
import util.hide
import app.util.navigateUp

internal class CalendarAvailabilityFragment :
    ViewModelIdsFragment<CalendarViewModel, CalendarState2, BaseScreenBinding>(),
    ListHandler {

    /**
     * Built lazily on first access. The lambda runs at that moment, so the fragment must already
     * have arguments, or requireArguments throws IllegalStateException.
     */
    override val viewModel: CalendarViewModel by viewModel {
        createNavParameters()
    }

    override val bindingLayoutId: Int = R.layout.fragment_calendar_availability

    /**
     * Any read before onStubInflated has run throws UninitializedPropertyAccessException,
     * including from onCalendarLoaded or a submit click.
     */
    lateinit var calendarBinding: CalendarBindingBase

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inflateStub()
    }

    private fun inflateStub() {
        // The listener is registered before inflate() so it fires for this inflation; calendarBinding is
        // assigned only inside it.
        binding.stub.setOnInflateListener { stub, inflated -> onStubInflated(stub, inflated) }
        // viewStub is null once the stub has inflated, so a repeated call inflates nothing and
        // does not fire the listener again.
        binding.stub.viewStub?.inflate()
    }

    private fun onStubInflated(stub: ViewStub, inflated: View) {
        // The stub's layout must produce a CalendarBindingBase binding, or this cast throws
        // ClassCastException.
        calendarBinding = binding.stub.binding as CalendarBindingBase
        calendarBinding.actionButton.setOnClickListener{ onSubmitClicked(it)}
        // Loading starts only after calendarBinding is set, because the loaded calendar is written into
        // calendarBinding.calendar.
        loadVehicleCalendar()
    }

    private fun onSubmitClicked(view: View) {
        submitCalendarUpdate()
    }

    private fun loadVehicleCalendar() {
        viewModel.loadCalendar(state.carId)
    }

    override fun onViewReady() {
        super.onViewReady()
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        // Values other than the two event types fall through the when and are ignored.
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { result ->
            when (result) {
                is NavigateBackEvent -> navigateUp()
                is ShowMessageEvent -> showFragmentSnackbar(result.message)
            }
        }
    }

    override fun onStateReady(state: CalendarState2) {
        // Every emission replaces the calendar shown and hides the progress bar, so a second load
        // simply overwrites the first.
        state.events.observe(viewLifecycleOwner, ::onCalendarLoaded)
    }

    private fun onCalendarLoaded(calendar: VehicleCalendar) {
        calendarBinding.calendar.setVehicleCalendar(calendar)
        binding.progressBar.hide()
    }

    private fun submitCalendarUpdate() {
        // The update is read from the calendar view's current contents at click time, not from the
        // last loaded VehicleCalendar.
        val vehicleCalendarUpdate = calendarBinding.calendar.getVehicleCalendarUpdate()
        viewModel.updateCalendar(vehicleCalendarUpdate)
    }

    private fun createNavParameters(): ParametersHolder {
        // Throws IllegalArgumentException when vehicleHashCode is missing or null, which makes the
        // view model's first access fail.
        val navArgs = CalendarAvailabilityFragmentArgs.fromBundle(requireArguments())
        return parametersOf(navArgs)
    }
}
