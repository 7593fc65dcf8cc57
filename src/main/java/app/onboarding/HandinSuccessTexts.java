/*
 * Supplies the string resource IDs for the title, description and button of the hand-in success
 * screen. Each is chosen by the owner flag: owner texts when it is true, driver texts when it is
 * false. All three getters read the same stored flag, so the three texts always belong to the same
 * role.
 */
package app.onboarding;

import app.base4.ViewModelState;

import cz.telsatia.smilecarweb.design.l10n.R;
import cz.telsatia.smilecarweb.ui.handover.handinsuccess.BeforeTripHandInSuccessFragmentArgs;

import kotlin.NoWhenBranchMatchedException;

/**
 * Chooses owner or driver string resources from args.isOwner(). The flag is read once at
 * construction, so later changes to args have no effect.
 */
public final class HandinSuccessTexts implements ViewModelState {
    private final boolean owner;

    /**
     * args must not be null, since isOwner() is called on it directly.
     */
    public HandinSuccessTexts(BeforeTripHandInSuccessFragmentArgs args) {
        this.owner = args.isOwner();
    }

    public final boolean isOwner() {
        return this.owner;
    }

    /**
     * Example: owner true gives the owner "understand" button text; false gives the driver
     * "letsgo" button text.
     */
    public final int getButtonTextRes() {
        if (this.owner) {
            return R.string.handover_success_handin_as_owner_button_understand;
        }
        if (!this.owner) {
            return R.string.handover_success_handin_as_driver_button_letsgo;
        }
        // The two checks above cover both true and false, so execution cannot reach this line; the
        // throw gives the method an ending on every path.
        throw new NoWhenBranchMatchedException();
    }

    public final int getDescriptionRes() {
        if (this.owner) {
            return R.string.handover_success_handin_as_owner_description;
        }
        if (!this.owner) {
            return R.string.handover_success_handin_as_driver_description;
        }
        throw new NoWhenBranchMatchedException();
    }

    public final int getTitleRes() {
        if (this.owner) {
            return R.string.handover_success_handin_as_owner_title;
        }
        if (!this.owner) {
            return R.string.handover_success_handin_as_driver_title;
        }
        throw new NoWhenBranchMatchedException();
    }
}
