/*
 * Shows the detail of one vehicle from a search result, with photos, attributes, prices, owner,
 * ratings, a map of its location and a booking button. Koin builds the VehicleDetailViewModel from
 * the navigation arguments, and its SearchDetailState holds the LiveData that onStateReady
 * observes. Each new SearchDetail passes through the bind helpers into the data binding, while the
 * list controllers read the same state whenever a rebuild is requested. The MapView is fed the
 * fragment's lifecycle callbacks, and the GoogleMap itself arrives in onMapReady after bindDetails
 * calls getMapAsync. Share, favorite, booking and the expand toggles go to the view model or to
 * navigation directions, and a date pair passed back through onResult makes the screen re-request
 * the detail.
 */
package cz.telsatia.smilecarweb.ui.searchdetail

import app.analytics.events.FavoriteEvent
import app.analytics.events.AnalyticsEvent
import app.fragment.getActivityFlag
import app.base4.BaseViewModel
import app.base4.ViewModelIdsFragment
import app.binding.loadImage
import app.core.SnackbarHelper
import app.common.FavoritesViewModel
import app.search.ui.BackNavigation
import app.search.ui.CheckAvailability
import app.search.ui.ErrorState
import app.search.ui.SearchDetailInfoModel
import app.search.ui.SearchDetailPricesModel
import app.search.ui.SearchDetailReviewModel
import app.search.ui.SheetStateNone
import app.search.ui.VehicleDetailViewModel
import app.util.toRatingData
import app.vehicle.VehicleToolbarPhotoModel
import vehicledetail.SearchDetailState
import vehicledetail.VehicleDetailScreen
import common.BindingAware
import app.databinding.BaseDetailBinding
import app.databinding.DualTextBinding
import cz.telsatia.smilecarweb.AvailableRentableEquipmentBindingModel
import cz.telsatia.smilecarweb.BenefitsForDriverBindingModel
import cz.telsatia.smilecarweb.VehicleTagBindingModel
import cz.telsatia.smilecarweb.data.remote.error.blocker
import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.chip.Chip
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.Document
import cz.telsatia.smilecarweb.data.model.Location
import cz.telsatia.smilecarweb.data.model.Owner
import cz.telsatia.smilecarweb.data.model.Rating
import cz.telsatia.smilecarweb.data.model.RentableEquipmentForVehicle
import cz.telsatia.smilecarweb.data.model.SearchAttributeDto
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import cz.telsatia.smilecarweb.data.model.SearchDetail
import cz.telsatia.smilecarweb.data.model.SearchDetailVehicle
import cz.telsatia.smilecarweb.data.model.VehicleAttributes
import cz.telsatia.smilecarweb.data.ui.VehicleDetailInfo
import cz.telsatia.smilecarweb.data.model.VehicleEquipment
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.remote.error.Blocker
import cz.telsatia.smilecarweb.data.remote.error.orDefault
import cz.telsatia.smilecarweb.data.ui.AcceptanceRatio
import cz.telsatia.smilecarweb.data.ui.OrderCalendarDataParams
import cz.telsatia.smilecarweb.data.ui.UsageType
import cz.telsatia.smilecarweb.data.ui.VehicleBenefitForDriverItemUI
import cz.telsatia.smilecarweb.data.ui.VehiclePricePerDayImpl
import cz.telsatia.smilecarweb.data.ui.VehiclePricePerKmImpl
import cz.telsatia.smilecarweb.design.assets.R as AssetsR
import cz.telsatia.smilecarweb.design.assets.icons.R as IconsR
import cz.telsatia.smilecarweb.design.colors.R as ColorsR
import cz.telsatia.smilecarweb.design.l10n.R as L10nR
import cz.telsatia.smilecarweb.tools.constant.Constants
import cz.telsatia.smilecarweb.ui.base.epoxy.simpleController
import cz.telsatia.smilecarweb.ui.imagezoom.ImageZoomActivity
import extensions.asDate
import extensions.asDateTime
import extensions.createShareIntent
import extensions.dateToServerTypeFormat
import extensions.finishScreen
import extensions.getLocationString
import extensions.getMessage
import extensions.getStringValue
import extensions.hide
import extensions.highlight
import app.util.fromHtml
import util.getDrawableCompat
import app.util.hasPermission
import app.util.isFalse
import app.util.isTrue
import app.util.orZero
import app.util.toDoubleOrZero
import extensions.invisible
import extensions.isActiveFor
import extensions.isConfirmed
import extensions.location
import app.util.navigateToDestination
import app.util.toCalendar
import util.observeNonNull
import extensions.onScreenResumed
import extensions.orZeroPrice
import extensions.parse5HoursTime
import extensions.resumeLayoutChanges
import extensions.setOnBackPressedHandler
import extensions.show
import extensions.simpleFormat
import extensions.suspendLayoutChanges
import extensions.themeColor
import extensions.toBodyType
import extensions.toDetailInfoList
import extensions.toSearchAttribute
import extensions.toTransmission
import extensions.toTripDays
import kotlin.math.abs
import logging.Logger2.AppLogger
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

/**
 * Implements OnMapReadyCallback so that bindDetails can pass the fragment itself to getMapAsync.
 * The generic arguments tie the base fragment to this view model, its SearchDetailState and the
 * layout's binding class.
 */
