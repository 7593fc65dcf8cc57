// Stand-in for Material Calendar View (applandeo, in the form this app's calendar uses): a month
// page with a header (previous, month, forward), weekday labels and a grid of day cells. Days
// before the minimum or after the maximum date and disabled days cannot be clicked; a click on any
// other day goes to the OnDayClickListener. Selected, disabled and rented days and the app's
// CalendarDay styles are shown on the cells. Views carry the ids of the library's layouts
// (com.applandeo.materialcalendarview.R.id: mondayLabel ... dayLabel, disabledDayIcon, ...).
// Until the app sets a range, the calendar spans today to a year from today (the app's
// availability calendar reads the range without setting it).
package com.applandeo.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applandeo.materialcalendarview.extensions.CalendarGridView;
import com.applandeo.materialcalendarview.extensions.CalendarViewPager;
import com.applandeo.materialcalendarview.listeners.OnDayClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Rebuilds all 42 cells of the month grid after every setter and page change; days are matched by
 * year and day of year, so stored times do not matter. Paging is only through the header buttons,
 * which stop at the months of the minimum and maximum dates, whereas the library's calendar pages
 * by swiping.
 */
public class CalendarView extends LinearLayout {

    public interface OnCalendarPageChangeListener {
        void onChange();
    }

    /** The weekday labels by position, as the library's layout has them; the first shows the
     *  page's first day of the week (on a Sunday-first page, mondayLabel shows Sunday). */
    private static final int[] DAY_LABEL_IDS = {
            R.id.mondayLabel, R.id.tuesdayLabel, R.id.wednesdayLabel, R.id.thursdayLabel,
            R.id.fridayLabel, R.id.saturdayLabel, R.id.sundayLabel};

    private final Calendar currentPage;
    private final TextView currentDateLabel;
    private final LinearLayout abbreviationsBar;
    private final CalendarGridView grid;
    private Calendar minimumDate;
    private Calendar maximumDate;
    private final List<Calendar> selectedDates = new ArrayList<>();
    private final List<Calendar> disabledDays = new ArrayList<>();
    private final List<Calendar> rentedDays = new ArrayList<>();
    private final List<CalendarDay> calendarDays = new ArrayList<>();
    private boolean strokeSelectedDays;
    private OnDayClickListener onDayClickListener;
    private OnCalendarPageChangeListener onForwardPageChangeListener;
    private OnCalendarPageChangeListener onPreviousPageChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        currentPage = midnight(Calendar.getInstance());
        currentPage.set(Calendar.DAY_OF_MONTH, 1);
        minimumDate = midnight(Calendar.getInstance());
        maximumDate = (Calendar) minimumDate.clone();
        maximumDate.add(Calendar.YEAR, 1);

