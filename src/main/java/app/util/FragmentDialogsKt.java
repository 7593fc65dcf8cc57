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
        IntentHelperKt.sendEmail(fragment.requireActivity(), body, subject, email, chooserTitle);
    }

    /**
     * Bits 2, 4 and 8 fill the subject, address and chooser title from string resources. The body
     * is always required.
     */
    public static void sendEmail$default(Fragment fragment, String string, String string2, String string3, String string4, int n, Object object) {
        if ((n & 2) != 0) {
            string2 = fragment.getString(R.string.msg_email_subject_report_problem);
        }
        if ((n & 4) != 0) {
            string3 = fragment.getString(R.string.global_tech_support_email);
        }
        if ((n & 8) != 0) {
            string4 = fragment.getString(R.string.button_choose);
        }
        FragmentDialogsKt.sendEmail(fragment, string, string2, string3, string4);
    }

    public static final void sendAppInfoEmail(Fragment fragment, String body, String subject) {
        // The version text is fixed here, not read from build info.
        IntentHelperKt.sendErrorReport(fragment.requireActivity(), body, subject, "1.0.7 (1.0.7.0)");
    }

    /**
     * Bits 1 to 8 null out the title, default, minimum and maximum dates. The callback is always
     * required.
     */
    public static void showDatePicker$default(Fragment fragment, String string, DateTime dateTime, DateTime dateTime2, DateTime dateTime3, Function1 function1, int n, Object object) {
        if ((n & 1) != 0) {
            string = null;
        }
        if ((n & 2) != 0) {
            dateTime = null;
        }
        if ((n & 4) != 0) {
            dateTime2 = null;
        }
        if ((n & 8) != 0) {
            dateTime3 = null;
        }
        FragmentDialogsKt.showDatePicker(fragment, string, dateTime, dateTime2, dateTime3, function1);
    }

    /**
     * setStart and setEnd limit which months can be browsed. The validators grey out days outside
     * the bounds within those months.
     */
    public static final void showDatePicker(Fragment fragment, String title, DateTime defaultDate, DateTime minimumDate, DateTime maximumDate, final Function1<? super DateTime, Unit> onDatePicked) {
        Long dateAfterTomorrowTimestamp = minimumDate == null ? null : Long.valueOf(minimumDate.getMillis());
        Long dateInvalidTimestamp = maximumDate == null ? null : Long.valueOf(maximumDate.getMillis());
        MaterialDatePicker.Builder<Long> materialDatePickerBuilder = MaterialDatePicker.Builder.datePicker();
        materialDatePickerBuilder.setTheme(cz.telsatia.smilecarweb.design.themes.R.style.MaterialCalendar);
        // 0 is the calendar input mode, not text entry.
        materialDatePickerBuilder.setInputMode(0);
        materialDatePickerBuilder.setTitleText(title);
        materialDatePickerBuilder.setSelection(defaultDate == null ? null : Long.valueOf(defaultDate.getMillis()));
        CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
        Long l = dateAfterTomorrowTimestamp;
        if (l != null) {
            long l2 = (Long)l;
            constraintsBuilder.setStart(l2);
        }
        Long l2 = dateInvalidTimestamp;
        if (l2 != null) {
            long l3 = (Long)l2;
            constraintsBuilder.setEnd(l3);
        }
        // Only dates between the optional bounds can be picked
        CalendarConstraints.DateValidator[] dateValidatorArray = new CalendarConstraints.DateValidator[2];
        // Here l2 holds the maximum and l the minimum. listOfNotNull drops absent bounds, and
        // allOf over an empty list accepts every date.
        dateValidatorArray[0] = l2 != null ? DateValidatorPointBackward.before(l2) : null;
        dateValidatorArray[1] = l != null ? DateValidatorPointForward.from(l) : null;
        constraintsBuilder.setValidator(CompositeDateValidator.allOf(CollectionsKt.listOfNotNull(dateValidatorArray)));
        if (defaultDate != null) {
            constraintsBuilder.setOpenAt(defaultDate.getMillis());
        }
        materialDatePickerBuilder.setCalendarConstraints(constraintsBuilder.build());
        MaterialDatePicker<Long> datePicker = materialDatePickerBuilder.build();
        datePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Long>(){

            @Override
            public void onPositiveButtonClick(Long selection) {
                // The selection is epoch milliseconds and is wrapped in a Joda DateTime.
                onDatePicked.invoke(new DateTime(selection.longValue()));
            }
        });
        // Shown through the child fragment manager, so the dialog is tied to this fragment. No tag
        // is given.
        datePicker.show(fragment.getChildFragmentManager(), null);
    }
}
