package cz.telsatia.smilecarweb.ui.mycars.rentallength

import rentslider.NavigateUpEvent
import rentslider.RentSliderActions
import rentslider.RentSliderStateHandler
import rentslider.RentSliderViewModel
import android.os.Bundle
import android.view.View
import app.base4.ViewModelIdsFragment
import app.databinding.RangeSliderBinding
import app.util.CollectionCountUtils
import app.util.FragmentHelper
import app.util.LiveDataCombiner
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.VehicleCalendar
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RentalLengthFragment : ViewModelIdsFragment<RentSliderActions, RentSliderViewModel, RangeSliderBinding>(), RentSliderStateHandler {
    override val viewModel: RentSliderActions by viewModel {
        // fromBundle throws if vehicleHashCode is missing or null.
        parametersOf(RentalLengthFragmentArgs.fromBundle(requireArguments()))
    }

    override val layoutId: Int
        get() = R.layout.fragment_my_cars_rental_length

    private fun getSelectedMin(): Int? {
        val selectedMinValue = binding.slider.values.minOrNull()
        // A lower thumb resting at valueFrom means no minimum and yields null.
        return if (selectedMinValue != binding.slider.valueFrom) {
            CollectionCountUtils.normalizeMin(selectedMinValue?.toInt())
        } else {
            null
        }
    }

    private fun getSelectedMax(): Int? {
        val selectedMaxValue = binding.slider.values.maxOrNull()
        // An upper thumb at valueTo means no maximum and yields null.
        return if (selectedMaxValue != binding.slider.valueTo) {
            CollectionCountUtils.normalizeMax(selectedMaxValue?.toInt())
        } else {
            null
        }
    }

    override fun onViewReady() {
        super.onViewReady()

        LiveDataCombiner.observeNonNull(
            viewModel.uiEvents,
            viewLifecycleOwner,
        ) { uiEvent ->
            when (uiEvent) {
                is NavigateUpEvent -> FragmentHelper.navigateUp(this@RentalLengthFragment)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSliderListener()
    }

    override fun RentSliderViewModel.onStateReady() {
        // Nastavení počátečních hodnot rangeSlideru z [VehicleCalendar]aru,
        // pokud není null
        vehicleCalendar.observe(viewLifecycleOwner) { calendar -> applyCalendarRange(calendar) }
    }

    private fun applyCalendarRange(calendar: VehicleCalendar?) {
        val newFrom = calendar?.minDays?.toFloat() ?: binding.slider.valueFrom
        // A maxDays of 0 or one above the slider's top is ignored, so the upper thumb goes to
        // valueTo, which the listener reads as no upper limit.
        val newTo = calendar?.maxDays?.toFloat()?.takeUnless { it == 0f || it > binding.slider.valueTo }
            ?: binding.slider.valueTo

        // Both thumbs are clamped to the slider range, e.g. minDays 0 with valueFrom 1 becomes 1.
        binding.slider.values = listOf(
            newFrom.coerceIn(binding.slider.valueFrom, binding.slider.valueTo),
            newTo.coerceIn(binding.slider.valueFrom, binding.slider.valueTo)
        )
    }

    fun setupSliderListener() {
        binding.slider.addOnChangeListener { slider, _, _ ->
            val minValue = slider.values.min().toInt()
            // The top end of the slider means no upper limit
            val maxValue = CollectionCountUtils.normalizeMax(
                slider.values.max().takeIf { it != binding.slider.valueTo }?.toInt()
            )

            stateViewModel.setSelectedMin(getSelectedMin())
            stateViewModel.setSelectedMax(getSelectedMax())

            // minValue is always sent, even at valueFrom, while maxValue is null at the slider's
            // top.
            stateViewModel.updateRentalLength(minValue, maxValue)
        }
    }
}
