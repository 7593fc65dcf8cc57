/*
 * Shows a range-selection calendar for an order and wires it to a CalendarViewModel built from the
 * fragment arguments. Widget callbacks send the selected days and times to viewModel.setDateRange,
 * or clear the price and the ready flag. reload() resends the range through selectDateRange. The
 * view model replies with stateHolder events that navigate up, return the from/to pair, clear the
 * widget or show a snackbar.
 */
package cz.telsatia.smilecarweb.ui.calendar

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import app.base4.UiEvent
import app.base4.ViewModelIdsFragment
import app.calendar2.CalendarViewModel
import app.calendar2.CalendarViewModel2
import calendar.ClearSelectionEvent
import calendar.NavigateUpEvent
import app.calendar2.OnSelectDateEvent
import app.calendar2.Reloadable
import calendar.ServiceClient
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.components.RangeSelectCalendar
import app.databinding.RangeCalendarBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.util.booleanOrTrue
import app.util.emptyString
import util.makeVisible
import app.util.navigateWithResult
import app.util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar
import app.util.toCalendar
import java.util.Calendar

class OrderCalendarFragment : ViewModelIdsFragment<CalendarViewModel, CalendarViewModel2, RangeCalendarBinding>(),
        Reloadable {

    override val bindingLayoutId: Int = R.layout.fragment_order_calendar

    /**
     * The view model is created with CalendarArguments parsed from the fragment bundle;
     * requireArguments throws if none were set.
     */
    override val viewModel by viewModel<CalendarViewModel> {
        val bundle = requireArguments()
        val args = CalendarArguments.load(bundle)
        parametersOf(args)
    }

    override fun onViewReady() {
        super.onViewReady()

        // Each of the four observers below watches the same stateHolder and reacts to just one
        // event type, ignoring the rest.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            if (event is NavigateUpEvent) {
                navigateUp()
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            if (event is OnSelectDateEvent) {
                navigateWithResult(event.from to event.to)
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            if (event is ClearSelectionEvent) {
                binding.calendar.clearSelection()
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            if (event is ServiceClient) {
                showFragmentSnackbar(event.message)
            }
        }
    }

    /**
     * Pushes every new calendarData value from the state into the widget, so it redraws with the
     * view model's data.
     */
    override fun onStateReady(state: CalendarViewModel2) {
        state.calendarData.observe(viewLifecycleOwner) {
            binding.calendar.calendarData = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupCalendar()
    }

    /**
     * Resends the current range together with the current times. It uses the widget's selected
     * days if there are any, otherwise the prolong fallback, otherwise an empty list.
     */
    override fun reload() {
        val selectedDateRange = binding.calendar.calendarData.selectedDaysRange.toList().ifEmpty {
            calculateProlongDays(binding.calendar.timeTo) ?: emptyList()
        }

        viewModel.selectDateRange(
                selectedDateRange,
                binding.calendar.timeFrom,
                binding.calendar.timeTo
        )
    }

    /**
     * For prolong usage only, returns from2/to2 as a substitute selection when to2 lies before its
     * own date set to timeTo's hour and minute; otherwise returns null.
     */
    private fun calculateProlongDays(timeTo: RangeSelectCalendar.TimeOfDay): List<Calendar>? {
        return if (state.usageType.isProlong) {
            // Example: to2 at 10:00 and timeTo 14:30 makes isBefore true; a null to2 makes the
            // chain null, which is left to booleanOrTrue.
            val shouldResetSelection = state.to2?.isBefore(
                    state.to2?.toMutableDateTime()?.apply {
                        hourOfDay = timeTo.hour
                        minuteOfHour = timeTo.minute
                    }?.toDateTime()
            )
                    .booleanOrTrue()

            if (shouldResetSelection) {
                listOfNotNull(
                        state.from2?.toCalendar(),
                        state.to2?.toCalendar()
                )
            } else null
        } else null
    }

    private fun setupCalendar() {
        binding.calendar.mFragmentManager = childFragmentManager
        binding.calendar.setDialogCallbacks(object : RangeSelectCalendar.DialogCallbacks {

            override fun onAboveMaxDays(maxDays: Int) {
                // maxDays is both the plural quantity and the format argument, e.g. 30 picks the
                // plural form for 30 and inserts 30.
                val daysString = requireContext().resources.getQuantityString(
                        cz.telsatia.smilecarweb.design.l10n.R.plurals.plural_max_days, maxDays, maxDays)
                showAnimatedHint(daysString)
            }

            override fun onBelowMinDays(minDays: Int) {
                val daysString = requireContext().resources.getQuantityString(
                        cz.telsatia.smilecarweb.design.l10n.R.plurals.plural_min_days, minDays, minDays)
                showAnimatedHint(daysString)
            }

            override fun onDisabledDaysSelected() {
                clearSelection()
            }

            override fun onSelectionCleared() {
                clearSelection()
            }

            // Confirming marks the state ready before the days and current times go to
            // setDateRange.
            override fun onSelectionConfirmed(days: List<Calendar>) {
                state.ready.value = true

                viewModel.setDateRange(
                        days,
                        binding.calendar.timeFrom,
                        binding.calendar.timeTo
                )
            }
        })
        binding.calendar.setOnTimeRangeChangedListener(object : RangeSelectCalendar.TimeRangeListener {

            override fun onTimeRangeChanged(from: RangeSelectCalendar.TimeOfDay, to: RangeSelectCalendar.TimeOfDay) {
                // A time change reuses the selected days or the prolong fallback; when both are
                // absent the selection is cleared instead.
                val days = binding.calendar.calendarData.selectedDaysRange.toList().ifEmpty {
                    calculateProlongDays(to)
                }

                // Refresh dates with timeRange
                days?.let {
                    state.ready.value = true

                    viewModel.setDateRange(
                            days,
                            binding.calendar.timeFrom,
                            binding.calendar.timeTo
                    )
                } ?: clearSelection()
            }
        })
    }

    /**
     * Resets only the price and the ready flag; the calendar widget's own selection is left
     * unchanged.
     */
    private fun clearSelection() {
        viewModel.clearPrice()
        state.ready.value = false
    }

    private fun showAnimatedHint(text: String) {
        state.days.value = text

        // The hint starts one full container height above its resting place, e.g. a measured 120
        // px gives translationY -120.
        val containerHeight = binding.calendarContainer.measuredHeight.toFloat()

        with(binding.calendarContainer) {
            translationY = -containerHeight
        }
        binding.calendarContainer.makeVisible()

        // Slides the container from -height down to 0 over 500 ms.
        ObjectAnimator.ofFloat(binding.calendarContainer, View.TRANSLATION_Y.name, -containerHeight, 0f).apply {
            duration = 500L
            start()
        }

        // Hide the message again after a 2 second delay
        ObjectAnimator.ofFloat(binding.calendarContainer, View.TRANSLATION_Y.name, 0f, -containerHeight).apply {
            duration = 500L
            // Because it starts 2000 ms later, the slide-up only begins after the 500 ms slide-in
            // has finished, so the two animators never overlap.
            startDelay = 2000L

            start()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // The text is cleared only once the container has slid fully out of view.
                    state.days.value = emptyString()
                }

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })
        }
    }
}
