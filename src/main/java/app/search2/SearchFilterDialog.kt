/*
 * A bottom-sheet filter screen that edits the search criteria held by the activity-scoped
 * SearchViewModel. Data comes in through observed LiveData: attribute lists, models, the vehicle
 * count and the filtration params build the chip groups, the spinner and the slider bounds.
 * criteriaState then syncs every checkbox, chip and slider to the current criteria. Each user
 * action calls the view model at once, so Apply only records the active filters and dismisses.
 * Price per day uses a 0..100 slider mapped through a power curve whose exponent is recomputed
 * from priceMin and priceMax, and the populate methods decide which binding view holds which
 * filter, for example fuelChips holds manufacturers and yearSlider the price positions.
 */
package app.search2

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.forEach
import androidx.gridlayout.widget.GridLayout
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.google.android.material.slider.RangeSlider
import cz.telsatia.smilecarweb.R as AppResources
import cz.telsatia.smilecarweb.R.layout
import cz.telsatia.smilecarweb.data.model.Equipment
import cz.telsatia.smilecarweb.data.model.FiltrationParams
import cz.telsatia.smilecarweb.data.model.Manufacturer
import cz.telsatia.smilecarweb.data.model.Price
import cz.telsatia.smilecarweb.data.model.SearchAttribute
import cz.telsatia.smilecarweb.data.model.SearchAttributeDto
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import cz.telsatia.smilecarweb.data.model.SearchParamsSeats
import cz.telsatia.smilecarweb.data.model.VehicleCheckModel
import cz.telsatia.smilecarweb.design.assets.R as DrawableResources
import cz.telsatia.smilecarweb.design.colors.R as ColorResources
import cz.telsatia.smilecarweb.design.l10n.R as ResourceIds
import cz.telsatia.smilecarweb.tools.constant.Constants
import app.databinding.DialogSearchFilterBinding
import app.core.ErrorReporter
import app.search.SearchViewModel
import app.util.booleanOrFalse
import app.util.findAttributeIcon
import app.util.findManufacturerIcon
import app.util.floatOrZero
import util.getThemeColor
import util.hide
import app.util.isNotNull
import app.util.isTrue
import util.show
import app.util.toFloatValue
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.round
import kotlin.math.roundToInt

/**
 * Bottom sheet dialog for search filters
 */
class SearchFilterDialog : BottomSheetDialogFragment() {

    /**
     * The view model is shared with the host activity; the lambda supplies an empty SearchCriteria
     * as the factory parameter, which Koin uses only when it has to create the instance.
     */
    private val viewModel: SearchViewModel by activityViewModel {
        createDefaultCriteria()
    }
    private val errorLogger: ErrorReporter by inject()

    /**
     * Set in onCreateView and unbound in onDestroyView; reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogSearchFilterBinding

    /**
     * Once true, every later rebuild of the manufacturer chips shows the whole list with no "more"
     * chip; nothing sets it back to false while this fragment instance lives.
     */
    private var manufacturersExpanded = false

    private var equipmentExpanded = false

    /**
     * Lower and upper price-per-day bounds taken from the filtration params; the defaults 0 and
     * 10000 give exponent 2 once observed, since log base 100 of 10000 is 2.
     */
    private val priceMin = MutableLiveData(0f)
    private val priceMax = MutableLiveData(10000f)
    /**
     * Width of the price span, with a missing bound counted as 0.
     */
    private val priceRange: Float get() = (priceMax.value ?: 0f) - (priceMin.value ?: 0f)
    /**
     * Exponent of the position-to-price curve; this 1 applies only until the first priceMin or
     * priceMax observation calls setPriceExponent.
     */
    private var priceExponent = 1f

