/*
 * Shows a paged list of reviews built with Epoxy: rating category rows, a divider, review rows,
 * then a load-more model while the view model reports another page. Swipe refresh asks the view
 * model for the first page again, and the view model's refreshing flag drives the spinner. Each
 * new reviews value is compared with the one before it, so the list scrolls to the top on a fresh
 * load but stays put when a page was only appended. Error events from the view model's state
 * holder show a snackbar.
 */
package app.reviews2

import android.os.Bundle
import android.view.View
import app.databinding.RefreshableListBinding
import util.observeNonNull
import util.showFragmentSnackbar
import com.airbnb.epoxy.EpoxyController
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ReviewCategoryItemModel
import cz.telsatia.smilecarweb.ReviewDividerModel
import cz.telsatia.smilecarweb.ReviewItemModel
import cz.telsatia.smilecarweb.data.ui.ReviewsUI
import cz.telsatia.smilecarweb.ui.base.epoxy.DefaultEpoxyFragment
import cz.telsatia.smilecarweb.ui.base.epoxy.LoaderModel
import cz.telsatia.smilecarweb.ui.base.epoxy.LoaderModelBase
import cz.telsatia.smilecarweb.ui.base.epoxy.createFragmentController

/**
 * Behaviour tags:
 * - shows content with simple epoxy fragment,
 * - shows a snackbar on error events,
 * - scroll to top on content reload,
 * - shows refresh handling (reloads on swipe refresh)
 */
abstract class ReviewsFragment<VM : ReviewsViewModel, VS : ErrorState> :
    DefaultEpoxyFragment<VM, VS, RefreshableListBinding>(),
    DateTimeUtils {

    override fun isRefreshEnabled() = true
    override val bindingLayoutId = R.layout.fragment_reviews_base

    private fun buildReviewModels(controller: EpoxyController, state: VS) {
        // With no reviews value yet, no category, divider or review rows are added, and only the
        // loader can appear.
        state.reviews.value?.let { reviews ->

            for (i in 0..reviews.ratingCategories.lastIndex) {
                val category = reviews.ratingCategories[i]
                controller.add(
                    ReviewCategoryItemModel().apply {
                        // Ids come from list positions, so a row keeps its id while its index
                        // stays the same across rebuilds.
                        id("ratingCategory_$i")
                        category(category)
                    }
                )
            }

            // The divider separates categories from reviews, so it is left out when there are no
            // categories.
            if (reviews.ratingCategories.isNotEmpty()) {
                controller.add(
                    ReviewDividerModel().apply {
                        id("divider")
                    }
                )
            }

            for (i in 0..reviews.items.lastIndex) {
                val review = reviews.items[i]
                controller.add(
                    ReviewItemModel().apply {
                        id("review_$i")
                        reviewItem(review)
                    }
                )
            }
        }

        // The loader is added only while the view model has a next-page cursor, and a click on it
        // requests that page.
        LoaderModel()
            .setIdentifier("loader")
            .setListener { model, holder, position -> onLoadMoreClick(model as LoaderModel, holder as LoaderModelBase.LoaderHolder, position) }
            .addIf(viewModel.hasNextPage(), controller)
    }

    /**
     * Load another page of data
     */
    private fun onLoadMoreClick(model: LoaderModel, holder: LoaderModelBase.LoaderHolder, position: Int) {
        // The returned Job is not kept; the view model itself ignores a second request for a
        // cursor still loading.
        viewModel.loadNextPage()
    }

    /**
     * The last reviews value seen, compared with the next one to decide whether to scroll.
     */
    private var lastReviews: ReviewsUI? = null

    /**
     * Scroll recycler view when the reviews data changes
     */
    private fun onReviewsChanged(ui: ReviewsUI) {
        // Fires on every reviews value; merged pages that only append to the previous items keep
        // the scroll position.
        val previous = lastReviews
        lastReviews = ui
        // Example: 10 earlier items followed by 20 new ones whose first 10 are equal means no
        // scroll; a refreshed list of 10 items (size not greater than 10) or a first value scrolls
        // to the top.
        val count = previous?.items?.size ?: 0
        if (previous == null || ui.items.size <= count ||
            ui.items.take(count) != previous.items.take(count)
        ) {
            scrollToTop()
        }
    }

    /**
     * Indicate refreshing on swipe refresh
     */
    private fun onRefreshingChanged(refreshing: Boolean) {
        // Without a swipe layout the call is skipped and no spinner is shown.
        getSwipeRefreshLayout()?.isRefreshing = refreshing
    }

    /**
     * Fetch new data on swipe refresh
     */
    private fun setupRefreshListener() {
        getSwipeRefreshLayout()?.setOnRefreshListener {
            onRefreshRequested()
        }
    }

    private fun onRefreshRequested() {
        // A refresh restarts paging: fetchFirstPage clears the cursor and replaces the reviews
        // instead of merging them.
        viewModel.fetchFirstPage()
    }

    override fun onStateReady(state: VS) {
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
        state.reviews.observeNonNull(viewLifecycleOwner, ::onReviewsChanged)
        state.refreshing.observeNonNull(viewLifecycleOwner, ::onRefreshingChanged)
    }

    override fun onViewReady() {
        super.onViewReady()

        // Only ErrorEvent is handled here; other events from the state holder are ignored.
        viewModel.getStateHolder().observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is ErrorEvent -> {
                    showFragmentSnackbar(event.message)
                }
            }
        }
        viewModel.getStateHolder().observeNonNull(viewLifecycleOwner) {
        }
    }

    override fun createController(): EpoxyController {
        // The controller rebuilds from the fragment state through buildReviewModels.
        return createFragmentController(state) { controller, state ->
            buildReviewModels(controller, state)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The swipe listener is attached once the base fragment has set up the view.
        setupRefreshListener()
    }
}
