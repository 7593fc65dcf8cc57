/*
 * Builds the navigation actions that lead away from the electric technical data screen. Each
 * private data class pairs a navigation action id with a `Bundle` of its arguments, which is
 * rebuilt on every read of `arguments`. Callers only reach these classes through the companion
 * factory functions, which return the `NavDirections` interface. Because they are data classes,
 * two actions with equal arguments compare equal.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.technicaldataelectric

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.VehicleRegistrationChecklist
import cz.telsatia.smilecarweb.data.ui.SupportScreenType
import java.io.Serializable

class RalriNoElectricFragmentDirections private constructor() {
  private data class ActionToSupportScreen(
    public val screenType: SupportScreenType = SupportScreenType.VEHICLE_REGISTRATION,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_support_screen

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The type is checked at runtime. `Parcelable` wins if both interfaces apply, and if
        // neither applies the bundle is left without a `screenType` key.
        if (Parcelable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
          result.putParcelable("screenType", this.screenType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
          result.putSerializable("screenType", this.screenType as Serializable)
        }
        return result
      }
  }

  private data class ActionToRalriNoExtended(
    public val vehicleHash: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_technical_data_extended

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // `vehicleHash` is non-null here, so the destination always receives a value under this
        // key.
        result.putString("vehicleHash", this.vehicleHash)
        return result
      }
  }

  private data class ActionToNextStep(
    public val vehicleHashCode: String? = null,
    public val checklist: VehicleRegistrationChecklist? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_next_step

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // A null hash is stored as an explicit null entry rather than being left out of the
        // bundle.
        result.putString("vehicleHashCode", this.vehicleHashCode)
        if (Parcelable::class.java.isAssignableFrom(VehicleRegistrationChecklist::class.java)) {
          // The nullable cast keeps a null checklist as a null entry instead of throwing.
          result.putParcelable("checklist", this.checklist as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VehicleRegistrationChecklist::class.java)) {
          result.putSerializable("checklist", this.checklist as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * Calling this with no argument opens the support screen with `VEHICLE_REGISTRATION` as its
     * type.
     */
    public fun actionToSupportScreen(screenType: SupportScreenType = SupportScreenType.VEHICLE_REGISTRATION): NavDirections = ActionToSupportScreen(screenType)

    public fun actionToRalriNoExtended(vehicleHash: String): NavDirections = ActionToRalriNoExtended(vehicleHash)

    /**
     * Both parameters default to null, so `actionToNextStep("abc")` fills only `vehicleHashCode`
     * and leaves `checklist` null.
     */
    public fun actionToNextStep(vehicleHashCode: String? = null, checklist: VehicleRegistrationChecklist? = null): NavDirections = ActionToNextStep(vehicleHashCode, checklist)
  }
}
