/*
 * Exposes the handover type and partner name read from the fragment args, and maps the type to
 * title and description string resources. Both mappers handle the same four transaction types and
 * throw NoWhenBranchMatchedException for any other value.
 */
package handover2;

import app.base4.ViewModelState;

import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType;
import cz.telsatia.smilecarweb.design.l10n.R;
import cz.telsatia.smilecarweb.ui.handover.confirmation.HandoverWaitingForConfirmationFragmentArgs;

import kotlin.NoWhenBranchMatchedException;

public final class HandoverConfirmationState implements ViewModelState {
    private final HandoverTransactionType transactionType;
    private final String partnerName;

    public HandoverConfirmationState(HandoverWaitingForConfirmationFragmentArgs args) {
        this.transactionType = args.getHandoverType();
        // partnerName is read from getAnalyticsType; the view model passes it to analytics as the
        // partner name.
        this.partnerName = args.getAnalyticsType();
    }

    public final String getPartnerName() {
        return this.partnerName;
    }

    /**
     * Each of the four types has its own description string; for example, HANDOUT_AS_OWNER gives
     * the handout-as-owner description. A null transactionType makes the switch throw
     * NullPointerException.
     */
    public final int getDescriptionRes() {
        switch (this.transactionType) {
            case HANDIN_AS_DRIVER:
                return R.string.handover_waiting_for_confirmation_handin_as_driver_description;
            case HANDOUT_AS_DRIVER:
                return R.string.handover_waiting_for_confirmation_handout_as_driver_description;
            case HANDIN_AS_OWNER:
                return R.string.handover_waiting_for_confirmation_handin_as_owner_description;
            case HANDOUT_AS_OWNER:
                return R.string.handover_waiting_for_confirmation_handout_as_owner_description;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final HandoverTransactionType getTransactionType() {
        return this.transactionType;
    }

    /**
     * Same four-way mapping as getDescriptionRes, but to the matching title strings.
     */
    public final int getTitleRes() {
        switch (this.transactionType) {
            case HANDIN_AS_DRIVER:
                return R.string.handover_waiting_for_confirmation_handin_as_driver_title;
            case HANDOUT_AS_DRIVER:
                return R.string.handover_waiting_for_confirmation_handout_as_driver_title;
            case HANDIN_AS_OWNER:
                return R.string.handover_waiting_for_confirmation_handin_as_owner_title;
            case HANDOUT_AS_OWNER:
                return R.string.handover_waiting_for_confirmation_handout_as_owner_title;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
