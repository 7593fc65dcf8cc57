package app.core2;

import app.account.RentalEquipmentApi;
import app.base4.BaseViewModel;
import app.util.ThrowableUtils;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * @see OrderSummaryState
 */
public final class OrderSummaryViewModel extends BaseViewModel<OrderSummaryState> {
	private final OrderSummaryState state;
	private final RentalEquipmentApi repository;

	public OrderSummaryViewModel(OrderSummaryState state, RentalEquipmentApi repository) {
		this.state = state;
		this.repository = repository;
	}

	@Override
	public void onResume(LifecycleOwner owner) {
		super.onResume(owner);
		// Runs on every resume, so the order list is fetched again each time the screen comes back
		// to the foreground, not only when it is first created.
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
		collectFlow(repository.loadOrderSummary(), builder -> {
			builder.setOnSuccess(result -> {
				List orders = (List) result.getSuccessData();
				// A null payload is replaced by an empty list, so the results holder never
				// receives null.
				getViewState().getResults().r(orders != null ? orders : CollectionsKt.emptyList());
				return Unit.INSTANCE;
			});
			builder.setOnError(e -> {
				pushState(new ShowErrorEvent(ThrowableUtils.messageOrEmpty(e)));
				return Unit.INSTANCE;
			});
			return Unit.INSTANCE;
		});
	}
}
