/*
 * Epoxy model for the feed's date heading: on each bind, the date attribute set on the model is
 * formatted into the layout's text_date view.
 */
package feed

import android.text.format.DateUtils
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import cz.telsatia.smilecarweb.AppResources
import cz.telsatia.smilecarweb.ui.base.epoxy.ViewBindingModel
import java.util.Date

/**
 * The date heading above the feed's blocks, written as the day and month.
 */
@EpoxyModelClass
abstract class DateFeedBaseModel : EpoxyModelWithHolder<DateFeedBaseModel.Holder>() {

    @EpoxyAttribute
    @JvmField
    var date: Date? = null

    override fun getDefaultLayout(): Int = AppResources.layout.model_view_date_divider

    override fun bind(holder: Holder) {
        holder.textDate.text = date?.let {
            // Formats in the device locale and shows the date and the weekday; a null date leaves
            // the text empty.
            DateUtils.formatDateTime(holder.context, it.time, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY)
        }
    }

    class Holder : ViewBindingModel() {
        val textDate: TextView by requiredView(AppResources.ViewIds.text_date)
    }
}
