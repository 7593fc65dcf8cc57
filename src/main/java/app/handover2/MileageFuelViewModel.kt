/*
 * Holds the state of the handover screen where the user enters mileage and the fuel or battery
 * level, built from navigation arguments and string resources. Whatever sets handoverInfo drives
 * the title and description, which pick battery or fuel texts and show the fuel texts until a
 * value arrives. mileageText, fuelPercent and fuelValid are combined into saveEnabled. fuelPercent
 * starts at 100 and is shown rounded with a percent sign.
 */
package app.handover2

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import app.util.startWithValue
import app.util.zipTriple
import app.util.TripDetailUtils
import app.util.TripStates
import app.util.orFalse
import cz.telsatia.smilecarweb.data.model.HandoverInfo
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType
import cz.telsatia.smilecarweb.design.l10n.R
import cz.telsatia.smilecarweb.ui.handover.mileageandfuel.HandoverMileageFuelFragmentArgs
import kotlin.math.roundToInt

class MileageFuelViewModel(
        args: HandoverMileageFuelFragmentArgs,
        private val resources: Resources
) : ViewModelState {

    val handoverId = args.hashCodeTrip
    val transactionType: HandoverTransactionType = args.transactionType
    val isEditable: Boolean = args.fromReviewScreen

    val handoverInfo: MutableLiveData<HandoverInfo> = MutableLiveData()

    val mileageText: MutableLiveData<String> = MutableLiveData()
    val fuelPercent: NonNullLiveData<Float> = NonNullLiveData(100f)
    val fuelPercentText = fuelPercent.map { formatPercent(it) }

    /**
     * Opened from the review screen, the button saves; otherwise it moves on to the next step.
     */
    val buttonTextRes = if(isEditable) R.string.handover_mileage_fuel_button_save else R.string.handover_mileage_fuel_button_next

    val titleText = handoverInfo.map { titleFor(it) }.startWithValue(
            resources.getString(R.string.handover_mileage_fuel_fuel_title)
    )
    val descriptionText = handoverInfo.map { descriptionFor(it) }.startWithValue(
            resources.getString(R.string.handover_mileage_fuel_fuel_description)
    )

    val saving = NonNullLiveData(false)
    val fuelValid = NonNullLiveData(false)

    /**
     * Stays true until all three sources have produced a value; after that only the mileage text
     * and fuelValid decide the result.
     */
    val saveEnabled = mileageText.zipTriple(fuelPercent, fuelValid) { mileage: String?, fuel: Float, valid: Boolean ->
                isSaveEnabled(mileage, fuel, valid)
            }.startWithValue(
            true
    )

    fun isTripFinished(): Boolean {
        // False while handoverInfo or its state is still null.
        return handoverInfo.value?.state?.let { TripStates.isHandoutStage(it) }.orFalse()
    }

    fun isOwner(): Boolean {
        return TripDetailUtils.orDefaultRole(handoverInfo.value?.userRole).isOwner
    }

    /**
     * For example 67.5f rounds to 68 and is shown as "68 %".
     */
    private fun formatPercent(fuelLevel: Float) = "${fuelLevel.roundToInt()} %"

    private companion object

    private fun descriptionFor(handoverInfo: HandoverInfo): String {
        return resources.getString(
                if (handoverInfo.isElectric) R.string.handover_mileage_fuel_battery_description
                else R.string.handover_mileage_fuel_fuel_description
        )
    }

    private fun titleFor(handoverInfo: HandoverInfo): String {
        return resources.getString(
                if (handoverInfo.isElectric) R.string.handover_mileage_fuel_battery_title
                else R.string.handover_mileage_fuel_fuel_title
        )
    }

    private fun isSaveEnabled(mileageText: String?, fuelPercent: Float, fuelValid: Boolean): Boolean {
        // True when the mileage is non-blank or fuelValid is false; for example "" with fuelValid
        // true gives false, and null mileage counts as blank.
        return mileageText?.isNotBlank().orFalse() || !fuelValid
    }

}
