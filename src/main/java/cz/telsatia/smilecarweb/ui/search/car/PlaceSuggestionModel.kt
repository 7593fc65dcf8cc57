/*
 * Epoxy row model for one place suggestion: bind shows the suggestion's name and hands taps on the
 * row to the supplied listener. Both attributes are lateinit, so they must be set before bind
 * runs.
 */
package cz.telsatia.smilecarweb.ui.search.car

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.PlaceSuggestion
import cz.telsatia.smilecarweb.ui.base.epoxy.ViewBindingModel

@EpoxyModelClass
abstract class PlaceSuggestionModel : EpoxyModelWithHolder<PlaceSuggestionModel.Holder>() {

	@EpoxyAttribute
	internal lateinit var placeSuggestion: PlaceSuggestion

	@EpoxyAttribute
	internal lateinit var clickListener: View.OnClickListener

	override fun bind(holder: Holder) {
		holder.textName.text = placeSuggestion.name
		// The listener goes on the whole row view, not only on the text.
		holder.view.setOnClickListener(clickListener)
	}

	override fun getDefaultLayout(): Int = R.layout.adapter_row_search_suggestion

	class Holder : ViewBindingModel() {

		/**
		 * Resolved from the row inflated from getDefaultLayout.
		 */
		val textName by requiredView<TextView>(R.id.textName)
	}
}
