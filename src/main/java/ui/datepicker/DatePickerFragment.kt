package ui.datepicker

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import org.joda.time.LocalDate

/**
 * Month is zero-based, as DatePickerDialog expects. Fields are set only through create.
 */
class DatePickerFragment : DialogFragment() {
    private var dateSetListener: DatePickerDialog.OnDateSetListener? = null
    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0
    private var minDate: LocalDate? = null
    private var maxDate: LocalDate? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val datePickerDialog =
            DatePickerDialog(requireContext(), dateSetListener, year, month, day)
        minDate?.let {
            // Each bound becomes epoch millis at the current time of day in the default time zone.
            datePickerDialog.datePicker.minDate = it.toDateTimeAtCurrentTime().millis
        }
        maxDate?.let {
            datePickerDialog.datePicker.maxDate = it.toDateTimeAtCurrentTime().millis
        }

        return datePickerDialog
    }

    companion object Factory {
        fun create(
            dateSetListener: DatePickerDialog.OnDateSetListener?,
            date: LocalDate? = null,
            minDate: LocalDate? = null,
            maxDate: LocalDate? = null
        ): DatePickerFragment {
            val instance = DatePickerFragment().also {
                it.minDate = minDate
                it.maxDate = maxDate
                it.dateSetListener = dateSetListener
            }

            (date ?: LocalDate(1990, 1, 1)).let {
                // With no date given, the picker opens on 1 January 1990.
                instance.year = it.year
                // Joda months run 1 to 12 but the picker counts from 0, so March (3) becomes 2.
                instance.month = it.monthOfYear - 1
                instance.day = it.dayOfMonth
            }

            return instance
        }
    }
}
