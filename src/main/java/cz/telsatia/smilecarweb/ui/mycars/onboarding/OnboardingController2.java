/*
 * Drives the vehicle-registration onboarding pager: the constructor starts two collections, one
 * filling OnboardingState's page list and one storing the flag that later decides whether skipping
 * opens registration. Navigation methods move pageIndex and push GoToPageEvent,
 * CloseOnboardingEvent or NavigateToVehicleRegistrationEvent for the screen to act on. Analytics
 * events name steps as "car_onb_" plus the one-based page number. goNext marks the state busy and
 * markStepShown clears it.
 */
package cz.telsatia.smilecarweb.ui.mycars.onboarding;

import app.account.ProfileUpdateApi;

import app.account.ScreenRefresher;

import app.analytics.events.EventSink;

import app.analytics.events.ScreenEvent2;

import app.base4.BaseViewModel;

import cz.telsatia.smilecarweb.data.ui.VehicleRegistrationOnboardingPage;

import java.util.List;

import kotlin.Unit;

public final class OnboardingController2 extends BaseViewModel {

	private final OnboardingState state;

	private final ScreenRefresher repository;

	private final ProfileUpdateApi carRepository;

	private final EventSink analytics;

	public OnboardingController2(OnboardingState state, ScreenRefresher repository,
		ProfileUpdateApi carRepository, EventSink analytics) {
		this.state = state;
		this.repository = repository;
		this.carRepository = carRepository;
		this.analytics = analytics;
		collectFlow(repository.loadData(), flow -> {
			flow.setOnSuccess(
				pages -> {
					getViewState().getPages()
						.setValue((List<VehicleRegistrationOnboardingPage>) pages);
					return Unit.INSTANCE;
				});
			return Unit.INSTANCE;
		});
		collectFlow(carRepository.loadUserRoles(), flow -> {
			flow.setOnSuccess(
				roles -> {
					getViewState().setFinished((Boolean) roles);
					return Unit.INSTANCE;
				});
			return Unit.INSTANCE;
		});
	}

	@Override
	public OnboardingState getViewState() {
		return state;
	}

	public final void goBack() {
		int current = getViewState().getPageIndex()
			.getValue();
		int target = current - 1;
		// From the first page (index 0) the target is -1, so going back ends onboarding instead of
		// moving.
		if (target >= 0) {
			getViewState().getPageIndex()
				.setValue(target);
			pushState(new GoToPageEvent(target));
		} else {
			trackAndFinish();
		}

	}

	public final void goNext(int current) {
		int target = current + 1;
		getViewState().getPageIndex()
			.setValue(target);
		// pageIndex is updated even past the end: with 3 pages and current 2 the target 3 equals
		// the size, so onboarding completes and no page event is pushed.
		if (target == getViewState().getPages()
			.getValue()
			.size()) {
			completeOnboarding();
		} else {
			getViewState().setBusy(true);
			pushState(new GoToPageEvent(target));
		}
	}

	public final void skip() {
		analytics.trackEvent(ScreenEvent2.CarOnboardingStartRegistrationBtn.INSTANCE);
		proceedAfterPage();
	}

	public final void trackAndFinish() {
		trackStepEvent();
		completeOnboarding();
	}

	public final void markStepShown() {
		ScreenEvent2 event = new ScreenEvent2.CarOnboardingView(
			"car_onb_" + (getViewState().getPageIndex()
				.getValue() + 1),
		null);
		analytics.trackEvent(event);
		getViewState().setBusy(false);
	}

	private void completeOnboarding() {
		repository.refresh();
		pushState(CloseOnboardingEvent.INSTANCE);
	}

	private void proceedAfterPage() {
		repository.refresh();
		// Opens vehicle registration when the finished flag is set, otherwise closes the onboarding
		OnboardingEvent event = getViewState().isFinished() ? NavigateToVehicleRegistrationEvent.INSTANCE : null;
		if (event == null) {
			event = CloseOnboardingEvent.INSTANCE;
		}
		pushState(event);
	}

	private void trackStepEvent() {
		int lastIndex = getViewState().getPages()
			.getValue()
			.size() - 1;
		// Being on the last page counts as finishing rather than skipping, so no skip event is
		// sent.
		if (getViewState().getPageIndex()
			.getValue() == lastIndex) {
			return;
		}
		analytics.trackEvent(new ScreenEvent2.CarOnboardingSkipBtn(
			"car_onb_" + (getViewState().getPageIndex()
				.getValue() + 1)));
	}

}