class SearchDetailFragment :
    ViewModelIdsFragment<VehicleDetailViewModel, SearchDetailState, BaseDetailBinding>(), OnMapReadyCallback,
    BindingAware, VehicleDetailScreen {

    override val bindingLayoutId: Int = R.layout.fragment_search_detail

    /**
     * Koin builds the view model with SearchDetailFragmentArgs parsed from the fragment arguments.
     * requireArguments throws IllegalStateException if the fragment was created without arguments.
     */
    override val viewModel: VehicleDetailViewModel by viewModel {
        parametersOf(SearchDetailFragmentArgs.fromBundle(requireArguments()))
    }

    /**
     * Koin's activityViewModel scopes this to the host activity, so the favorites reloaded after a
     * toggle are the activity's shared list. The parameter factory supplies a default
     * SearchCriteria if the instance has to be created. Being a Lazy, it is only resolved when
     * getFavoriteViewModel is first called.
     */
    private val favoriteViewModelLazy: Lazy<FavoritesViewModel> =
        activityViewModel { createEmptyCriteriaParams() }

    private fun getFavoriteViewModel() = favoriteViewModelLazy.value

    private fun createEmptyCriteriaParams(): ParametersHolder {
        return parametersOf(SearchCriteria())
    }

    /**
     * Created in onViewCreated. bindLocation uses it to read the device's last known location when
     * the search criteria give no distance.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Held from onMapReady until onDestroyView sets it back to null. Every use goes through a safe
     * call, so map work requested before the map is ready does nothing.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Turns off gestures, the indoor level picker and the map toolbar, so the map works as a
     * static preview. It then subscribes to state.detail, and each detail redraws the vehicle
     * circle through showVehicleOnMap.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        if (googleMap != null) {
            googleMap.uiSettings.setAllGesturesEnabled(false)
            googleMap.uiSettings.setIndoorLevelPickerEnabled(false)
            googleMap.uiSettings.setMapToolbarEnabled(false)
            // Returning false keeps the map's default behaviour for the my-location button.
            googleMap.setOnMyLocationButtonClickListener { false }

            // Tying the observer to viewLifecycleOwner ends it with the view, the same point at
            // which onDestroyView clears googleMap.
            state.detail.observeNonNull(viewLifecycleOwner) { showVehicleOnMap(it) }
        }
    }

    /**
     * Attaches one stateHolder observer per event type after the base observers. BackNavigation
     * closes the screen, ErrorState shows its message in a snackbar, and CheckAvailability opens
     * the order calendar.
     */
    override fun observeViewModel(viewModel: BaseViewModel) {
        super.observeViewModel(viewModel)
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            if (event is BackNavigation) {
                finishScreen()
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            if (event is ErrorState) {
                SnackbarHelper.showSimple(binding.coordinator, event.message)
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            if (event is CheckAvailability) {
                openOrderCalendar()
            }
        }
        // Events of this type need no handling here
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event -> event is SheetStateNone }
    }

    /**
     * Connects each LiveData of the state to the views. Every non-null detail rebinds the price
     * list, benefits, photos and details and then swaps the favorite icon. The other observers
     * toggle the equipment header and footer and the two expandable sections.
     */
    override fun onStateReady(state: SearchDetailState) {
        super.onStateReady(state)
        state.detail.observeNonNull(viewLifecycleOwner) {
            bindPriceList(it.vehicle)
            // Benefits are rebound only when the vehicle has a list. A null list leaves
            // itemsRecycler with its previous controller.
            it.vehicle.userBenefits?.let { benefits -> bindBenefits(benefits) }
            bindDocuments(it)
            bindDetails(it)
            // Update favorite menu item
            binding.toolbar.menu?.findItem(AssetsR.id.action_favorite)?.let { favoriteMenuItem ->
                val icon = if (it.vehicle.isFavorite) {
                    AssetsR.drawable.ic_favorite_checked
                } else {
                    AssetsR.drawable.ic_favorite_default
                }
                favoriteMenuItem.icon = requireContext().getDrawableCompat(icon)
            }
        }
        state.equipment.observe(viewLifecycleOwner) {
            // A null list counts as empty, so the header hides. orEmpty then passes an empty list,
            // which clears any existing chips.
            binding.headerLayout.isVisible = !it.isNullOrEmpty()
            bindEquipmentChips(it.orEmpty())
        }
        state.moreInfoVisible.observe(viewLifecycleOwner) {
            // moreInfoVisible only shows or hides the toggle text. Its expanded state is styled
            // separately by the next observer.
            binding.titleText.isVisible = it
        }
        state.moreInfoExpanded.observe(viewLifecycleOwner) {
            updateExpandButton(binding.titleText, it)
        }
        state.rentableEquipment.observe(viewLifecycleOwner) {
            // The footer shows only when rentable equipment exists. requestModelBuild makes
            // createRentableEquipmentController read the new list from state.
            binding.footerLayout.isVisible = !it.isNullOrEmpty()
            binding.historyRecycler.requestModelBuild()
        }
        state.moreEquipmentVisible.observe(viewLifecycleOwner) {
            binding.subtitleText.isVisible = it
        }
        state.moreEquipmentExpanded.observe(viewLifecycleOwner) {
            updateExpandButton(binding.subtitleText, it)
        }
    }

    /**
     * Any data that is not a Pair makes the safe cast null, and the screen stays unchanged.
     * footerConstraint and contentLayout are set here only until the next detail runs
     * bindPriceVisibility. The dates reach the view model as Calendars before the binding is
     * refreshed and observeDetail is called.
     */
    override fun onResult(data: Any?, requestCode: Int) {
        (data as? Pair<DateTime, DateTime>)?.let {
            hide(binding.footerConstraint)
            show(binding.contentLayout)
            viewModel.onDatesChanged(it.first.toCalendar(), it.second.toCalendar())
            // The layout reads the state's plain values (the choose-dates hint) only when the state
            // is handed to it, so it is handed again with the new dates.
            binding.setVariable(getStateVariableId(), state)
            viewModel.observeDetail()
        }
    }

    /**
     * Releases the map and detaches the adapters before calling super, so binding is still usable
     * for this cleanup. MapView needs onDestroy to be forwarded by its host.
     */
    override fun onDestroyView() {
        binding.mapView.removeAllViews()
        binding.mapView.onDestroy()
        googleMap?.setOnMapClickListener(null)
        googleMap?.clear()
        googleMap = null

        binding.offersRecycler.removeAllViews()
        binding.offersRecycler.adapter = null
        binding.suggestionsRecycler.removeAllViews()
        binding.suggestionsRecycler.adapter = null
        binding.carsRecycler.removeAllViews()
        binding.carsRecycler.adapter = null
        binding.itemsRecycler.removeAllViews()
        binding.itemsRecycler.adapter = null
        binding.categoriesRecycler.removeAllViews()
        binding.categoriesRecycler.adapter = null
        binding.bannersRecycler.removeAllViews()
        binding.bannersRecycler.adapter = null

        super.onDestroyView()
    }

    /**
     * MapView relies on its host to forward low-memory signals.
     */
    override fun onLowMemory() {
        binding.mapView.onLowMemory()
        super.onLowMemory()
    }

    /**
     * MapView needs each lifecycle callback forwarded from its host. These callbacks pair with
     * onCreate in onViewCreated and onDestroy in onDestroyView.
     */
    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        onScreenResumed()
        binding.mapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    /**
     * Back presses go to the view model instead of popping the screen directly, and closing is
     * left to the BackNavigation observer. mapView.onCreate must receive savedInstanceState before
     * the other map callbacks arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnBackPressedHandler { viewModel.onBackClicked() }
        binding.mapView.onCreate(savedInstanceState)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        setupListeners()
    }

    /**
     * Installs the per-view handlers: icon transitions tied to the app bar collapse, the menu
     * actions, the booking button and the two expand toggles. It also installs the list
     * controllers, which later rebuild from state.
     */
    private fun setupListeners() {
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            // alpha is the collapse fraction. The offset is 0 when the bar is fully expanded and
            // -totalScrollRange when it is fully collapsed. With a range of 400, an offset of -400
            // gives 1f and -200 gives 0.5f. A range of 0 gives NaN, which matches neither branch
            // below.
            val alpha = abs(offset).toFloat() / totalScrollRange

            (binding.toolbar.navigationIcon as? TransitionDrawable)?.let { navigationIcon ->
                when {
                    // Only the exact ends act: full collapse starts the 300 ms transition, and
                    // full expansion reverses it only after a start. Partial scrolling therefore
                    // never flips the icons, and the first layout at offset 0 does not reverse an
                    // icon that never changed.
                    alpha == 1f -> {
                        navigationIcon.startTransition(300)
                        // Share icon also needs a transition when its visible
                        binding.toolbar.menu?.findItem(AssetsR.id.action_share)?.icon?.let {
                            (it as? TransitionDrawable)?.startTransition(300)
                        }

                        transitionStarted = true
                    }

                    alpha == 0f && transitionStarted -> {
                        navigationIcon.reverseTransition(300)
                        binding.toolbar.menu?.findItem(AssetsR.id.action_share)?.icon?.let {
                            (it as? TransitionDrawable)?.reverseTransition(300)
                        }

                        transitionStarted = false
                    }

                    else -> {
                        // Not yet scrolled to the border, not doing anything
                    }
                }
            }
        })

        // The share and favorite items come from this menu, and their ids drive the click handler
        // below and the lookups in onStateReady.
        binding.toolbar.inflateMenu(AssetsR.menu.menu_vehicle_detail)
        binding.toolbar.setOnMenuItemClickListener {
            when {
                it.itemId == AssetsR.id.action_share -> {
                    shareVehicle()
                    true
                }
                it.itemId == AssetsR.id.action_favorite -> {
                    // When getActivityFlag(TAG) returns true, the only effect is a
                    // FavoriteAddButton analytics action with the ANONYMOUS login state. Nothing
                    // is toggled in that case.
                    if (getActivityFlag(TAG)) {
                        viewModel.emitAction(
                            FavoriteEvent.FavoriteAddButton(
                                FavoriteEvent.FavoriteAddButton.FavoriteAddButtonPage.CAR_DETAIL,
                                FavoriteEvent.FavoriteAddButton.FavoriteAddButtonLoginState.ANONYMOUS
                            )
                        )
                    } else {
                        // Otherwise the view model toggles the favorite. The callback reloads the
                        // activity's favorites only when it receives a non-null detail.
                        viewModel.toggleFavorite { detail ->
                            detail?.let { getFavoriteViewModel().loadFavorites() }
                        }
                    }
                    // Returning true marks the click as handled, and unknown items return false.
                    true
                }

                else -> {
                    false
                }
            }
        }

        setupDocumentsRecycler()

        // Tracks the tap, then decides the path. A user who is not logged in gets only the
        // getActivityFlag(TAG) call. For a logged-in user, confirmation is checked before the
        // licence, so an unconfirmed user goes to the not-confirmed dialog even if the licence is
        // also missing. Only a user passing both checks creates an order.
        binding.secondaryButton.setOnClickListener {
            viewModel.trackCarDetail()
            if (!viewModel.tracker.isLoggedIn()) {
                getActivityFlag(TAG)
            } else {
                // User is logged, check the license
                var showNotConfirmedDialog = false
                var showMissingLicense = false
                // If the user value is null, both flags stay false and the order path is taken.
                val user = viewModel.detailLiveDataOut.value
                if (user != null) {
                    showNotConfirmedDialog = !user.isConfirmed()
                    showMissingLicense = user.drivingLicense?.isValidAndFilled.isFalse()
                }
                if (showNotConfirmedDialog) {
                    navigateToDestination(SearchDetailFragmentDirections.actionToNotConfirmedDialog())
                } else if (showMissingLicense) {
                    navigateToDestination(SearchDetailFragmentDirections.actionToDlMissing(false))
                } else {
                    // We can proceed
                    state.detail.value?.let {
                        // The button is swapped for the progress indicator while the order result
                        // is observed. Every branch reaches setLoading(false) at the end, except
                        // the blocker branch, which resets loading itself before returning.
                        setLoading(true)
                        // The order is identified by the vehicle hash and the detail's from and to
                        // dates, converted with dateToServerTypeFormat.
                        viewModel.createOrder(
                            it.vehicle.hash,
                            it.from.dateToServerTypeFormat(),
                            it.to.dateToServerTypeFormat()
                        ).observeNonNull(viewLifecycleOwner) { result ->
                            when (result) {
                                is Result.MissingData<*>,
                                is Result.UserNotLogged<*> -> {
                                    // do nothing
                                }
                                is Result.NetworkError<*> -> {
                                    AppLogger.d("Device is offline")
                                    SnackbarHelper.showSimple(
                                        binding.coordinator,
                                        getString(L10nR.string.msg_you_are_offline)
                                    )
                                }
                                is Result.Failure<*> -> {
                                    Toast.makeText(
                                            requireContext(),
                                            result.getMessage(resources),
                                            Toast.LENGTH_LONG
                                    ).show()
                                }
                                is Result.Success<*> -> {
                                    // firstOrNull picks the first blocker whose code is not one of
                                    // the three payment-method codes. With blockers
                                    // [CARD_NUMBER_MISSING, X] it stops on X and shows its
                                    // message. When only card blockers are present it yields null,
                                    // and navigation to the order screen goes on.
                                    result.blockers?.firstOrNull { message ->
                                        // Blockers other than the payment card ones stop the order
                                        val errorCode = message.blocker
                                        errorCode !in listOf(
                                            Blocker.CARD_EXPIRATION_DATE_MISSING_OR_EXPIRED,
                                            Blocker.CARD_NUMBER_MISSING,
                                            Blocker.USER_HAS_NO_VALID_PAYMENT_METHOD
                                        )
                                    }?.let { blocker ->
                                        // Error message will be shown in toast
                                        AppLogger.d(blocker.message.orEmpty())
                                        Toast.makeText(
                                            requireContext(),
                                            blocker.getMessage(resources),
                                            Toast.LENGTH_LONG
                                        ).show()
                                        setLoading(false)
                                        // Returning from the observer lambda skips both the
                                        // navigation and the final setLoading call, which is why
                                        // loading is cleared just above.
                                        return@observeNonNull
                                    }
                                    // Navigation passes the current detail from state, not data
                                    // taken from the order result.
                                    state.detail.value?.let { detail ->
                                        navigateToDestination(
                                            SearchDetailFragmentDirections
                                                .navigateToOrderFragment(detail)
                                        )
                                    }
                                }
                            }
                            setLoading(false)
                        }
                    }
                }
            }
        }

        // Flips moreInfoExpanded in state, and the observer in onStateReady restyles the text. The
        // analytics event is sent only when the section is being expanded.
        binding.titleText.setOnClickListener {
            val expanded = state.moreInfoExpanded.value.isTrue()
            if (!expanded) {
                viewModel.emitEvent(AnalyticsEvent.BookEquipmentMoreBtn)
            }
            state.moreInfoExpanded.value = !expanded
        }

        // Works the same way as the toggle above, for the rentable equipment section and its own
        // analytics event.
        binding.subtitleText.setOnClickListener {
            val expanded = state.moreEquipmentExpanded.value.isTrue()
            if (!expanded) {
                viewModel.emitEvent(AnalyticsEvent.BookRentableEquipmentMoreBtn)
            }
            state.moreEquipmentExpanded.value = !expanded
        }

        // Each controller reads state at build time, so later bind calls only need
        // requestModelBuild to refresh these lists.
        binding.categoriesRecycler.setController(createAttributesController())
        binding.suggestionsRecycler.setController(createRatingsController())
        binding.carsRecycler.setController(createTagsController())
        binding.historyRecycler.setController(createRentableEquipmentController())

        // Share visibility is read from state once, when the listeners are set up.
        binding.toolbar.menu.findItem(AssetsR.id.action_share).isVisible = state.isShareEnabled
    }

    /**
     * Photos scroll horizontally. The controller reads the documents from state each time
     * bindDocuments requests a build.
     */
    private fun setupDocumentsRecycler() {
        binding.offersRecycler.let {
            val controller = createDocumentsController()
            it.layoutManager = LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            it.setController(controller)
        }
    }

    /**
     * A new controller is set for each benefits list, because createDocumentBenefitsController
     * captures the list instead of reading state. Nested scrolling is off so the list moves with
     * the surrounding page.
     */
    private fun bindBenefits(benefits: List<VehicleEquipment>) {
        binding.itemsRecycler.let {
            it.isNestedScrollingEnabled = false
            it.layoutManager = LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.VERTICAL,
                false
            )
            it.setController(createDocumentBenefitsController(benefits))
        }
    }

    /**
     * Each field has a fallback for a null owner: an empty name and subtitle, a hidden subtitle,
     * and a title from AcceptanceRatio.from(null). The avatar view is given a null source and the
     * placeholder avatar.
     */
    private fun bindOwner(owner: Owner?) {
        binding.promoBanner.icon.loadImage(
            null,
            placeholder = AssetsR.drawable.ic_placeholder_avatar
        )
        binding.promoBanner.value.text = owner?.formattedName.orEmpty()

        binding.promoBanner.subtitle.visibility =
                if (owner?.responseTime == null) View.GONE else View.VISIBLE

        binding.promoBanner.subtitle.text = owner?.getFormattedResponseTime(requireContext()).orEmpty()
        binding.promoBanner.title.text = AcceptanceRatio.from(owner?.acceptanceRatio)
            .longTranslation
            .getStringValue(context)

        // A click opens the owner profile only when the owner has a hash.
        binding.promoBanner.root.setOnClickListener {
            owner?.hash?.let { hash -> openOwnerProfile(hash) }
        }
    }

    /**
     * Sets the toolbar title and rebuilds the photo pager, attaching a new PagerSnapHelper on
     * every detail update.
     */
    private fun bindDocuments(searchDetail: SearchDetail) {
        binding.collapsingToolbar.title = searchDetail.vehicle.name
        binding.offersRecycler.requestModelBuild()

        with(PagerSnapHelper()) {
            // SnapHelper.attachToRecyclerView throws IllegalStateException when the RecyclerView
            // already has a different fling listener. Clearing it first lets each new helper
            // replace the previous one.
            binding.offersRecycler.onFlingListener = null
            attachToRecyclerView(binding.offersRecycler)
            binding.bannerIndicator.attachToRecyclerView(binding.offersRecycler, this)
        }

        val documents = searchDetail.vehicle.documents.orEmpty()
        // The indicator shows only for two or more photos, so zero or one photo hides it.
        binding.bannerIndicator.isVisible = documents.isNotEmpty() && documents.size != 1
    }

    /**
     * Fills the header texts, then hands off to the owner, rating, location, price, benefit and
     * attribute binders. getMapAsync runs for every detail, so onMapReady can attach the map
     * observer once the map exists.
     */
    private fun bindDetails(searchDetail: SearchDetail) {
        val vehicle = searchDetail.vehicle

        binding.mapView.getMapAsync(this)
        binding.modelText.text = vehicle.name
        binding.statusText.text = vehicle.attributes.description ?: ""
        binding.priceText.text = vehicle.price?.toFormattedPrice(resources).orEmpty()
        // A null distance becomes 0f. %f formats with six decimal places in the default locale, so
        // 12.5 becomes 12.500000.
        binding.distanceText.text =
            getString(L10nR.string.format_km, String.format("%f", vehicle.distance ?: 0f))

        bindOwner(searchDetail.owner)
        updateRatingSection(searchDetail.vehicle)
        bindLocation(vehicle.locations?.firstOrNull())
        bindPrices(searchDetail)
        rebuildBenefits()
        bindAttributes(vehicle)
        rebuildPrices()
        // The instant-booking icon appears on the booking button only for vehicles with instant
        // booking, and the icon is cleared otherwise.
        if (vehicle.instantBooking)
            binding.secondaryButton.icon = ContextCompat.getDrawable(
                    requireContext(),
                    AssetsR.drawable.ic_instant_booking
            ) else binding.secondaryButton.icon = null

        // The mileage sentence needs both a chosen start date and a trip length. If either is
        // null, the undefined-range text is shown instead.
        binding.errorText.text =
                if (state.searchCriteria.dateFrom == null || searchDetail.tripLength == null)
                    getString(L10nR.string.search_detail_mileage_info_undefined_range)
                else getString(
                        L10nR.string.car_detail_price_list_info,
                        searchDetail.totalMileage
                )

        binding.carsRecycler.requestModelBuild()
        show(binding.reservationLayout)
        show(binding.searchLayout)
    }

    /**
     * Runs at the end of bindPrices. With both a trip length and a start date, footerConstraint
     * shows and contentLayout hides. Otherwise it is the reverse, and counterText gets the vehicle
     * price. bindDetails shows searchLayout again after this returns, because its show call comes
     * after bindPrices.
     */
    private fun bindPriceVisibility(searchDetail: SearchDetail) {
        invisible(binding.searchLayout)
        if (state.detail.value?.tripLength != null && state.searchCriteria.dateFrom != null) {
            show(binding.footerConstraint)
            hide(binding.contentLayout)
        } else {
            hide(binding.footerConstraint)
            show(binding.contentLayout)
            binding.counterText.text =
                    searchDetail.price.toFormattedPrice(resources)
        }
    }

    /**
     * Reached only from updateRatingSection when the vehicle has ratings. It rebuilds the review
     * pager and re-registers the page indicator.
     */
    private fun bindRatingsList(vehicle: SearchDetailVehicle) {
        val ratings = vehicle.ratings.orEmpty()
        PagerSnapHelper().let { snapHelper ->
            // Setup is needed only once, if not, the exception is thrown
            if (binding.suggestionsRecycler.onFlingListener == null)
                snapHelper.attachToRecyclerView(binding.suggestionsRecycler)
            binding.suggestionsRecycler.requestModelBuild()
            // This will register the indicator with the new snapHelper
            binding.pageIndicator.attachToRecyclerView(binding.suggestionsRecycler, snapHelper)
            // remove indicator if there is only one review
            binding.pageIndicator.isVisible = ratings.size != 1
        }
    }

    /**
     * Both toRatingData().hasRating and a non-null ratings list must hold. Otherwise the badge and
     * locationLayout are hidden, and no click handler is set on statusLayout.
     */
    private fun updateRatingSection(vehicle: SearchDetailVehicle) {
        if (vehicle.toRatingData().hasRating && vehicle.ratings != null) {
            show(binding.badgeText)
            binding.statusLayout.setOnClickListener { openReviews() }
            bindRatingsList(vehicle)
        } else {
            hide(binding.badgeText)
            hide(binding.locationLayout)
        }
    }

    /**
     * Fills the four fixed attribute rows and decides whether the expandable list of further
     * attributes appears. createAttributesController builds that list from state.
     */
    private fun bindAttributes(vehicle: SearchDetailVehicle) {
        val attributes: VehicleAttributes = vehicle.attributes

        // The summaryText toggle changes categoriesRecycler visibility directly, not through
        // state. The analytics event fires only when the list is being shown.
        binding.summaryText.setOnClickListener {
            if (binding.categoriesRecycler.isVisible) {
                hide(binding.categoriesRecycler)
                binding.summaryText.text = getString(L10nR.string.car_detail_more_info)
                binding.summaryText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    AssetsR.drawable.ic_expand_orangish_24dp,
                    0
                )
            } else {
                viewModel.emitEvent(AnalyticsEvent.BookCarDetailMoreBtn)
                show(binding.categoriesRecycler)
                binding.summaryText.text = getString(L10nR.string.button_show)
                binding.summaryText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    AssetsR.drawable.ic_collapse_orangish_24dp,
                    0
                )
            }
        }

        // Fuel, body type and transmission codes are resolved to display names through
        // state.searchAttributes. A null or unresolved code leaves the value text empty.
        bindAttributeRow(
            binding.secondCard,
            L10nR.string.hint_fuel_type,
            IconsR.drawable.ic_fuel_20_light_grey_1,
            attributes.fuel
                ?.toSearchAttribute(SearchAttributeDto.Type.FUEL, state.searchAttributes)
                ?.name.orEmpty()
        )
        bindAttributeRow(
            binding.firstCard,
            L10nR.string.hint_bodywork,
            IconsR.drawable.ic_car_solid_20_light_grey,
            attributes.bodyType?.toBodyType(state.searchAttributes)?.name.orEmpty()
        )
        bindAttributeRow(
            binding.fourthCard,
            L10nR.string.hint_number_of_seats,
            IconsR.drawable.ic_seat_20_light_grey,
            attributes.seats.toString()
        )
        bindAttributeRow(
            binding.thirdCard,
            L10nR.string.hint_transmission,
            IconsR.drawable.ic_gearbox_20_light_grey,
            attributes.transmission?.toTransmission(state.searchAttributes)?.name.orEmpty()
        )

        // Bind the attributes that need special handling
        val attributesList = attributes.toDetailInfoList(
            requireContext(),
            state.searchAttributes,
            vehicle.isElectric.isTrue()
        )
        // The divider and the toggle show only when toDetailInfoList yields entries.
        // categoriesRecycler visibility is changed only by the summaryText click.
        binding.divider.isVisible = attributesList.isNotEmpty()
        binding.summaryText.isVisible = attributesList.isNotEmpty()
        binding.categoriesRecycler.requestModelBuild()
    }

    /**
     * Sets the row title with a start-side icon, then sets the value. The zeros leave the top, end
     * and bottom drawables empty.
     */
    private fun bindAttributeRow(
        row: DualTextBinding,
        titleRes: Int,
        drawableRes: Int,
        value: String
    ) {
        row.textFirst.text = getString(titleRes)
        row.textFirst.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)
        row.textSecond.text = value
    }

    /**
     * Writes the duration summary into the LiveData fields of state.durationInfo instead of into
     * views. The banner and availability flags follow whether a start date is chosen.
     */
    private fun bindPrices(searchDetail: SearchDetail) {
        val firstLine = state.durationInfo
        val dateSelected = state.searchCriteria.dateFrom != null
        firstLine.bannerVisible.value = dateSelected
        firstLine.availableFlag.value = dateSelected
        // The deposit string is formatted once and reused, so highlight can find that exact text
        // in the rendered HTML and tint it with the primary theme colour.
        val depositValue = searchDetail.pricing.deposit.toFormattedPrice(resources)
        firstLine.summaryText.value = (
            getString(L10nR.string.search_detail_duration_info_refundable_deposit_text, depositValue)
                .fromHtml()
                .highlight(
                    depositValue,
                    requireContext().themeColor(ColorsR.attr.color_deprecated_colorPrimary)
                )
        )
        firstLine.fromDate.value = searchDetail.from.simpleFormat
        firstLine.fromLabel.value = searchDetail.from.parse5HoursTime

        firstLine.toDate.value = searchDetail.to.simpleFormat
        firstLine.toLabel.value = searchDetail.to.parse5HoursTime
        // A null tripLength becomes 0, both for choosing the plural form and for the shown number.
        // A value of 3 picks the form for three days and prints 3.
        firstLine.totalDays.value = (
                requireContext()
                    .resources
                    .getQuantityString(
                        L10nR.plurals.plural_days,
                        searchDetail.tripLength.orZero(),
                        searchDetail.tripLength.orZero()
                    )
            )

        firstLine.title.value = searchDetail.priceTotal.toFormattedPrice(resources)
        // %d accepts only integral values, so totalMileage must be an integer type here.
        firstLine.totalMileage.value = getString(L10nR.string.format_km, String.format("%d", searchDetail.totalMileage))
        // The over-limit line shows only when a per-km price exists. The subtitle is still
        // formatted when that price is null.
        firstLine.overLimitVisible.value = searchDetail.vehicle.prices?.pricePerKm != null
        firstLine.subtitle.value = (
            getString(
                L10nR.string.format_over_limit_km,
                searchDetail.vehicle.prices?.pricePerKm?.toFormattedPrice(resources)
            )
        )
        // Visibility is decided last, after every text value has been set.
        bindPriceVisibility(searchDetail)
    }

    /**
     * Shows the location text and a distance to the vehicle. The distance comes first from the
     * search criteria's location. Only when that gives no value does it fall back to the device's
     * last known location, which requires ACCESS_FINE_LOCATION.
     */
    private fun bindLocation(location: Location?) {
        // Bind the location details
        binding.footnoteText.text = location?.getLocationString(getString(L10nR.string.car_detail_vehicle_location_accuracy_info))
            ?: getString(L10nR.string.car_detail_vehicle_location_accuracy_info)

        // Location of the vehicle
        val vehicleLocationNormalized = location?.let {
            // Wraps the coordinates in an android.location.Location so distanceTo can be used. A
            // null lat or lon becomes 0.0.
            android.location.Location("").apply {
                latitude = it.lat?.toDouble().toDoubleOrZero()
                longitude = it.lon?.toDouble().toDoubleOrZero()
            }
        }
        // Location of the user from the search criteria
        val userLocation = state.searchCriteria.location()
        if (userLocation != null) {
            // distanceTo returns metres, and dividing by 1000 gives km. 2345 m becomes 2.345 and
            // is shown as 2.3 through %.1f.
            val distance = vehicleLocationNormalized?.distanceTo(userLocation)?.div(1000)
            if (distance != null) {
                binding.cancelText.text =
                        getString(L10nR.string.format_km, String.format("%.1f", distance.orZero()))
                show(binding.cancelText)
                show(binding.overlay)
                // Returning here stops the device-location lookup from overwriting the distance
                // taken from the search criteria.
                return
            }
        }
        // Without a known distance, the current device location is tried
        if (hasPermission(requireContext(), "android.permission.ACCESS_FINE_LOCATION")) {
            // The success listener runs asynchronously, so isAdded checks that the fragment is
            // still attached. A null last location gives a null distance, which hides the text and
            // the overlay.
            fusedLocationClient?.lastLocation?.addOnSuccessListener { locationResult: android.location.Location? ->
                if (isAdded) {
                    val distance = locationResult?.let {
                        vehicleLocationNormalized?.distanceTo(it).orZero() / 1000
                    }
                    binding.cancelText.text =
                            getString(L10nR.string.format_km, String.format("%.1f", distance.orZero()))
                    binding.cancelText.isVisible = distance != null
                    binding.overlay.isVisible = distance != null
                }
            }
        }
    }

    /**
     * Asks the price controller to rebuild its models.
     */
    private fun rebuildPrices() {
        binding.bannersRecycler.requestModelBuild()
    }

    /**
     * Asks the benefits controller to rebuild its models.
     */
    private fun rebuildBenefits() {
        binding.itemsRecycler.requestModelBuild()
    }

    /**
     * Emits one model per entry of toDetailInfoList, keyed by index. A missing detail emits
     * nothing. The divider is left off only for the last entry, so with three entries indices 0
     * and 1 get one.
     */
    private fun createAttributesController() = simpleController(state) { currentState ->
        val attributes: VehicleAttributes =
            currentState.detail.value?.vehicle?.attributes ?: return@simpleController

        val attributesList = attributes.toDetailInfoList(
            requireContext(),
            state.searchAttributes,
            currentState.detail.value?.vehicle?.isElectric.isTrue()
        )
        attributesList.forEachIndexed { index: Int, item: VehicleDetailInfo ->
            SearchDetailInfoModel().apply {
                id(index.toLong())
                setDetailInfo(item)
                setShowDivider(
                    index != attributesList.size - 1
                )
            }.also {
                add(it)
            }
        }
    }

    /**
     * Emits one review model per rating, with string ids built from the index. An empty or null
     * list emits no models.
     */
    private fun createRatingsController() = simpleController(state) { currentState ->
        val review: List<Rating> = currentState.detail.value?.vehicle?.ratings.orEmpty()
        review.forEachIndexed { index: Int, item: Rating ->
            SearchDetailReviewModel().apply {
                setId("car_detail_review_$index")
                setReview(item)
            }.also {
                add(it)
            }
        }
    }

    /**
     * Emits one tag model per vehicle tag, using the tag's id as the model id and its name as the
     * note.
     */
    private fun createTagsController() = simpleController(state) { currentState ->
        val tags = currentState.detail.value?.vehicle?.tags.orEmpty()
        tags.forEach { item ->
            VehicleTagBindingModel().apply {
                id(item.id)
                note(item.name)
            }.also {
                add(it)
            }
        }
    }

    /**
     * Captures list instead of reading state, which is why bindBenefits installs a new controller
     * for each list. Ids join BENEFIT_ENTRY_TAG with transCode. The flag is true for every item
     * but the last, so a list of three gives true, true, false.
     */
    private fun createDocumentBenefitsController(
        list: List<VehicleEquipment>
    ) =
        simpleController(state) { _ ->
            list.forEachIndexed { index: Int, item: VehicleEquipment ->
                BenefitsForDriverBindingModel().apply {
                    id(BENEFIT_ENTRY_TAG + item.transCode)
                    benefit(
                        VehicleBenefitForDriverItemUI(
                            item,
                            list.size != index + 1
                        )
                    )
                }.also {
                    add(it)
                }
            }
        }

    /**
     * Builds the price rows directly with withModels. Per-day tiers come first, sorted by minDays,
     * and each is available only when a start date is chosen and the tier is active for the trip's
     * days. One per-km row follows, always added, with orZeroPrice applied to a missing per-km
     * price.
     */
    private fun bindPriceList(vehicle: SearchDetailVehicle) {
        binding.bannersRecycler.withModels {
            vehicle.prices?.priceList
                ?.sortedBy { it.minDays }
                ?.map {
                    val isAvailable = state.searchCriteria.dateFrom != null &&
                            it.isActiveFor(state.detail.value?.tripLength.toTripDays())

                    VehiclePricePerDayImpl(it, isAvailable)
                }.orEmpty()
                .forEachIndexed { index, item ->
                    SearchDetailPricesModel().apply {
                        setId("vehicle_price_$index")
                        setPrice(item)
                        // The view lifecycle owner is passed only while the fragment is added.
                        if (isAdded) {
                            setLifecycleOwner(viewLifecycleOwner)
                        }

                        setShowDivider(true)
                    }.also {
                        add(it)
                    }
                }

            SearchDetailPricesModel().apply {
                setId("vehicle_price_overlimit_km")
                setPrice(VehiclePricePerKmImpl(vehicle.prices?.pricePerKm.orZeroPrice()))
                if (isAdded) {
                    setLifecycleOwner(viewLifecycleOwner)
                }

                setShowDivider(true)
            }.also {
                add(it)
            }
        }

        rebuildPrices()
    }

    /**
     * Replaces every chip with one non-checkable chip per equipment item, tagged with its
     * transCode. Layout changes are suspended while chips are added and resumed afterwards.
     */
    private fun bindEquipmentChips(source: List<VehicleEquipment>) {
        binding.filterChips.let {
            (binding.filterChips.takeIf { it.childCount > 0 }?.removeAllViews())
            it.suspendLayoutChanges()

            for (equipment: VehicleEquipment in source) {
                // Inflating with a null parent drops the layout params from the XML root, so
                // addView gives the chip the group's default params.
                val chip = layoutInflater.inflate(R.layout.widget_chip, null) as Chip
                chip.isCheckable = false
                chip.setTextIsSelectable(false)
                chip.text = equipment.label
                chip.tag = equipment.transCode
                binding.filterChips.addView(chip)
            }

            it.resumeLayoutChanges(2)
        }
    }

    /**
     * Each photo model is keyed by index. A tap opens ImageZoomActivity with the cdnIdent of every
     * document, skipping documents without one, so the same list opens whichever photo is tapped.
     */
    private fun createDocumentsController() = simpleController(state) { currentState ->
        val documents: List<Document> = currentState.detail.value?.vehicle?.documents.orEmpty()
        documents.forEachIndexed { index: Int, item: Document ->
            VehicleToolbarPhotoModel().apply {
                id(index.toLong())
                setDocument(item)
                onClickListener2(View.OnClickListener {
                    ImageZoomActivity.start(
                        requireActivity(),
                        ArrayList(documents.mapNotNull { document -> document.cdnIdent })
                    )
                })
            }.also {
                add(it)
            }
        }
    }

    /**
     * A null equipment list emits nothing. Each item is shown as included, with a per-day price
     * label.
     */
    private fun createRentableEquipmentController() = simpleController(state) { currentState ->
        val equipmentList: List<RentableEquipmentForVehicle> =
            currentState.rentableEquipment.value
                ?: return@simpleController

        equipmentList.forEachIndexed { index: Int, item: RentableEquipmentForVehicle ->
            AvailableRentableEquipmentBindingModel().apply {
                id(index.toLong())
                equipment(item)
                name(getString(L10nR.string.format_price_per_day_slash, item.price?.toFormattedPrice(resources)))
                isIncluded(true)
            }.also {
                add(it)
            }
        }
    }

    /**
     * Opens the calendar in ORDER mode with the vehicle hash, the full search criteria and the
     * search dates converted to DateTime. Null dates stay null.
     */
    private fun openOrderCalendar() {
        val orderParams = OrderCalendarDataParams(
            calendarType = UsageType.ORDER,
            vehicleHash = state.detail.value?.vehicle?.hash,
            from = state.searchCriteria.dateFrom?.asDateTime(),
            to = state.searchCriteria.dateTo?.asDateTime(),
            searchCriteria = state.searchCriteria
        )
        navigateToDestination(SearchDetailFragmentDirections.actionToOrderCalendar(orderParams))
    }

    /**
     * Sets the label and the end-side arrow icon for the given state. Both expandable sections use
     * it, through their onStateReady observers.
     */
    private fun updateExpandButton(textView: TextView, isExpanded: Boolean) {
        if (isExpanded) {
            textView.text = getString(L10nR.string.button_show)
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                AssetsR.drawable.ic_collapse_orangish_24dp,
                0
            )
        } else {
            textView.text = getString(L10nR.string.car_detail_more_info)
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                AssetsR.drawable.ic_expand_orangish_24dp,
                0
            )
        }
    }

    /**
     * Sends the review analytics event, then opens the VEHICLE reviews for state.vehicleHash.
     */
    private fun openReviews() {
        viewModel.emitEvent(AnalyticsEvent.BookCarReviewBtn)
        navigateToDestination(
            SearchDetailFragmentDirections.actionToReviews(
                state.vehicleHash,
                Constants.ReviewObjectType.VEHICLE,
                true
            )
        )
    }

    /**
     * Sends the owner analytics event before navigating to the public profile for the given hash.
     */
    private fun openOwnerProfile(hash: String) {
        viewModel.emitEvent(AnalyticsEvent.BookOwnerReviewBtn)
        navigateToDestination(SearchDetailFragmentDirections.actionToPublicProfile(hash))
    }

    /**
     * Wraps the share intent for state.vehicleHash in a chooser. context?. skips the launch when
     * the fragment has no context.
     */
    private fun shareVehicle() {
        val intent = createShareIntent(requireContext(), state.vehicleHash)
        context?.startActivity(
            Intent.createChooser(
                intent,
                getString(L10nR.string.button_share)
            )
        )
    }

    /**
     * The booking button and the progress indicator are never visible together.
     */
    private fun setLoading(isLoadingVisible: Boolean) {
        binding.secondaryButton.isVisible = !isLoadingVisible
        binding.refreshProgress.isVisible = isLoadingVisible
    }

    /**
     * Draws a 140-metre circle at the vehicle's first location and centres the camera there at
     * zoom 15. clear() runs first so only the newest circle remains. With no locations, the map is
     * left as it was.
     */
    private fun showVehicleOnMap(searchDetail: SearchDetail) {
        val lastLocation = searchDetail.vehicle.locations?.firstOrNull() ?: return
        val lastLatLon =
            LatLng(
                lastLocation.lat?.toDouble().toDoubleOrZero(),
                lastLocation.lon?.toDouble().toDoubleOrZero()
            )

        val circleOptions = CircleOptions().apply {
            center(lastLatLon)
            radius(140.0)
            fillColor(requireContext().themeColor(ColorsR.attr.color_deprecated_orangish80))
            strokeColor(requireContext().themeColor(ColorsR.attr.color_deprecated_colorPrimary))
            strokeWidth(resources.getDimension(AssetsR.dimen.default_divider_height))
        }
        googleMap?.clear()
        googleMap?.addCircle(circleOptions)

        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(lastLatLon, 15f)
        googleMap?.moveCamera(cameraUpdate)
    }

    /**
     * Set when the collapse transition starts and cleared when it reverses, so a reverse never
     * runs before a forward transition.
     */
    private var transitionStarted = false

    /**
     * TAG is the key passed to getActivityFlag. BENEFIT_ENTRY_TAG prefixes the benefit model ids.
     */
    companion object {
        private const val TAG = "Booking"
        private const val BENEFIT_ENTRY_TAG = "benefit_"
    }
}
