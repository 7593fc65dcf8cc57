/*
 * Turns server-supplied filtration parameters and the current search criteria into a sorted list
 * of filter UI items for a search filter screen. Three live sources, parametersData, criteriaData
 * and activeTypes, are combined with zipTriple, and each emission reruns buildFilterItems. That
 * method maps each parameter subclass to a spinner, chip group, grid, slider or checkbox group,
 * and marks the entries that the criteria already select. Criteria start from the navigation
 * arguments, or from SearchCriteria.instance() when none were passed. The vehicle total and the
 * currency from the same parameters also drive the button label and the price units.
 */
package app.search3

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import app.prefs.AppPreferences
import app.util.zipTriple
import app.util.startWithValue
import app.util.emptyString
import app.util.orFalse
import app.util.orOne
import app.util.orZero
import app.util.roundDownToStep
import app.util.roundToStep
import app.util.roundUpToStep
import cz.telsatia.smilecarweb.data.model.AttributeFiltrationParameter
import cz.telsatia.smilecarweb.data.model.AttributeItem
import cz.telsatia.smilecarweb.data.model.CheckboxesFilterItem
import cz.telsatia.smilecarweb.data.model.ChipGroupFilterItem
import cz.telsatia.smilecarweb.data.model.DealersFiltrationParameter
import cz.telsatia.smilecarweb.data.model.EquipmentFiltrationParameter
import cz.telsatia.smilecarweb.data.model.FilterItem
import cz.telsatia.smilecarweb.data.model.FilterSubItem
import cz.telsatia.smilecarweb.data.model.FiltrationParameterType
import cz.telsatia.smilecarweb.data.model.FiltrationParameters
import cz.telsatia.smilecarweb.data.model.GridLayoutFilterItem
import cz.telsatia.smilecarweb.data.model.ManufacturerFiltrationParameter
import cz.telsatia.smilecarweb.data.model.MinMaxRangeFiltrationParameter
import cz.telsatia.smilecarweb.data.model.NoteFiltrationParameter
import cz.telsatia.smilecarweb.data.model.Price
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import cz.telsatia.smilecarweb.data.model.SliderFilterItem
import cz.telsatia.smilecarweb.data.model.SpinnerFilterItem
import cz.telsatia.smilecarweb.data.model.toDealerSubItems
import cz.telsatia.smilecarweb.data.model.toManufacturerSubItems
import cz.telsatia.smilecarweb.data.model.toModelSubItems
import cz.telsatia.smilecarweb.data.model.toSubItems
import cz.telsatia.smilecarweb.design.l10n.R
import cz.telsatia.smilecarweb.ui.search.filter.SearchFilterFragmentArgs

