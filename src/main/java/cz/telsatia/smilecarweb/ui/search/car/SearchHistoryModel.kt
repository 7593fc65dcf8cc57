/*
 * Epoxy row model for a past search: it shows the searched address and its date range and hands
 * taps on the row to the supplied listener. Both attributes are lateinit and must be set before
 * bind.
 */
package cz.telsatia.smilecarweb.ui.search.car

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.DateInterval
import cz.telsatia.smilecarweb.data.model.HistorySuggestion
import cz.telsatia.smilecarweb.ui.base.epoxy.ViewBindingModel
import app.util.DateIntervalFormatter

@EpoxyModelClass
abstract class SearchHistoryModel : EpoxyModelWithHolder<SearchHistoryModel.Holder>() {

	@EpoxyAttribute
	internal lateinit var historySuggestion: HistorySuggestion

	@EpoxyAttribute
	internal lateinit var clickListener: View.OnClickListener

	override fun bind(holder: Holder) {
		holder.textName.text = historySuggestion.googleLocationAddress
		val from = historySuggestion.dateFrom
		val to = historySuggestion.dateTo
		// A range is formatted only when both dates exist; a search with a start date but no end
		// date shows the "search anytime" text.
		holder.textDate.text = if (from != null && to != null) {
			DateIntervalFormatter.format(DateInterval(from, to), holder.context, "")
		} else {
			holder.context.getString(cz.telsatia.smilecarweb.design.l10n.R.string.search_anytime)
		}
		// The listener covers the whole row view.
		holder.view.setOnClickListener(clickListener)
	}

	override fun getDefaultLayout(): Int = R.layout.adapter_row_search_history

	class Holder : ViewBindingModel() {

		val textName by requiredView<TextView>(R.id.textName)

		val textDate by requiredView<TextView>(R.id.textDate)
	}
}
