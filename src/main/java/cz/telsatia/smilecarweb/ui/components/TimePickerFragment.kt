package cz.telsatia.smilecarweb.ui.components

import android.app.Dialog
import android.app.TimePickerDialog
import android.app.TimePickerDialog.OnTimeSetListener
import android.os.Bundle
import android.text.format.DateFormat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

class TimePickerFragment : DialogFragment() {

    /**
     * newInstance also keeps the time in the arguments, so a fragment rebuilt by the system reads it
     * back. The listener cannot be kept there, so the caller sets it again on a rebuilt fragment.
     */
    var timeSetListener: OnTimeSetListener? = null
    private var hour: Int = 0
    private var minute: Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        requireArguments().let {
            hour = it.getInt("hour")
            minute = it.getInt("minute")
        }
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
            arguments = bundleOf("hour" to hour, "minute" to minute)
        }
    }
}
