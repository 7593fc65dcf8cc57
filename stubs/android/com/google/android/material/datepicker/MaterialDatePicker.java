// Stand-in for Material's MaterialDatePicker: a dialog with the platform's DatePicker limited to the
// constraints; confirming a selectable day hands its UTC midnight milliseconds to the positive
// button listeners.
package com.google.android.material.datepicker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.LinkedHashSet;

public class MaterialDatePicker<S> extends DialogFragment {
    public static final int INPUT_MODE_CALENDAR = 0;
    public static final int INPUT_MODE_TEXT = 1;

    private final LinkedHashSet<MaterialPickerOnPositiveButtonClickListener<? super S>> onPositiveButtonClickListeners = new LinkedHashSet<>();
    private final LinkedHashSet<View.OnClickListener> onNegativeButtonClickListeners = new LinkedHashSet<>();
    private final LinkedHashSet<DialogInterface.OnCancelListener> onCancelListeners = new LinkedHashSet<>();
    private final LinkedHashSet<DialogInterface.OnDismissListener> onDismissListeners = new LinkedHashSet<>();
    private CharSequence titleText;
    private int titleTextRes;
    private Long selection;
    private CalendarConstraints constraints;
    private int inputMode;

    public static long todayInUtcMilliseconds() {
        return UtcDates.todayUtcMidnight();
    }

    @SuppressWarnings("unchecked")
    public final S getSelection() {
        return (S) selection;
    }

    public boolean addOnPositiveButtonClickListener(MaterialPickerOnPositiveButtonClickListener<? super S> listener) {
        return onPositiveButtonClickListeners.add(listener);
    }

    public boolean addOnNegativeButtonClickListener(View.OnClickListener listener) {
        return onNegativeButtonClickListeners.add(listener);
    }

    public boolean addOnCancelListener(DialogInterface.OnCancelListener listener) {
        return onCancelListeners.add(listener);
    }

    public boolean addOnDismissListener(DialogInterface.OnDismissListener listener) {
        return onDismissListeners.add(listener);
    }

    public int getInputMode() {
        return inputMode;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(requireContext());
        // With no title set the TextView is left empty; the library falls back to a default prompt
        // for a single date.
        title.setText(titleText != null ? titleText : titleTextRes != 0 ? getText(titleTextRes) : null);
        content.addView(title);
        DatePicker picker = new DatePicker(requireContext());
        Calendar c = UtcDates.utcCalendar();
        long initial = selection != null ? selection
                : constraints != null && constraints.getOpenAt() != null ? constraints.getOpenAt() : UtcDates.todayUtcMidnight();
        c.setTimeInMillis(initial);
        picker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), null);
        if (constraints != null) {
            if (constraints.getStart() > Long.MIN_VALUE / 2) {
                picker.setMinDate(constraints.getStart());
            }
            if (constraints.getEnd() < Long.MAX_VALUE / 2) {
                picker.setMaxDate(constraints.getEnd());
            }
        }
        content.addView(picker);
        LinearLayout buttons = new LinearLayout(requireContext());
        Button cancel = new Button(requireContext());
        cancel.setText(android.R.string.cancel);
        Button confirm = new Button(requireContext());
        confirm.setText(android.R.string.ok);
        buttons.addView(cancel);
        buttons.addView(confirm);
        content.addView(buttons);
        confirm.setOnClickListener(v -> {
            Calendar day = UtcDates.utcCalendar();
            day.clear();
            day.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            long date = day.getTimeInMillis();
            // The confirm button stays enabled and silently ignores a day the constraints reject;
            // the library's calendar does not let such days be chosen.
            if (constraints != null && !constraints.isSelectable(date)) {
                return;
            }
            selection = date;
            for (MaterialPickerOnPositiveButtonClickListener<? super S> listener : onPositiveButtonClickListeners) {
                listener.onPositiveButtonClick(getSelection());
            }
            dismiss();
        });
        cancel.setOnClickListener(v -> {
            for (View.OnClickListener listener : onNegativeButtonClickListeners) {
                listener.onClick(v);
            }
            dismiss();
        });
        dialog.setContentView(content);
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        for (DialogInterface.OnCancelListener listener : onCancelListeners) {
            listener.onCancel(dialogInterface);
        }
        super.onCancel(dialogInterface);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        for (DialogInterface.OnDismissListener listener : onDismissListeners) {
            listener.onDismiss(dialogInterface);
        }
        super.onDismiss(dialogInterface);
    }

    public static final class Builder<S> {
        private int theme;
        private int inputMode = INPUT_MODE_CALENDAR;
        private CharSequence titleText;
        private S selection;
        private CalendarConstraints constraints;

        private Builder() {
        }

        public static Builder<Long> datePicker() {
            return new Builder<>();
        }

        public Builder<S> setSelection(S selection) {
            this.selection = selection;
            return this;
        }

        public Builder<S> setTheme(int themeResId) {
            // The theme stays in the builder and never reaches the picker, unlike the library,
            // which applies it to the dialog.
            theme = themeResId;
            return this;
        }

        public Builder<S> setCalendarConstraints(CalendarConstraints bounds) {
            constraints = bounds;
            return this;
        }

        public Builder<S> setTitleText(int titleTextResId) {
            titleText = null;
            titleTextRes = titleTextResId;
            return this;
        }

        private int titleTextRes;

        public Builder<S> setTitleText(CharSequence charSequence) {
            titleText = charSequence;
            return this;
        }

        public Builder<S> setInputMode(int inputMode) {
            // Stored and returned by getInputMode but never read when building the dialog, which
            // always shows the platform date spinner; the library switches between its calendar
            // and a text field.
            this.inputMode = inputMode;
            return this;
        }

        public MaterialDatePicker<S> build() {
            MaterialDatePicker<S> picker = new MaterialDatePicker<>();
            picker.titleText = titleText;
            picker.titleTextRes = titleTextRes;
            picker.selection = selection instanceof Long ? UtcDates.canonicalYearMonthDay((Long) selection) : null;
            picker.constraints = constraints;
            picker.inputMode = inputMode;
            return picker;
        }
    }
}
