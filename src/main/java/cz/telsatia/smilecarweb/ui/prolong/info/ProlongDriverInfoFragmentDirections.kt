/*
 * Defines the navigation actions that leave the driver-info screen, each a private data class
 * pairing a destination action id with a Bundle of its arguments. Callers reach them only through
 * the companion factories, which expose just the NavDirections interface. The bundle is rebuilt on
 * every read of arguments. Object arguments are stored as Parcelable or Serializable, depending on
 * which interface the argument class implements at run time.
 */
package cz.telsatia.smilecarweb.ui.prolong.info

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.OrderCalendarDataParams
import cz.telsatia.smilecarweb.data.ui.ProlongDataUI
import cz.telsatia.smilecarweb.data.ui.SupportScreenType
import java.io.Serializable

public class ProlongDriverInfoFragmentDirections private constructor() {
  private data class ActionToOrderCalendar(
    public val `data`: OrderCalendarDataParams
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_order_calendar

    /**
     * The warning is suppressed because the casts below are guarded by a run-time isAssignableFrom
     * check rather than by a static type relation.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(OrderCalendarDataParams::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderCalendarDataParams::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          // Reached only when OrderCalendarDataParams implements neither interface; it throws on
          // each read of arguments, not when the action is constructed.
          throw UnsupportedOperationException(OrderCalendarDataParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionToProlongSummaryScreen(
    public val prolongData: ProlongDataUI
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_prolong_summary_screen

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // prolongData gets the same choice as the calendar action: Parcelable wins over
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(ProlongDataUI::class.java)) {
          result.putParcelable("prolongData", this.prolongData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProlongDataUI::class.java)) {
          result.putSerializable("prolongData", this.prolongData as Serializable)
        } else {
          throw UnsupportedOperationException(ProlongDataUI::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionToSupportScreen(
    public val screenType: SupportScreenType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_support_screen

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike the other object arguments, this one has no throwing branch; if SupportScreenType
        // implements neither interface, the bundle is returned without a screenType key.
        if (Parcelable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
          result.putParcelable("screenType", this.screenType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SupportScreenType::class.java)) {
          result.putSerializable("screenType", this.screenType as Serializable)
        }
        return result
      }
  }

  private data class ActionToGenericBottomSheetDialog(
    public val title: String,
    public val description: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_generic_bottom_sheet_dialog

    public override val arguments: Bundle
      get() {
        // Both strings go in under the names title and description, and these are the keys the
        // dialog destination receives.
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("description", this.description)
        return result
      }
  }

  public companion object {
    public fun actionToOrderCalendar(`data`: OrderCalendarDataParams): NavDirections =
        ActionToOrderCalendar(data)

    public fun actionToProlongSummaryScreen(prolongData: ProlongDataUI): NavDirections =
        ActionToProlongSummaryScreen(prolongData)

    /**
     * With the default, calling actionToSupportScreen() with no argument targets
     * SupportScreenType.GENERAL, which is how the driver-info fragment calls it.
     */
    public fun actionToSupportScreen(screenType: SupportScreenType = SupportScreenType.GENERAL):
        NavDirections = ActionToSupportScreen(screenType)

    public fun actionToGenericBottomSheetDialog(title: String, description: String): NavDirections =
        ActionToGenericBottomSheetDialog(title, description)
  }
}
