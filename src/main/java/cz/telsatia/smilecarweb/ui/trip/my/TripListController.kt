/*
 * Builds the trip overview as a column of buttons, one for each trip category that currently holds
 * trips. Each button's click reports its TripListType to the injected TripTypeListener, which
 * decides what happens next. The order is fixed: rented, planned, requested, history, cancelled. A
 * category whose Result has no success data, null items or an empty list gets no button.
 */
package cz.telsatia.smilecarweb.ui.trip.my

import android.content.res.Resources
import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import cz.telsatia.smilecarweb.GlobalButtonBindingModel
import cz.telsatia.smilecarweb.data.ui.TripListData
import cz.telsatia.smilecarweb.data.ui.TripListType
import cz.telsatia.smilecarweb.design.l10n.R

class TripListController(
    private val view: TripTypeListener,private val resource: Resources) : TypedEpoxyController<TripListData>() {

    override fun buildModels(data: TripListData) {
        // orEmpty folds both a missing success result and null items into an empty list. For
        // example, with only planned holding 2 items, the model list contains just the "planned"
        // button.
        if (data.inProgress.successData?.items.orEmpty().isNotEmpty()) {
            add(GlobalButtonBindingModel().apply {
                // Fixed ids let Epoxy match a button across setData calls, so a category that
                // stays non-empty is updated rather than recreated.
                id("in_progress")
                actionText(resource.getString(R.string.trip_label_rented))
                clickListener(View.OnClickListener {
                    view.onTripTypeSelected(TripListType.RENTED)
                })
            })
        }
        if (data.planned.successData?.items.orEmpty().isNotEmpty()) {
            add(GlobalButtonBindingModel().apply {
                id("planned")
                actionText(resource.getString(R.string.trips_planned))
                clickListener(View.OnClickListener {
                    view.onTripTypeSelected(TripListType.PLANNED)
                })
            })
        }
        if (data.requested.successData?.items.orEmpty().isNotEmpty()) {
            add(GlobalButtonBindingModel().apply {
                id("requested")
                actionText(resource.getString(R.string.trips_requested))
                clickListener(View.OnClickListener {
                    view.onTripTypeSelected(TripListType.REQUESTED)
                })
            })
        }
        if (data.finished.successData?.items.orEmpty().isNotEmpty()) {
            add(GlobalButtonBindingModel().apply {
                id("history")
                actionText(resource.getString(R.string.label_trips_history))
                clickListener(View.OnClickListener {
                    view.onTripTypeSelected(TripListType.FINISHED)
                })
            })
        }
        if (data.canceled.successData?.items.orEmpty().isNotEmpty()) {
            add(GlobalButtonBindingModel().apply {
                id("cancel")
                actionText(resource.getString(R.string.trips_cancelled))
                clickListener(View.OnClickListener {
                    view.onTripTypeSelected(TripListType.CANCELLED)
                })
            })
        }
    }
}
