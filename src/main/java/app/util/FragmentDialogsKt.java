/*
 * Fragment helpers that open the email chooser through the fragment's activity and show a Material
 * date picker. The picker is limited by optional minimum and maximum Joda dates, and the chosen
 * day comes back as a DateTime callback.
 */
package app.util;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import cz.telsatia.smilecarweb.design.l10n.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;

public abstract class FragmentDialogsKt {
    public static final void sendEmail(Fragment fragment, String body, String subject, String email, String chooserTitle) {
        // requireActivity throws when the fragment is not attached to an activity.
        IntentHelperKt.sendEmail(fragment.requireActivity(), body, subject, email, chooserTitle);
    }

    /**
     * The body is always required; bits 2, 4 and 8 fill the subject, address and chooser title
     * from string resources.
     */
    public static void sendEmail$default(Fragment fragment, String body, String subject, String email, String chooserTitle, int mask, Object object) {
        if ((mask & 2) != 0) {
            subject = fragment.getString(R.string.msg_email_subject_report_problem);
        }
        if ((mask & 4) != 0) {
            email = fragment.getString(R.string.global_tech_support_email);
        }
        if ((mask & 8) != 0) {
            chooserTitle = fragment.getString(R.string.button_choose);
        }
        FragmentDialogsKt.sendEmail(fragment, body, subject, email, chooserTitle);
    }

    public static final void sendAppInfoEmail(Fragment fragment, String body, String subject) {
        // The fixed version label is passed along with the body and subject to the error-report
        // intent.
        IntentHelperKt.sendErrorReport(fragment.requireActivity(), body, subject, "1.0.7 (1.0.7.0)");
    }

    /**
     * Bits 1 to 8 clear the title, default date, minimum and maximum in that order; the callback
     * is always required.
     */
    public static void showDatePicker$default(Fragment fragment, String title, DateTime defaultDate, DateTime minimumDate, DateTime maximumDate, Function1 onDatePicked, int mask, Object object) {
        if ((mask & 1) != 0) {
            title = null;
        }
        if ((mask & 2) != 0) {
            defaultDate = null;
        }
        if ((mask & 4) != 0) {
            minimumDate = null;
        }
        if ((mask & 8) != 0) {
            maximumDate = null;
        }
        FragmentDialogsKt.showDatePicker(fragment, title, defaultDate, minimumDate, maximumDate, onDatePicked);
    }

    /**
     * Bounds and the default date are passed to the picker as epoch milliseconds taken from the
     * Joda values.
     */
    public static final void showDatePicker(Fragment fragment, String title, DateTime defaultDate, DateTime minimumDate, DateTime maximumDate, final Function1<? super DateTime, Unit> onDatePicked) {
        Long dateAfterTomorrowTimestamp = minimumDate == null ? null : Long.valueOf(minimumDate.getMillis());
        Long dateInvalidTimestamp = maximumDate == null ? null : Long.valueOf(maximumDate.getMillis());
        MaterialDatePicker.Builder<Long> materialDatePickerBuilder = MaterialDatePicker.Builder.datePicker();
        materialDatePickerBuilder.setTheme(cz.telsatia.smilecarweb.design.themes.R.style.MaterialCalendar);
        // Mode 0 opens the calendar view rather than text entry.
        materialDatePickerBuilder.setInputMode(0);
        materialDatePickerBuilder.setTitleText(title);
        materialDatePickerBuilder.setSelection(defaultDate == null ? null : Long.valueOf(defaultDate.getMillis()));
        CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
        Long start = dateAfterTomorrowTimestamp;
        // setStart and setEnd limit the months the calendar can page through; the validators below
        // limit which days can be picked.
        if (start != null) {
            long startMillis = start;
            constraintsBuilder.setStart(startMillis);
        }
        Long end = dateInvalidTimestamp;
        if (end != null) {
            long endMillis = end;
            constraintsBuilder.setEnd(endMillis);
        }
        // Only dates between the optional bounds can be picked
        CalendarConstraints.DateValidator[] dateValidatorArray = new CalendarConstraints.DateValidator[2];
        // Here end holds the maximum and start the minimum. listOfNotNull drops absent bounds, and
        // allOf over an empty list accepts every date.
        dateValidatorArray[0] = end != null ? DateValidatorPointBackward.before(end) : null;
        // Both validators must accept a day, so with both bounds set only days inside the range
        // are selectable.
        dateValidatorArray[1] = start != null ? DateValidatorPointForward.from(start) : null;
        constraintsBuilder.setValidator(CompositeDateValidator.allOf(CollectionsKt.listOfNotNull(dateValidatorArray)));
        if (defaultDate != null) {
            // Opens the calendar on the default date's month as well as preselecting it.
            constraintsBuilder.setOpenAt(defaultDate.getMillis());
        }
        materialDatePickerBuilder.setCalendarConstraints(constraintsBuilder.build());
        MaterialDatePicker<Long> datePicker = materialDatePickerBuilder.build();
        datePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Long>(){

            @Override
            public void onPositiveButtonClick(Long selection) {
                // The selection is epoch millis; the DateTime built from it uses the default time
                // zone.
                onDatePicked.invoke(new DateTime(selection.longValue()));
            }
        });
        // Uses the child fragment manager, so the picker is tied to this fragment's lifecycle.
        datePicker.show(fragment.getChildFragmentManager(), null);
    }
}
