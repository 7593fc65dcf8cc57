package cz.telsatia.smilecarweb.data.model

/**
 * A range filter shown as a two-thumb slider: the bounds it allows, the range picked now, the step
 * and what the values are (prices or plain numbers).
 */
data class SliderFilterItem(
    override val type: FiltrationParameterType,
    override val label: String,
    override val order: Int,
    val minValue: Float,
    val maxValue: Float,
    val filteredMinValue: Float?,
    val filteredMaxValue: Float?,
    val stepSize: Float,
    val units: Units,
) : FilterItem {

    sealed class Units {
        data class PricePerDay(val currency: String) : Units()
        data class PricePerKm(val currency: String) : Units()
        object Number : Units()
    }
}
