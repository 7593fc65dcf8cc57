package ui.datepicker

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import org.joda.time.LocalDate

/**
 * Month is zero-based, as DatePickerDialog expects. Fields are set through create, which also keeps
 * the date and bounds in the arguments, so a fragment rebuilt by the system reads them back. The
 * listener cannot be kept there, so the caller sets it again on a rebuilt fragment.
 */
class DatePickerFragment : DialogFragment() {
    var dateSetListener: DatePickerDialog.OnDateSetListener? = null
    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0
    private var minDate: LocalDate? = null
    private var maxDate: LocalDate? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        requireArguments().let {
            year = it.getInt("year")
            month = it.getInt("month")
            day = it.getInt("day")
            minDate = it.getSerializable("minDate") as LocalDate?
            maxDate = it.getSerializable("maxDate") as LocalDate?
        }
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
            instance.arguments = bundleOf("year" to instance.year, "month" to instance.month, "day" to instance.day, "minDate" to minDate, "maxDate" to maxDate)

            return instance
        }
    }
}
