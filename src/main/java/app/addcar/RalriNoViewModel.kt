/*
 * Holds the state of a vehicle basic-data form as LiveData: text fields, selected fuel and
 * body-type attributes, titles and labels, and one error flag and text per required field. Every
 * error flag stays false until showErrors is set, and then marks only the blank fields. The
 * userOauth value drives the currency shown in the market value label. applyVehicleDetail fills
 * the form by looking up ids in manufacturers and attributeOptions, so both lists need to be set
 * first. toRequest then reads the current field values back out and parses them into an
 * UpdateVehicleRegistrationBasicAttributesRequest.
 */
package app.addcar

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import app.util.LiveDataCombiner
import app.util.UserOauthHelper
import app.util.bodyTypeAttributes
import app.util.booleanOrFalse
import app.util.combinePairsLazy
import app.util.formatYear
import app.util.fuelAttributes
import app.util.orDefault
import app.util.setMutableValue
import app.util.toIsoStartOfYear
import app.util.valueOrZero
import cz.telsatia.smilecarweb.data.model.Country
import cz.telsatia.smilecarweb.data.model.Currency
import cz.telsatia.smilecarweb.data.model.SearchAttribute
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.model.VehicleCheckModelDto
import cz.telsatia.smilecarweb.data.model.VehicleCheckResponseManufacturer
import cz.telsatia.smilecarweb.data.model.VehicleDetail
import cz.telsatia.smilecarweb.data.model.orDefault
import cz.telsatia.smilecarweb.data.model.request.UpdateVehicleAttributesStepBasic
import cz.telsatia.smilecarweb.data.model.request.UpdateVehicleRegistrationBasicAttributesRequest
import cz.telsatia.smilecarweb.design.l10n.R
import cz.telsatia.smilecarweb.ui.vehicleregistration.ralrino.RalriNoBasicFragmentArgs

/**
 * The arguments give vehicleHash, and resources resolves every title, label and error string when
 * its LiveData emits.
 */
