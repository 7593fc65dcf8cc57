// Stand-in for Braintree's ThreeDSecureInfo: the outcome of a 3-D Secure check on a card nonce.
package com.braintreepayments.api;

public class ThreeDSecureInfo {
    private final boolean liabilityShifted;
    private final boolean liabilityShiftPossible;

    ThreeDSecureInfo(boolean liabilityShifted, boolean liabilityShiftPossible) {
        this.liabilityShifted = liabilityShifted;
        this.liabilityShiftPossible = liabilityShiftPossible;
    }

    public boolean isLiabilityShifted() {
        return liabilityShifted;
    }

    public boolean isLiabilityShiftPossible() {
        return liabilityShiftPossible;
    }
}
