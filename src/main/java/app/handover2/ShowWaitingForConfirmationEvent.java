/*
 * Screen event that carries the handover transaction type so the waiting-for-confirmation screen
 * can be shown for it; HandoverViewModel emits it when the handover is neither editable nor an
 * owner's unfinished trip.
 */
package app.handover2;

import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType;

public final class ShowWaitingForConfirmationEvent extends MileageFuelEvent {
    private final HandoverTransactionType transactionType;

    public ShowWaitingForConfirmationEvent(HandoverTransactionType transactionType) {
        super();
        this.transactionType = transactionType;
    }

    public final HandoverTransactionType getTransactionType() {
        return this.transactionType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not this event type, null included, is unequal.
        if (!(obj instanceof ShowWaitingForConfirmationEvent)) {
            return false;
        }
        ShowWaitingForConfirmationEvent that = (ShowWaitingForConfirmationEvent) obj;
        // Types are compared with ==, so equality needs the very same transaction type instance;
        // hashCode uses that same field.
        return this.transactionType == that.transactionType;
    }

    @Override
    public int hashCode() {
        return this.transactionType.hashCode();
    }

    @Override
    public String toString() {
        return "ShowHandoverWaitingForConfirmationEvent(handoverTransactionType=" + this.transactionType + ")";
    }
}
