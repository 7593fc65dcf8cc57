/*
 * Holds the form for a combustion vehicle's technical data: transmission, engine size, power, fuel
 * tank capacity and consumption, with the numbers kept as text in LiveData. Each field's error
 * flag combines its value with showErrors, so required-value messages appear only after showErrors
 * turns true. populateFromDetail fills the fields from a VehicleDetail, and it can restore the
 * transmission only if transmissionOptions is loaded first. isFormValid checks the fields, and
 * buildRequest turns their text into the update request.
 */
package ralrino

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import app.util.combinePairsWith
import app.util.country
import app.util.currency
import app.util.isNotNull
import app.util.orDefault
import app.util.orZero
import app.util.setMutableValue
import app.util.startWithValue
import app.util.transmissionAttributes
import cz.telsatia.smilecarweb.data.model.Country
import cz.telsatia.smilecarweb.data.model.Currency
import cz.telsatia.smilecarweb.data.model.SearchAttribute
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.model.VehicleDetail
import cz.telsatia.smilecarweb.data.model.request.UpdateVehicleAttributesStepCombustion
import cz.telsatia.smilecarweb.data.model.request.UpdateVehicleRegistrationCombustionAttributesRequest
import cz.telsatia.smilecarweb.design.l10n.R
import cz.telsatia.smilecarweb.data.model.orDefault as orDefaultCurrency
import cz.telsatia.smilecarweb.ui.vehicleregistration.technicaldatacombustion.RalriNoCombustionFragmentArgs

class RalriNoCombustionViewModel(private val args: RalriNoCombustionFragmentArgs, private val resources: Resources) : ViewModelState
{
	val vehicleId = args.vehicleHash

	// title and description pick their long texts while this is true, and buildRequest sends its
	// negation as isLongRegistration.
	val editMode = NonNullLiveData(args.isLongRegistration)

	val navigationEvents = MutableLiveData<RalriNoEvent>()

	val hasChanges = NonNullLiveData(false)
	val hasEdits = NonNullLiveData(false)
	val hasFocus = NonNullLiveData(false)

	val canContinue = NonNullLiveData(true)

	val userOauth = MutableLiveData<UserOauth>()

	// Country and currency follow the user, and orDefault fills in a value when the user lacks
	// one.
	private val country = userOauth.map { it.toCountry() }
	private val currency = userOauth.map { it.toCurrency() }

	val title = editMode.map(::getTitleText)
	val description = editMode.map(::getDescriptionText)

	val transmissionOptions = MutableLiveData<List<SearchAttribute>>()

	val engineSize = NonNullLiveData("")
	val power = NonNullLiveData("")
	val fuelTankCapacity = NonNullLiveData("")
	val consumption = NonNullLiveData("")

	val transmission = MutableLiveData<SearchAttribute>()
	// Starts as an empty string, so the transmission check sees a blank name until an option is
	// chosen.
	val transmissionName = transmission.map { it.toName() }.startWithValue("")

	// errors
	val showErrors = NonNullLiveData(false)

	// True only when the name is blank and showErrors is true. A blank name with showErrors false
	// stays false, and the flag starts as false.
	val transmissionError = transmissionName.combinePairsWith(showErrors) { name, show -> name.isTransmissionInvalid(show) }.startWithValue(false)
	val transmissionErrorText = transmissionError.map { it.toTransmissionErrorText() }

	val engineSizeError = engineSize.combinePairsWith(showErrors) { value, show -> value.isEngineSizeInvalid(show) }.startWithValue(false)
	val engineSizeErrorText = engineSizeError.map { it.toEngineSizeErrorText() }

	val powerError = power.combinePairsWith(showErrors) { value, show -> value.isPowerInvalid(show) }.startWithValue(false)
	val powerErrorText = powerError.map { it.toPowerErrorText() }

	val fuelTankError = fuelTankCapacity.combinePairsWith(showErrors) { value, show -> value.isFuelTankInvalid(show) }.startWithValue(false)
	val fuelTankErrorText = fuelTankError.map { it.toFuelTankErrorText() }

	val consumptionError = consumption.combinePairsWith(showErrors) { value, show -> value.isConsumptionInvalid(show) }.startWithValue(false)
	val consumptionErrorText = consumptionError.map { it.toConsumptionErrorText() }

	// Read at call time from whatever options are loaded, so it is empty in effect until
	// transmissionOptions has a value.
	val transmissionOptionList get() = transmissionOptions.value.transmissionAttributes

