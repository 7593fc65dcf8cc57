/*
 * Toggles the handover cards between showing the first card and showing all of them. It flips the
 * shared state's isRefreshing flag, rebuilds the fragment's Epoxy models and emits an analytics
 * event only when expanding.
 */
package cz.telsatia.smilecarweb.ui.feed

import app.analytics.events.MycarsEvent
import com.airbnb.epoxy.EpoxyController
import cz.telsatia.smilecarweb.data.ui.FeedCardExpandCollapseView

class HandoverExpandListener(private val fragment: FeedFragment, private val controller: EpoxyController) : FeedCardExpandCollapseView {

    override fun onButtonClick() {
        with(fragment) {
            with(state) {
                isRefreshing = !isRefreshing
                controller.requestModelBuild()

                if (isRefreshing) {
                    viewModel.emitNavigation(MycarsEvent.TripsShowMoreEventsBtn("homescreen", "driver"))
                }
            }
        }
    }
}
