/*
 * Submits the rentable equipment form and reports the outcome as screen events. submit reads the
 * equipment, price and quantity from the shared form state and builds one request. It sends that
 * request as an update when the equipment has an id, or as a create otherwise. It then collects
 * the result flow, closing the screen on success or showing the error text on failure. dismiss
 * closes the screen without sending anything.
 */
package app.rentable;

import app.account.RentalEquipmentApi;
import app.api.result.ResultCallbacks;
import app.base4.BaseViewModel;
import app.util.FloatMath;
import app.util.ThrowableUtils;

import cz.telsatia.smilecarweb.data.model.request.RentableEquipmentRequest;
import cz.telsatia.smilecarweb.data.remote.Result;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddRentableEquipmentViewModel extends BaseViewModel {
    private final RentableEquipmentFormState formState;
    private final RentalEquipmentApi rentableEquipmentRepo;

    @Override
    public RentableEquipmentFormState getViewState() {
        return this.formState;
    }

    public final void dismiss() {
        pushState(CloseScreen.INSTANCE);
    }

    public final void submit() {
        // A missing quantity is sent as 0 through quantityOrZero, and the last request field is
        // left null.
        RentableEquipmentRequest request = new RentableEquipmentRequest(getViewState().getEquipment().getEquipmentId(),
                FloatMath.floatOrZero(getViewState().getPriceState().getValue()),
                quantityOrZero(getViewState().getQuantityState().getValue()), null);
        Number id = getViewState().getEquipment().getId();
        Flow requestFlow;
        // An equipment that already has an id is updated, otherwise it is added.
        if (id != null) {
            int intValue = id.intValue();
            requestFlow = this.rentableEquipmentRepo.updateEquipment(intValue, request);
            // If the update call returns no flow, the request is sent as a create instead.
            if (requestFlow == null) {
                requestFlow = this.rentableEquipmentRepo.createEquipment(request);
            }
        } else {
            requestFlow = this.rentableEquipmentRepo.createEquipment(request);
        }
        // Success closes the screen as dismiss does, while an error keeps the screen open and
        // pushes ShowError with the throwable's text.
        collectFlow(requestFlow, (Function1<ResultCallbacks.Builder, Unit>) callbacks -> {
            callbacks.setOnSuccess((Function1<Result, Unit>) result -> {
                pushState(CloseScreen.INSTANCE);
                return Unit.INSTANCE;
            });
            callbacks.setOnError((Function1<Throwable, Unit>) throwable -> {
                pushState(new ShowError(ThrowableUtils.messageOrEmpty(throwable)));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    private static int quantityOrZero(Integer quantity) {
        return quantity != null ? quantity : 0;
    }

    public AddRentableEquipmentViewModel(RentableEquipmentFormState formState, RentalEquipmentApi rentableEquipmentRepo) {
        this.formState = formState;
        this.rentableEquipmentRepo = rentableEquipmentRepo;
    }
}
