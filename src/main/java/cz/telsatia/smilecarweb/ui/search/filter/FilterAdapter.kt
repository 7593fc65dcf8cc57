/*
 * Shows a list of search filters in a RecyclerView. Each row uses one of five layouts, chosen by
 * the runtime subtype of its FilterItem, and every user edit goes to a FilterListener.
 * getItemViewType turns the item's subtype into a FilterViewType ordinal, onCreateViewHolder
 * inflates the matching binding for that ordinal, and onBindViewHolder casts the item back and
 * calls that holder's bind. Each bind clears and rewires its views, so a recycled holder only
 * reflects the item it was last bound to. The only item state the adapter changes itself is a chip
 * group's isExpanded flag when its "more" chip is tapped.
 */
package cz.telsatia.smilecarweb.ui.search.filter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.gridlayout.widget.GridLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.chip.Chip
import com.google.android.material.slider.RangeSlider
import cz.telsatia.smilecarweb.R as AppResources
import cz.telsatia.smilecarweb.data.model.CheckboxesFilterItem
import cz.telsatia.smilecarweb.data.model.ChipGroupFilterItem
import cz.telsatia.smilecarweb.data.model.DealerItem
import cz.telsatia.smilecarweb.data.model.FilterItem
import cz.telsatia.smilecarweb.data.model.FilterSubItem
import cz.telsatia.smilecarweb.data.model.FiltrationParameterType
import cz.telsatia.smilecarweb.data.model.GridLayoutFilterItem
import cz.telsatia.smilecarweb.data.model.ManufacturerModelItem
import cz.telsatia.smilecarweb.data.model.Price
import cz.telsatia.smilecarweb.data.model.SliderFilterItem
import cz.telsatia.smilecarweb.data.model.SliderFilterItem.Units
import cz.telsatia.smilecarweb.data.model.SpinnerFilterItem
import cz.telsatia.smilecarweb.design.assets.R as DrawableResources
import cz.telsatia.smilecarweb.design.colors.R as ColorResources
import cz.telsatia.smilecarweb.design.l10n.R
import app.databinding.ChipBodyworkBinding
import app.databinding.FilterCheckboxesBinding
import app.databinding.FilterChipGroupBinding
import app.databinding.FilterSliderItemBinding
import app.databinding.FilterSpinnerBinding
import app.databinding.ListItemFilterGridLayoutBinding
import app.util.booleanOrFalse
import util.findFilterIcon
import util.findGridLayoutIcon
import util.getThemeColor
import app.util.isNotNull
import kotlin.math.roundToInt

/**
 * Holders reach the listener through filterAdapter.listener. List updates are diffed with
 * FilterItem.diffCallback.
 */
