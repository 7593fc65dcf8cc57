package app.core2;

import app.base4.ViewModelState;
import app.data.observable.NonNullLiveData;

import kotlin.collections.CollectionsKt;

public final class OrderSummaryState implements ViewModelState {
	/**
	 * Starts as an empty list so observers have a value before the first load finishes.
	 */
	private final NonNullLiveData results = new NonNullLiveData(CollectionsKt.emptyList());

	public NonNullLiveData getResults() {
		return results;
	}
}
