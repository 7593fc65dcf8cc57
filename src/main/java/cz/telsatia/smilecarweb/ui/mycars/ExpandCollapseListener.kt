package cz.telsatia.smilecarweb.ui.mycars

import app.home.vehicles.MyCarsViewModel2
import app.analytics.events.TrackedButton
import com.airbnb.epoxy.EpoxyController
import cz.telsatia.smilecarweb.data.ui.FeedCardExpandCollapseView

class ExpandCollapseListener(
    private val state: MyCarsViewModel2,
    private val controller: EpoxyController,
    private val fragment: MyCarsFragment
) : FeedCardExpandCollapseView {
    /**
     * Each click flips between collapsed and expanded, rebuilds the list, and tracks only the
     * expand direction.
     */
    override fun onButtonClick() {
        state.initialized = !state.initialized
        controller.requestModelBuild()
        if (state.initialized) {
            fragment.viewModel.emitEvent(TrackedButton.TripsShowMoreEventsBtn("trips_overview", "owner"))
        }
    }
}
