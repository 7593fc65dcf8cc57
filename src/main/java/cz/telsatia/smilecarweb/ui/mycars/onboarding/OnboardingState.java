/*
 * Observable onboarding state shared by the view model and the screen: the page list and current
 * index, plus plain flags for finished and busy.
 */
package cz.telsatia.smilecarweb.ui.mycars.onboarding;

import app.util.LiveDataCombiner;

import app.base4.ViewModelState;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.data.observable.NonNullLiveData;

import cz.telsatia.smilecarweb.data.ui.VehicleRegistrationOnboardingPage;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class OnboardingState implements ViewModelState {

	private final NonNullLiveData<List<VehicleRegistrationOnboardingPage>> pages = new NonNullLiveData<>(
		CollectionsKt.emptyList());

	private final NonNullLiveData<Integer> pageIndex = new NonNullLiveData<>(0);

	/**
	 * Yields null instead of throwing when the index is outside the list, for example index 3
	 * after goNext passes the last of three pages.
	 */
	private final LiveData<VehicleRegistrationOnboardingPage> currentPage = LiveDataCombiner.combinePairsLazy(pages, pageIndex,
		(Function2<List<VehicleRegistrationOnboardingPage>, Integer, VehicleRegistrationOnboardingPage>) (list, index) -> CollectionsKt.getOrNull(list, index));

	/**
	 * Only pageIndex changes trigger this, and pages is read at that moment. An index equal to the
	 * last index gives false, and with an empty list (last index -1) index 0 gives true.
	 */
	private final LiveData<Boolean> canGoNext = Transformations.map(pageIndex,
		index -> index == null || index.intValue() != CollectionsKt.getLastIndex(pages.getValue())
		);

	private boolean finished;

	private boolean busy;

	public final NonNullLiveData<Integer> getPageIndex() {
		return pageIndex;
	}

	public final boolean isFinished() {
		return finished;
	}

	public final LiveData<Boolean> getCanGoNext() {
		return canGoNext;
	}

	public final NonNullLiveData<List<VehicleRegistrationOnboardingPage>> getPages() {
		return pages;
	}

	public final void setBusy(boolean value) {
		busy = value;
	}

	public final void setFinished(boolean value) {
		finished = value;
	}

}
