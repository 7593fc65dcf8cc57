/*
 * Callbacks for the two ways onboarding can end: cancelled or finished.
 */
package cz.telsatia.smilecarweb.ui.mycars.onboarding;

public interface OnboardingNavigator {

	void onCancelled();

	void onFinished();
}
