/*
 * Shows reviews for a person or a vehicle as tabs over a pager, where the object type sets both
 * the page count and the fragment on each page. The view model is built from the navigation
 * arguments parsed out of this fragment's arguments. Its state holder emits finish, error and
 * show-tab events, which pop back, show a snackbar or move the pager. Each change to reviewsData
 * rebuilds the tab mediator so every label shows the current count for its rating type. Selecting
 * a tab writes the matching ReviewTab into state.tabSelection and sends a rating-tab analytics
 * request.
 */
package cz.telsatia.smilecarweb.ui.reviews

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base4.ViewModelIdsFragment
import app.databinding.MainTabsBindingBase
import app.analytics.events.RatingEvent
import app.base7.HeaderModel
import app.reviews.ShowTabEvent
import app.reviews.ReviewsErrorState
import app.reviews.ReviewsFinishEvent
import app.reviews.ReviewsViewModel
import app.reviews.ReviewsViewState
import app.util.count
import app.util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar
import app.util.toRatingTypeFrom
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.tools.constant.Constants.ReviewObjectType
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ReviewsFragment : ViewModelIdsFragment<ReviewsViewModel, ReviewsViewState, MainTabsBindingBase>(),
    HeaderModel {

    override val bindingLayoutId = R.layout.fragment_reviews

    /**
     * Kept in a field so the previous mediator can be detached before a new one is attached on
     * each reviewsData update.
     */
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Koin hands the parsed arguments to the view model; fromBundle throws if any required
     * argument is missing, so a bad navigation call fails here.
     */
    override val viewModel by viewModel<ReviewsViewModel> { parametersOf(ReviewsFragmentArgs.fromBundle(requireArguments())) }

    override fun onViewReady() {
        super.onViewReady()
        // Three observers share one holder and each reacts to a single event type, ignoring the
        // rest.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is ReviewsFinishEvent -> navigateUp()
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            (it as? ReviewsErrorState)?.apply {
                showFragmentSnackbar(fallbackMessage)
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            (it as? ShowTabEvent)?.apply {
                // Besides tab taps, this is the only way the page changes, since swiping is turned
                // off in onViewCreated.
                binding.pager.currentItem = tab.position
            }
        }
    }

    override fun onStateReady(state: ReviewsViewState) {
        state.tabSelection.observeNonNull(viewLifecycleOwner) {
            // Selection changes need no handling here
        }
        state.reviewsData.observeNonNull(viewLifecycleOwner) {
            // Detaching drops the old mediator's listeners, so only one mediator drives the tabs
            // after the new one repopulates them.
            tabMediator?.detach()
            tabMediator = TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
                val reviewTab = ReviewTab.assign(position, state.objectType)
                // The label formats the tab's string resource with count() of the items for that
                // tab's rating type, read from the latest reviewsData. The lookup is null when the
                // value, its items or that key is missing, and it is passed to count() unchanged.
                tab.text = state.resources.getString(reviewTab.text, state.reviewsData.value?.items?.get(reviewTab.toRatingTypeFrom()).count())
                tab.tag = reviewTab.name
            }.also { it.attach() }
        }
    }

    override fun onDestroyView() {
        binding.pager.removeAllViews()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pager.apply {
            // Child fragment manager plus view lifecycle nest the page fragments in this fragment
            // and tie them to its view.
            adapter = ReviewsPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, state.objectType)
            // Swiping is disabled, so pages change only through tab taps or ShowTabEvent.
            isUserInputEnabled = false
        }

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.also {
                    // Here the position passes through count() before assign, while the mediator
                    // passes the raw position.
                    state.tabSelection.value = ReviewTab.assign(it.position.count(), state.objectType)
                }
                // Sent on every selection callback, even when tab is null, carrying
                // state.visibility.
                viewModel.sendRequest(RatingEvent.RatingTabButton(state.visibility))
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    class ReviewsPagerAdapter(
        manager: FragmentManager,
        lifecycle: Lifecycle,
        private val reviewObjectType: ReviewObjectType
    ) : FragmentStateAdapter(manager, lifecycle) {

        /**
         * Must match the tabs ReviewTab.assign resolves per type: two for a person, one for a
         * vehicle. The exhaustive when forces a count for any new type.
         */
        override fun getItemCount(): Int {
            return when (reviewObjectType) {
                ReviewObjectType.PERSON -> 2
                ReviewObjectType.VEHICLE -> 1
            }
        }

        /**
         * Each page is a fresh instance of the tab's klass made through its no-argument
         * constructor; newInstance throws if that class lacks one.
         */
        override fun createFragment(position: Int) = ReviewTab.assign(position, reviewObjectType).klass.newInstance()
    }
}
