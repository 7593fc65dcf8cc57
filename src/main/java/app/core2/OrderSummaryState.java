/*
 * Holds the equipment list for the order summary as a non-null observable, which starts as an
 * empty list until results arrive.
 */
package app.core2;

import app.base4.ViewModelState;
import app.data.observable.NonNullLiveData;

import cz.telsatia.smilecarweb.data.model.RentableEquipment;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OrderSummaryState implements ViewModelState {
	private final NonNullLiveData<List<RentableEquipment>> results = new NonNullLiveData<>(CollectionsKt.emptyList());

	public NonNullLiveData<List<RentableEquipment>> getResults() {
		return results;
	}
}
