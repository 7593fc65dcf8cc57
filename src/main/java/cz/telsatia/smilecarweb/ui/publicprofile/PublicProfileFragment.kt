/*
 * Shows a user's public profile: a collapsing header with name, about-me text and avatar, a
 * reviews button or a fallback label, the join date, trip counts and a list of the user's vehicles
 * as cards. The view model is created from the navigation arguments in the fragment's bundle.
 * onStateReady observes profileData, and each emission runs bindProfile, which fills the views and
 * asks the recycler to rebuild its cards from state.profileData. Tapping a card opens car detail.
 * Tapping favorite either toggles it or hands an analytics event to the view model. onViewReady
 * watches stateHolder for a back-navigation event and for snackbar messages.
 */
package cz.telsatia.smilecarweb.ui.publicprofile

import android.os.Bundle
import android.view.View
import app.analytics.events.FavoriteEvent
import app.analytics.events.RatingEvent
import app.fragment.getActivityFlag
import app.core.SnackbarHelper
import app.base4.ViewModelIdsFragment
import app.binding.loadImage
import app.databinding.ListScreenBinding8
import app.search6.SearchResultModel
import app.util.booleanOrFalse
import app.util.count
import util.getThemeColor
import util.makeVisible
import app.util.navigateUp
import util.observeNonNull
import app.vehicle.favorites.HeaderPresenter
import app.vehicle.favorites.HeaderDetail
import app.vehicle.favorites.InAppHelper
import app.vehicle.favorites.NavigateBackEvent
import app.vehicle.favorites.VehicleFavoriteViewModel
import com.google.android.material.appbar.AppBarLayout
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.PublicProfile
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import cz.telsatia.smilecarweb.data.model.VehicleDetail
import cz.telsatia.smilecarweb.data.model.orDefault
import cz.telsatia.smilecarweb.data.model.toCurrency
import cz.telsatia.smilecarweb.data.ui.SearchCardItemListener
import cz.telsatia.smilecarweb.data.ui.SearchCardItemUI
import cz.telsatia.smilecarweb.data.ui.toSearchCardUI
import cz.telsatia.smilecarweb.design.assets.R as DrawableResources
import cz.telsatia.smilecarweb.design.colors.R as ColorResources
import cz.telsatia.smilecarweb.design.l10n.R as ResourceIds
import cz.telsatia.smilecarweb.tools.constant.Constants
import cz.telsatia.smilecarweb.ui.base.epoxy.SimpleEpoxyController
import cz.telsatia.smilecarweb.ui.base.epoxy.createFragmentController
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PublicProfileFragment :
    ViewModelIdsFragment<VehicleFavoriteViewModel, HeaderDetail, ListScreenBinding8>(),
    HeaderPresenter
{

    override val bindingLayoutId = R.layout.fragment_public_profile
    // Keeps the listener currently attached to the app bar so bindHeader can remove it before
    // adding a new one; otherwise every profile emission would stack another listener.
    private var offsetListener: AppBarLayout.OnOffsetChangedListener? = null
    // fromBundle throws when "hashCode" is missing or null, so the fragment must have arguments
    // before the view model is first accessed.
    override val viewModel: VehicleFavoriteViewModel by viewModel {
        parametersOf(PublicProfileFragmentArgs.fromBundle(requireArguments()))
    }

    private fun setupController() {
        binding.recyclerView.setController(createController())
    }

    private fun navigateToCarDetail(vehicle: VehicleDetail) {
        // When price or currency is null, the chain yields null and orDefault supplies the
        // currency for the search criteria.
        navigateTo(PublicProfileFragmentDirections.actionToCarDetail(
                vehicleHashCode = vehicle.hash,
                searchCriteria = SearchCriteria(currency = vehicle.price?.currency?.toCurrency().orDefault())
        ))
    }

    private fun createController(): SimpleEpoxyController {
        // The build lambda reads state.profileData each time it runs, so requestModelBuild in
        // bindProfile refreshes the list; a null profile or null vehicle list adds no cards.
        return createFragmentController(state) { controller, _ ->
            val profile = state.profileData.value

            profile?.vehicles?.forEach { vehicle ->

                SearchResultModel().apply {
                    // Epoxy uses this as the model id, so each vehicle hash in the list needs to
                    // be distinct.
                    withId(vehicle.hash)
                    withItem(vehicle.toSearchCardUI(requireContext()))

                    withListener(object : SearchCardItemListener {
                        override fun onAddToFavoriteClick(item: SearchCardItemUI) {
                            // Only an explicit true takes the event path; false or null falls
                            // through to toggling the favorite.
                            val isAnonymousProfile = this@PublicProfileFragment.getActivityFlag("Profile")
                            if (isAnonymousProfile == true) {
                                val event = FavoriteEvent.FavoriteAddButton(
                                    FavoriteEvent.FavoriteAddButton.FavoriteAddButtonPage.SEARCH,
                                    FavoriteEvent.FavoriteAddButton.FavoriteAddButtonLoginState.ANONYMOUS,
                                )
                                // Nothing is toggled here; an event tagged with the search page
                                // and anonymous login state goes to viewModel.navigate instead.
                                viewModel.navigate(event)
                            } else {
                                // Toggles the vehicle captured by this model, not the clicked UI
                                // item.
                                viewModel.toggleFavorite(vehicle)
                            }
                        }

                        override fun onItemClick(item: SearchCardItemUI) {
                            navigateToCarDetail(vehicle)
                        }
                    })

                    withLifecycleOwner(viewLifecycleOwner)
                    controller.add(this)
                }
            }
        }
    }

    private fun bindProfile(profile: PublicProfile) {

        bindHeader(profile)

        // With a count of 3, the plural form for 3 is chosen and ratingCount is formatted into the
        // text; with 0 this block is skipped.
        if (profile.ratingCount.count() > 0) {
            binding.titleView.text = resources.getQuantityString(
                ResourceIds.plurals.plural_button_reviews,
                profile.ratingCount.count(),
                profile.ratingCount
            )
            binding.titleView.makeVisible()

            binding.titleView.setOnClickListener {
                openReviews()
            }
        }

        // labelFour and the reviews button are mutually exclusive. Setting both explicitly on
        // every bind means a later profile with no ratings hides a button that an earlier bind
        // showed.
        binding.labelFour.visibility = if (profile.ratingCount.count() > 0) View.GONE else View.VISIBLE
        binding.titleView.visibility = if (profile.ratingCount.count() > 0) View.VISIBLE else View.GONE
        // Joda parses createdAt as an ISO date-time and prints it in the locale's medium date
        // style; a string that doesn't parse throws.
        binding.labelThree.text = DateTime.parse(profile.createdAt).toString(DateTimeFormat.mediumDate())
        binding.labelSeven.text = profile.tripsAsUser.toString()
        binding.labelSix.text = profile.allTripsAsOwner.toString()
        binding.recyclerView.requestModelBuild()
        // The header layout is shown only when the vehicle list is non-empty.
        binding.headerLayout.visibility = if (profile.vehicles?.isNotEmpty().booleanOrFalse()) View.VISIBLE else View.GONE
    }
    private fun bindHeader(profile: PublicProfile) {
        binding.emptyState.apply {

            // Tint the navigation icon differently while the app bar is fully expanded
            offsetListener?.let { appBar.removeOnOffsetChangedListener(it) }
            // An offset of 0 means the app bar is fully expanded, which gets the inverse-surface
            // tint; any scrolled offset gets the dark-background tint.
            val listener = AppBarLayout.OnOffsetChangedListener { layout, offset ->
                toolbar.navigationIcon?.setTint(requireContext().getThemeColor(if (offset == 0) {
                    ColorResources.attr.color_deprecated_colorOnSurfaceInverse
                } else {
                    ColorResources.attr.color_bg_on_bg_dark
                }))
            }
            appBar.addOnOffsetChangedListener(listener)
            offsetListener = listener

            subtitleText.text = profile.name
            collapsingToolbar.title = profile.name
            // Falls back to an empty string when data or aboutMe is null.
            titleText.text = profile.data?.aboutMe.orEmpty()
            toolbarImage.loadImage(profile.avatarDocument?.cdnIdent, placeholder = DrawableResources.drawable.ic_placeholder_avatar)
        }
    }

    private fun openReviews() {
        // Does nothing without a currentProfile. Otherwise it opens that person's reviews in
        // public mode and then reports the rating event.
        state.currentProfile?.let { user ->
            navigateTo(PublicProfileFragmentDirections.actionToReviews(
                hashCode = user.hashCode,
                reviewType = Constants.ReviewObjectType.PERSON,
                asPublic = true

            ))

            viewModel.navigateToEvent(RatingEvent.PublicReviewButton)
        }
    }

    override fun onViewReady() {
        super.onViewReady()

        // Two observers share stateHolder: this one only acts on NavigateBackEvent and ignores
        // every other state.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner)  { state ->
            when (state) {
                is NavigateBackEvent -> {
                    navigateUp()
                }
            }
        }
        // Only InAppHelper states show a snackbar; the safe cast skips all others.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner)  { state ->
            (state as? InAppHelper)?.let {
                SnackbarHelper.showSimple(binding.coordinatorLayout, it.message)
            }
        }
    }

    override fun onDestroyView() {
        // Clears the recycler's children and detaches the adapter before super, so the
        // controller's adapter is not left attached to a destroyed view.
        binding.recyclerView.removeAllViews()
        binding.recyclerView.adapter = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Until profile data arrives, a build sees a null profile and adds no cards.
        setupController()
    }

    override fun onStateReady(state: HeaderDetail) {

        // Each emission rebinds the whole screen; the observer is tied to the view lifecycle, so
        // it stops when the view is destroyed.
        state.profileData.observe(viewLifecycleOwner) { profile ->
            bindProfile(profile)
        }
    }
}
