/*
 * Toggles the flag that the handover list reads to decide whether it shows every card or only the
 * first. It then rebuilds that list, and it records an analytics event only when expanding.
 */
package cz.telsatia.smilecarweb.ui.mycars

import app.home.vehicles.MyCarsViewModel2
import app.analytics.events.MycarsEvent as TrackedButton
import com.airbnb.epoxy.EpoxyController
import cz.telsatia.smilecarweb.data.ui.FeedCardExpandCollapseView

class ExpandCollapseListener(
    private val state: MyCarsViewModel2,
    private val controller: EpoxyController,
    private val fragment: MyCarsFragment
) : FeedCardExpandCollapseView {
    override fun onButtonClick() {
        state.isInitialized = !state.isInitialized
        controller.requestModelBuild()
        // The flag has already been flipped at this point, so true means the list was just
        // expanded.
        if (state.isInitialized) {
            fragment.viewModel.trackEvent(TrackedButton.TripsShowMoreEventsBtn("trips_overview", "owner"))
        }
    }
}
