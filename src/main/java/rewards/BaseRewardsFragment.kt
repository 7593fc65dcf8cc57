/*
 * Shows a pull-to-refresh Epoxy list of rewards items, backed by a RewardsViewModel and its
 * ResourceViewModel state. The controller builds one model per item in state.rewardsItems and then
 * a trailing loader that asks for the next page. Observers of the item list and the loading flag
 * trigger rebuilds and drive the refresh spinner. A refresh sets a flag so that the next item list
 * scrolls to the top instead of only rebuilding. View-model events either show a snackbar or
 * navigate to the invite screen.
 */
package rewards

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import app.databinding.RecyclerListBinding
import util.getThemeColorHex
import util.observeNonNull
import util.showFragmentSnackbar
import com.airbnb.epoxy.EpoxyController
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.RewardsModel
import cz.telsatia.smilecarweb.data.ui.RewardsItemUI
import cz.telsatia.smilecarweb.ui.rewards.RewardsNavigation
import cz.telsatia.smilecarweb.ui.base.epoxy.DefaultEpoxyFragment
import cz.telsatia.smilecarweb.ui.base.epoxy.LoaderModel
import cz.telsatia.smilecarweb.ui.base.epoxy.LoaderModelBase
import cz.telsatia.smilecarweb.ui.base.epoxy.createFragmentController

/**
 * Base screen listing rewards items with a paging loader and pull to refresh.
 */
abstract class BaseRewardsFragment<VM : RewardsViewModel, VS : ResourceViewModel> :
    DefaultEpoxyFragment<VM, VS, RecyclerListBinding>(),
    ThemeColorProvider {

    private val isBackEnabled = true

    /**
     * Set by onRefresh and cleared by the first item list after it; only that list triggers
     * scrollToTop instead of a model rebuild.
     */
    private var scrollToTopOnNextItems = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindRefresh()
    }

    override fun createController(): EpoxyController {
        return createFragmentController(state) { controller, state ->
            buildRewardsList(controller, state)
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        // Two observers watch the same holder, and each reacts to one event type and ignores the
        // rest.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is ServiceClient -> showFragmentSnackbar(it.message)
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is InviteClicked -> navigateTo(RewardsNavigation.actionToInvite())
            }
        }
    }

    override fun onStateReady(state: VS) {
        // The item list emitted after a pull to refresh scrolls back to the top.
        state.rewardsItems.observeNonNull(viewLifecycleOwner, ::onItemsChanged)
        state.isLoading.observeNonNull(viewLifecycleOwner, ::onRefreshingChanged)
    }

    override fun isRefreshEnabled() = isBackEnabled

    override val bindingLayoutId: Int = R.layout.fragment_rewards_base

    override fun themeColorHex(@ColorRes colorRes: Int): String = requireContext().getThemeColorHex(colorRes)

    /**
     * Adds a model per [RewardsItemUI], then the loader which requests the next page
     * when it gets bound.
     */
    private fun buildRewardsList(controller: EpoxyController, state: ResourceViewModel) {
        state.rewardsItems.value?.forEachIndexed { index, item ->
            val model = RewardsModel()
            // Ids come from the list index, so an item keeps its id only while its position stays
            // unchanged.
            model.id("reward_$index")
            model.rewardsItem(item)
            controller.add(model)
        }

        // The loader is added only while the view model holds a next-page cursor, and its listener
        // calls fetchNextPage.
        LoaderModel()
            .setIdentifier("loader")
            .setListener { model, holder, position -> onLoaderClicked(model as LoaderModel, holder as LoaderModelBase.LoaderHolder, position) }
            .addIf(viewModel.hasNextPage, controller)
    }

    private fun onLoaderClicked(
        model: LoaderModel,
        holder: LoaderModelBase.LoaderHolder,
        position: Int
    ) {
        viewModel.fetchNextPage()
    }

    private fun onItemsChanged(list: List<RewardsItemUI>) {
        if (scrollToTopOnNextItems) {
            scrollToTopOnNextItems = false
            scrollToTop()
        } else {
            // When no refresh is pending, new items only rebuild the models.
            getRecyclerView()?.requestModelBuild()
        }
    }

    private fun onRefreshingChanged(isRefreshing: Boolean) {
        getSwipeRefreshLayout()?.isRefreshing = isRefreshing
    }

    private fun bindRefresh() {
        // Bound once from onViewCreated; if the layout is absent, refresh stays unbound.
        getSwipeRefreshLayout()?.setOnRefreshListener { onRefresh() }
    }

    private fun onRefresh() {
        // The flag is set before loadRewards so that the list the load produces sees it.
        scrollToTopOnNextItems = true
        viewModel.loadRewards()
    }
}
