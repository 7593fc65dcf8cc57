/*
 * Maps each handover direction to the string value the API expects.
 */
package app.util;

import cz.telsatia.smilecarweb.data.model.HandoverType;

import kotlin.NoWhenBranchMatchedException;

public abstract class HandoverTypeKt {
    public static final String toApiValue(HandoverType handoverType) {
        // A null argument throws a NullPointerException at the switch; the default branch throws
        // for any constant not listed.
        switch (handoverType) {
            case IN: {
                return "hand_in";
            }
            case OUT: {
                return "hand_out";
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
