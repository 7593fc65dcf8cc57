/*
 * Turns the handover start dialog's four user choices into events and analytics calls. Each
 * handler first pushes its event through pushState. It then reads the transaction type from the
 * fixed HandoverStartState and, only when that type is present, makes one analytics call on a
 * HandoverAnalytics instance. That instance is looked up lazily from the Koin root scope on first
 * use, so a dialog closed without a choice never resolves it.
 */
package app.handover.start;

import app.analytics.events.HandoverAnalytics;
import app.base4.BaseViewModel;

import cz.telsatia.smilecarweb.data.model.UserRole;
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class HandoverStartViewModel extends BaseViewModel {
    private final HandoverStartState args;
    private final Lazy viewModel$delegate;

    public HandoverStartViewModel(HandoverStartState args) {
        this.args = args;
        // Resolved on the first getViewModel() call, not at construction, with HandoverSource.FEED
        // passed as the Koin parameter for the HandoverAnalytics lookup.
        this.viewModel$delegate = LazyKt.lazy(org.koin.mp.KoinPlatformTools.INSTANCE.defaultLazyMode(), new Function0() {

            public final Object invoke() {
                return getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(HandoverAnalytics.class), null, new Function0() {

                    public final org.koin.core.parameter.ParametersHolder invoke() {
                        return org.koin.core.parameter.ParametersHolderKt.parametersOf(HandoverAnalytics.HandoverSource.FEED);
                    }
                });
            }
        });
    }

    private final HandoverAnalytics getViewModel() {
        return (HandoverAnalytics) this.viewModel$delegate.getValue();
    }

    @Override
    public HandoverStartState getViewState() {
        return this.args;
    }

    public final void acceptHandover() {
        UserRole toUserRole;
        pushState(AcceptEvent.INSTANCE);
        Unit unit = Unit.INSTANCE;
        HandoverTransactionType type = getViewState().getTransactionType();
        // Tracking is skipped when either the transaction type or its target user role is null,
        // but the event has already been pushed.
        if (type != null && (toUserRole = type.getToUserRole()) != null) {
            getViewModel().trackUserRole(toUserRole);
        }
    }

    public final void confirmHandover() {
        pushState(ConfirmEvent.INSTANCE);
        Unit unit = Unit.INSTANCE;
        HandoverTransactionType type = getViewState().getTransactionType();
        if (type != null) {
            getViewModel().trackTransactionType(type, getViewState().getGenericUi().getType());
        }
    }

    public final void cancelHandover() {
        // Cancel and reject carry the trip hash from the generic UI data, while accept and confirm
        // push shared singleton events with no data.
        pushState(new CancelEvent(getViewState().getGenericUi().getTripHash()));
        Unit unit = Unit.INSTANCE;
        HandoverTransactionType type = getViewState().getTransactionType();
        if (type != null) {
            getViewModel().trackHandDirection(type);
        }
    }

    public final void rejectHandover() {
        pushState(new RejectEvent(getViewState().getGenericUi().getTripHash()));
        Unit unit = Unit.INSTANCE;
        HandoverTransactionType type = getViewState().getTransactionType();
        if (type != null) {
            getViewModel().trackTransactionRole(type);
        }
    }
}
