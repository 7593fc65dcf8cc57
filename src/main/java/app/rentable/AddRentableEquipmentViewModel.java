package app.rentable;

import app.account.RentalEquipmentApi;
import app.api.result.ResultCallbacks;
import app.base4.BaseViewModel;
import app.util.CollectionCountUtils;
import app.util.FloatMath;
import app.util.ThrowableUtils;

import cz.telsatia.smilecarweb.data.model.request.RentableEquipmentRequest;
import cz.telsatia.smilecarweb.data.remote.Result;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Form that adds new rentable equipment or updates existing equipment, then closes the screen.
 */
public final class AddRentableEquipmentViewModel extends BaseViewModel<RentableEquipmentFormState> {
    private final RentableEquipmentFormState formState;
    private final RentalEquipmentApi rentableEquipmentRepo;

    @Override
    public RentableEquipmentFormState getViewState() {
        return this.formState;
    }

    /**
     * Closes without submitting anything.
     */
    public final void dismiss() {
        sendEvent(CloseScreen.INSTANCE);
    }

    public final void submit() {
        RentableEquipmentRequest request = new RentableEquipmentRequest(getViewState().getEquipment().getEquipmentId(),
                FloatMath.orZero(getViewState().getPriceState().getValue()),
                CollectionCountUtils.orZero(getViewState().getQuantityState().getValue()), null, 8, null);
        Number id = getViewState().getEquipment().getId();
        Flow requestFlow;
        // An equipment that already has an id is updated, otherwise it is added.
        if (id != null) {
            int intValue = id.intValue();
            requestFlow = this.rentableEquipmentRepo.updateRentableEquipment(intValue, request);
            // When the update call yields no flow, the equipment is added instead.
            if (requestFlow == null) {
                requestFlow = this.rentableEquipmentRepo.addRentableEquipment(request);
            }
        } else {
            requestFlow = this.rentableEquipmentRepo.addRentableEquipment(request);
        }
        // Success closes the screen; an error keeps it open and shows a message built from the
        // throwable.
        launchRequest(requestFlow, (Function1<ResultCallbacks.Builder, Unit>) callbacks -> {
            callbacks.onSuccess((Function1<Result, Unit>) result -> {
                sendEvent(CloseScreen.INSTANCE);
                return Unit.INSTANCE;
            });
            callbacks.onError((Function1<Throwable, Unit>) throwable -> {
                sendEvent(new ShowError(ThrowableUtils.toErrorMessage(throwable)));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    public AddRentableEquipmentViewModel(RentableEquipmentFormState formState, RentalEquipmentApi rentableEquipmentRepo) {
        this.formState = formState;
        this.rentableEquipmentRepo = rentableEquipmentRepo;
    }
}
