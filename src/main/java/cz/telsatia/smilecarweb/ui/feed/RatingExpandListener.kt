/*
 * Flips the shared state's isLoading flag, which the fragment's controller reads to show one
 * rating card or all, then requests a rebuild.
 */
package cz.telsatia.smilecarweb.ui.feed

import com.airbnb.epoxy.EpoxyController
import cz.telsatia.smilecarweb.data.ui.FeedCardExpandCollapseView

class RatingExpandListener(private val fragment: FeedFragment, private val controller: EpoxyController) : FeedCardExpandCollapseView {

    override fun onButtonClick() = with(fragment) {
        with(state) {
            isLoading = !isLoading
            controller.requestModelBuild()
        }
    }
}
