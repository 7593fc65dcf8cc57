/*
 * Holds the screen state for a vehicle calendar, built from the parameters inside
 * CalendarArguments. The usage type, date range and hashes are copied once at construction and
 * never change, while the observable fields are what callers write to and watch. Writing a
 * VehicleCalendar into vehicleCalendar rebuilds calendarData. Writing a Price into price
 * recomputes priceText and, together with loading, submitAllowed. The button label is resolved
 * from resources once and kept as a plain string.
 */
package app.calendar2;

import app.base4.ViewModelState;
import app.data.observable.NonNullLiveData;
import app.util.BooleanUtilsKt;
import app.util.LiveDataCombiner;
import app.util.StringUtilsKt;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import cz.telsatia.smilecarweb.data.model.Price;
import cz.telsatia.smilecarweb.data.model.VehicleCalendar;
import cz.telsatia.smilecarweb.data.ui.CalendarData;
import cz.telsatia.smilecarweb.data.ui.CalendarDataKt;
import cz.telsatia.smilecarweb.data.ui.OrderCalendarData;
import cz.telsatia.smilecarweb.data.ui.ProlongCalendarData;
import cz.telsatia.smilecarweb.data.ui.UsageType;
import cz.telsatia.smilecarweb.design.l10n.ResourceIds;
import cz.telsatia.smilecarweb.ui.calendar.CalendarArguments;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.joda.time.DateTime;

public final class CalendarViewModel2 implements ViewModelState {

	private final CalendarArguments args;

	private final UsageType usageType;
	private final DateTime from;
	private final DateTime to;
	private final String tripHash;
	private final String vehicleHash;

	/**
	 * Seeded with an empty VehicleCalendar so calendarData has a value to map before any calendar
	 * is written.
	 */
	private final MutableLiveData<VehicleCalendar> vehicleCalendar;
	/**
	 * Derived from vehicleCalendar, so each new calendar produces a fresh CalendarData shaped by
	 * usageType and the fixed from/to range.
	 */
	private final LiveData<CalendarData> calendarData;
	private final String buttonText;

	private final MutableLiveData<Boolean> priceEvent;
	private final MutableLiveData<Price> price;
	private final LiveData<Boolean> submitAllowed;
	private final LiveData<String> priceText;
	private final NonNullLiveData<Boolean> ready;
	private final MutableLiveData<String> days;
	private final NonNullLiveData<Boolean> loading;

	public CalendarViewModel2(CalendarArguments args, Resources resources) {
		this.args = args;

		this.usageType = args.getParams().getCalendarType();
		this.from = args.getParams().getFrom();
		this.to = args.getParams().getTo();
		this.tripHash = args.getParams().getTripHash();
		this.vehicleHash = args.getParams().getVehicleHash();

		this.vehicleCalendar = new MutableLiveData<>(new VehicleCalendar());
		this.calendarData = Transformations.map(vehicleCalendar,
				(Function1<VehicleCalendar, CalendarData>) calendar -> buildCalendarData(this, calendar));
		this.buttonText = resources.getString(CalendarDataKt.getButtonText(usageType));

		this.days = new NonNullLiveData<>(StringUtilsKt.emptyString());
		this.priceEvent = new MutableLiveData<>();
		this.price = new MutableLiveData<>(null);
		this.loading = new NonNullLiveData<>(false);
		// Seeded with false through startWithValue, then recomputed from the latest price and
		// loading pair. For example, a set price with loading false gives true, and loading
		// turning true flips it back to false.
		this.submitAllowed = LiveDataCombiner.startWithValue(
				LiveDataCombiner.combinePairsLatest(price, loading,
						(Function2<Price, Boolean, Boolean>) (price, isLoading) -> isSubmittable(price, isLoading)),
				false);
		this.priceText = Transformations.map(price, (Function1<Price, String>) price -> formatPrice(resources, price));
		this.ready = new NonNullLiveData<>(false);
	}

	/**
	 * Chooses the CalendarData variant. SEARCH and ORDER give OrderCalendarData, and PROLONG gives
	 * ProlongCalendarData only when both from and to are present. Any other UsageType value throws
	 * NoWhenBranchMatchedException.
	 */
	private static CalendarData buildCalendarData(CalendarViewModel2 viewModel, VehicleCalendar calendar) {
		switch (viewModel.usageType) {
			case SEARCH:
			case ORDER:
				return new OrderCalendarData(calendar, viewModel.from, viewModel.to);
			case PROLONG: {
				if (viewModel.from != null && viewModel.to != null) {
					return new ProlongCalendarData(calendar, viewModel.from, viewModel.to);
				}
				// A prolong request missing either date, for example from set but to null, falls
				// back to plain order data.
				return new OrderCalendarData(calendar, viewModel.from, viewModel.to);
			}
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

	/**
	 * Fills the localized price template with the formatted price; when price is null the template
	 * receives null as its argument.
	 */
	private static String formatPrice(Resources resources, Price price) {
		return resources.getString(ResourceIds.string.new_order_price, price != null ? price.toFormattedPrice(resources) : null);
	}

	/**
	 * Loading is read through booleanOrFalse before it is negated, so a submit is allowed only
	 * with a non-null price and loading not true.
	 */
	private static boolean isSubmittable(Price price, Boolean isLoading) {
		return price != null && !BooleanUtilsKt.booleanOrFalse(isLoading);
	}

	public CalendarArguments getArgs() {
		return args;
	}

	public String getButtonText() {
		return buttonText;
	}

	public LiveData<CalendarData> getCalendarData() {
		return calendarData;
	}

	public UsageType getUsageType() {
		return usageType;
	}

	public MutableLiveData<String> getDays() {
		return days;
	}

	public DateTime getFrom2() {
		return from;
	}

	/**
	 * Writable by callers; priceText and submitAllowed both follow whatever value is set here.
	 */
	public MutableLiveData<Price> getPrice() {
		return price;
	}


	public NonNullLiveData<Boolean> getLoading() {
		return loading;
	}

	public LiveData<String> getPriceText() {
		return priceText;
	}


	public LiveData<Boolean> getSubmitAllowed() {
		return submitAllowed;
	}

	public DateTime getTo2() {
		return to;
	}

	public String getTripHash2() {
		return tripHash;
	}

	public MutableLiveData<VehicleCalendar> getVehicleCalendar() {
		return vehicleCalendar;
	}

	public String getVehicleHash2() {
		return vehicleHash;
	}


	public NonNullLiveData<Boolean> getReady() {
		return ready;
	}

	public MutableLiveData<Boolean> getPriceEvent() {
		return priceEvent;
	}
}
