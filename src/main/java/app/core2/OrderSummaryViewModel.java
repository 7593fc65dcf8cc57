/*
 * Drives the order summary screen. Every resume reloads the rentable equipment list from
 * RentalEquipmentApi into OrderSummaryState, and failures are pushed as ShowErrorEvent. Back
 * presses push GoBackEvent.
 */
package app.core2;

import app.account.RentalEquipmentApi;
import app.base4.BaseViewModel;
import app.api.result.ResultCallbacks;
import app.util.ThrowableUtils;

import cz.telsatia.smilecarweb.data.model.RentableEquipment;
import cz.telsatia.smilecarweb.data.remote.Result;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

/**
 * @see OrderSummaryState
 */
public final class OrderSummaryViewModel extends BaseViewModel {
	private final OrderSummaryState state;
	private final RentalEquipmentApi repository;

	public OrderSummaryViewModel(OrderSummaryState state, RentalEquipmentApi repository) {
		this.state = state;
		this.repository = repository;
	}

	@Override
	public void onResume(LifecycleOwner owner) {
		super.onResume(owner);
		// Runs on each resume, not only the first, so returning to the screen reloads the list.
		loadOrders();
	}

	@Override
	public OrderSummaryState getViewState() {
		return state;
	}

	public void onBackClicked() {
		pushState(GoBackEvent.INSTANCE);
	}

	private void loadOrders() {
		collectFlow(repository.loadEquipmentList(), (Function1<ResultCallbacks.Builder, Unit>) builder -> {
			builder.setOnSuccess((Function1<Result, Unit>) result -> {
				// The success payload is cast unchecked to the equipment list. A null payload is
				// stored as an empty list, so results stays non-null.
				List<RentableEquipment> orders = (List<RentableEquipment>) result.getSuccessData();
				getViewState().getResults().setValue(orders != null ? orders : CollectionsKt.emptyList());
				return Unit.INSTANCE;
			});
			builder.setOnError((Function1<Throwable, Unit>) e -> {
				// The error text comes from ThrowableUtils.messageOrEmpty, and the list keeps its
				// previous value.
				pushState(new ShowErrorEvent(ThrowableUtils.messageOrEmpty(e)));
				return Unit.INSTANCE;
			});
			return Unit.INSTANCE;
		});
	}
}