class FilterViewModel(
        private val criteriaSource: SearchFilterFragmentArgs,
        private val resources: Resources,
        prefs: AppPreferences
) : ViewModelState {

    /**
     * Reads the latest criteria and falls back to defaultCriteria() when the live value is null.
     */
    val criteria: SearchCriteria
        get() = criteriaData.value ?: defaultCriteria()
    /**
     * Seeded with defaultCriteria(), so criteria passed in the navigation arguments are in place
     * before the user edits anything.
     */
    val criteriaData: MutableLiveData<SearchCriteria> = NonNullLiveData(defaultCriteria())

    val loading = NonNullLiveData(false)
    val filterTypes: MutableLiveData<List<FiltrationParameterType>> = MutableLiveData()
    val parametersData: MutableLiveData<FiltrationParameters> = MutableLiveData()
    /**
     * Membership in this set is passed to the equipment and manufacturer chip groups as their
     * activity flag, while attribute chip groups get null in that position.
     */
    val activeTypes = MutableLiveData(setOf<FiltrationParameterType>())
    /**
     * Rebuilt whenever the parameters, the criteria or the set of active types changes, because
     * all three feed zipTriple.
     */
    val filterItems: LiveData<List<FilterItem>> = parametersData.zipTriple(criteriaData, activeTypes) { parameters, criteria, activeIds -> buildFilterItems(parameters, criteria, activeIds) }
    /**
     * Stays an empty string until parameters arrive, and becomes empty when the parameters or
     * their currency are null.
     */
    val currency = parametersData.map { it?.currency.orEmpty() }.startWithValue(emptyString())
    /**
     * Starts at 0 before any parameters arrive, and countVehicles also turns a missing total into
     * 0.
     */
    private val totalCount = parametersData.map(::countVehicles).startWithValue(0)

    /**
     * Shows the generic filter label until the first total is emitted, then switches to the plural
     * string for that count.
     */
    val buttonText = totalCount.map(::pluralVehicles).startWithValue(resources.getString(R.string.button_filter))

    /**
     * Read once at construction, so a preference change made later is not seen by this instance.
     */
    private val hideFavorites = prefs.isFavoritesHidden()

    /**
     * The count is passed twice: first to choose the plural category, then as the format argument
     * that is printed into the string.
     */
    private fun pluralVehicles(count: Int): String {
        return resources.getQuantityString(R.plurals.plural_vehicles_available, count, count)
    }

    private fun defaultCriteria() = criteriaSource.searchCriteria ?: SearchCriteria.instance()

    @Suppress("ComplexMethod")
    private fun buildFilterItems(parameters: FiltrationParameters, criteria: SearchCriteria, activeIds: Set<FiltrationParameterType>): List<FilterItem> {
        // Each non-null parameter is mapped lazily to a filter item, or to null when it cannot be
        // shown.
        val createdFilters = parameters.filtrationParameters.asSequence()
                .filterNotNull()
                .map { filterParam ->
                    // Parameters whose type string matches no known filter type are skipped
                    val filterType = FiltrationParameterType.entries.firstOrNull { it.type == filterParam.type }
                    when (filterType) {
                        null -> null
                        else -> when (filterParam) {
                            is AttributeFiltrationParameter -> createFilterItem(filterType, filterParam, criteria)
                            is DealersFiltrationParameter -> {
                                // The dealer spinner appears only when at least one dealer exists,
                                // and it preselects the first dealer in the criteria, or nothing
                                // when that list is null or empty.
                                filterParam.data.dealers.takeIf { it.isNotEmpty() }?.let { dealers ->
                                    SpinnerFilterItem(
                                            filterType,
                                            filterParam.label,
                                            filterParam.order,
                                            dealers.toDealerSubItems(),
                                            criteria.dealers?.firstOrNull()
                                    )
                                }
                            }
                            is EquipmentFiltrationParameter -> {
                                // Equipment chips are sorted by label, and the selected chips are
                                // those whose value appears in the criteria list that
                                // filterAttributesByCriteria picks for this type.
                                ChipGroupFilterItem(
                                        filterType,
                                        filterParam.label,
                                        filterParam.order,
                                        filterParam.data.equipments.toSubItems().sortedBy(FilterSubItem::label),
                                        filterType in activeIds,
                                        filterParam.data.equipments.filterAttributesByCriteria(filterType, criteria).toSubItems()
                                )
                            }
                            is ManufacturerFiltrationParameter -> {
                                // Manufacturer chips use the manufacturer id, not the attribute
                                // value, to match the criteria.
                                ChipGroupFilterItem(
                                        filterType,
                                        filterParam.label,
                                        filterParam.order,
                                        filterParam.data.manufacturers.toManufacturerSubItems(),
                                        filterType in activeIds,
                                        when (filterParam.data.manufacturers.size) {
                                            // A single manufacturer is always shown as selected,
                                            // whatever the criteria say. With several, only ids
                                            // found in criteria.manufacturer are selected: ids 1,
                                            // 2 and 3 with criteria holding 2 select just 2.
                                            1 -> filterParam.data.manufacturers.toManufacturerSubItems()
                                            else -> filterParam.data.manufacturers.filter { criteria.manufacturer?.contains(it.id).orFalse() }.toManufacturerSubItems()
                                        }
                                )
                            }

                            is MinMaxRangeFiltrationParameter -> createSliderFilter(filterType, filterParam, parameters)

                            else -> null
                        }
                    }
                }
        // The model spinner is built outside the per-parameter mapping, because it depends on the
        // manufacturer list as a whole and not on one parameter type.
        val createdManufacturerSub = createManufacturerFilter(parameters, criteria)
        val createdNoteFilter = createNoteFilter(parameters, criteria)
        // The two single nullable items are appended after the mapped sequence, nulls are dropped,
        // and the rest is sorted by order. The sort is stable, so the model spinner, which reuses
        // the manufacturer parameter's order, lands right after the manufacturer chip group.
        return (createdFilters + createdManufacturerSub + createdNoteFilter)
                .filterNotNull()
                .sortedBy { it.order }
                .toList()
    }

    /**
     * Only the first manufacturer parameter is considered, and nothing is produced when there is
     * none.
     */
    private fun createManufacturerFilter(parameters: FiltrationParameters, criteria: SearchCriteria): SpinnerFilterItem? {
        val manufacturers = parameters.filtrationParameters.filterIsInstance<ManufacturerFiltrationParameter>()
        return manufacturers.firstOrNull()?.let { currentManufacturer: ManufacturerFiltrationParameter ->
            // The model spinner is only offered when exactly one manufacturer is available
            when (val manufacturer = currentManufacturer.data.manufacturers.let { if (it.size == 1) it.first() else null }) {
                null -> null
                else -> SpinnerFilterItem(FiltrationParameterType.MANUFACTURERS_MODELS,
                        currentManufacturer.data.label,
                        currentManufacturer.order,
                        manufacturer.vehicleModels.toModelSubItems(),
                        criteria.model
                )
            }
        }
    }

    /**
     * Body type is rendered as a grid and every other attribute type as a chip group. In both
     * cases the selection is taken from the criteria through filterAttributesByCriteria.
     */
    private fun createFilterItem(
            type: FiltrationParameterType,
            currentParam: AttributeFiltrationParameter,
            criteria: SearchCriteria
    ): FilterItem = when (type) {
        FiltrationParameterType.BODY_TYPE -> GridLayoutFilterItem(
                type,
                currentParam.label,
                currentParam.order,
                currentParam.data.attributes.toSubItems(),
                currentParam.data.attributes.filterAttributesByCriteria(type, criteria).toSubItems()
        )
        else -> ChipGroupFilterItem(
                type,
                currentParam.label,
                currentParam.order,
                currentParam.data.attributes.toSubItems(),
                null,
                currentParam.data.attributes.filterAttributesByCriteria(type, criteria).toSubItems()
        )

    }

    /**
     * Keeps the attributes whose value appears in the criteria list for the given type. A null
     * criteria list gives no selection, and so does any type other than the four handled here.
     */
    private fun List<AttributeItem>.filterAttributesByCriteria(type: FiltrationParameterType, criteria: SearchCriteria):
            List<AttributeItem> = filter { attr ->
        when (type) {
            FiltrationParameterType.BODY_TYPE -> criteria.type?.contains(attr.value).orFalse()
            FiltrationParameterType.FUEL_TYPE -> criteria.fuel?.contains(attr.value).orFalse()
            FiltrationParameterType.TRANSMISSION -> criteria.transmission?.contains(attr.value).orFalse()
            FiltrationParameterType.EQUIPMENT -> criteria.equipment?.contains(attr.value).orFalse()
            else -> false
        }
    }

    /**
     * The outer bounds go through roundDownToStep and roundUpToStep, and the filtered values
     * through roundToStep. Each of these gets 0f as its step when the parameter carries none.
     */
    private fun createSliderFilter(
            filterType: FiltrationParameterType,
            parameter: MinMaxRangeFiltrationParameter,
            parameters: FiltrationParameters
    ): SliderFilterItem = SliderFilterItem(
            filterType,
            parameter.label,
            parameter.order,
            minValue = parameter.data.min.roundDownToStep(step = parameter.data.step ?: 0f),
            maxValue = parameter.data.max.roundUpToStep(step = parameter.data.step ?: 0f),
            filteredMinValue = parameter.data.filteredMin.roundToStep(step = parameter.data.step ?: 0f),
            filteredMaxValue = parameter.data.filteredMax.roundToStep(step = parameter.data.step ?: 0f),
            stepSize = when (filterType) {
                // With no step, price per day falls back through orZero, price per km over the
                // limit takes the step Price.currencyStep gives for the currency, and all other
                // types fall back through orOne.
                FiltrationParameterType.PRICE_PER_DAY -> parameter.data.step.orZero()
                FiltrationParameterType.PRICE_PER_KM_OVER_LIMIT -> parameter.data.step ?: Price.currencyStep(parameters.currency)
                else -> parameter.data.step.orOne()
            },
            units = when (filterType) {
                // Both price units carry the currency from the parameters, while every other
                // slider is a plain number.
                FiltrationParameterType.PRICE_PER_DAY -> SliderFilterItem.Units.PricePerDay(parameters.currency)
                FiltrationParameterType.PRICE_PER_KM_OVER_LIMIT -> SliderFilterItem.Units.PricePerKm(parameters.currency)
                else -> SliderFilterItem.Units.Number
            }
    )


    /**
     * All visible note parameters are collapsed into one checkbox group, and no group is returned
     * when none is visible. The group's order is the lowest order among the visible notes,
     * computed before favorites are removed. That means a hidden favorites note can still set the
     * position, and a group whose only visible note is favorites has no sub-items.
     */
    @Suppress("ComplexMethod")
    private fun createNoteFilter(parameters: FiltrationParameters, criteria: SearchCriteria): CheckboxesFilterItem? =
            parameters.filtrationParameters
                    .filterIsInstance<NoteFiltrationParameter>()
                    .filter { it.data.visible }
                    .takeIf { it.isNotEmpty() }
                    ?.let { notesParameters ->
                        CheckboxesFilterItem(
                                FiltrationParameterType.CHECKBOXES,
                                resources.getString(R.string.filters_rent_conditions_label),
                                notesParameters.minBy { it.order }.order,
                                notesParameters
                                        .filter { !(it.type == FiltrationParameterType.FAVORITES.type && hideFavorites) }
                                        .map { note ->
                                            CheckboxesFilterItem.SubItem(
                                                    note.type,
                                                    note.label,
                                                    note.order,
                                                    when (note.type) {
                                                        // Each checkbox state is looked up by its type
                                                        // string in the matching criteria flag, with null
                                                        // read as unchecked. A type that matches none of
                                                        // these branches is always unchecked.
                                                        FiltrationParameterType.INSTANT_BOOKING.type -> criteria.instantBooking.orFalse()
                                                        FiltrationParameterType.TRAVEL_ABROAD.type -> criteria.travelAbroad.orFalse()
                                                        FiltrationParameterType.DRIVER_UNDER_25_YEARS.type -> criteria.under25.orFalse()
                                                        FiltrationParameterType.VAT_DEDUCTION.type -> criteria.vatDeduction.orFalse()
                                                        FiltrationParameterType.OWNER_SPEAKS_ENGLISH.type -> criteria.ownerSpeaksEnglish.orFalse()
                                                        FiltrationParameterType.OWN_INSURANCE.type -> criteria.ownInsurance.orFalse()
                                                        FiltrationParameterType.DELIVERY_CAR.type -> criteria.deliverCar.orFalse()
                                                        FiltrationParameterType.FAVORITES.type -> criteria.favorites.orFalse()
                                                        else -> false
                                                    }
                                            )
                                        }
                        )
                    }

    /**
     * Returns 0 when the parameters or their total are null.
     */
    private fun countVehicles(parameters: FiltrationParameters?): Int {
        return parameters?.total.orZero()
    }

    companion object
}