class FilterAdapter(
    val listener: FilterListener,
) : ListAdapter<FilterItem, RecyclerView.ViewHolder>(FilterItem.diffCallback) {

    /**
     * Ordinals of these entries are the integer view types. getItemViewType and onCreateViewHolder
     * both compare against ordinal, so the two stay consistent if entries are reordered.
     */
    enum class FilterViewType {
        SLIDER,
        CHIP_GROUP,
        GRID_LAYOUT,
        SPINNER,
        CHECKBOXES,
    }

    /**
     * The adapter only reports edits through these callbacks. Apart from chip-group expansion it
     * never updates the items, so a change shows on screen only once the row is bound again with
     * new data.
     */
    interface FilterListener {
        fun onSubItemSelected(type: FiltrationParameterType, subItem: FilterSubItem)
        fun onRangeChanged(type: FiltrationParameterType, min: Float, max: Float)
        fun onExpandedChanged(type: FiltrationParameterType, isExpanded: Boolean)
        fun onCheckboxToggled(type: FiltrationParameterType, subItem: CheckboxesFilterItem.SubItem)
        fun onSpinnerItemSelected(type: FiltrationParameterType, itemId: Int?)
    }

    inner class SliderViewHolder(
        private val binding: FilterSliderItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        private val context: Context = binding.root.context

        /**
         * Reports only when a drag ends, so the listener receives one range per gesture instead of
         * one per intermediate value. Taking min and max of values gives the right bounds
         * regardless of thumb order.
         */
        inner class SliderTouchListener(
            private val filterAdapter: FilterAdapter,
            private val item: SliderFilterItem,
        ) : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {}

            override fun onStopTrackingTouch(slider: RangeSlider) =
                filterAdapter.listener.onRangeChanged(
                    item.type,
                    slider.values.min(),
                    slider.values.max(),
                )
        }

        /**
         * The change listener is attached before values are assigned, so it also sees the
         * programmatic update and keeps minLabel showing the current range.
         */
        fun bind(item: SliderFilterItem) {
            binding.maxLabel.text = item.label
            val units = item.units

            binding.rangeSlider.run {
                // A recycled holder must not keep reporting for the item it was bound to before.
                clearOnChangeListeners()
                clearOnSliderTouchListeners()
                addOnChangeListener { slider: RangeSlider, _: Float, _: Boolean ->
                    onSliderValuesChanged(this@SliderViewHolder, units, slider)
                }
                // Null bounds are dropped, not defaulted. With filteredMinValue 100 and
                // filteredMaxValue null the slider gets the single value [100], so it shows one
                // thumb.
                values = listOfNotNull(item.filteredMinValue, item.filteredMaxValue)
                valueFrom = item.minValue
                // RangeSlider rejects a range where valueFrom is not below valueTo, so the upper
                // bound is pushed up by at least one step. Example: minValue 500, maxValue 500,
                // stepSize 50 gives valueTo 550.
                valueTo = item.maxValue.coerceAtLeast(valueFrom + item.stepSize)
                stepSize = item.stepSize
                addOnSliderTouchListener(SliderTouchListener(this@FilterAdapter, item))
            }
        }

        /**
         * Writes the formatted live range into minLabel, while maxLabel keeps the item label set
         * in bind.
         */
        private fun onSliderValuesChanged(
            sliderHolder: SliderViewHolder,
            units: Units,
            slider: RangeSlider,
        ) {
            sliderHolder.binding.minLabel.run {
                text = sliderHolder.formatRange(units, slider.values.min(), slider.values.max())
            }
        }

        /**
         * Number rounds each bound, so 12.6 and 40.2 give "13 - 40". Both price units format min
         * and max as prices joined by " - ". Only PricePerDay wraps that text in the per-day
         * format string.
         */
        private fun formatRange(units: Units, min: Float, max: Float): CharSequence {
            return when (units) {
                Units.Number -> "${min.roundToInt()} - ${max.roundToInt()}"
                is Units.PricePerDay -> context.getString(
                    R.string.format_price_per_day,
                    Price(units.currency, min).toFormattedPrice(context.resources) + " - " + Price(units.currency, max).toFormattedPrice(context.resources),
                )
                is Units.PricePerKm ->
                    Price(units.currency, min).toFormattedPrice(context.resources) + " - " + Price(units.currency, max).toFormattedPrice(context.resources)
            }
        }
    }

    inner class ChipGroupViewHolder(
        private val binding: FilterChipGroupBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every chip is recreated on each bind. A chip is checked when selectedItems contains its
         * sub-item, which depends on FilterSubItem equality.
         */
        fun bind(item: ChipGroupFilterItem) {
            binding.label.text = item.label
            val chipGroup = binding.chipGroup
            chipGroup.removeAllViews()

            item.subItems.forEachIndexed { index: Int, subItem: FilterSubItem ->
                val chip = Chip(chipGroup.context).apply {
                    tag = subItem.value
                    text = subItem.label
                    isChecked = item.selectedItems.contains(subItem)

                    // The icon and its size and padding are applied only when findFilterIcon
                    // returns a resource. Icon visibility follows whether one was found.
                    val icon = findFilterIcon(subItem, context)?.also {
                        setChipIconResource(it)
                        setChipIconSizeResource(DrawableResources.dimen.d9)
                        setIconStartPaddingResource(DrawableResources.dimen.d1)
                    }
                    isChipIconVisible = icon.isNotNull()
                }

                // A tap is only reported to the listener with its sub-item. The selected look
                // changes after the item is rebound with new selectedItems.
                chip.setOnClickListener { view: View ->
                    onChipClicked(filterAdapter = this@FilterAdapter, filterItem = item, subItem = subItem, view = view)
                }
                chipGroup.addView(chip)

                // A collapsed group with more than six sub-items shows only the first six chips
                // followed by a "more" chip.
                if (item.isExpanded == false && index + 1 == 6 && item.subItems.size > 6) {
                    // Example: a collapsed group with 9 sub-items adds chips 1 to 6, then at index
                    // 5 adds a "more" chip for 3. The return below stops the loop, so chips 7 to 9
                    // are never created.
                    val moreCount = item.subItems.size - 6
                    val moreText = chip.resources.getQuantityString(R.plurals.plural_button_more, moreCount, moreCount)
                    chipGroup.addView(
                        Chip(binding.chipGroup.context).apply {
                            text = moreText
                            setTextColor(binding.chipGroup.context.getThemeColor(ColorResources.attr.color_deprecated_colorPrimary))
                            // Removes the chip's state-driven animations, such as press elevation,
                            // from the "more" chip.
                            stateListAnimator = null
                            setOnClickListener { view -> onMoreClicked(filterItem = item, filterAdapter = this@FilterAdapter, holder = this@ChipGroupViewHolder, view = view) }
                        },
                    )
                    return
                }
            }
        }

        /**
         * Expansion is written straight into the item object and reported, then this holder is
         * rebound at once. That way all chips appear without waiting for a new list to be
         * submitted.
         */
        private fun onMoreClicked(filterItem: ChipGroupFilterItem, filterAdapter: FilterAdapter, holder: ChipGroupViewHolder, view: View) {
            filterItem.isExpanded = true
            filterAdapter.listener.onExpandedChanged(filterItem.type, true)
            holder.bind(filterItem)
        }

        private fun onChipClicked(filterAdapter: FilterAdapter, filterItem: ChipGroupFilterItem, subItem: FilterSubItem, view: View) =
            filterAdapter.listener.onSubItemSelected(filterItem.type, subItem)
    }

    inner class GridLayoutViewHolder(
        private val binding: ListItemFilterGridLayoutBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Rebuilds every cell on each bind. A cell shows selection through isSelected rather than
         * a checked state, and its icon is set only when findGridLayoutIcon returns one.
         */
        fun bind(item: GridLayoutFilterItem) {
            binding.titleText.text = item.label
            binding.gridLayout.run {
                removeAllViews()
                item.subItems.forEach { subItem ->
                    ChipBodyworkBinding.inflate(
                        LayoutInflater.from(context),
                        this,
                        false,
                    ).apply {
                        chipLayout.tag = subItem.value
                        label.text = subItem.label
                        chipLayout.isSelected = item.selectedItems.contains(subItem)
                        findGridLayoutIcon(subItem)?.let {
                            icon.setImageResource(it)
                        }
                        chipLayout.setOnClickListener { view ->
                            onItemClicked(
                                filterAdapter = this@FilterAdapter,
                                filterItem = item,
                                subItem = subItem,
                                view = view,
                            )
                        }
                        addView(
                            chipLayout,
                            GridLayout.LayoutParams().apply {
                                // An UNDEFINED start lets GridLayout place cells in order. Weight
                                // 1 with FILL_HORIZONTAL makes the cells in a row share its width
                                // equally.
                                columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                                setGravity(Gravity.FILL_HORIZONTAL)
                            },
                        )
                    }
                }
            }
        }

        private fun onItemClicked(
            filterAdapter: FilterAdapter,
            filterItem: GridLayoutFilterItem,
            subItem: FilterSubItem,
            view: View,
        ) {
            return filterAdapter.listener.onSubItemSelected(filterItem.type, subItem)
        }
    }

    inner class SpinnerViewHolder(private val binding: FilterSpinnerBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Only DEALERS and MANUFACTURERS_MODELS get a leading "all" placeholder. The initial
         * selection is the entry whose id matches selectedItem. Example: [all, dealer id 3, dealer
         * id 7] with selectedItem 7 selects position 2.
         */
        fun bind(item: SpinnerFilterItem) {
            binding.label.text = item.label

            binding.spinner.run {
                // Some filters offer an extra "all" entry in front of their items.
                val allItem = when (item.type) {
                    FiltrationParameterType.DEALERS -> DealerItem.placeholderAll(resources)
                    FiltrationParameterType.MANUFACTURERS_MODELS -> ManufacturerModelItem.placeholderAll(resources)
                    else -> null
                }
                val finalItems = listOfNotNull(allItem) + item.subItems

                adapter = ArrayAdapter(context, AppResources.layout.widget_spinner_item, finalItems.map { it.label }).apply {
                    setDropDownViewResource(AppResources.layout.widget_spinner_menu)
                }
                val chosenIndex = finalItems.indexOfFirst { it.id.toInt() == item.selectedItem }
                setSelection(chosenIndex)
                prompt = item.label
                // The listener gets finalItems, placeholder included, so spinner positions line up
                // with the list it indexes.
                onItemSelectedListener = SpinnerItemSelectedListener(finalItems, this@FilterAdapter, item)
            }
        }

        /**
         * getOrNull makes a position outside the list report null, the same as choosing the
         * placeholder.
         */
        inner class SpinnerItemSelectedListener(
            private val items: List<FilterSubItem>,
            private val filterAdapter: FilterAdapter,
            private val spinnerItem: SpinnerFilterItem,
        ) : AdapterView.OnItemSelectedListener {
            // Entries with a negative id (the "all" placeholder) clear the selection.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) =
                filterAdapter.listener.onSpinnerItemSelected(
                    spinnerItem.type,
                    items.getOrNull(position)?.takeIf { it.id.toInt() >= 0 }?.id?.toInt(),
                )

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    inner class CheckboxesViewHolder(private val binding: FilterCheckboxesBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each fixed checkbox view is bound to the parameter type passed beside it. The view
         * decides only where that option appears.
         */
        fun bind(item: CheckboxesFilterItem) {
            binding.titleView.text = item.label

            binding.run {
                bindCheckbox(checkHybrid, item, FiltrationParameterType.INSTANT_BOOKING)
                bindCheckbox(checkManual, item, FiltrationParameterType.TRAVEL_ABROAD)
                bindCheckbox(checkElectric, item, FiltrationParameterType.FAVORITES)
                bindCheckbox(checkAutomatic, item, FiltrationParameterType.DRIVER_UNDER_25_YEARS)
                bindCheckbox(checkFuel, item, FiltrationParameterType.DELIVERY_CAR)
                bindCheckbox(checkSuv, item, FiltrationParameterType.VAT_DEDUCTION)
                bindCheckbox(checkDiesel, item, FiltrationParameterType.OWNER_SPEAKS_ENGLISH)
                bindCheckbox(checkPetrol, item, FiltrationParameterType.OWN_INSURANCE)
            }
        }

        /**
         * Uses the first sub-item whose id equals type.type. If there is none, the box is hidden,
         * unchecked and without text, and its clicks report nothing. A click reports the sub-item
         * as bound; the box's new checked state is not read.
         */
        private fun bindCheckbox(box: MaterialCheckBox, item: CheckboxesFilterItem, type: FiltrationParameterType) {
            val specificSubItem = item.subItems.firstOrNull { it.id == type.type }
            box.run {
                visibility = if (specificSubItem.isNotNull()) View.VISIBLE else View.GONE
                text = specificSubItem?.name
                isChecked = specificSubItem?.isChecked.booleanOrFalse()
                setOnClickListener {
                    onCheckboxClicked(specificSubItem, this@FilterAdapter, item, it)
                }
            }
        }

        private fun onCheckboxClicked(
            subItem: CheckboxesFilterItem.SubItem?,
            filterAdapter: FilterAdapter,
            filterItem: CheckboxesFilterItem,
            view: View,
        ) {
            if (subItem != null) {
                filterAdapter.listener.onCheckboxToggled(filterItem.type, subItem)
            }
        }
    }

    /**
     * This when has no else branch, so a new FilterItem subtype has to be added here and in
     * FilterViewType.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ChipGroupFilterItem -> FilterViewType.CHIP_GROUP.ordinal
            is CheckboxesFilterItem -> FilterViewType.CHECKBOXES.ordinal
            is GridLayoutFilterItem -> FilterViewType.GRID_LAYOUT.ordinal
            is SliderFilterItem -> FilterViewType.SLIDER.ordinal
            is SpinnerFilterItem -> FilterViewType.SPINNER.ordinal
        }
    }

    /**
     * Holder and item types agree because both come from the same FilterViewType mapping. The safe
     * casts just skip binding if they ever disagree.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is SliderViewHolder -> {
                (getItem(position) as? SliderFilterItem)?.let { holder.bind(it) }
            }

            holder is ChipGroupViewHolder -> {
                (getItem(position) as? ChipGroupFilterItem)?.let { holder.bind(it) }
            }

            holder is GridLayoutViewHolder -> {
                (getItem(position) as? GridLayoutFilterItem)?.let { holder.bind(it) }
            }

            holder is SpinnerViewHolder -> {
                (getItem(position) as? SpinnerFilterItem)?.let { holder.bind(it) }
            }

            holder is CheckboxesViewHolder -> {
                (getItem(position) as? CheckboxesFilterItem)?.let { holder.bind(it) }
            }
        }
    }

    /**
     * A view type that matches no FilterViewType ordinal throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == FilterViewType.SLIDER.ordinal -> SliderViewHolder(FilterSliderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            viewType == FilterViewType.CHIP_GROUP.ordinal -> ChipGroupViewHolder(FilterChipGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            viewType == FilterViewType.GRID_LAYOUT.ordinal -> GridLayoutViewHolder(ListItemFilterGridLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            viewType == FilterViewType.SPINNER.ordinal -> SpinnerViewHolder(FilterSpinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            viewType == FilterViewType.CHECKBOXES.ordinal -> CheckboxesViewHolder(FilterCheckboxesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> error("Unknown type: $viewType")
        }
    }
}
