package cz.telsatia.smilecarweb.ui.components

import android.app.Dialog
import android.app.TimePickerDialog
import android.app.TimePickerDialog.OnTimeSetListener
import android.os.Bundle
import android.text.format.DateFormat
import androidx.fragment.app.DialogFragment

class TimePickerFragment : DialogFragment() {

    /**
     * These values live only in fields, not in arguments, so they hold only for the instance built
     * by newInstance.
     */
    private var timeSetListener: OnTimeSetListener? = null
    private var hour: Int = 0
    private var minute: Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return TimePickerDialog(
            activity,
            timeSetListener,
            hour,
            minute,
            DateFormat.is24HourFormat(activity)
        )
    }

    companion object {
        fun newInstance(
            timeSetListener: OnTimeSetListener,
            hour: Int,
            minute: Int
        ): TimePickerFragment = TimePickerFragment().apply {
            this.timeSetListener = timeSetListener
            this.hour = hour
            this.minute = minute
        }
    }
}