class RalriNoViewModel(
    private val arguments: RalriNoBasicFragmentArgs,
    private val resources: Resources
) : ViewModelState {

    /**
     * Read once from the navigation arguments when the object is built, and never changed
     * afterwards.
     */
    val vehicleHash = arguments.vehicleHash

    /**
     * Set only by applyVehicleDetail, and only when a manufacturer with that id is present in
     * manufacturers.
     */
    val manufacturerId = MutableLiveData<Int>()

    /**
     * Sent as the model id in toRequest, and passed through orDefault when no model has been
     * matched.
     */
    val modelId = MutableLiveData<Int>()

    val navigationEvent = MutableLiveData<VehicleDetail>()

    val isLoading = NonNullLiveData(false)

    val isEditable = NonNullLiveData(false)

    val isValid = NonNullLiveData(false)

    val isEnabled = NonNullLiveData(true)

    /**
     * The currency label below keeps showing the default currency until this value is set.
     */
    val userOauth = MutableLiveData<UserOauth>()

    private val country = userOauth.map(::toCountry)

    private val currency = userOauth.map(::toCurrency)

    /**
     * True selects the long title and description strings; false selects the short ones.
     */
    val showLongTitle = NonNullLiveData(false)

    val title = showLongTitle.map { isLongRegistrationProcess ->
        val id = if (isLongRegistrationProcess) {
            R.string.car_registration_techical_data_first_title_long
        } else {
            R.string.car_registration_techical_data_first_title_short
        }
        resources.getString(id)
    }
    val description = showLongTitle.map { isLongRegistrationProcess ->
        val id = if (isLongRegistrationProcess) {
            R.string.car_registration_techical_data_first_description_long
        } else {
            R.string.car_registration_techical_data_first_description_short
        }
        resources.getString(id)
    }

    /**
     * Always built with the default currency name, even after userOauth changes the label's
     * currency.
     */
    val firstMarketValuePlaceholder =
        NonNullLiveData(
            resources.getString(
                R.string.car_registration_techical_data_first_market_value_placeholder,
                Currency.DEFAULT.name
            )
        )
    /**
     * Starts with the label for the default currency; afterwards it follows the
     * currency derived from userOauth.
     */
    val firstMarketValueLabel = LiveDataCombiner.startWithValue(
        currency.map { currency ->
            resources.getString(
                R.string.car_registration_techical_data_first_market_value_label,
                currency.name
            )
        }, resources.getString(
            R.string.car_registration_techical_data_first_market_value_label,
            Currency.DEFAULT.name
        )
    )

    /**
     * Both getters below read this value on every access, so they reflect whichever list was set
     * last.
     */
    val attributeOptions = MutableLiveData<List<SearchAttribute>>()

    val bodyTypes get() = attributeOptions.value.bodyTypeAttributes()

    val fuelAttributes get() = attributeOptions.value.fuelAttributes()

    /**
     * The text fields start empty, and a blank value counts as missing for both the error flags
     * and isFormComplete.
     */
    val manufacturerName = NonNullLiveData("")

    val modelName = NonNullLiveData("")

    val price = NonNullLiveData("")

    val manufacturingYear = NonNullLiveData("")

    val totalWeight = NonNullLiveData("")

    val seats = NonNullLiveData("")

    val fuelAttribute = MutableLiveData<SearchAttribute>()

    /**
     * Starts as "" so that fuelError and isFormComplete see a missing fuel until an attribute is
     * chosen; after that it shows the attribute's name.
     */
    val fuelLabel = LiveDataCombiner.startWithValue(fuelAttribute.map(::toFuelLabel), "")

    val bodyTypeAttribute = MutableLiveData<SearchAttribute>()

    val bodyTypeLabel = LiveDataCombiner.startWithValue(bodyTypeAttribute.map(::toBodyTypeLabel), "")

    /**
     * applyVehicleDetail searches this list for both manufacturer and model ids, so it must be
     * filled before that call.
     */
    val manufacturers = NonNullLiveData(emptyList<VehicleCheckResponseManufacturer>())

    /**
     * Gates every error flag: while it is false, all flags stay false, even for blank fields.
     */
    val showErrors = NonNullLiveData(false)

    /**
     * The flag is true only when the field is blank and showErrors is true, so "  " with
     * showErrors true gives true, and "  " with false gives false. It reads false until the
     * combined source first emits.
     */
    val manufacturerNameError = LiveDataCombiner.startWithValue(
        combinePairsLazy(
            first = manufacturerName,
            second = showErrors,
            combiner = ::isManufacturerNameBlank
        ), false
    )
    /**
     * Maps true to the required-value message and false to null, which presumably leaves the field
     * without an error.
     */
    val manufacturerNameErrorText = manufacturerNameError.map {
        manufacturerNameErrorMessage(it)
    }

    val modelNameError = LiveDataCombiner.startWithValue(
        combinePairsLazy(
            first = modelName,
            second = showErrors,
            combiner = ::isModelNameBlank
        ), false
    )
    val modelNameErrorText = modelNameError.map { modelNameErrorMessage(it) }

    val priceError = LiveDataCombiner.startWithValue(
        combinePairsLazy(
            first = price,
            second = showErrors,
            combiner = ::isPriceBlank
        ), false
    )
    val priceErrorText = priceError.map { priceErrorMessage(it) }

    private val manufacturingYearError = LiveDataCombiner.startWithValue(
        combinePairsLazy(
            first = manufacturingYear,
            second = showErrors,
            combiner = ::isManufacturingYearBlank
        ), false
    )
    private val manufacturingYearErrorText = manufacturingYearError.map {
        manufacturingYearErrorMessage(it)
    }

    val totalWeightError = LiveDataCombiner.startWithValue(
        combinePairsLazy(
            first = totalWeight,
            second = showErrors,
            combiner = ::isTotalWeightBlank
        ), false
    )
    val totalWeightErrorText = totalWeightError.map { totalWeightErrorMessage(it) }

    val seatsError = LiveDataCombiner.startWithValue(
        combinePairsLazy(
            first = seats,
            second = showErrors,
            combiner = ::isSeatsBlank
        ), false
    )
    val seatsErrorText = seatsError.map { seatsErrorMessage(it) }

    /**
     * Fuel and body type are checked through their labels, so a chosen attribute whose name is
     * blank still counts as missing.
     */
    val fuelError = LiveDataCombiner.startWithValue(
        combinePairsLazy(
            first = fuelLabel,
            second = showErrors,
            combiner = ::isFuelLabelBlank
        ), false
    )
    val fuelErrorText = fuelError.map { fuelErrorMessage(it) }

    val bodyTypeError = LiveDataCombiner.startWithValue(
        combinePairsLazy(
            first = bodyTypeLabel,
            second = showErrors,
            combiner = ::isBodyTypeLabelBlank
        ), false
    )
    val bodyTypeErrorText = bodyTypeError.map { bodyTypeErrorMessage(it) }

    /**
     * Applies the same blank rules as the error flags but ignores showErrors. A null fuel or
     * body-type label is passed through booleanOrFalse instead of being checked for blankness.
     */
    fun isFormComplete(): Boolean {
        return manufacturerName.value.isNotBlank() &&
                modelName.value.isNotBlank() &&
                price.value.isNotBlank() &&
                manufacturingYear.value.isNotBlank() &&
                totalWeight.value.isNotBlank() &&
                seats.value.isNotBlank() &&
                fuelLabel.value?.isNotBlank().booleanOrFalse() &&
                bodyTypeLabel.value?.isNotBlank().booleanOrFalse()
    }

    /**
     * Ids with no match in manufacturers or attributeOptions leave the matching manufacturer,
     * model, fuel and body-type fields unchanged. Price, year, weight and seats are always
     * overwritten.
     */
    fun applyVehicleDetail(vehicleDetail: VehicleDetail) {
        // Converted with toInt so it can be compared with the Int ids of the manufacturers.
        vehicleDetail.manufacturerId?.toInt()?.let { manufacturerId ->
            manufacturers.value.find {
                it.manufacturerId == manufacturerId
            }?.let { manufacturer ->
                this.manufacturerId.setMutableValue(manufacturer.manufacturerId)
                manufacturerName.setMutableValue(manufacturer.name)
            }
        }

        vehicleDetail.modelId?.toInt()?.let { modelId ->
            manufacturers.value.asSequence().mapNotNull(::toModels).flatten().find {
                it.modelId == modelId
            }?.let { model ->
                this.modelId.setMutableValue(model.modelId)
                modelName.setMutableValue(model.name)
            }
        }

        // A missing price becomes "", which clears any earlier input instead of keeping it.
        price.setMutableValue(vehicleDetail.prices?.price?.formattedPriceForUserInput.orEmpty())
        manufacturingYear.setMutableValue(
            vehicleDetail.attributes?.manufacturingYear?.formatYear().orEmpty()
        )
        // Converted through toInt to plain digits before becoming text, or to "" when the weight
        // is missing.
        totalWeight.setMutableValue(
            vehicleDetail.attributes?.totalWeight?.toInt()?.toString().orEmpty()
        )
        seats.setMutableValue(vehicleDetail.attributes?.seats?.toInt()?.toString().orEmpty())

        // The previous selection is kept when the id is not among the current fuel options.
        vehicleDetail.fuel?.let { fuelId ->
            fuelAttributes.firstOrNull { it.id == fuelId }?.let(fuelAttribute::setMutableValue)
        }

        vehicleDetail.bodyType?.let { bodyTypeId ->
            bodyTypes.firstOrNull { it.id == bodyTypeId }?.let(bodyTypeAttribute::setMutableValue)
        }
    }

    /**
     * Builds the request from the current values without checking isFormComplete or showErrors.
     */
    fun toRequest(): UpdateVehicleRegistrationBasicAttributesRequest {
        return UpdateVehicleRegistrationBasicAttributesRequest(
            modelId = modelId.value.orDefault(),
            attributes = buildAttributesStep()
        )
    }

    /**
     * Used with mapNotNull so that manufacturers without a model list add nothing to the search.
     */
    private fun toModels(manufacturer: VehicleCheckResponseManufacturer): List<VehicleCheckModelDto>? {
        return manufacturer.models
    }

    private fun toCountry(userOauth: UserOauth): Country {
        return UserOauthHelper.getCountry(userOauth).orDefault()
    }

    /**
     * Passed through orDefault when the helper finds no currency for the user.
     */
    private fun toCurrency(userOauth: UserOauth): Currency {
        return UserOauthHelper.getCurrency(userOauth).orDefault()
    }

    /**
     * This and the other error message functions return the same required-value string and differ
     * only in which field uses them.
     */
    private fun priceErrorMessage(isError: Boolean): String? {
        return if (isError) {
            resources.getString(R.string.global_error_required_value)
        } else {
            null
        }
    }

    private fun manufacturerNameErrorMessage(isError: Boolean) = if (isError) {
        resources.getString(R.string.global_error_required_value)
    } else {
        null
    }

    private fun modelNameErrorMessage(isError: Boolean) = if (isError) {
        resources.getString(R.string.global_error_required_value)
    } else {
        null
    }

    private fun manufacturingYearErrorMessage(isError: Boolean) = if (isError) {
        resources.getString(R.string.global_error_required_value)
    } else {
        null
    }

    private fun totalWeightErrorMessage(isError: Boolean) = if (isError) {
        resources.getString(R.string.global_error_required_value)
    } else {
        null
    }

    private fun seatsErrorMessage(isError: Boolean) = if (isError) {
        resources.getString(R.string.global_error_required_value)
    } else {
        null
    }

    private fun fuelErrorMessage(isError: Boolean) = if (isError) {
        resources.getString(R.string.global_error_required_value)
    } else {
        null
    }

    private fun bodyTypeErrorMessage(isError: Boolean) = if (isError) {
        resources.getString(R.string.global_error_required_value)
    } else {
        null
    }

    /**
     * This and the other blank checks return true only when the value is blank and errors are
     * being shown.
     */
    private fun isManufacturerNameBlank(value: String, showErrors: Boolean): Boolean {
        return value.isBlank() && showErrors
    }

    private fun isModelNameBlank(value: String, showErrors: Boolean): Boolean {
        return value.isBlank() && showErrors
    }

    private fun isPriceBlank(value: String, showErrors: Boolean): Boolean {
        return value.isBlank() && showErrors
    }

    private fun isManufacturingYearBlank(value: String, showErrors: Boolean) =
        value.isBlank() && showErrors

    private fun isTotalWeightBlank(value: String, showErrors: Boolean) =
        value.isBlank() && showErrors

    private fun isSeatsBlank(value: String, showErrors: Boolean) = value.isBlank() && showErrors

    private fun isFuelLabelBlank(value: String, showErrors: Boolean) = value.isBlank() && showErrors

    private fun isBodyTypeLabelBlank(value: String, showErrors: Boolean) =
        value.isBlank() && showErrors

    private fun buildAttributesStep() = UpdateVehicleAttributesStepBasic(
        fuel = fuelAttribute.value?.id.orEmpty(),
        seats = seats.value.toIntOrNull().orDefault(),
        bodyType = bodyTypeAttribute.value?.id.orEmpty(),
        // Spaces are thousands separators in the formatted price input
        price = price.value.replace(" ", "").ifBlank { null }?.toDouble().valueOrZero(),
        manufacturingDate = manufacturingYear.value.toIsoStartOfYear(),
        totalWeight = totalWeight.value.toIntOrNull().orDefault()
    )

    /**
     * The fuel label is the attribute's name, with no mapping through resources.
     */
    private fun toFuelLabel(attribute: SearchAttribute): String {
        return attribute.name
    }

    private fun toBodyTypeLabel(attribute: SearchAttribute): String {
        return attribute.name
    }
}
