/*
 * Builds the navigation actions that leave the basic info screen, each pairing an action id with
 * the arguments bundle the destination reads. Callers can reach these actions only through the
 * companion factories, because the action classes are private and the constructor is private.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.basicinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.SupportScreenType
import java.io.Serializable

public abstract class BasicInfoFragmentDirections private constructor() {
  private data class ActionToSupportScreen(
    public val screenType: SupportScreenType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_support_screen

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The type is checked at run time. Parcelable wins if both interfaces apply, and if
        // neither does, the bundle comes back empty with no screenType key.
        if (Parcelable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
          result.putParcelable("screenType", this.screenType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
          result.putSerializable("screenType", this.screenType as Serializable)
        }
        return result
      }
  }

  private data class ActionToRalriNo(
    public val vehicleHash: String
  ) : NavDirections {
    /**
     * Reached through actionToRalriNo, and the hash is stored under the vehicleHash key.
     */
    public override val actionId: Int = R.id.action_to_technical_data

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("vehicleHash", this.vehicleHash)
        return result
      }
  }

  public companion object {
    public fun actionToRalriNo(vehicleHash: String): NavDirections =
        BasicInfoFragmentDirections.ActionToRalriNo(vehicleHash)

    /**
     * Carries only the action id, with no arguments.
     */
    public fun actionToHelpOwnInsurance(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_help_own_insurance)

    public fun actionToSupportScreen(screenType: SupportScreenType =
        SupportScreenType.VEHICLE_REGISTRATION): NavDirections =
        BasicInfoFragmentDirections.ActionToSupportScreen(screenType)
  }
}
