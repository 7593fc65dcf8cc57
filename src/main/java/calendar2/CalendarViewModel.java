/*
 * Drives a calendar screen: it loads calendar items from a CacheApi into CalendarState2 and turns
 * user actions into pushed states or events. Loading starts in the constructor, which clears the
 * repository and collects refreshCache. Each successful item result with non-null data first
 * starts a header load through loadCacheStatus and then publishes the items, while errors from the
 * item flows become an ErrorState carrying the throwable's message. The approve and reject actions
 * reuse that same success path through getCacheSize and loadCache, each guarded by the
 * calendarLoading flag. Clicking a trip-request cell sets reloadNeeded, which onResume consumes to
 * reload the calendar.
 */
package calendar2;

import app.account.CacheApi;
import app.api.result.ResultCallbacks;
import app.base4.BaseViewModel;
import logging.Logger2;
import app.util.ResultFlowKt;
import app.util.ThrowableUtils;

import androidx.lifecycle.LifecycleOwner;

import calendar.CalendarItemFactory;

import cz.telsatia.smilecarweb.data.model.ReservationCalendarItemKt;
import cz.telsatia.smilecarweb.data.remote.Result;

import reservation.calendar.CalendarCell;
import reservation.calendar.CalendarListener;
import reservation.calendar.CalendarRow;
import reservation.calendar.TripCalendarItem;

