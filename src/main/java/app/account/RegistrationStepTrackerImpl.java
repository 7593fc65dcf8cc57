/*
 * Fixed tracker that reports six steps as completed, from COUNTRY_AND_CONSENT to SUMSUB, and
 * reuses the interface's DefaultImpls logic.
 */
package app.account;

import cz.telsatia.smilecarweb.data.model.RegistrationStep;

import java.util.EnumSet;

import kotlin.jvm.functions.Function0;

public final class RegistrationStepTrackerImpl implements RegistrationStepTracker {
    /**
     * The getter hands out this same mutable EnumSet, so changes a caller makes to it change what
     * isStepCompleted reports.
     */
    private final EnumSet completedSteps = EnumSet.of(RegistrationStep.COUNTRY_AND_CONSENT, new RegistrationStep[]{RegistrationStep.USER_ROLE, RegistrationStep.EMAIL, RegistrationStep.PHONE, RegistrationStep.ADDRESS, RegistrationStep.SUMSUB});

    @Override
    public EnumSet getCompletedSteps() {
        return this.completedSteps;
    }

    @Override
    public boolean isStepCompleted(RegistrationStep registrationStep) {
        return RegistrationStepTracker.DefaultImpls.isStepCompleted(this, registrationStep);
    }

    @Override
    public void runOnStepCompleted(Function0 function0) {
        RegistrationStepTracker.DefaultImpls.runOnStepCompleted(this, function0);
    }
}
