/*
 * Exposes the set of completed registration steps. Its default methods route to DefaultImpls,
 * which checks membership in that set and runs callbacks.
 */
package app.account;

import cz.telsatia.smilecarweb.data.model.RegistrationStep;

import java.util.EnumSet;

import kotlin.jvm.functions.Function0;

public interface RegistrationStepTracker {

    abstract class DefaultImpls {
        public static boolean isStepCompleted(RegistrationStepTracker registrationStepTracker, RegistrationStep step) {
            // True exactly when getCompletedSteps() contains the step; for an EnumSet, a null step
            // yields false.
            return registrationStepTracker.getCompletedSteps().contains(step);
        }

        public static void runOnStepCompleted(RegistrationStepTracker registrationStepTracker, Function0 onSuccess) {
            // Invokes onSuccess at once, without checking any step.
            onSuccess.invoke();
        }
    }

    EnumSet getCompletedSteps();

    default boolean isStepCompleted(RegistrationStep registrationStep) {
        return DefaultImpls.isStepCompleted(this, registrationStep);
    }

    default void runOnStepCompleted(Function0<kotlin.Unit> function0) {
        DefaultImpls.runOnStepCompleted(this, function0);
    }
}