import java.util.SortedMap;
import java.util.SortedSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CalendarViewModel extends BaseViewModel implements CalendarListener {
    private final CalendarState2 state;
    private final CacheApi repository;

    /**
     * Construction itself calls loadCalendarItems, so the repository is cleared and refreshed as
     * soon as the view model exists.
     */
    public CalendarViewModel(CalendarState2 reservations, CacheApi repository) {
        this.state = reservations;
        this.repository = repository;
        this.loadCalendarItems();
    }

    /**
     * Error handler for the reject flow; like the other item-flow handlers it shows the text from
     * ThrowableUtils.messageOrEmpty.
     */
    private static final Unit onStatusError(CalendarViewModel viewModel, Throwable error) {
        viewModel.pushState(new ErrorState(ThrowableUtils.messageOrEmpty(error)));
        return Unit.INSTANCE;
    }

    /**
     * Callbacks for the approve flow: success goes to onCalendarItemsLoaded and errors go to
     * onCalendarLoadError.
     */
    private static final Unit observeStatusResult(CalendarViewModel viewModel, ResultCallbacks.Builder callbacks) {
        callbacks.setOnSuccess((Function1<Result, Unit>) result -> onCalendarItemsLoaded(viewModel, result));
        callbacks.setOnError((Function1<Throwable, Unit>) error -> onCalendarLoadError(viewModel, error));
        return Unit.INSTANCE;
    }

    /**
     * Success data is cast to SortedMap. Null data changes neither items nor headers and pushes no
     * error. Otherwise the header load is started before the items are set, so every successful
     * load also requests headers.
     */
    private static final Unit onCalendarItemsLoaded(CalendarViewModel viewModel, Result result) {
        SortedMap calendarItems = (SortedMap) result.getSuccessData();
        if (calendarItems != null) {
            Logger2.AppLogger.d("calendarItems: " + calendarItems);
            viewModel.loadColumnHeaders();
            viewModel.getViewState().getCalendarItems().setValue(calendarItems);
        }
        return Unit.INSTANCE;
    }

    private static final Unit onCalendarLoadError(CalendarViewModel viewModel, Throwable error) {
        viewModel.pushState(new ErrorState(ThrowableUtils.messageOrEmpty(error)));
        return Unit.INSTANCE;
    }

    /**
     * Each call starts a separate collection of loadCacheStatus, so every successful item load
     * adds one more header request.
     */
    private final void loadColumnHeaders() {
        CalendarViewModel viewModel = this;
        this.collectFlow(this.repository.loadCacheStatus(), (Function1<ResultCallbacks.Builder, Unit>) callbacks -> observeColumnHeaders(viewModel, callbacks));
    }

    /**
     * Only onSuccess is registered, so a failing header load pushes no ErrorState from this class,
     * and the columnHeaders value is left as it was.
     */
    private static final Unit observeColumnHeaders(CalendarViewModel viewModel, ResultCallbacks.Builder callbacks) {
        callbacks.setOnSuccess((Function1<SortedSet, Unit>) columnHeaders -> onColumnHeadersLoaded(viewModel, columnHeaders));
        return Unit.INSTANCE;
    }

    /**
     * The SortedSet goes through CalendarItemFactory.toDateItems twice: once for the log and once
     * for the published value.
     */
    private static final Unit onColumnHeadersLoaded(CalendarViewModel viewModel, SortedSet columnHeaders) {
        Logger2.AppLogger.d("columnHeaders: " + CalendarItemFactory.toDateItems(columnHeaders));
        viewModel.getViewState().getColumnHeaders().setValue(CalendarItemFactory.toDateItems(columnHeaders));
        return Unit.INSTANCE;
    }

    /**
     * repository.clear() runs before refreshCache is collected. This load reports progress through
     * getLoadingState, not calendarLoading, which is the flag the approve and reject guards read.
     */
    private final void loadCalendarItems() {
        this.repository.clear();
        CalendarViewModel viewModel = this;
        this.collectFlow(ResultFlowKt.showLoadingWhile(this.repository.refreshCache(), this.getViewState().getLoadingState()), (Function1<ResultCallbacks.Builder, Unit>) callbacks -> observeCalendarItems(viewModel, callbacks));
    }

    /**
     * Callbacks for the refresh started by loadCalendarItems, used both at construction and on a
     * resume that needs a reload.
     */
    private static final Unit observeCalendarItems(CalendarViewModel viewModel, ResultCallbacks.Builder callbacks) {
        callbacks.setOnSuccess((Function1<Result, Unit>) result -> onCalendarItemsReceived(viewModel, result));
        callbacks.setOnError((Function1<Throwable, Unit>) error -> onCalendarItemsError(viewModel, error));
        return Unit.INSTANCE;
    }

    /**
     * Same steps as onCalendarItemsLoaded: null success data is ignored; otherwise headers are
     * requested and the items are published.
     */
    private static final Unit onCalendarItemsReceived(CalendarViewModel viewModel, Result result) {
        SortedMap calendarItems = (SortedMap) result.getSuccessData();
        if (calendarItems != null) {
            Logger2.AppLogger.d("calendarItems: " + calendarItems);
            viewModel.loadColumnHeaders();
            viewModel.getViewState().getCalendarItems().setValue(calendarItems);
        }
        return Unit.INSTANCE;
    }

    private static final Unit onCalendarItemsError(CalendarViewModel viewModel, Throwable error) {
        viewModel.pushState(new ErrorState(ThrowableUtils.messageOrEmpty(error)));
        return Unit.INSTANCE;
    }

    /**
     * Callbacks for the reject flow started by onRejectTrip.
     */
    private static final Unit observeStatusUpdate(CalendarViewModel viewModel, ResultCallbacks.Builder callbacks) {
        callbacks.setOnSuccess((Function1<Result, Unit>) result -> onStatusUpdated(viewModel, result));
        callbacks.setOnError((Function1<Throwable, Unit>) error -> onStatusError(viewModel, error));
        return Unit.INSTANCE;
    }

    /**
     * Identical to the other two success handlers, so a reject result replaces the displayed items
     * and triggers another header load.
     */
    private static final Unit onStatusUpdated(CalendarViewModel viewModel, Result result) {
        SortedMap calendarItems = (SortedMap) result.getSuccessData();
        if (calendarItems != null) {
            Logger2.AppLogger.d("calendarItems: " + calendarItems);
            viewModel.loadColumnHeaders();
            viewModel.getViewState().getCalendarItems().setValue(calendarItems);
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs getCacheSize with calendarLoading as its progress flag, which is the flag the guard
     * reads. That flag must already hold a value, because unboxing null throws. On success, items
     * and headers are reloaded.
     */
    public final void onApproveTrip() {
        // Ignore while another action is still running
        if ((Boolean) this.getViewState().getCalendarLoading().getValue()) {
            return;
        }
        CalendarViewModel viewModel = this;
        this.collectFlow(ResultFlowKt.showLoadingWhile(this.repository.getCacheSize(), this.getViewState().getCalendarLoading()), (Function1<ResultCallbacks.Builder, Unit>) callbacks -> observeStatusResult(viewModel, callbacks));
    }

    @Override
    public CalendarState2 getViewState() {
        return this.state;
    }

    /**
     * Back navigation is sent as the ResetAction singleton, through the same pushState channel as
     * errors and navigation events.
     */
    public final void onNavigateBack() {
        this.pushState(ResetAction.INSTANCE);
    }

    @Override
    public void onTripSelected(CalendarRow row) {
        // Only the row id is passed on to the detail state.
        this.pushState(new ShowDetail(row.getId()));
    }

    @Override
    public void onCellSelected(CalendarCell item) {
        // Only TripCalendarItem cells lead anywhere. For any other cell type tripCellItem stays
        // null, and only a debug log is written.
        TripCalendarItem tripCellItem;
        if (item instanceof TripCalendarItem) {
            tripCellItem = (TripCalendarItem) item;
        } else {
            tripCellItem = null;
        }
        Unit handled = null;
        if (tripCellItem != null) {
            // Navigation is pushed for every trip cell. Trip requests also set reloadNeeded, so
            // the calendar is reloaded the next time the screen resumes.
            this.pushState(new NavigateEvent(tripCellItem.getTrip().getTripHash()));
            if (ReservationCalendarItemKt.isTripRequest(tripCellItem.getTrip())) {
                this.getViewState().setReloadNeeded(true);
            }
            // handled stays null only when no trip cell was found, and that case selects the log
            // below.
            handled = Unit.INSTANCE;
        }

        if (handled == null) {
            Logger2.AppLogger.d("Cell clicked but no trip found");
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        // The flag is cleared before loadCalendarItems runs, so one resume consumes one reload
        // request. Later resumes do not reload until another trip-request cell is clicked.
        if (this.getViewState().isReloadNeeded()) {
            this.getViewState().setReloadNeeded(false);
            this.loadCalendarItems();
        }
    }

    public final void onRejectTrip() {
        // Ignore while another action is still running
        if ((Boolean) this.getViewState().getCalendarLoading().getValue()) {
            return;
        }
        CalendarViewModel viewModel = this;
        // Uses the same guard and progress flag as onApproveTrip, but collects loadCache and sends
        // its results to observeStatusUpdate.
        this.collectFlow(ResultFlowKt.showLoadingWhile(this.repository.loadCache(), this.getViewState().getCalendarLoading()), (Function1<ResultCallbacks.Builder, Unit>) callbacks -> observeStatusUpdate(viewModel, callbacks));
    }
}
