/*
 * Turns a HandoverGenericType into the texts and visibility flags of the handover start screen,
 * resolving resource ids through the Resources it holds. A text getter returns null when the type
 * has no id for that slot. Each flag getter checks whether type is in a fixed set. Owner start
 * states show the primary start button. Driver start states show the secondary one and the back
 * button. The onboarding button is hidden only for the two takeover states.
 */
package cz.telsatia.smilecarweb.data.ui

import android.content.res.Resources

import cz.telsatia.smilecarweb.data.ui.HandoverGenericType.NOT_AVAILABLE_YET
import cz.telsatia.smilecarweb.data.ui.HandoverGenericType.START_HANDIN_DRIVER
import cz.telsatia.smilecarweb.data.ui.HandoverGenericType.START_HANDIN_OWNER
import cz.telsatia.smilecarweb.data.ui.HandoverGenericType.START_HANDOUT_DRIVER
import cz.telsatia.smilecarweb.data.ui.HandoverGenericType.START_HANDOUT_OWNER
import cz.telsatia.smilecarweb.data.ui.HandoverGenericType.TAKEOVER_DRIVER
import cz.telsatia.smilecarweb.data.ui.HandoverGenericType.TAKEOVER_OWNER
import cz.telsatia.smilecarweb.data.ui.HandoverGenericType.WHO_SHOULD_START
import cz.telsatia.smilecarweb.design.l10n.ResourceIds

data class HandoverStartGenericUI(val resources: Resources,
                                  val tripHash: String,
                                  val type: HandoverGenericType) {

  fun getTitle(): String? = type.title?.let { resources.getString(it) }
  fun getDescription(): String? = type.description?.let { resources.getString(it) }


  /**
   * The four start states share one green-box string, and the other four return null; the when
   * covers every constant.
   */
  fun getGreenBoxText(): String? = when (type) {
    START_HANDIN_DRIVER, START_HANDIN_OWNER, START_HANDOUT_DRIVER, START_HANDOUT_OWNER -> resources.getString(
        ResourceIds.string.handover_dialog_generic_green_box
    )
    NOT_AVAILABLE_YET, TAKEOVER_OWNER, TAKEOVER_DRIVER, WHO_SHOULD_START -> null
  }

  fun getHandoverButtonText(): String? = type.buttonText?.let { resources.getString(it) }
  /**
   * Example: START_HANDIN_OWNER gives true here, and false for the secondary and back checks.
   */
  fun getShowStartHandoverPrimary(): Boolean = listOf(START_HANDIN_OWNER, START_HANDOUT_OWNER).contains(
      type
  )

  fun getShowStartHandoverSecondary(): Boolean = listOf(START_HANDIN_DRIVER, START_HANDOUT_DRIVER).contains(
      type
  )

  fun getShowTakeOverButtons(): Boolean = listOf(TAKEOVER_DRIVER, TAKEOVER_OWNER).contains(type)
  fun getShowBackButton(): Boolean = listOf(START_HANDIN_DRIVER, START_HANDOUT_DRIVER).contains(type)
  /**
   * Because this is a negated check, any new constant shows the onboarding button unless it is
   * added to this list.
   */
  fun getShowOnboardingButton(): Boolean = !listOf(TAKEOVER_DRIVER, TAKEOVER_OWNER).contains(type)
}