	// Every field shares this required-value message; a false flag gives null, so no error text is
	// shown.
	private fun Boolean.toRequiredErrorText() = when (this) {
		false -> null
		true -> resources.getString(R.string.global_error_required_value)
	}

	private fun Boolean.toTransmissionErrorText() = toRequiredErrorText()

	private fun Boolean.toFuelTankErrorText() = toRequiredErrorText()

	private fun Boolean.toConsumptionErrorText() = toRequiredErrorText()

	private fun Boolean.toPowerErrorText() = toRequiredErrorText()

	private fun Boolean.toEngineSizeErrorText() = toRequiredErrorText()

	private fun getTitleText(longRegistration: Boolean): String = resources.getString(
		if (longRegistration) R.string.car_registration_techical_data_combustion_title_long else R.string.car_registration_techical_data_combustion_title_short
	)

	private fun getDescriptionText(longRegistration: Boolean): String = resources.getString(
		if (longRegistration) R.string.car_registration_techical_data_combustion_description_long else R.string.car_registration_techical_data_combustion_description_short
	)

	private fun SearchAttribute.toName(): String = name

	private fun UserOauth?.toCountry(): Country = this.country.orDefault()

	private fun UserOauth?.toCurrency(): Currency = this.currency.orDefaultCurrency()

	// A field is invalid only when blank while errors are shown. For example, "  " with showErrors
	// true is invalid, but the same text with showErrors false is not.
	private fun String.isTransmissionInvalid(showErrors: Boolean) = this.isBlank() && showErrors

	private fun String.isFuelTankInvalid(showErrors: Boolean) = this.isBlank() && showErrors

	private fun String.isEngineSizeInvalid(showErrors: Boolean) = this.isBlank() && showErrors

	private fun String.isPowerInvalid(showErrors: Boolean) = this.isBlank() && showErrors

	private fun String.isConsumptionInvalid(showErrors: Boolean) = this.isBlank() && showErrors

	// Text that fails to parse becomes 0 through orZero. For example, "1.6" for engineSize fails
	// toIntOrNull and is sent as 0, while consumption parses as a Float, so "6.5" stays 6.5. No
	// chosen transmission sends an empty id.
	private fun buildCombustionStep(): UpdateVehicleAttributesStepCombustion
	{
		return UpdateVehicleAttributesStepCombustion(
			transmissionId = transmission.value?.id ?: "",
			engineSize = engineSize.value.toIntOrNull().orZero(),
			power = power.value.toIntOrNull().orZero(),
			fuelTankCapacity = fuelTankCapacity.value.toIntOrNull().orZero(),
			fuelConsumption = consumption.value.toFloatOrNull().orZero()
		)
	}

	fun buildRequest(): UpdateVehicleRegistrationCombustionAttributesRequest
	{
		return UpdateVehicleRegistrationCombustionAttributesRequest(
			combustion = buildCombustionStep(),
			isLongRegistration = !editMode.value
		)
	}

	// This check ignores showErrors. Consumption must parse as a Float, while the other numeric
	// fields only need to be non-blank, so "abc" for power passes here but would be sent as 0.
	fun isFormValid(): Boolean
	{
		return transmissionName.value.isNullOrBlank().not()
			&& engineSize.value.isBlank().not()
			&& power.value.isBlank().not()
			&& fuelTankCapacity.value.isBlank().not()
			&& consumption.value.toFloatOrNull().isNotNull()
	}

	fun populateFromDetail(vehicle: VehicleDetail)
	{
		val attributes = vehicle.attributes

		// A null attribute leaves its field empty. The three whole-number fields pass through
		// toInt before becoming text, while consumption is turned into text as it is.
		engineSize.setMutableValue(attributes?.engineSize?.toInt()?.toString().orEmpty())
		power.setMutableValue(attributes?.power?.toInt()?.toString().orEmpty())
		fuelTankCapacity.setMutableValue(attributes?.fuelTankCapacity?.toInt()?.toString().orEmpty())
		consumption.setMutableValue(attributes?.consumption?.toString().orEmpty())

		// Returns early, leaving transmission unchanged, when there is no saved id or no loaded
		// option matches it. By then the text fields above are already set.
		val transmissionId = attributes?.transmission ?: return

		val attr = transmissionOptionList.find { it.id == transmissionId } ?: return

		transmission.setMutableValue(attr)
	}
}