        LinearLayout header = new LinearLayout(context);
        header.setId(R.id.calendarHeader);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        ImageButton previous = new ImageButton(context);
        previous.setId(R.id.previousButton);
        previous.setOnClickListener(v -> showPreviousMonth());
        currentDateLabel = new TextView(context);
        currentDateLabel.setId(R.id.currentDateLabel);
        currentDateLabel.setGravity(Gravity.CENTER);
        ImageButton forward = new ImageButton(context);
        forward.setId(R.id.forwardButton);
        forward.setOnClickListener(v -> showNextMonth());
        header.addView(previous);
        header.addView(currentDateLabel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(forward);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        abbreviationsBar = new LinearLayout(context);
        abbreviationsBar.setId(R.id.abbreviationsBar);
        abbreviationsBar.setOrientation(HORIZONTAL);
        int first = currentPage.getFirstDayOfWeek();
        SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEE", Locale.getDefault());
        Calendar labelDay = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            int dayOfWeek = (first - 1 + i) % 7 + 1;
            TextView label = new TextView(context);
            label.setId(DAY_LABEL_IDS[i]);
            label.setGravity(Gravity.CENTER);
            labelDay.set(Calendar.DAY_OF_WEEK, dayOfWeek);
            label.setText(weekdayFormat.format(labelDay.getTime()));
            abbreviationsBar.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(abbreviationsBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        CalendarViewPager pager = new CalendarViewPager(context);
        pager.setId(R.id.calendarViewPager);
        grid = new CalendarGridView(context);
        grid.setId(R.id.calendarGrid);
        pager.addView(grid, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        renderPage();
    }

    private static Calendar midnight(Calendar calendar) {
        Calendar c = (Calendar) calendar.clone();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private static boolean contains(List<Calendar> days, Calendar day) {
        for (Calendar d : days) {
            if (CalendarUtils.isSameDay(d, day)) {
                return true;
            }
        }
        return false;
    }

    private boolean isInRange(Calendar day) {
        if (minimumDate != null && CalendarUtils.isAfterDay(minimumDate, day)) {
            return false;
        }
        return maximumDate == null || !CalendarUtils.isAfterDay(day, maximumDate);
    }

    private boolean isSelectable(Calendar day) {
        return isInRange(day) && !contains(disabledDays, day);
    }

    private CalendarDay calendarDayOf(Calendar day) {
        for (CalendarDay calendarDay : calendarDays) {
            if (CalendarUtils.isSameDay(calendarDay.getCalendar(), day)) {
                return calendarDay;
            }
        }
        return null;
    }

    private int resolveColor(int attrOrColorRes) {
        TypedValue value = new TypedValue();
        if (getContext().getTheme().resolveAttribute(attrOrColorRes, value, true)) {
            return value.resourceId != 0 ? getContext().getColor(value.resourceId) : value.data;
        }
        return getContext().getColor(attrOrColorRes);
    }

    /** Builds the day cells of the current page's month. */
    private void renderPage() {
        currentDateLabel.setText(new SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(currentPage.getTime()));
        grid.removeAllViews();
        Calendar day = (Calendar) currentPage.clone();
        int offset = (day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7;
        day.add(Calendar.DAY_OF_MONTH, -offset);
        for (int i = 0; i < 42; i++) {
            Calendar cellDay = (Calendar) day.clone();
            boolean inMonth = cellDay.get(Calendar.MONTH) == currentPage.get(Calendar.MONTH);
            View cell = createDayCell(cellDay, inMonth);
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(i / 7), GridLayout.spec(i % 7, 1f));
            lp.width = 0;
            grid.addView(cell, lp);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    private View createDayCell(Calendar day, boolean inMonth) {
        Context context = getContext();
        FrameLayout cell = new FrameLayout(context);
        cell.setTag(day);
        ImageView strokeDay = new ImageView(context);
        strokeDay.setId(R.id.strokeDay);
        ImageView rentedDay = new ImageView(context);
        rentedDay.setId(R.id.rentedDay);
        ImageView dayIcon = new ImageView(context);
        dayIcon.setId(R.id.dayIcon);
        View disabledDayIcon = new View(context);
        disabledDayIcon.setId(R.id.disabledDayIcon);
        View divider = new View(context);
        divider.setId(R.id.divider);
        TextView label = new TextView(context);
        label.setId(R.id.dayLabel);
        label.setGravity(Gravity.CENTER);
        cell.addView(strokeDay);
        cell.addView(rentedDay);
        cell.addView(dayIcon);
        cell.addView(disabledDayIcon);
        cell.addView(divider);
        cell.addView(label, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (!inMonth) {
            cell.setVisibility(INVISIBLE);
            return cell;
        }
        label.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
        boolean selectable = isSelectable(day);
        boolean selected = contains(selectedDates, day);
        label.setEnabled(selectable);
        label.setSelected(selected);
        cell.setSelected(selected);
        disabledDayIcon.setVisibility(contains(disabledDays, day) ? VISIBLE : GONE);
        rentedDay.setVisibility(contains(rentedDays, day) ? VISIBLE : GONE);
        strokeDay.setVisibility(strokeSelectedDays && selected ? VISIBLE : GONE);
        divider.setVisibility(GONE);
        dayIcon.setVisibility(GONE);
        CalendarDay style = calendarDayOf(day);
        if (style != null) {
            Integer background = style.getGroupSelectionDrawable() != null ? style.getGroupSelectionDrawable()
                    : selected && style.getSelectedBackgroundResource() != null ? style.getSelectedBackgroundResource()
                    : style.getBackgroundResource();
            if (background != null) {
                label.setBackgroundResource(background);
            }
            Integer color = style.getGroupSelectionColor() != null ? style.getGroupSelectionColor()
                    : selected && style.getSelectedLabelColor() != null ? style.getSelectedLabelColor()
                    : style.getLabelColor();
            if (color != null) {
                label.setTextColor(resolveColor(color));
            }
            if (style.getGroupSelectionLineDrawable() != null && style.isRangeItem()) {
                divider.setVisibility(VISIBLE);
                divider.setBackgroundResource(style.getGroupSelectionLineDrawable());
            }
            if (!style.isEnabled()) {
                label.setEnabled(false);
            }
        }
        cell.setOnClickListener(v -> onDayClicked(day));
        cell.setClickable(selectable);
        return cell;
    }

    private void onDayClicked(Calendar day) {
        if (!isSelectable(day)) {
            return;
        }
        CalendarDay style = calendarDayOf(day);
        if (style != null && !style.isEnabled()) {
            return;
        }
        if (onDayClickListener != null) {
            onDayClickListener.onDayClick(new EventDay((Calendar) day.clone()));
        }
    }

    private void showPreviousMonth() {
        Calendar previous = (Calendar) currentPage.clone();
        previous.add(Calendar.MONTH, -1);
        if (minimumDate != null && monthIndex(previous) < monthIndex(minimumDate)) {
            return;
        }
        currentPage.setTimeInMillis(previous.getTimeInMillis());
        renderPage();
        if (onPreviousPageChangeListener != null) {
            onPreviousPageChangeListener.onChange();
        }
    }

    private void showNextMonth() {
        Calendar next = (Calendar) currentPage.clone();
        next.add(Calendar.MONTH, 1);
        if (maximumDate != null && monthIndex(next) > monthIndex(maximumDate)) {
            return;
        }
        currentPage.setTimeInMillis(next.getTimeInMillis());
        renderPage();
        if (onForwardPageChangeListener != null) {
            onForwardPageChangeListener.onChange();
        }
    }

    private static int monthIndex(Calendar c) {
        return c.get(Calendar.YEAR) * 12 + c.get(Calendar.MONTH);
    }

    // ---- API

    public void setOnDayClickListener(OnDayClickListener onDayClickListener) {
        this.onDayClickListener = onDayClickListener;
    }

    public void setOnForwardPageChangeListener(OnCalendarPageChangeListener listener) {
        onForwardPageChangeListener = listener;
    }

    public void setOnPreviousPageChangeListener(OnCalendarPageChangeListener listener) {
        onPreviousPageChangeListener = listener;
    }

    /** The first day of the month shown. */
    public Calendar getCurrentPageDate() {
        return (Calendar) currentPage.clone();
    }

    /** Shows the month of the date. */
    public void setDate(Calendar date) {
        Calendar page = midnight(date);
        page.set(Calendar.DAY_OF_MONTH, 1);
        currentPage.setTimeInMillis(page.getTimeInMillis());
        renderPage();
    }

    public void showCurrentMonthPage() {
        setDate(Calendar.getInstance());
    }

    public Calendar getMinimumDate() {
        return minimumDate == null ? null : (Calendar) minimumDate.clone();
    }

    public void setMinimumDate(Calendar calendar) {
        minimumDate = calendar == null ? null : midnight(calendar);
        renderPage();
    }

    public Calendar getMaximumDate() {
        return maximumDate == null ? null : (Calendar) maximumDate.clone();
    }

    public void setMaximumDate(Calendar calendar) {
        maximumDate = calendar == null ? null : midnight(calendar);
        renderPage();
    }

    public List<Calendar> getSelectedDates() {
        List<Calendar> copy = new ArrayList<>(selectedDates);
        Collections.sort(copy);
        return copy;
    }

    public Calendar getFirstSelectedDate() {
        List<Calendar> dates = getSelectedDates();
        return dates.isEmpty() ? null : dates.get(0);
    }

    /** Selects the days in range and not disabled. */
    public void setSelectedDates(List<Calendar> dates) {
        selectedDates.clear();
        for (Calendar date : dates) {
            if (isSelectable(date) && !contains(selectedDates, date)) {
                selectedDates.add(midnight(date));
            }
        }
        renderPage();
    }

    public void clearSelectedDays() {
        selectedDates.clear();
        renderPage();
    }

    public void setDisabledDays(List<Calendar> disabledDays) {
        this.disabledDays.clear();
        for (Calendar day : disabledDays) {
            this.disabledDays.add(midnight(day));
        }
        renderPage();
    }

    /** Days shown as rented (reserved by a trip). */
    public void setRentedDays(List<Calendar> rentedDays) {
        this.rentedDays.clear();
        for (Calendar day : rentedDays) {
            this.rentedDays.add(midnight(day));
        }
        renderPage();
    }

    /** Whether selected days are outlined. */
    public void setStrokeSelectedDays(boolean strokeSelectedDays) {
        this.strokeSelectedDays = strokeSelectedDays;
        renderPage();
    }

    public void setCalendarDays(List<CalendarDay> calendarDays) {
        this.calendarDays.clear();
        this.calendarDays.addAll(calendarDays);
        renderPage();
    }
}