    // ==================== Lifecycle ====================

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding gets the view model and the view lifecycle owner, so bound LiveData
        // expressions update only while the view exists.
        binding = DialogSearchFilterBinding.inflate(inflater, container, false).apply {
            setViewModel(this@SearchFilterDialog.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupCheckboxListeners seeds the checkboxes from viewModel.criteria; the observers
        // registered afterwards overwrite them with each criteriaState value.
        setupListeners()
        observeViewModel()
    }

    // ==================== Setup ====================

    private fun setupListeners() {
        // clearIcon only closes, the title resets all filters, and the apply button tracks and
        // closes; none of them undoes changes already sent to the view model.
        binding.clearIcon.setOnClickListener { onCloseClick() }
        binding.titleView.setOnClickListener { onResetClick() }
        binding.applyButton.setOnClick { onApplyClick() }

        setupSliderListeners()
        setupCheckboxListeners()
    }

    /**
     * Wires the three range sliders. The view model hears about a range only when a drag ends,
     * while change listeners refresh the labels on every move. In each case all is true when both
     * thumbs sit on the slider's ends, e.g. positions 0 and 100 on the price slider.
     */
    private fun setupSliderListeners() {
        binding.yearSlider.run {
            // yearSlider carries price-per-day positions on a fixed 0..100 scale; prices come from
            // fromLogScale, not from the slider's own values.
            values = listOf(0f, 100f)
            valueFrom = 0f
            valueTo = 100f
            addOnSliderTouchListener(
                object : RangeSlider.OnSliderTouchListener {
                    override fun onStartTrackingTouch(slider: RangeSlider) {
                    }

                    override fun onStopTrackingTouch(slider: RangeSlider) {
                        // Both thumbs are turned into prices with the current exponent and
                        // priceMin; with exponent 2 and priceMin 0, thumbs at 10 and 50 send 100
                        // and 2500.
                        viewModel.setPricePerDayRange(
                            from = fromLogScale(
                                value = slider.values.min(),
                                exponent = priceExponent,
                                minValue = priceMin.value.floatOrZero()
                            ),
                            to = fromLogScale(
                                value = slider.values.max(),
                                exponent = priceExponent,
                                minValue = priceMin.value.floatOrZero()
                            ),
                            all = slider.values.min() == slider.valueFrom
                                    && slider.values.max() == slider.valueTo
                        )
                    }
                }
            )

            // Fires on every value change, including setValues from setupSearchCriteria, so the
            // price label follows both drags and criteria updates.
            addOnChangeListener { slider, value, fromUser ->
                onPriceSliderChanged(slider, value, fromUser)
            }
        }

        // priceSlider holds raw mileage-price values; its bounds and step come from
        // applyFiltrationParams, and its values go to setMileagePriceRange unchanged.
        binding.priceSlider.run {
            addOnSliderTouchListener(
                object : RangeSlider.OnSliderTouchListener {
                    override fun onStartTrackingTouch(slider: RangeSlider) {
                    }

                    override fun onStopTrackingTouch(slider: RangeSlider) {
                        viewModel.setMileagePriceRange(
                            from = slider.values.min(),
                            to = slider.values.max(),
                            all = slider.values.min() == slider.valueFrom
                                    && slider.values.max() == slider.valueTo
                        )
                    }
                }
            )

            addOnChangeListener { slider, value, fromUser ->
                updatePriceRangeLabel(binding.priceSlider, slider, value, fromUser)
            }
        }

        // mileageSlider holds the registration range in raw slider units, bounded in
        // applyFiltrationParams and sent to setRegistrationDateRange.
        binding.mileageSlider.run {
            addOnSliderTouchListener(
                object : RangeSlider.OnSliderTouchListener {
                    override fun onStartTrackingTouch(slider: RangeSlider) {
                    }

                    override fun onStopTrackingTouch(slider: RangeSlider) {
                        viewModel.setRegistrationDateRange(
                            from = slider.values.min(),
                            to = slider.values.max(),
                            all = slider.values.min() == slider.valueFrom
                                    && slider.values.max() == slider.valueTo
                        )
                    }
                }
            )

            addOnChangeListener { slider, value, fromUser ->
                updateRangeLabel(slider, value, fromUser)
            }
        }
    }

    /**
     * Each box is seeded from one criteria flag, and clicking it calls that same flag's toggle,
     * e.g. under25CheckBox shows instantBooking and toggles it. setupSearchCriteria uses the same
     * box-to-flag pairs, so a change to one pairing must be made in both places.
     */
    private fun setupCheckboxListeners() {
        // A hidden favorites box still gets its checked state and click listener below.
        if (viewModel.settings.isFavoritesHidden()) {
            binding.favoriteCheckBox.visibility = View.GONE
        }

        binding.under25CheckBox.setChecked(viewModel.criteria.instantBooking.booleanOrFalse())
        binding.englishSpeakingCheckBox.setChecked(viewModel.criteria.ownerSpeaksEnglish.booleanOrFalse())
        binding.deliveryCarCheckBox.setChecked(viewModel.criteria.ownInsurance.booleanOrFalse())

        binding.favoriteCheckBox.setChecked(viewModel.criteria.favorites.booleanOrFalse())
        binding.instantBookingCheckBox.setChecked(viewModel.criteria.deliverCar.booleanOrFalse())
        binding.vatDeductionCheckBox.setChecked(viewModel.criteria.travelAbroad.booleanOrFalse())
        binding.travelAbroadCheckBox.setChecked(viewModel.criteria.under25.booleanOrFalse())
        binding.ownInsuranceCheckBox.setChecked(viewModel.criteria.vatDeduction.booleanOrFalse())

        binding.under25CheckBox.setOnClickListener { onInstantBookingClick() }
        binding.englishSpeakingCheckBox.setOnClickListener { onOwnerSpeaksEnglishClick() }
        binding.deliveryCarCheckBox.setOnClickListener { onOwnInsuranceClick() }

        binding.favoriteCheckBox.setOnClickListener { onFavoritesClick() }
        binding.instantBookingCheckBox.setOnClickListener { onDeliverCarClick() }
        binding.vatDeductionCheckBox.setOnClickListener { onTravelAbroadClick() }
        binding.travelAbroadCheckBox.setOnClickListener { onUnder25Click() }
        binding.ownInsuranceCheckBox.setOnClickListener { onVatDeductionClick() }
    }

    /**
     * Shows the mileage-price thumbs as two formatted prices in the view model's currency; the
     * value and fromUser arguments are not read.
     */
    private fun updatePriceRangeLabel(
        priceSlider: RangeSlider,
        slider: RangeSlider,
        value: Float,
        fromUser: Boolean
    ) {
        binding.priceLabel.text = Price(viewModel.currency.name, slider.values.min())
            .toFormattedPrice(priceSlider.resources) + " - " + Price(viewModel.currency.name, slider.values.max())
            .toFormattedPrice(priceSlider.resources)
    }

    private fun updateRangeLabel(
        slider: RangeSlider,
        value: Float,
        fromUser: Boolean
    ) {
        // Thumb values are truncated for the label, so 2015.9 shows as 2015.
        binding.mileageLabel.text = "${slider.values.min().toInt()} - ${slider.values.max().toInt()}"
    }

    /**
     * Each observer feeds one populate or sync step. Chips rebuilt by the populate methods take
     * their checked state from viewModel.criteria, while criteriaState later re-checks the chips
     * that already exist.
     */
    private fun observeViewModel() {
        with(viewModel) {
            locationFlow.observe(viewLifecycleOwner) { distributeAttributes(it) }
            manufacturerModels.observe(viewLifecycleOwner) { updateModelSpinner(it) }
            totalCount.observe(viewLifecycleOwner) { updateVehicleCount(it) }
            filtrationParams.observe(viewLifecycleOwner) { onFiltrationParamsChanged(it) }
            criteriaState.observe(viewLifecycleOwner, ::setupSearchCriteria)
            // Either bound changing recomputes the exponent from the new span and refreshes the
            // price label.
            priceMax.observe(this@SearchFilterDialog) { onPriceMaxChanged(it) }
            priceMin.observe(this@SearchFilterDialog) { onPriceMinChanged(it) }
        }
    }

    /**
     * Splits one attribute list by listType into body types, transmissions and fuels; seat chips
     * come from the SearchParamsSeats enum and are rebuilt here too.
     */
    private fun distributeAttributes(it: List<SearchAttribute>) {
        populateBodyTypeChips(it.filter { it.listType == SearchAttributeDto.Type.BODY_TYPE })
        populateTransmissionChips(it.filter { it.listType == SearchAttributeDto.Type.TRANSMISSION })
        populateFuelChips(it.filter { it.listType == SearchAttributeDto.Type.FUEL })
        populateSeatChips()
    }

    private fun updateModelSpinner(it: List<VehicleCheckModel>) {
        populateModelSpinner(it)
    }

    /**
     * The count is passed both to pick the plural form and as its format argument.
     */
    private fun updateVehicleCount(it: Int) {
        binding.applyButton.setText(
            resources.getQuantityString(ResourceIds.plurals.plural_vehicles_available, it, it))
    }

    /**
     * sortSpinner lists the models with VehicleCheckModel.placeholder() at position 0; an empty
     * list hides optionsContainer and leaves the spinner's previous adapter in place.
     */
    private fun populateModelSpinner(models: List<VehicleCheckModel>) {
        val spinner = binding.sortSpinner

        if (models.isNotEmpty()) {
            binding.optionsContainer.show()

            val allModels = listOf(VehicleCheckModel.placeholder()) + models
            val adapter = ArrayAdapter(requireContext(), layout.widget_spinner_item, allModels)
            adapter.setDropDownViewResource(layout.widget_spinner_menu)
            spinner.adapter = adapter

            spinner.setSelection(
                allModels.indexOfFirst { it.modelId == viewModel.criteria.model }
            )

            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // An entry with a negative modelId, or a position past the list, sends null
                    // and so clears the model.
                    viewModel.setModel(allModels.getOrNull(position)?.takeIf { it.modelId >= 0 })
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        } else {
            binding.optionsContainer.hide()
        }
    }

    private fun onFiltrationParamsChanged(it: FiltrationParams?) {
        // A null value is ignored, so the chips and slider bounds keep what the last non-null
        // params set.
        it ?: return
        applyFiltrationParams(it)
    }

    private fun onPriceMinChanged(it: Float) {
        // Log base 100 of the span, so that position 100 maps exactly to priceMax.
        setPriceExponent(priceRange.toLogScale(100f))
    }

    private fun onPriceMaxChanged(it: Float) {
        setPriceExponent(priceRange.toLogScale(100f))
    }

    /**
     * Price bounds go into the LiveData fields, whose observers recompute the exponent. The
     * mileage-price and registration sliders get new limits, and the manufacturer and equipment
     * chips are rebuilt, sorted by name and by label.
     */
    private fun applyFiltrationParams(params: FiltrationParams) {
        timber.log.Timber.i("Filtration params: $params")

        priceMin.value = params.pricePerDayMin
        priceMax.value = params.pricePerDayMax

        with(binding.priceSlider) {
            // Current thumbs are clamped into the new range first so they stay valid once
            // valueFrom and valueTo move, because RangeSlider rejects values outside its bounds.
            values = values.map { it.coerceIn(params.mileageMin, params.mileageMax) }
            valueFrom = params.mileageMin
            // A null mileageStep falls back to the currency's step.
            stepSize = params.mileageStep ?: Price.currencyStep(viewModel.currency)
            // A max of 0 becomes 1, so the upper bound is never 0.
            valueTo = params.mileageMax.coerceAtLeast(1f)
        }

        with(binding.mileageSlider) {
            values = values.map { it.coerceIn(params.registrationMin, params.registrationMax) }
            valueFrom = params.registrationMin
            stepSize = params.registrationStep.toFloatValue()
            // When min and max are equal, valueTo becomes max + 1, e.g. 2020 and 2020 give
            // 2020..2021, since valueFrom must stay below valueTo.
            valueTo = params.registrationMax.takeIf { params.registrationMin != it }
                ?: params.registrationMax + 1
        }

        // Manufacturers with sorting and "more" button
        val sortedManufacturers = params.manufacturers
            .sortedWith(compareBy { it.name })
        populateManufacturerChips(sortedManufacturers)

        // Equipment with sorting and "more" button
        val sortedEquipment = params.equipment
            .sortedWith(compareBy { it.label })
        populateEquipmentChips(sortedEquipment)
    }

    /**
     * Builds manufacturer chips in fuelChips, each tagged with the manufacturer id for
     * setupSearchCriteria. Unless expanded, it stops after the sixth chip and appends a "more"
     * chip, so 10 manufacturers give 6 chips plus one for the remaining 4.
     */
    private fun populateManufacturerChips(manufacturers: List<Manufacturer>) {
        binding.fuelChips.run {
            removeAllViews()
            manufacturers.forEachIndexed { index, manufacturer ->
                val chip = layoutInflater.inflate(layout.widget_chip, this, false) as Chip

                chip.tag = manufacturer.id
                val iconRes = findManufacturerIcon(manufacturer, requireContext())
                if (iconRes != null) {
                    chip.setChipIconResource(iconRes)
                    chip.setChipIconSizeResource(DrawableResources.dimen.d9)
                    chip.setIconStartPaddingResource(DrawableResources.dimen.d1)
                }
                // Icon visibility follows whether findManufacturerIcon returned a resource.
                chip.isChipIconVisible = iconRes.isNotNull()
                chip.text = manufacturer.name
                chip.isChecked = viewModel.criteria.manufacturer?.contains(manufacturer.id) ?: false
                chip.setOnClickListener { onManufacturerChipClick(manufacturer) }
                addView(chip)

                // Add "more" chip if needed and not ignoring limit
                if (!manufacturersExpanded && index == 5 && manufacturers.size > 6) {
                    val remainingCount = manufacturers.size - 6
                    addMoreChip(
                        this,
                        resources.getQuantityString(
                            ResourceIds.plurals.plural_button_more,
                            remainingCount,
                            remainingCount
                        )
                    ) {
                        showAllManufacturers(manufacturers)
                    }
                    // This return leaves the whole function, not only the lambda, so no further
                    // manufacturers are added until the "more" chip expands the list.
                    return
                }
            }
        }
    }

    /**
     * Fuel chips go in yearChips, tagged with the attribute id; if an inflated view is not a Chip,
     * the function stops and keeps the chips added so far.
     */
    private fun populateFuelChips(fuels: List<SearchAttribute>) {
        binding.yearChips.run {
            removeAllViews()
            fuels.forEach { fuel ->
                val chip = layoutInflater.inflate(layout.widget_chip, this, false) as? Chip
                    ?: return
                chip.tag = fuel.id
                chip.text = fuel.name
                chip.isChecked = viewModel.criteria.fuel?.contains(fuel.id) ?: false
                chip.setOnClickListener { onFuelChipClick(fuel) }
                addView(chip)
            }
        }
    }

    /**
     * Seat chips in transmissionChips come from every SearchParamsSeats constant; a chip is
     * checked only when its value equals the single criteria seats value, and a click calls
     * setSeats rather than a toggle.
     */
    private fun populateSeatChips() {
        binding.transmissionChips.run {
            removeAllViews()
            SearchParamsSeats.values().forEach { fuel ->
                val chip = layoutInflater.inflate(layout.widget_chip, this, false) as? Chip
                    ?: return
                chip.tag = fuel.value
                chip.isChecked = viewModel.criteria.seats?.value == fuel.value
                chip.text = fuel.name
                chip.setOnClickListener { onSeatChipClick(fuel) }
                addView(chip)
            }
        }
    }

    /**
     * Body types use a custom layout in featureGrid, so their state is shown with isSelected
     * instead of a Chip's checked state.
     */
    private fun populateBodyTypeChips(types: List<SearchAttribute>) {
        binding.featureGrid.run {
            removeAllViews()

            types.forEach { type ->
                val chipView = layoutInflater.inflate(
                    layout.widget_chip_bodywork,
                    this,
                    false
                )

                chipView.tag = type.id
                chipView.isSelected = viewModel.criteria.type?.contains(type.id) ?: false

                val name = type.name
                chipView.findViewById<TextView>(AppResources.id.text_name).text = name

                val imageResId = findAttributeIcon(type)
                if (imageResId != null) {
                    chipView.findViewById<ImageView>(AppResources.id.image_car)
                        .setImageResource(imageResId)
                }

                chipView.setOnClickListener {
                    onBodyTypeChipClick(type)
                }

                val params = GridLayout.LayoutParams().apply {
                    // Int.MIN_VALUE is GridLayout.UNDEFINED, so the grid places each cell itself,
                    // and weight 1 spreads the row width evenly across the columns.
                    columnSpec = GridLayout.spec(Int.MIN_VALUE, 1f)
                    setGravity(Gravity.FILL_HORIZONTAL)
                }

                addView(chipView, params)
            }
        }
    }

    /**
     * Transmission chips go in bodyTypeChips, tagged with the attribute id that
     * setupSearchCriteria compares as a string.
     */
    private fun populateTransmissionChips(transmissions: List<SearchAttribute>) {
        binding.bodyTypeChips.run {
            removeAllViews()
            transmissions.forEach { transmission ->
                val chip = layoutInflater.inflate(layout.widget_chip, this, false) as? Chip
                    ?: return
                chip.tag = transmission.id
                chip.text = transmission.name
                chip.isChecked = viewModel.criteria.transmission?.contains(transmission.id) ?: false
                chip.setOnClickListener { onTransmissionChipClick(transmission) }
                addView(chip)
            }
        }
    }

    /**
     * Equipment chips in brandChips are tagged with transCode, the same value looked up in
     * criteria.equipment; the six-chip cut-off and "more" chip work as for manufacturers.
     */
    private fun populateEquipmentChips(equipments: List<Equipment>) {
        binding.brandChips.run {
            removeAllViews()

            equipments.forEachIndexed { index, equipment ->
                val chip = layoutInflater.inflate(layout.widget_chip, this, false) as? Chip
                    ?: return
                chip.tag = equipment.transCode
                chip.text = equipment.label
                chip.isChecked = viewModel.criteria.equipment?.contains(equipment.transCode) ?: false
                chip.setOnClickListener { onEquipmentClick(equipment) }
                addView(chip)

                // Add "more" chip if needed and not ignoring limit
                if (!equipmentExpanded && index == 5 && equipments.size > 6) {
                    val remainingCount = equipments.size - 6
                    addMoreChip(
                        this,
                        resources.getQuantityString(
                            ResourceIds.plurals.plural_button_more,
                            remainingCount,
                            remainingCount
                        )
                    ) {
                        onShowAllEquipment(equipments)
                    }
                    return
                }
            }
        }
    }

    /**
     * Syncs every control to one criteria value. Price bounds are turned back into positions with
     * toSliderPosition, and a missing bound means a slider end, 0 or 100. For the two raw sliders,
     * a criteria range outside the current bounds is reported through errorLogger and the bounds
     * are widened to fit, so setValues gets values inside them.
     */
    private fun setupSearchCriteria(searchCriteria: SearchCriteria) {
        val priceFrom = searchCriteria.pricePerDay?.min?.let { toSliderPosition(it).roundToInt().toFloat() } ?: 0f
        val priceTo = searchCriteria.pricePerDay?.max?.let { toSliderPosition(it).roundToInt().toFloat() } ?: 100f
        if (priceFrom < 0 || priceTo > 100) {
            val message = "Search filter dialog failure - price range: " +
                    "$Constants.PriceSlider.SLIDER_MIN - $Constants.PriceSlider.SLIDER_MAX, " +
                    "values: $priceFrom - $priceTo"

            errorLogger.logError(IllegalArgumentException(message))
            timber.log.Timber.d(message)
            binding.yearSlider.valueFrom = priceFrom
            binding.yearSlider.valueTo = priceTo.coerceAtLeast(priceFrom + 1)
        }
        binding.yearSlider.setValues(listOf(priceFrom, priceTo))

        var min = searchCriteria.mileagePriceOver?.min ?: binding.priceSlider.valueFrom
        var max = searchCriteria.mileagePriceOver?.max ?: binding.priceSlider.valueTo
        // For example, bounds 0..500 with criteria 100..700 make the slider 100..700.
        if (min < binding.priceSlider.valueFrom || max > binding.priceSlider.valueTo) {
            val message = "Search filter dialog failure - mileage range: " +
                    "${binding.priceSlider.valueFrom} - ${binding.priceSlider.valueTo}, " +
                    "values: $min - $max"

            errorLogger.logError(IllegalArgumentException(message))
            timber.log.Timber.d(message)
            binding.priceSlider.valueFrom = min
            // valueTo is kept at least one above valueFrom, so an equal range such as 300..300
            // becomes bounds 300..301.
            binding.priceSlider.valueTo = max.coerceAtLeast(min + 1)
        }
        binding.priceSlider.setValues(listOf(min, max))

        binding.deliveryCarCheckBox.setChecked(searchCriteria.ownInsurance.isTrue())
        binding.instantBookingCheckBox.setChecked(searchCriteria.deliverCar.isTrue())
        binding.vatDeductionCheckBox.setChecked(searchCriteria.travelAbroad.isTrue())
        binding.travelAbroadCheckBox.setChecked(searchCriteria.under25.isTrue())
        binding.ownInsuranceCheckBox.setChecked(searchCriteria.vatDeduction.isTrue())
        binding.under25CheckBox.setChecked(searchCriteria.instantBooking.isTrue())
        binding.englishSpeakingCheckBox.setChecked(searchCriteria.ownerSpeaksEnglish.isTrue())
        binding.favoriteCheckBox.setChecked(searchCriteria.favorites.isTrue())
        // Chips are matched by the tags set in the populate methods; manufacturer tags are
        // compared as stored, the others as strings.
        binding.fuelChips.run {
            forEach {
                (it as? Chip)?.isChecked = (searchCriteria.manufacturer?.contains(it.tag)).booleanOrFalse()
            }
        }
        binding.featureGrid.run {
            forEach {
                it.isSelected = (searchCriteria.type?.contains(it.tag.toString())).booleanOrFalse()
            }
        }
        binding.bodyTypeChips.run {
            forEach { view ->
                (view as? Chip)?.let {
                    it.isChecked = (searchCriteria.transmission?.contains(it.tag.toString())).booleanOrFalse()
                }
            }
        }
        binding.yearChips.run {
            forEach { view ->
                (view as? Chip)?.let {
                    it.isChecked = (searchCriteria.fuel?.contains(it.tag.toString())).booleanOrFalse()
                }
            }
        }
        binding.transmissionChips.run {
            forEach { view ->
                (view as? Chip)?.let {
                    // The raw tag is compared with the criteria seats value, as set in
                    // populateSeatChips.
                    it.isChecked = searchCriteria.seats?.value == it.tag
                }
            }
        }
        binding.brandChips.run {
            forEach { view ->
                (view as? Chip)?.let {
                    it.isChecked = (searchCriteria.equipment?.contains(it.tag.toString())).booleanOrFalse()
                }
            }
        }
        // min and max are reused for the registration range, and a missing end takes the slider's
        // current bound.
        min = searchCriteria.registrationDate?.min ?: binding.mileageSlider.valueFrom
        max = searchCriteria.registrationDate?.max ?: binding.mileageSlider.valueTo
        if (min < binding.mileageSlider.valueFrom || max > binding.mileageSlider.valueTo) {
            val message = "Search filter dialog failure - year range: " +
                    "${binding.mileageSlider.valueFrom} - ${binding.mileageSlider.valueTo}, " +
                    "values: $min - $max"

            errorLogger.logError(IllegalArgumentException(message))
            timber.log.Timber.d(message)
            binding.mileageSlider.valueFrom = min
            binding.mileageSlider.valueTo = max.coerceAtLeast(min + 1)
        }
        binding.mileageSlider.setValues(listOf(min, max))
    }

    // ==================== Click Handlers ====================

    private fun onManufacturerChipClick(manufacturer: Manufacturer) {
        viewModel.toggleManufacturer(manufacturer)
    }

    private fun onFuelChipClick(fuel: SearchAttribute) {
        viewModel.toggleFuel(fuel)
    }

    private fun onBodyTypeChipClick(type: SearchAttribute) {
        viewModel.toggleType(type)
    }

    private fun onTransmissionChipClick(transmission: SearchAttribute) {
        viewModel.toggleTransmission(transmission)
    }

    private fun onSeatChipClick(seats: SearchParamsSeats) {
        viewModel.setSeats(seats)
    }

    private fun onEquipmentClick(equipment: Equipment) {
        viewModel.toggleEquipment(equipment)
    }

    private fun onInstantBookingClick() {
        viewModel.toggleInstantBooking()
    }

    private fun onOwnerSpeaksEnglishClick() {
        viewModel.toggleOwnerSpeaksEnglish()
    }

    private fun onOwnInsuranceClick() {
        viewModel.toggleOwnInsurance()
    }

    private fun onFavoritesClick() {
        viewModel.toggleFavorites()
    }

    private fun onDeliverCarClick() {
        viewModel.toggleDeliverCar()
    }

    private fun onTravelAbroadClick() {
        viewModel.toggleTravelAbroad()
    }

    private fun onUnder25Click() {
        viewModel.toggleUnder25()
    }

    private fun onVatDeductionClick() {
        viewModel.toggleVatDeduction()
    }

    private fun onShowAllEquipment(equipments: List<Equipment>) {
        // The flag is set before the rebuild, so the cut-off is skipped and every equipment chip
        // is added.
        equipmentExpanded = true
        populateEquipmentChips(equipments)
    }

    private fun onResetClick() {
        viewModel.clearFilters()
    }

    /**
     * Changes have already reached the view model on each click or drag end, so applying only
     * records the active filters before closing.
     */
    private fun onApplyClick() {
        applyFilters()
        dismiss()
    }

    private fun onCloseClick() {
        dismiss()
    }

    private fun onPriceSliderChanged(slider: RangeSlider, value: Float, fromUser: Boolean) {
        updatePricePerDayLabel()
    }

    // ==================== Business Logic ====================

    private fun applyFilters() {
        viewModel.trackActiveFilters()
    }

    private fun showAllManufacturers(manufacturers: List<Manufacturer>) {
        // Set before repopulating; otherwise the cut-off would add another "more" chip instead of
        // the full list.
        manufacturersExpanded = true
        populateManufacturerChips(manufacturers)
    }

    /**
     * Builds the extra chip in the theme's primary colour with no state-list animator, appended
     * after the chips already in root.
     */
    private fun addMoreChip(root: ViewGroup, title: String, action: () -> Unit) {
        (layoutInflater.inflate(layout.widget_chip, root, false) as Chip).apply {
            text = title
            setTextColor(getThemeColor(root.context, ColorResources.attr.color_deprecated_colorPrimary))
            setStateListAnimator(null)
            setOnClickListener { action() }
            root.addView(this)
        }
    }

    /**
     * An empty SearchCriteria handed to the view model factory, used when the activity-scoped
     * instance is first created.
     */
    private fun createDefaultCriteria(): ParametersHolder {
        return parametersOf(SearchCriteria())
    }

    // ==================== Price Scale ====================

    fun setPriceExponent(newValue: Float) {
        // The same thumb positions now mean other prices, so the label is redrawn at once.
        priceExponent = newValue
        updatePricePerDayLabel()
    }

    /**
     * The left thumb is always shown as a price. The right thumb shows the "without limit" text at
     * position 100 and a price anywhere else, and both go into format_price_per_day.
     */
    private fun updatePricePerDayLabel() {
        val minValue = Price(
            viewModel.currency.name,
            fromLogScale(binding.yearSlider.values.min(), priceExponent, priceMin.value.floatOrZero())
        ).toFormattedPrice(resources)
        val maxValue =
            if (binding.yearSlider.values.max() == 100f) resources.getString(ResourceIds.string.calendar_without_limit)
            else Price(
                viewModel.currency.name,
                fromLogScale(binding.yearSlider.values.max(), priceExponent, priceMin.value.floatOrZero())
            ).toFormattedPrice(resources)

        binding.yearLabel.text = requireContext().getString(
            ResourceIds.string.format_price_per_day,
            "$minValue - $maxValue"
        )
    }

    /**
     * Returns log base mult of the receiver; 10000 with mult 100 gives 2. A receiver of 0 or below
     * gives no finite result, so the price span must be positive.
     */
    private fun Float.toLogScale(mult: Float): Float {
        return (ln(this.toDouble()) / ln(mult.toDouble())).toFloat()
    }

    // Price slider positions (0..100) map to prices as position^exponent + minimum price
    private fun fromLogScale(value: Float, exponent: Float, minValue: Float): Float {
        return (value.pow(exponent) + minValue)
    }

    /**
     * This runs the other way, from amount to position, as (amount - priceMin)^(1/exponent). It is
     * rounded and clamped to 0..100 (an amount below priceMin gives 0). Exact matches on the stored
     * bounds go straight to the ends. Example with exponent 2 and priceMin 0: an amount of 2500
     * gives position 50.
     */
    private fun toSliderPosition(amountValue: Float) = when (amountValue) {
        priceMin.value.floatOrZero() -> 0f
        priceMax.value.floatOrZero() -> 100f
        else -> round((amountValue - priceMin.value.floatOrZero()).pow(1 / priceExponent)).toInt().toFloat()
            .coerceIn(0f, 100f)
    }

    companion object
}
