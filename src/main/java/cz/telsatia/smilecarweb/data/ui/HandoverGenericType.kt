/*
 * Lists the states of the handover start dialog. Each state pairs optional string resource ids for
 * title, description and button with the transaction type its button starts. Only the four START_
 * entries have a button text and a transaction type; the other four hold null in both and only
 * inform. getAnalyticsName gives each state an analytics label: both takeover states give an empty
 * string, and all four start states share "start". HandoverStartGenericUI turns these ids into
 * text through Resources.
 */
package cz.telsatia.smilecarweb.data.ui

import cz.telsatia.smilecarweb.design.l10n.ResourceIds

enum class HandoverGenericType(
    val title: Int?,
    val description: Int?,
    val buttonText: Int?,
    val handoverTransactionType: HandoverTransactionType?
) {

  /**
   * Has a title and description but no button, so the dialog cannot start a transaction from here.
   */
  NOT_AVAILABLE_YET(
      title = ResourceIds.string.handover_dialog_not_possible_yet_title,
      description = ResourceIds.string.handover_dialog_not_possible_yet_description,
      buttonText = null,
      handoverTransactionType = null
  ),
  START_HANDIN_DRIVER(
      title = ResourceIds.string.handover_dialog_handin_driver_title,
      description = ResourceIds.string.handover_dialog_generic_description_recommended_driver_start,
      buttonText = ResourceIds.string.handover_dialog_handin_generic_button_handover_as_driver,
      handoverTransactionType = HandoverTransactionType.HANDIN_AS_DRIVER
  ),
  START_HANDIN_OWNER(
      title = ResourceIds.string.handover_dialog_handin_owner_title,
      description = ResourceIds.string.handover_dialog_generic_description_recommended_owner_start,
      buttonText = ResourceIds.string.handover_dialog_handin_generic_button_handover_as_owner,
      handoverTransactionType = HandoverTransactionType.HANDIN_AS_OWNER
  ),
  /**
   * Both handout states share one title resource and differ only in description and button text.
   */
  START_HANDOUT_DRIVER(
      title = ResourceIds.string.handover_dialog_handout_generic_title,
      description = ResourceIds.string.handover_dialog_generic_description_recommended_driver_start_handout,
      buttonText = ResourceIds.string.handover_dialog_handout_generic_button_handover_as_driver,
      handoverTransactionType = HandoverTransactionType.HANDOUT_AS_DRIVER
  ),
  START_HANDOUT_OWNER(
      title = ResourceIds.string.handover_dialog_handout_generic_title,
      description = ResourceIds.string.handover_dialog_generic_description_recommended_owner_start_handout,
      buttonText = ResourceIds.string.handover_dialog_handout_generic_button_handover_as_owner,
      handoverTransactionType = HandoverTransactionType.HANDOUT_AS_OWNER
  ),
  WHO_SHOULD_START(
      title = ResourceIds.string.handover_dialog_who_should_start_generic_title,
      description = ResourceIds.string.handover_dialog_who_should_start_generic_description,
      buttonText = null,
      handoverTransactionType = null
  ),
  /**
   * Both takeover states share one title and differ only in description, which is worded for owner
   * or driver.
   */
  TAKEOVER_OWNER(
      title = ResourceIds.string.handover_dialog_takeover_title,
      description = ResourceIds.string.handover_dialog_takeover_description_as_owner,
      buttonText = null,
      handoverTransactionType = null
  ),
  TAKEOVER_DRIVER(
      title = ResourceIds.string.handover_dialog_takeover_title,
      description = ResourceIds.string.handover_dialog_takeover_description_as_driver,
      buttonText = null,
      handoverTransactionType = null
  );

  /**
   * The `when` lists every constant and has no else branch, so a new constant will not compile
   * until it gets a label here.
   */
  fun getAnalyticsName(): String = when (this) {
    // Takeover states give an empty string rather than null, so callers always get a String.
    TAKEOVER_DRIVER -> ""
    TAKEOVER_OWNER -> ""
    START_HANDIN_DRIVER -> "start"
    START_HANDIN_OWNER -> "start"
    START_HANDOUT_DRIVER -> "start"
    START_HANDOUT_OWNER -> "start"
    WHO_SHOULD_START -> "recommendation"
    NOT_AVAILABLE_YET -> "not_available"
  }
}
