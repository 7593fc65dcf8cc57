/*
 * Shows a two-thumb range slider for choosing a rental length and passes the choice to a view
 * model obtained through Koin with this screen's navigation arguments. When the state is ready,
 * the vehicle calendar sets the starting thumb positions. Every later slider change stores the
 * selected bounds on the state and calls updateRentalLength. Events from the view model either
 * navigate up or show a snackbar.
 */
package cz.telsatia.smilecarweb.ui.mycars.rentallength

import app.rent.NavigateUpEvent
import app.rent.RentSliderActions
import app.rent.RentSliderStateHandler
import app.rent.RentSliderViewModel
import app.rent.ShowMessageEvent
import android.os.Bundle
import android.view.View
import app.base4.ViewModelIdsFragment
import app.databinding.RangeSliderBinding
import app.util.CollectionCountUtils
import app.util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.VehicleCalendar
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RentalLengthFragment : ViewModelIdsFragment<RentSliderActions, RentSliderViewModel, RangeSliderBinding>(), RentSliderStateHandler {
    /**
     * requireArguments throws if the fragment has no arguments, and fromBundle throws if
     * vehicleHashCode is absent or null.
     */
    override val viewModel: RentSliderActions by viewModel {
        parametersOf(RentalLengthFragmentArgs.fromBundle(requireArguments()))
    }

    override val bindingLayoutId: Int
        get() = R.layout.fragment_my_cars_rental_length

    /**
     * A lower thumb resting on valueFrom means no lower bound, so null is returned; otherwise the
     * truncated value goes through normalizeMin.
     */
    private fun getSelectedMin(): Int? {
        val selectedMinValue = binding.range_slider.values.minOrNull()
        return if (selectedMinValue != binding.range_slider.valueFrom) {
            CollectionCountUtils.normalizeMin(selectedMinValue?.toInt())
        } else {
            null
        }
    }

    /**
     * Mirrors getSelectedMin: a thumb resting on valueTo gives null.
     */
    private fun getSelectedMax(): Int? {
        val selectedMaxValue = binding.range_slider.values.maxOrNull()
        return if (selectedMaxValue != binding.range_slider.valueTo) {
            CollectionCountUtils.normalizeMax(selectedMaxValue?.toInt())
        } else {
            null
        }
    }

    override fun onViewReady() {
        super.onViewReady()

        // Observing with viewLifecycleOwner ties event handling to the view, so events stop
        // arriving once the view is destroyed.
        observeNonNull(
            viewModel.stateHolder,
            viewLifecycleOwner,
        ) { uiEvent ->
            when (uiEvent) {
                is NavigateUpEvent -> navigateUp()
                is ShowMessageEvent -> showFragmentSnackbar(uiEvent.message)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSliderListener()
    }

    override fun onStateReady(state: RentSliderViewModel) = with(state) {
        // Nastavení počátečních hodnot rangeSlideru z [VehicleCalendar]aru,
        // pokud není null
        vehicleCalendar.observe(viewLifecycleOwner) { calendar -> applyCalendarRange(calendar) }
    }

    private fun applyCalendarRange(calendar: VehicleCalendar?) {
        // A null calendar or null minDays leaves the lower thumb at valueFrom.
        val newFrom = calendar?.minDays?.toFloat() ?: binding.range_slider.valueFrom
        // A maxDays of 0 or one above the slider range is dropped: with valueTo 30 and maxDays 45,
        // the upper thumb goes to 30.
        val newTo = calendar?.maxDays?.toFloat()?.takeUnless { it == 0f || it > binding.range_slider.valueTo }
            ?: binding.range_slider.valueTo

        // Both values are clamped because minDays is not range-checked, so with valueTo 30 a
        // minDays of 40 becomes 30.
        binding.range_slider.values = listOf(
            newFrom.coerceIn(binding.range_slider.valueFrom, binding.range_slider.valueTo),
            newTo.coerceIn(binding.range_slider.valueFrom, binding.range_slider.valueTo)
        )
    }

    fun setupSliderListener() {
        // The fromUser flag is ignored, so thumb moves made by applyCalendarRange also reach the
        // state.
        binding.range_slider.addOnChangeListener { slider, _, _ ->
            val minValue = slider.values.min().toInt()
            // The top end of the slider means no upper limit
            val maxValue = CollectionCountUtils.normalizeMax(
                slider.values.max().takeIf { it != binding.range_slider.valueTo }?.toInt()
            )

            // These fields stay null at either end of the track, while minValue below is always
            // passed as a number.
            state.selectedMin = getSelectedMin()
            state.selectedMax = getSelectedMax()

            state.updateRentalLength(minValue, maxValue)
        }
    }
}
